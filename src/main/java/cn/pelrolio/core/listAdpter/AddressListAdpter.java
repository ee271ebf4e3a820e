/*
 * Binds address entries to list rows through the BaseQuickAdapter library. For each bound row,
 * convert copies the entry's address, recipient name and phone into three text views of the row
 * layout. Implementing LoadMoreModule lets the base adapter attach its load-more feature.
 */
package cn.pelrolio.core.listAdpter;

import android.content.Context;

import cn.pelrolio.core.R;
import cn.pelrolio.core.bean.AddressListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AddressListAdpter extends BaseQuickAdapter<AddressListBean.AddressList, BaseViewHolder> implements LoadMoreModule{
    private Context context;
    /**
     * Starts with no data; rows appear only once items are set or added through the base adapter.
     */
    public AddressListAdpter(int layoutResId,  Context context) {
        super(layoutResId);
        this.context=context;
    }

    public AddressListAdpter(int layoutResId,  List<AddressListBean.AddressList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean.AddressList item) {
        helper.setText(R.id.address_cen,item.getUserAddr());
        // The three trailing spaces pad the name text.
        helper.setText(R.id.address_name,item.getRealName()+"   ");
        helper.setText(R.id.address_phone,item.getUserPhone());
    }
}
