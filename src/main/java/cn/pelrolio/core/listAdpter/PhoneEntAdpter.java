/*
 * Lists entries by a single title, writing getFaceTitle() into the row's address view during
 * binding.
 */
package cn.pelrolio.core.listAdpter;

import android.content.Context;

import cn.pelrolio.core.R;
import cn.pelrolio.core.bean.PhoneEntBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class PhoneEntAdpter extends BaseQuickAdapter<PhoneEntBean.PhoneEntdata, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    /**
     * Starts empty; data arrives through the base adapter's setters, and LoadMoreModule lets later
     * pages be appended.
     */
    public PhoneEntAdpter(int layoutResId, Context context) {
        super(layoutResId);
        this.context=context;
    }

    public PhoneEntAdpter(int layoutResId, List<PhoneEntBean.PhoneEntdata> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneEntBean.PhoneEntdata item) {
        helper.setText(R.id.phoneopen_address,item.getFaceTitle());
    }
}
