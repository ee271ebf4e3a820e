/*
 * Shows the service page as seven LinearLayout entries that all use this fragment as their click
 * listener. onClick ignores which entry was tapped and shows the same "已复制" toast for each one.
 * initdata has no body.
 */
package cn.pelrolio.core.fragmentact;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import cn.pelrolio.core.R;
import cn.pelrolio.core.httputils.ToastUtil;

public class M_ServiceFragment extends Fragment implements View.OnClickListener {
    private Context context;
    private LinearLayout sv_baoxiu,sv_baojie,sv_songshui,sv_tous,sv_pingj,sv_phone,sv_youx;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        context = getContext();
        View view = inflater.inflate(R.layout.fragment_m__service, container, false);
        initview(view);
        initdata();
        return view;
    }

    private void initview(View view) {
        sv_baoxiu = view.findViewById(R.id.sv_baoxiu);//报修
        sv_baojie = view.findViewById(R.id.sv_baojie);//保洁
        sv_songshui = view.findViewById(R.id.sv_songshui);//送水
        sv_tous = view.findViewById(R.id.sv_tous);//建议投诉
        sv_pingj = view.findViewById(R.id.sv_pingj);//评价
        sv_phone = view.findViewById(R.id.sv_phone);//联系电话
        sv_youx = view.findViewById(R.id.sv_youx);//邮箱号码

        sv_baoxiu.setOnClickListener(this);
        sv_baojie.setOnClickListener(this);
        sv_songshui.setOnClickListener(this);
        sv_tous.setOnClickListener(this);
        sv_pingj.setOnClickListener(this);
        sv_phone.setOnClickListener(this);
        sv_youx.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        // v is not inspected, so every one of the seven entries gives the same toast.
        showto("已复制");
    }

    private void showto(String s){
        ToastUtil.showShortToast(context,s);
    }

    /**
     * Called last in onCreateView and left empty.
     */
    private void initdata() {

    }

}
