/*
 * Lists top-level category entries as text rows, setting only each entry's category name on the
 * row's title view during binding.
 */
package cn.pelrolio.core.listAdpter;

import android.content.Context;

import cn.pelrolio.core.R;
import cn.pelrolio.core.bean.CategoryBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FenlyAdpter extends BaseQuickAdapter<CategoryBean.Fenly, BaseViewHolder> implements LoadMoreModule{
    private Context context;
    /**
     * Starts empty; the list is supplied later through the base adapter.
     */
    public FenlyAdpter(int layoutResId, Context context) {
        super(layoutResId);
        this.context=context;
    }

    public FenlyAdpter(int layoutResId, List<CategoryBean.Fenly> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.Fenly item) {
        // A null name shows as empty text, since TextView treats null as an empty string.
        helper.setText(R.id.feny_recycler_tit,item.getCateName());
    }
}
