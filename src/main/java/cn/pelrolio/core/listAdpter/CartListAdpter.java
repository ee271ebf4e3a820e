/*
 * Shows cart entries as rows. convert loads each entry's product image with Glide and fills the
 * name, SKU and price views. The image URL is the app_tupianurl string resource followed by the
 * product's image path, and a failed load falls back to the launcher icon. Each row reads through
 * getProductInfo() and getAttrInfo(), so an entry missing either throws a NullPointerException
 * during binding.
 */
package cn.pelrolio.core.listAdpter;

import android.content.Context;
import android.widget.ImageView;

import cn.pelrolio.core.R;
import cn.pelrolio.core.bean.CartListBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CartListAdpter extends BaseQuickAdapter<CartListBean.CartData.CartDataList, BaseViewHolder> implements LoadMoreModule{
    private Context context;
    public CartListAdpter(int layoutResId,  Context context) {
        super(layoutResId);
        this.context=context;
    }

    public CartListAdpter(int layoutResId,  List<CartListBean.CartData.CartDataList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartListBean.CartData.CartDataList item) {
        ImageView img=helper.getView(R.id.cartlistitem_img);
        // getContext() is the base adapter's context, not the context field, so this works with
        // either constructor.
        Glide.with(getContext())
                .load(getContext().getString(R.string.app_tupianurl)+item.getProductInfo().getImage())
                .error( R.mipmap.ic_launcher)
                .into(img);
        helper.setText(R.id.cartlistitem_name,item.getProductInfo().getStoreName());
        helper.setText(R.id.cartlistitem_sku,item.getProductInfo().getAttrInfo().getSku());
        // The price is prefixed with the yuan sign, so 12.5 shows as ￥12.5.
        helper.setText(R.id.cartlistitem_price,"￥"+item.getProductInfo().getPrice());
    }
}
