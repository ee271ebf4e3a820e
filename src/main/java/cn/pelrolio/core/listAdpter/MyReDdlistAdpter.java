/*
 * Lists request records as four text lines: a name, the assigned staff, the apply time and the
 * problem description. Every line but the first carries a Chinese label prefix.
 */
package cn.pelrolio.core.listAdpter;

import android.content.Context;

import cn.pelrolio.core.R;
import cn.pelrolio.core.bean.ReDdlistBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MyReDdlistAdpter extends BaseQuickAdapter<ReDdlistBean.ReDdlistData, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public MyReDdlistAdpter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    public MyReDdlistAdpter(int layoutResId, List<ReDdlistBean.ReDdlistData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReDdlistBean.ReDdlistData item) {
        helper.setText(R.id.reddlistitem_tv, item.getUname());
        // The two name fields are joined with no separator, and a null one shows as "null".
        helper.setText(R.id.reddlistitem_user, "分配员：" + item.getProcUserName() + item.getProcUsersName());
        helper.setText(R.id.reddlistitem_time, "时间：" + item.getApplyTime());
        // The content is shown in full; how much is visible depends on the row layout.
        helper.setText(R.id.reddlistitem_beiz, "问题描述：" + item.getContent());
    }
}
