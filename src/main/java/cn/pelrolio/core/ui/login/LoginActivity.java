/*
 * Drives a three-panel phone login and registration flow. The phone panel asks the server whether
 * the number is known, which leads to a verification-code panel for a new number or a password
 * panel for a known one; the password panel then either logs in or registers. Click handlers check
 * the input and run the network calls on plain threads. Those threads never touch views: they post
 * a code and a text through GlobalHandler.sendShow, and handleMsg switches panels or shows toasts
 * by that code. The phone step fills phone, descode, userisf and phonecosemsg, and the later steps
 * read them, so the steps must run in that order.
 */
package cn.pelrolio.core.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cn.pelrolio.core.R;
import cn.pelrolio.core.act.MainActivity;
import cn.pelrolio.core.apphanle.GlobalHandler;
import cn.pelrolio.core.application.MyappAp;
import cn.pelrolio.core.bean.GetPhoneCodeBean;
import cn.pelrolio.core.bean.PhoneBean;
import cn.pelrolio.core.bean.ReSaveBean;
import cn.pelrolio.core.bean.UserBean;
import cn.pelrolio.core.httputils.DES3;
import cn.pelrolio.core.httputils.OkHttp3Util;
import cn.pelrolio.core.httputils.ToastUtil;
import cn.pelrolio.core.httputils.UserInfoSharedPre;

import com.example.gjylibrary.GjySerialnumberLayout;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A login screen that offers registration or login via phone number, verification code and password.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener, GlobalHandler.HandleMsgListener {


    private String TAG = "LoginActivity";
    private MyappAp myappAp;
    private GlobalHandler mHandler;
    private Context context;
    private GlobalHandler.HandleMsgListener handcontext;
    private ImageView login_kz;
    private LinearLayout login_phonely;
    private LinearLayout login_yzcodely;
    private LinearLayout login_pwdly;
    private Button login_phone;
    private Button login_yzcode;
    private Button login_yzpwd;
    private CheckBox login_cbx;
    private TextView login_ysxy;
    private TextView login_yhxy;
    private TextView login_tvdayi;
    private TextView login_tvxiaoer;
    private EditText username;
    private EditText password;
    private GjySerialnumberLayout verificationCode;
    /**
     * The phone-check thread writes this field. The thread in pwdBut reads it to choose between
     * LoginAndPas and Save.
     */
    private boolean userisf=false;//用户是否注册，


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        context = this;

        inintview();

        // Must run before any click can reach sendShow, because handcontext, which every sendShow
        // call passes, is assigned here.
        inintdata();

        //弹出隐私政策
        inityy(true);

    }

    private void inintview() {
        login_kz = findViewById(R.id.login_kz);
        login_phonely = findViewById(R.id.login_phonely);
        login_yzcodely = findViewById(R.id.login_yzcodely);
        login_pwdly = findViewById(R.id.login_pwdly);
        login_tvdayi = findViewById(R.id.login_tvdayi);
        login_tvxiaoer = findViewById(R.id.login_tvxiaoer);
        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        login_phone = findViewById(R.id.login_phone);
        login_yzcode = findViewById(R.id.login_yzcode);
        login_yzpwd = findViewById(R.id.login_yzpwd);
        login_cbx = findViewById(R.id.login_cbx);
        login_ysxy = findViewById(R.id.login_ysxy);
        login_yhxy = findViewById(R.id.login_yhxy);
        verificationCode = findViewById(R.id.verification_code);

        login_kz.setOnClickListener(this);
        login_phone.setOnClickListener(this);
        login_yzcode.setOnClickListener(this);
        login_yzpwd.setOnClickListener(this);
        login_ysxy.setOnClickListener(this);
        login_yhxy.setOnClickListener(this);
        //监听输入的验证码
        verificationCode.setOnInputListener(new GjySerialnumberLayout.OnInputListener() {
            @Override
            public void onSucess(String code) {
                // Keeps the code the widget last reported. yzcodeBut compares it with
                // phonecosemsg, and it stays empty until the widget calls onSucess.
                inputcode = code;
            }
        });
    }

    private void inintdata() {
        myappAp = (MyappAp) getApplication();
        mHandler = GlobalHandler.getInstance();
        // From here on, handleMsg receives the what codes sent by sendShow: -1, 0, 1, 2 and 3.
        mHandler.setHandleMsgListener(this);
        handcontext = this;

    }

    //监听事件
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_kz:
                // This control acts as a back step. Code 2 shows the text as a toast and restores
                // the phone panel with its initial prompts.
                GlobalHandler.sendShow(2, "填写手机号进行注册或登录", handcontext);
                break;
            case R.id.login_yhxy:
                // The user agreement (false) and the privacy policy (true) reopen the same dialog
                // with a different page.
                inityy(false);
                break;
            case R.id.login_ysxy:
                inityy(true);
                break;
            case R.id.login_phone:
                phoneisBut();
                break;
            case R.id.login_yzcode:
                yzcodeBut();
                break;
            case R.id.login_yzpwd:
                pwdBut();
                break;
        }
    }

    /**
     * Holds the verification code taken from the msg field of a successful getCode response. It
     * stays empty until that response arrives.
     */
    private String phonecosemsg = "";
    private String inputcode = "";
    private String phone = "";
    private String pwd = "";
    /**
     * Holds the DES3 encoding of phone, computed in the phone step and sent as desCode with every
     * request. It is set to empty if encoding throws.
     */
    String descode = "";
    //密码登录
    private void pwdBut() {
        pwd = password.getText().toString().trim();

        // An empty or whitespace-only password returns silently, with no toast and no request.
        if (pwd.isEmpty()) {
            return;
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // userisf comes from the last CheckByPhone answer, so this branch relies on
                    // phoneisBut having run for the same phone.
                    if (userisf) { //老用户直接登录
                        Map<String, String> loginMap = new LinkedHashMap<>();
                        loginMap.put("phone", phone);
                        loginMap.put("usersPassword", pwd);
                        loginMap.put("desCode", descode);
                        String result2 = OkHttp3Util.sendByPostJson(getString(R.string.app_url) + "/prod-api/system/appApi/Users/LoginAndPas",
                                new Gson().toJson(loginMap));
                        // the response carries the access token, so only its arrival is logged
                        Log.e(TAG, "登录验证解析：" + (result2 != null));
                        // A null result means no response body came back; the user gets a -1 toast
                        // and nothing else changes.
                        if (result2 == null) {
                            GlobalHandler.sendShow(-1, "网络或服务器异常", handcontext);
                            return;
                        }
                        // Code 200 in the JSON body marks success. Any other code is reported as a
                        // wrong password or an unknown user.
                        UserBean userbean2 = new Gson().fromJson(result2, UserBean.class);
                        if (userbean2.getCode() == 200) {
                            UserBean.UserData userData =  userbean2.getData();
                            // Copies the token and user profile into the application object, which
                            // outlives this activity.
                            myappAp.setAptoken(userData.getToken().getAccess_token());//获取令牌
                            myappAp.setUserLogins(false);
                            myappAp.setDeptId(userData.getDeptId());
                            myappAp.setDeptName(userData.getDeptName());
                            myappAp.setAppuserId(userData.getId());
                            myappAp.setSysUserId(userData.getSysUserId());
                            myappAp.setAppuserName(userData.getSysUserName());
                            myappAp.setSysNickName(userData.getSysNickName());
                            myappAp.setIsEmployee(userData.getIsEmployee());
                            myappAp.setUserphone(userData.getPhone());
                            myappAp.setCommunityId(userData.getCommunityId());
                            // Only this success path stores the phone and password, so a failed
                            // attempt leaves the stored values as they were.
                            myappAp.setUserData(userData);
                            //存储用户登录信息
                            UserInfoSharedPre.saveUserInfo(phone, pwd, context);

                            // Code 3 shows the toast, opens MainActivity and finishes this screen.
                            GlobalHandler.sendShow(3, "登录成功", handcontext);
                        }else{
                            GlobalHandler.sendShow(-1, "密码错误或客户信息不存在", handcontext);
                        }

                    } else { //新用户注册
                        // Registration sends device details with the credentials. deviceId is a
                        // new random UUID on every attempt, and osType carries Build.MODEL.
                        Map map = new HashMap();
                        map.put("phone",phone);
                        map.put("usersPassword",pwd);
                        map.put("regSource","1");
                        map.put("osType",Build.MODEL);
                        map.put("deviceVersion",Build.VERSION.RELEASE);
                        map.put("deviceModel",Build.MODEL);
                        map.put("deviceId", UUID.randomUUID().toString());
                        map.put("deviceBrand",Build.BRAND);
                        map.put("extUserAddress","android");
                        map.put("desCode",descode);
                        String result2 = OkHttp3Util.sendByPostJson(getString(R.string.app_url)+"/prod-api/system/appApi/Users/Save",
                                new Gson().toJson(map));
                        if (result2 == null) {
                            GlobalHandler.sendShow(-1, "网络或服务器异常", handcontext);
                            return;
                        }
                        ReSaveBean resbean = new Gson().fromJson(result2, ReSaveBean.class);
                        if (resbean.getCode() == 200) {
                            // After registration, code 2 returns to the phone panel, so the number
                            // goes through CheckByPhone again before any login.
                            GlobalHandler.sendShow(2, "注册成功", handcontext);
                        }else{
                            // The server's msg is added to the toast so the cause of the refusal
                            // is shown.
                            GlobalHandler.sendShow(-1, "注册异常："+resbean.getMsg(), handcontext);
                        }

                    }

                }
            }).start();
        }


    }

    //校验验证码
    private void yzcodeBut() {
        // Both codes must be non-empty. An empty phonecosemsg means the getCode response has not
        // arrived yet or was not a 200.
        if (inputcode.isEmpty()) {
            GlobalHandler.sendShow(-1, "验证码不能为空！", handcontext);
            return;
        }
        if (phonecosemsg.isEmpty()) {
            GlobalHandler.sendShow(-1, "下发验证码错误！", handcontext);
            return;
        }
        // The check is local, against the code the server sent back. For example, typing 4821 when
        // 4821 was received sends code 1 to show the password panel. userisf stays false, so
        // pwdBut then registers.
        if (inputcode.equals(phonecosemsg)) {
            GlobalHandler.sendShow(1, phone, handcontext);

        } else {
            GlobalHandler.sendShow(-1, "验证码有误！", handcontext);
        }


    }

    //判断此手机号是否已注册
    private void phoneisBut() {
        // The agreement box must be ticked. Besides the user, the confirm button of the agreement
        // dialog can tick it.
        boolean ischek = login_cbx.isChecked();
        if (!ischek) {
            GlobalHandler.sendShow(-1, "请阅读并同意政策协议", handcontext);
            return;
        }
        //发送请求验证手机号
        phone = username.getText().toString().trim();
        // Only the length is checked. Any 11-character input such as 12345678901 passes; inputs of
        // 10 or 12 characters are rejected.
        if (phone.length() != 11) {
            GlobalHandler.sendShow(-1, "手机号输入错误", handcontext);
            return;
        }

        // Encoding and both requests run off the UI thread, and their results reach the views only
        // through sendShow.
        new Thread(() -> {

             try {
                 // The encoded phone is stored in descode so that the password step sends the same
                 // desCode later.
                 descode = DES3.encode(phone);
             } catch (Exception e) {
                 e.printStackTrace();
                 descode = "";
             }

            Map<String, String> checkMap = new LinkedHashMap<>();
            checkMap.put("phone", phone);
            checkMap.put("desCode", descode);
            String result2 = OkHttp3Util.sendByPostJson(getString(R.string.app_url) + "/prod-api/system/appApi/Users/CheckByPhone",
                    new Gson().toJson(checkMap));
            Log.e(TAG, descode+phone + "手机号验证解析：" + result2);
            if (result2 == null) {
                GlobalHandler.sendShow(-1, "网络或服务器异常", handcontext);
                return;
            }
            PhoneBean pbean = new Gson().fromJson(result2, PhoneBean.class);

            // An outer code of 200 means the check ran; count then tells whether the number is
            // registered.
            if (pbean.getCode() == 200) {

                if (pbean.getCount() == 0) { //未注册
                    userisf = false;
                    // The code panel appears before the code request is sent. A submit made before
                    // the reply meets the empty-phonecosemsg toast in yzcodeBut.
                    GlobalHandler.sendShow(0, phone, handcontext);

                    Map map = new HashMap();
                    map.put("phone",phone);
                    map.put("desCode",descode);
                    // This request goes out through sendByPostMap with the same phone and desCode
                    // pair, not through the JSON sender.
                    String result3 = OkHttp3Util.sendByPostMap(getString(R.string.app_url)+"/prod-api/system/appApi/getCode",map);
                    // the response carries the verification code, so only its arrival is logged
                    Log.e(TAG, descode+phone + "验证码解析：" + (result3 != null));
                    if (result3 == null) {
                        GlobalHandler.sendShow(-1, "网络或服务器异常", handcontext);
                        return;
                    }

                    GetPhoneCodeBean codeBean = new Gson().fromJson(result3, GetPhoneCodeBean.class);
                    if (codeBean.getCode() == 200) {
                        // The code itself arrives in the msg field, and yzcodeBut checks typed
                        // input against it.
                        phonecosemsg = codeBean.getMsg();
                    }else{
                        GlobalHandler.sendShow(-1, "验证码解析异常", handcontext);
                    }

                } else { //已注册，输入密码
                    // A known number skips the code panel and opens the password panel, so pwdBut
                    // will log in.
                    userisf = true;
                    GlobalHandler.sendShow(1, phone, handcontext);
                }
            }else{
                GlobalHandler.sendShow(-1, "手机号解析异常", handcontext);
            }
        }).start();

    }

    private void getaddssrers(){
    }

    //初始化隐私协议，用户协议
    private void inityy(boolean isys) {
        //隐私政策 用户协议 弹框
        AlertDialog.Builder dialogBiulder = new AlertDialog.Builder(context);
        // Each call builds a new dialog and WebView. isys selects the privacy policy page (true)
        // or the user agreement page (false).
        View dialogView = View.inflate(context, R.layout.yinslayout, null);
        WebView web = dialogView.findViewById(R.id.yyly_web);
        Button qd = dialogView.findViewById(R.id.yyly_qd);
        Button qx = dialogView.findViewById(R.id.yyly_qx);

        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);// 设置js可以直接打开窗口，如window.open()，默认为false
        web.getSettings().setJavaScriptEnabled(true);// 是否允许执行js
        web.getSettings().setSupportZoom(true);// 设置缩放
        web.getSettings().setBuiltInZoomControls(true);// 设置缩放工具
        web.getSettings().setUseWideViewPort(true);// 扩大比例的缩放
        web.getSettings().setLoadWithOverviewMode(true);// 自适应屏幕

        // Clearing the cache and then turning caching off makes each opening fetch the current
        // page instead of a stored copy.
        web.getSettings().setAppCacheEnabled(true);//是否使用缓存
        web.clearCache(true);
        web.getSettings().setAppCacheEnabled(false);//是否使用缓存
        web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (isys) {
            web.loadUrl(getString(R.string.app_ysurl));
        } else {
            web.loadUrl(getString(R.string.app_yhurl));
        }


        // 如果页面中链接，如果希望点击链接继续在当前browser中响应
        web.setWebViewClient(new WebViewClient() {
            // Returning true after loading the URL keeps followed links inside this WebView
            // instead of passing them to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);

                return true;
            }
        });


        dialogBiulder.setView(dialogView);
        dialogBiulder.create();
        AlertDialog dialog = dialogBiulder.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The WebView is destroyed when the dialog closes, since every call creates a new one.
        dialog.setOnDismissListener(d -> web.destroy());

        qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming ticks the agreement box that phoneisBut requires.
                dialog.dismiss();
                login_cbx.setChecked(true);
            }
        });
        qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes the dialog and finishes the activity, which leaves the login
                // screen.
                dialog.dismiss();
                finish();

            }
        });
    }


    @Override
    public void handleMsg(Message msg) {
        // This is the only place that changes panel visibility. Code 0 shows the code panel, 1 the
        // password panel, 2 the phone panel, and 3 leaves for MainActivity.
        switch (msg.what) {
            case -1:
                // Code -1 only shows a toast; the visible panel stays as it is.
                showto(msg.obj.toString());
                break;
            case 0: //未注册
                login_tvdayi.setText("输入验证码");
                // For codes 0 and 1, msg.obj carries the phone number, not a message text.
                login_tvxiaoer.setText("验证码已发送至" + msg.obj.toString());
                login_kz.setVisibility(View.VISIBLE);
                login_phonely.setVisibility(View.GONE);
                login_yzcodely.setVisibility(View.VISIBLE);
                login_pwdly.setVisibility(View.GONE);
                break;
            case 1: //已注册，输入密码
                login_tvdayi.setText("输入密码");
                login_tvxiaoer.setText("密码将用于登录APP");
                login_kz.setVisibility(View.VISIBLE);
                login_phonely.setVisibility(View.GONE);
                login_yzcodely.setVisibility(View.GONE);
                login_pwdly.setVisibility(View.VISIBLE);
                break;
            case 2:
                // Code 2 serves both the back control and the end of registration. It shows the
                // text and resets every panel to the starting state.
                showto(msg.obj.toString());
                login_tvdayi.setText(getString(R.string.prompt_inittv));
                login_tvxiaoer.setText(getString(R.string.prompt_initzidong));
                login_kz.setVisibility(View.GONE);
                login_phonely.setVisibility(View.VISIBLE);
                login_yzcodely.setVisibility(View.GONE);
                login_pwdly.setVisibility(View.GONE);
                break;

            case 3: //跳转
                showto(msg.obj.toString());
                // The shown text is the success toast, and finish() keeps back navigation from
                // returning here.
                startActivity(new Intent(context, MainActivity.class));
                finish();
                break;


        }
    }

    private void showto(String msg) {
        ToastUtil.showShortToast(context, msg);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(null);
    }


}
