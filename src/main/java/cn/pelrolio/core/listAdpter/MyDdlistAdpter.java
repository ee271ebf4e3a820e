/*
 * Lists orders by their first cart item. convert reads entry 0 of getCartInfo() for the image,
 * name and SKU, and shows the order record's pay price.
 */
package cn.pelrolio.core.listAdpter;

import android.content.Context;
import android.widget.ImageView;

import cn.pelrolio.core.R;
import cn.pelrolio.core.bean.ShopDdBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MyDdlistAdpter extends BaseQuickAdapter<ShopDdBean.DdData, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    public MyDdlistAdpter(int layoutResId, Context context) {
        super(layoutResId);
        this.context=context;
    }

    public MyDdlistAdpter(int layoutResId, List<ShopDdBean.DdData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDdBean.DdData item) {
        // 订单只展示第一件商品
        ImageView img=helper.getView(R.id.ddlistitem_img);
        // The cart list must hold at least one entry; an empty list makes get(0) throw
        // IndexOutOfBoundsException during binding.
        Glide.with(getContext())
                .load(getContext().getString(R.string.app_tupianurl)+item.getCartInfo().get(0).getProductInfo().getImage())
                .error( R.mipmap.ic_launcher)
                .into(img);
        helper.setText(R.id.ddlistitem_name,item.getCartInfo().get(0).getProductInfo().getStoreName());
        helper.setText(R.id.ddlistitem_sku,item.getCartInfo().get(0).getProductInfo().getAttrInfo().getSku());
        // The price comes from the order record rather than from the first cart item pictured
        // above it.
        helper.setText(R.id.ddlistitem_price,"￥"+item.getPayPrice());
    }
}
