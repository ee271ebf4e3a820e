/*
 * Binds the CartInfo entries of a GoosAffBean record to rows, in the same steps as the cart list.
 * The image comes from app_tupianurl plus the product's image path, with the launcher icon on
 * failure, followed by the name, SKU and yuan-prefixed price.
 */
package cn.pelrolio.core.listAdpter;

import android.content.Context;
import android.widget.ImageView;

import cn.pelrolio.core.R;
import cn.pelrolio.core.bean.GoosAffBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GoosAffAdpter extends BaseQuickAdapter<GoosAffBean.AffBean.CartInfo, BaseViewHolder> implements LoadMoreModule{
    private Context context;
    public GoosAffAdpter(int layoutResId,  Context context) {
        super(layoutResId);
        this.context=context;
    }

    public GoosAffAdpter(int layoutResId,  List<GoosAffBean.AffBean.CartInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoosAffBean.AffBean.CartInfo item) {
        ImageView img=helper.getView(R.id.goosaffitem_img);
        Glide.with(getContext())
                .load(getContext().getString(R.string.app_tupianurl)+item.getProductInfo().getImage())
                .error( R.mipmap.ic_launcher)
                .into(img);
        helper.setText(R.id.goosaffitem_name,item.getProductInfo().getStoreName());
        // getAttrInfo() is dereferenced directly, so an entry whose product has no attribute info
        // throws during binding.
        helper.setText(R.id.goosaffitem_sku,item.getProductInfo().getAttrInfo().getSku());
        // Shows the product's own price with no quantity applied, so 9.9 shows as ￥9.9.
        helper.setText(R.id.goosaffitem_price,"￥"+item.getProductInfo().getPrice());
    }
}
