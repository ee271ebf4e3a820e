/*
 * Shows the "my" page as nine tappable LinearLayouts that all use this fragment as their click
 * listener. onClick routes each tap by view id to an activity, a toast or one of two dialogs.
 * onCreateView wires the views first, then reads the context and the employee flag from the
 * application object, and that flag gates the journal entry. The cancel-account dialog only shows
 * a toast and closes the hosting activity, while the switch-account entry saves empty user info
 * before opening login.
 */
package cn.pelrolio.core.fragmentact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import cn.pelrolio.core.R;
import cn.pelrolio.core.act.JournalActivity;
import cn.pelrolio.core.act.MyAddressActivity;
import cn.pelrolio.core.act.PhoneEntranceActivity;
import cn.pelrolio.core.application.MyappAp;
import cn.pelrolio.core.httputils.ToastUtil;
import cn.pelrolio.core.httputils.UserInfoSharedPre;
import cn.pelrolio.core.ui.login.LoginActivity;

public class M_MyFragment extends Fragment implements View.OnClickListener {
    private LinearLayout my_journal,my_address,my_zhuxiao,my_dd,my_zhif,my_kaim,my_zengce,my_xieyi,my_qiehuan;
    private Context context;
    private MyappAp myappAp;//全局变量类
    private String TAG = "M_MyFragment";
    /**
     * Stays 0 until initdata copies the application's value.
     */
    private int isEmployee = 0;//0非物业员工，1物业员工

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_m__my, container, false);
        // initview only looks up views and sets listeners, so it can run before initdata; context
        // is set before any tap can reach onClick.
        initview(view);
        initdata();
        return view;
    }

    private void initview(View view) {
        my_journal = view.findViewById(R.id.my_journal);//物业日志
        my_address = view.findViewById(R.id.my_address);//收货地址
        my_zhuxiao = view.findViewById(R.id.my_zhuxiao);//账号注销
        my_dd = view.findViewById(R.id.my_dd);//联系地址
        my_zhif = view.findViewById(R.id.my_zhif);//支付账户
        my_kaim = view.findViewById(R.id.my_kaim);//快捷开门
        my_zengce = view.findViewById(R.id.my_zengce);//隐私政策
        my_xieyi = view.findViewById(R.id.my_xieyi);//使用协议
        my_qiehuan = view.findViewById(R.id.my_qiehuan);//切换账户

        my_journal.setOnClickListener(this);
        my_address.setOnClickListener(this);
        my_zhuxiao.setOnClickListener(this);
        my_dd.setOnClickListener(this);
        my_zhif.setOnClickListener(this);
        my_kaim.setOnClickListener(this);
        my_zengce.setOnClickListener(this);
        my_xieyi.setOnClickListener(this);
        my_qiehuan.setOnClickListener(this);
    }


    private void initdata() {
        context = getContext();
        // The cast assumes the application class is MyappAp, and getActivity is used while the
        // view is still being created.
        myappAp = (MyappAp) getActivity().getApplication();//获取全局对象
        isEmployee = myappAp.getIsEmployee();
    }
    /*
    "我的"注销
    * */
    private void zhuxiaodc(){
        // Builds the confirm dialog from zhuxiaolayout; the buttons are found before show, but
        // their listeners are attached after it because they capture the dialog that show returns.
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        View views = View.inflate(context, R.layout.zhuxiaolayout, null);
        Button qx = views.findViewById(R.id.zhuxiaoly_qx);
        Button qd = views.findViewById(R.id.zhuxiaoly_qd);

        builder.setView(views);//转化为view视图
        builder.create();
        AlertDialog dialog =builder.show();
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);//设置透明

        //确定
        qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击确定的操作
                showto("注销成功！");
                dialog.dismiss();
                // The fragment may already be detached by the time the button is tapped, so the
                // activity is checked for null before finish.
                if (getActivity() != null){
                    getActivity().finish();
                }
            }
        });
        //取消
        qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    /*
    "我的"快捷开门
    * */
    private void stropen(){
        startActivity(new Intent(context, PhoneEntranceActivity.class));
    }
    /*
    "我的"显示隐私、使用说明协议
    * */
    private void inityy(boolean isypli){
        // isypli picks the page: true loads the app_ysurl string resource, false the app_yhurl
        // one; both appear in the same dialog with a single close button.
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        View views = View.inflate(context, R.layout.yinslayout, null);
        WebView webView = views.findViewById(R.id.yyly_web);
        Button qd = views.findViewById(R.id.yyly_qd);//关闭窗口
        Button qx = views.findViewById(R.id.yyly_qx);

        // The shared yinslayout has two buttons; here qd is relabelled as the close button and qx
        // is hidden, so only one remains.
        qd.setText("关闭窗口");
        qx.setVisibility(View.GONE);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);// 设置允许JS弹窗
        webView.getSettings().setJavaScriptEnabled(true);// 启用JS
        webView.getSettings().setSupportZoom(true);//可以缩放
        webView.getSettings().setBuiltInZoomControls(true);//可以缩放
        webView.getSettings().setUseWideViewPort(true);//支持宽视口
        webView.getSettings().setLoadWithOverviewMode(true);//自适应屏幕

        // Cache is switched on, cleared, then switched off and LOAD_NO_CACHE set, so the page is
        // not served from a stored copy when the dialog opens.
        webView.getSettings().setAppCacheEnabled(true);// 首先设置可缓存
        webView.clearCache(true);// 清理以前的缓存
        webView.getSettings().setAppCacheEnabled(false);// 禁用本地缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);// 设置缓存模式
        if (isypli){
            webView.loadUrl(getString(R.string.app_ysurl));//隐私
        } else {
            webView.loadUrl(getString(R.string.app_yhurl));//用户
        }

        // Loading the url in the same view and returning true keeps followed links inside the
        // dialog instead of handing them to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);// 在当前的 webView 中跳转到新的 url
                return true;
            }
        });

        builder.setView(views);//转化为view视图
        builder.create();
        AlertDialog dialog =builder.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);//设置透明

        //关闭
        qd.setOnClickListener(v -> dialog.dismiss());
    }


    @Override
    public void onClick(View v) {
        // Each case matches one of the nine views wired in initview; my_dd and my_zhif only show a
        // toast.
        switch (v.getId()){
            case R.id.my_address:
                startActivity(new Intent(context,MyAddressActivity.class));
                break;
            case R.id.my_dd:
                showto("功能开发中");
                break;
            case R.id.my_zhif:
                showto("功能开发中.");
                break;
            case R.id.my_journal:
                // With isEmployee 0 only the toast is shown; any other value opens
                // JournalActivity.
                if (isEmployee == 0){
                    showto("你没有日志权限！");
                    return;
                }
                startActivity(new Intent(context, JournalActivity.class));
                break;
            case R.id.my_zhuxiao:
                zhuxiaodc();
                break;
            case R.id.my_kaim:
                stropen();
                break;
            case R.id.my_zengce:
                inityy(true);
                break;
            case R.id.my_xieyi:
                inityy(false);
                break;
            case R.id.my_qiehuan:
                // Empty strings overwrite the saved user info, then login opens and the host
                // activity finishes so it is no longer on the back stack.
                UserInfoSharedPre.saveUserInfo("","",context);//重置用户信息
                startActivity(new Intent(context,LoginActivity.class));
                getActivity().finish();
                break;
        }
    }

    /**
     * Toasts use the context set in initdata.
     */
    private void showto(String s){
        ToastUtil.showShortToast(context,s);
    }
}
