/*
 * Lists records that carry a face image path, a location and a creation time. convert loads the
 * image from the app_tupianurl resource plus getFaceUrlPath() with Glide, then sets the location
 * and time text.
 */
package cn.pelrolio.core.listAdpter;

import android.content.Context;
import android.widget.ImageView;

import cn.pelrolio.core.R;
import cn.pelrolio.core.bean.MrListBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MrlistAdpter extends BaseQuickAdapter<MrListBean.MrData, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    public MrlistAdpter(int layoutResId, Context context) {
        super(layoutResId);
        this.context=context;
    }

    public MrlistAdpter(int layoutResId, List<MrListBean.MrData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MrListBean.MrData item) {
        ImageView img=helper.getView(R.id.mrlistit_img);
        // A failed load shows the launcher icon in place of the face image.
        Glide.with(getContext())
                .load(getContext().getString(R.string.app_tupianurl)+item.getFaceUrlPath())
                .error( R.mipmap.ic_launcher)
                .into(img);
        // bigDoor and unitNum are joined with no separator, so "2" and "3" show as "23".
        helper.setText(R.id.mrlistit_weizhi,item.getBigDoor()+""+item.getUnitNum());
        // createTime is shown exactly as received, with no formatting.
        helper.setText(R.id.mrlistit_riq,item.getCreateTime());
    }

}
