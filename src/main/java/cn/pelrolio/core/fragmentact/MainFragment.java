/*
 * Shows the home page as six tappable LinearLayouts. onClick routes each tap to a small helper
 * that starts one activity with an explicit Intent. A tap on the charging entry, or on any id not
 * matched, falls through to a "coming soon" toast. initdata has no body.
 */
package cn.pelrolio.core.fragmentact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import cn.pelrolio.core.R;
import cn.pelrolio.core.act.MyDdlistActivity;
import cn.pelrolio.core.act.PayallActivity;
import cn.pelrolio.core.act.PhoneEntranceActivity;
import cn.pelrolio.core.act.RepairActivity;
import cn.pelrolio.core.act.ShopsActivity;
import cn.pelrolio.core.httputils.ToastUtil;

public class MainFragment extends Fragment implements View.OnClickListener {
    private String TAG = "MainFragment";

    private LinearLayout mainfm_jiaofei,mainfm_shop,mainfm_dd,mainfm_chongdian,mainfm_baoxiu,mainfm_phoneopen;//点击界面
    private Context context;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // context is set before initview, and every helper starts its activity with it.
        context = getContext();
        initview(view);
        initdata();

        return view;
    }

    private void initview(View view) {
        mainfm_jiaofei = view.findViewById(R.id.mainfm_jiaofei);//缴费
        mainfm_shop = view.findViewById(R.id.mainfm_shop);//商店
        mainfm_dd = view.findViewById(R.id.mainfm_dd);//我的订单
        mainfm_chongdian = view.findViewById(R.id.mainfm_chongdian);//充电
        mainfm_baoxiu = view.findViewById(R.id.mainfm_baoxiu);//报修
        mainfm_phoneopen = view.findViewById(R.id.mainfm_phoneopen);//手机开门

        // All six entries share this fragment as listener; onClick tells them apart by view id.
        mainfm_jiaofei.setOnClickListener(this);
        mainfm_shop.setOnClickListener(this);
        mainfm_dd.setOnClickListener(this);
        mainfm_chongdian.setOnClickListener(this);
        mainfm_baoxiu.setOnClickListener(this);
        mainfm_phoneopen.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // The switch covers the six ids wired in initview.
        switch (v.getId()){
            case R.id.mainfm_phoneopen://手机开门
                stropen();
                break;
            case R.id.mainfm_shop:
                strshop();
                break;
            case R.id.mainfm_dd:
                strdd();
                break;
            case R.id.mainfm_jiaofei:
                strPayall();
                break;
            case R.id.mainfm_baoxiu:
                strRepair();
                break;
            // The charging case shares the default branch, so it and any unexpected id show the
            // same toast.
            case R.id.mainfm_chongdian://充电
            default:
                showto("功能开发中，敬请期待");
                break;
        }

    }
    /*
    打开手机开门界面
    * */
    private void stropen(){
        // Each helper only builds an explicit Intent for one activity and starts it from this
        // fragment.
        startActivity(new Intent(context,PhoneEntranceActivity.class));
    }
    /*
    打开商店界面
    * */
    private void strshop(){
        startActivity(new Intent(context,ShopsActivity.class));
    }
    /*
    打开我的订单界面
    * */
    private void strdd(){
        startActivity(new Intent(context,MyDdlistActivity.class));
    }
    /*
    物业缴费
    * */
    private void strPayall(){
        startActivity(new Intent(context,PayallActivity.class));
    }

    /*
    * 物业报修
    * */
    private void strRepair(){
        startActivity(new Intent(context,RepairActivity.class));
    }

    /**
     * Toasts use the context set in onCreateView.
     */
    private void showto(String s){
        ToastUtil.showShortToast(context,s);
    }

    /**
     * Called at the end of onCreateView; since it is empty, the view is returned with only its
     * click listeners set.
     */
    private void initdata() {

    }
}
