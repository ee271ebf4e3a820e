/*
 * Binds product SKU entries to the rows of a BaseQuickAdapter list. For each entry, convert writes
 * the entry's sku string into the row's title view.
 */
package cn.pelrolio.core.listAdpter;

import android.content.Context;

import cn.pelrolio.core.R;
import cn.pelrolio.core.bean.ShopDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SkuAdpter extends BaseQuickAdapter<ShopDetailBean.ShopData.ProductDate, BaseViewHolder> implements LoadMoreModule {

    /**
     * Only the first constructor sets this field. convert never reads it, because it binds from
     * the data item it is given.
     */
    private Context context;
    public SkuAdpter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    public SkuAdpter(int layoutResId, List<ShopDetailBean.ShopData.ProductDate> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopDetailBean.ShopData.ProductDate productDate) {
        // The adapter calls this once per bound row; the row layout passed to the constructor must
        // contain sku_recycler_tit.
        baseViewHolder.setText(R.id.sku_recycler_tit,productDate.getSku());
    }

}
