/*
 * Renders second-level category entries as an image plus a title. convert builds the image URL
 * from the app_tupianurl string resource and the entry's pic path, loads it with Glide, and writes
 * the category name into the title view.
 */
package cn.pelrolio.core.listAdpter;

import android.content.Context;
import android.widget.ImageView;

import cn.pelrolio.core.R;
import cn.pelrolio.core.bean.CategoryBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FenlrAdpter extends BaseQuickAdapter<CategoryBean.Fenly.Fenlr, BaseViewHolder> implements LoadMoreModule{
    private Context context;
    public FenlrAdpter(int layoutResId, Context context) {
        super(layoutResId);
        this.context=context;
    }

    public FenlrAdpter(int layoutResId, List<CategoryBean.Fenly.Fenlr> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.Fenly.Fenlr item) {
        ImageView img=helper.getView(R.id.fenr_recycler_img);
        // With resource prefix P and pic "c.png", the request goes to P + "c.png"; if it fails,
        // the launcher icon is shown.
        Glide.with(getContext())
                .load(getContext().getString(R.string.app_tupianurl)+item.getPic())
                .error( R.mipmap.ic_launcher)
                .into(img);
        helper.setText(R.id.fenr_recycler_tit,item.getCateName());
    }
}
