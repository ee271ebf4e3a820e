/*
 * Renders cart items awaiting payment as list rows. For each item, convert loads the product image
 * with Glide and fills the name, SKU and price text views from the item's product info. The image
 * address is the base URL string resource followed by the item's image path.
 */
package cn.pelrolio.core.listAdpter;

import android.content.Context;
import android.widget.ImageView;

import cn.pelrolio.core.R;
import cn.pelrolio.core.bean.WaitPayBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class WaitPayAdpter extends BaseQuickAdapter<WaitPayBean.WaitpayData.Cartlist, BaseViewHolder> implements LoadMoreModule {

    private Context context;
    public WaitPayAdpter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    public WaitPayAdpter(int layoutResId, List<WaitPayBean.WaitpayData.Cartlist> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WaitPayBean.WaitpayData.Cartlist productList) {
        ImageView img = baseViewHolder.getView(R.id.goosaffitem_img);
        // This uses the adapter's getContext() rather than the field, so it also works with the
        // second constructor. If the load fails, the launcher icon is shown in its place.
        Glide.with(getContext()).
                load(getContext().getString(R.string.app_tupianurl)+productList.getProductInfo().getImage()).
                error(R.mipmap.ic_launcher).into(img);
        baseViewHolder.setText(R.id.goosaffitem_name,productList.getProductInfo().getStoreName());
        baseViewHolder.setText(R.id.goosaffitem_sku,productList.getProductInfo().getAttrInfo().getSku());
        // The price is shown as received, after a yuan sign. For example, a price of 12.5 appears
        // as ￥12.5.
        baseViewHolder.setText(R.id.goosaffitem_price,"￥"+productList.getProductInfo().getPrice());
    }

}
