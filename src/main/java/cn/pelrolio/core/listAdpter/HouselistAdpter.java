/*
 * Lists housing entries as two text lines: the community name, and the unit name joined directly
 * to the room name.
 */
package cn.pelrolio.core.listAdpter;

import android.content.Context;

import cn.pelrolio.core.R;
import cn.pelrolio.core.bean.HouseBaan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HouselistAdpter extends BaseQuickAdapter<HouseBaan.HouseData, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    public HouselistAdpter(int layoutResId, Context context) {
        super(layoutResId);
        this.context=context;
    }

    public HouselistAdpter(int layoutResId, List<HouseBaan.HouseData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseBaan.HouseData item) {

        // The two leading spaces indent both lines.
        helper.setText(R.id.houselist_xq,"  "+item.getCommunityName());
        // The empty string adds nothing, so unit "A" and room "101" show as "  A101"; a null part
        // shows as the text "null".
        helper.setText(R.id.houselist_louhao,"  "+item.getUnitName()+""+item.getRoomName());
    }
}
