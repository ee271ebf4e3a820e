/*
 * A startup screen that picks the next screen from stored credentials. With no stored username it
 * opens LoginActivity; otherwise it repeats the password login on a background thread. Results
 * come back as GlobalHandler.sendShow codes, which handleMsg turns into navigation: 161 opens
 * MainActivity, 162 opens LoginActivity, and -1 only shows a toast. A successful login fills the
 * same MyappAp fields as the password login in LoginActivity.
 */
package cn.pelrolio.core.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import cn.pelrolio.core.R;
import cn.pelrolio.core.act.MainActivity;
import cn.pelrolio.core.apphanle.GlobalHandler;
import cn.pelrolio.core.application.MyappAp;
import cn.pelrolio.core.bean.UserBean;
import cn.pelrolio.core.httputils.DES3;
import cn.pelrolio.core.httputils.OkHttp3Util;
import cn.pelrolio.core.httputils.ToastUtil;
import cn.pelrolio.core.httputils.UserInfoSharedPre;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 欢迎界面
 */

public class WelcomeActivity extends AppCompatActivity implements GlobalHandler.HandleMsgListener {

    private String TAG = "WelcomeActivity";
    private MyappAp myappAp;
    private GlobalHandler mHandler;
    private Context context;
    private GlobalHandler.HandleMsgListener handcontext;
    /**
     * Holds the DES3 encoding of the stored phone, computed on the login thread. It is set to
     * empty if encoding throws.
     */
    private String descode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        context = this;

        inintdata();
    }

    private void inintdata() {
        myappAp = (MyappAp) getApplication();
        mHandler = GlobalHandler.getInstance();
        mHandler.setHandleMsgListener(WelcomeActivity.this);
        handcontext = WelcomeActivity.this;

        Map<String, String> map = UserInfoSharedPre.getUserInfo(context);
        String u = map.get("username");
        String p = map.get("password");
        // An empty stored username means no saved login, for example after loginint's failure
        // branch wrote empty strings. Code 162 then sends the user to the login screen.
        if (u.isEmpty()) {
            GlobalHandler.sendShow(162, "", handcontext);
        } else {
            loginint(u, p);
        }

    }

    //老用户登录，获取用户信息
    private void loginint(String phone, String pwd) {
        // The request runs on a new thread. Navigation waits until handleMsg receives the code
        // posted here.
        new Thread(() -> {
            try {
                descode = DES3.encode(phone);
            } catch (Exception e) {
                e.printStackTrace();
                descode = "";
            }
            Map<String, String> loginMap = new LinkedHashMap<>();
            loginMap.put("phone", phone);
            loginMap.put("usersPassword", pwd);
            loginMap.put("desCode", descode);
            String result2 = OkHttp3Util.sendByPostJson(getString(R.string.app_url) + "/prod-api/system/appApi/Users/LoginAndPas",
                    new Gson().toJson(loginMap));
            // the response carries the access token, so only its arrival is logged
            Log.e(TAG, "登录验证解析：" + (result2 != null));
            // A null response sends only code -1. No navigation message follows, so this screen
            // stays open.
            if (result2 == null) {
                GlobalHandler.sendShow(-1, "网络或服务器异常", handcontext);
                return;
            }
            UserBean userbean2 = new Gson().fromJson(result2, UserBean.class);
            // Code 200 marks a valid stored login, and the session fields are copied into the
            // application object.
            if (userbean2.getCode() == 200) {
                UserBean.UserData userData =  userbean2.getData();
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
                myappAp.setUserData(userData);
                // Code 161 opens MainActivity and finishes this screen.
                GlobalHandler.sendShow(161, "登录成功", handcontext);

            }else{
                //移除用户存储信息
                UserInfoSharedPre.saveUserInfo("", "", context);
                // On rejection, the stored values have just been cleared. The user sees the error,
                // and code 162 opens the login screen, so the next start also goes straight to
                // login.
                GlobalHandler.sendShow(-1, "密码错误或客户信息不存在", handcontext);
                GlobalHandler.sendShow(162, "", handcontext);
            }
        }).start();
    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case -1: //提示页面
                showto(msg.obj.toString());
                break;
            case 161: //现在跳转 用户已登录过
                // finish() removes the welcome screen, so back navigation does not return to it.
                startActivity(new Intent(context, MainActivity.class));
                finish();
                break;
            case 162: //欢迎界面跳转登录界面
                startActivity(new Intent(context, LoginActivity.class));
                finish();
                break;

        }

    }

    private void showto(String msg) {
        ToastUtil.showShortToast(context, msg);
    }


}
