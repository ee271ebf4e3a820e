/*
 * Lists the door devices of the user's community and opens a door when its row is tapped, with
 * links to the face list and the add-face screen. The device list and each open request run on new
 * threads that fetch a token first. Results return through GlobalHandler codes: -1 toasts text and
 * 121 loads reqdata into the adapter. The open request has no code of its own, and its server
 * message is toasted through -1 whatever the outcome.
 */
package cn.pelrolio.core.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelrolio.core.R;
import cn.pelrolio.core.apphanle.GlobalHandler;
import cn.pelrolio.core.application.MyappAp;
import cn.pelrolio.core.bean.PhoneEntBean;
import cn.pelrolio.core.bean.ReSaveBean;
import cn.pelrolio.core.httputils.OkHttp3Util;
import cn.pelrolio.core.httputils.ToastUtil;
import cn.pelrolio.core.listAdpter.PhoneEntAdpter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 手机开门: the door terminals of the user's community; tapping one opens it. */
public class PhoneEntranceActivity extends AppCompatActivity implements View.OnClickListener, GlobalHandler.HandleMsgListener {
    private String TAG = "PhoneEntranceActivity";
    private Context context;
    private LinearLayout phoneopen_bk, phoneopen_gomr, phoneopen_gomradd;
    private RecyclerView phoneopen_recyclerview;
    private PhoneEntAdpter phoneEntAdpter;
    private MyappAp myappAp;
    private String tokens = "";
    private String appuserId = "";
    /**
     * Read from the application at start. The device list is fetched by community, not by user.
     */
    private String communityId = "";
    private GlobalHandler mHandler;
    private GlobalHandler.HandleMsgListener handcontext;
    /**
     * Starts empty so the adapter is attached before the reply, and is replaced whole before
     * message 121.
     */
    private List<PhoneEntBean.PhoneEntdata> reqdata = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_entrance);
        context = this;
        initview();
        initdata();
    }

    private void initview() {
        phoneopen_bk = findViewById(R.id.phoneopen_bk);
        phoneopen_gomr = findViewById(R.id.phoneopen_gomr);//面容列表
        phoneopen_gomradd = findViewById(R.id.phoneopen_gomradd);//添加面容
        phoneopen_recyclerview = findViewById(R.id.phoneopen_recyclerview);
        phoneopen_bk.setOnClickListener(this);
        phoneopen_gomr.setOnClickListener(this);
        phoneopen_gomradd.setOnClickListener(this);
    }

    private void initdata() {
        myappAp = (MyappAp) getApplication();
        tokens = myappAp.getAptoken();
        appuserId = myappAp.getAppuserId();
        communityId = myappAp.getCommunityId();
        mHandler = GlobalHandler.getInstance();
        mHandler.setHandleMsgListener(this);
        handcontext = this;
        phoneopen_recyclerview.setLayoutManager(new GridLayoutManager(context, 1));
        phoneEntAdpter = new PhoneEntAdpter(R.layout.phoneopenitemlayout, context);
        phoneEntAdpter.setNewInstance(reqdata);
        phoneopen_recyclerview.setAdapter(phoneEntAdpter);
        // A tap passes the tapped row's device id to opendoor.
        phoneEntAdpter.setOnItemClickListener((adapter, view, position) ->
                opendoor(((PhoneEntBean.PhoneEntdata) adapter.getData().get(position)).getId()));
        reqdevice();
    }

    /**
     * 查询小区门禁
     */
    private void reqdevice() {
        new Thread(() -> {
            tokens = TokenGet.fetch(context, tokens);
            // Uses the community id read in initdata. A null reply ends the thread with the
            // network toast.
            String str = OkHttp3Util.sendByGetUrl(getString(R.string.app_url) + "/prod-api/osapi/app/api/getFaceDeviceListByCommunityId?communityId=" + communityId, tokens);
            Log.e(TAG, "门禁查询：" + str);
            if (str == null) {
                GlobalHandler.sendShow(-1, "网络或服务器异常", handcontext);
                return;
            }
            PhoneEntBean phoneEntBean = new Gson().fromJson(str, PhoneEntBean.class);
            if (phoneEntBean.getCode() == 200) {
                reqdata = phoneEntBean.getData();
                GlobalHandler.sendShow(121, "", handcontext);
            } else {
                GlobalHandler.sendShow(-1, "门禁解析异常", handcontext);
            }
        }).start();
    }

    /**
     * 开门
     */
    private void opendoor(String deviceId) {
        new Thread(() -> {
            tokens = TokenGet.fetch(context, tokens);
            Map<String, Object> map = new HashMap<>();
            map.put("deviceId", deviceId);
            // The body pairs the device with the user: {"deviceId": device id, "userId": user id}.
            map.put("userId", appuserId);
            String str = OkHttp3Util.sendByPostJson_token(getString(R.string.app_url) + "/prod-api/osapi/app/api/postOpenDoor",
                    new Gson().toJson(map), tokens);
            Log.e(TAG, "开门返回：" + str);
            if (str == null) {
                GlobalHandler.sendShow(-1, "网络或服务器异常", handcontext);
                return;
            }
            // ReSaveBean is read only for its msg, which is toasted whatever the code.
            GlobalHandler.sendShow(-1, new Gson().fromJson(str, ReSaveBean.class).getMsg(), handcontext);
        }).start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phoneopen_bk:
                finish();
                break;
            case R.id.phoneopen_gomr:
                startActivity(new Intent(context, MrListActivity.class));
                break;
            case R.id.phoneopen_gomradd:
                startActivity(new Intent(context, AddMrActivity.class));
                break;
        }
    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case -1:
                // msg.obj carries the text handed to sendShow.
                ToastUtil.showShortToast(context, msg.obj.toString());
                break;
            case 121://填充门禁
                phoneEntAdpter.setList(reqdata);
                break;
        }
    }
}
