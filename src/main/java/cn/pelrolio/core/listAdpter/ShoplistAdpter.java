/*
 * Renders product entries with an image, name, price, sales count, points and a struck-through
 * original price. convert loads the image from the app_tupianurl resource plus the image path with
 * Glide, then fills the text views in turn.
 */
package cn.pelrolio.core.listAdpter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelrolio.core.R;
import cn.pelrolio.core.bean.ShopListBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ShoplistAdpter extends BaseQuickAdapter<ShopListBean.ShopData, BaseViewHolder> implements LoadMoreModule{
    private Context context;
    public ShoplistAdpter(int layoutResId,  Context context) {
        super(layoutResId);
        this.context=context;
    }

    public ShoplistAdpter(int layoutResId,  List<ShopListBean.ShopData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.ShopData item) {
         ImageView img=helper.getView(R.id.shoplist_img);
        Glide.with(getContext())
                .load(getContext().getString(R.string.app_tupianurl)+item.getImage())
                .error( R.mipmap.ic_launcher)
                .into(img);
        helper.setText(R.id.shoplist_name,item.getStoreName());
        helper.setText(R.id.shoplist_price,"￥"+item.getPrice());
        // The sales text is "销量" followed by the count, so 120 gives "销量120".
        helper.setText(R.id.shoplist_ficti,"销量"+item.getFicti());
        // Spaces on both sides pad the points label, so 5 gives " 积分5 ".
        helper.setText(R.id.shoplist_giveIntegral," 积分"+item.getGiveIntegral()+" ");
        TextView Yprice= helper.getView(R.id.shoplist_yprice);
        Yprice.setText("￥"+item.getOtPrice());
        // OR-ing keeps the paint's existing flags. Because the same view is reused for other rows,
        // setting the bit again on rebinding leaves it set rather than toggling it.
        Yprice.getPaint().setFlags(Yprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
    }
}
