/*
 * Lists journal entries by title and marks unread ones. convert appends a "-未读" suffix to every
 * title whose status is not 1.
 */
package cn.pelrolio.core.listAdpter;

import android.content.Context;

import cn.pelrolio.core.R;
import cn.pelrolio.core.bean.JournalBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class JournalAdpter extends BaseQuickAdapter<JournalBean.JournalData, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    public JournalAdpter(int layoutResId, Context context) {
        super(layoutResId);
        this.context=context;
    }

    public JournalAdpter(int layoutResId,  List<JournalBean.JournalData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JournalBean.JournalData item) {
        // The initial value is replaced on both branches.
        String stus="";
        // Status 1 shows the bare title; any other value, such as 0, gives "Title-未读".
        if(item.getStatus()==1){
            stus="";
        }else{
            stus="-未读";
        }
        helper.setText(R.id.journal_recycler_tit,item.getTitle()+stus);
    }

}
