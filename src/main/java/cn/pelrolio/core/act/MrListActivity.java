/*
 * Loads and shows the user's list of face records, fetched once when the screen opens. A worker
 * thread refreshes the token, requests the list by app user id, stores it in reqdata and posts
 * code 101, or -1 with a message, through the shared GlobalHandler. handleMsg then puts the list
 * into the adapter on the handler, and the back button closes the screen.
 */
package cn.pelrolio.core.act;

import android.content.Context;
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
import cn.pelrolio.core.bean.MrListBean;
import cn.pelrolio.core.bean.TokenBean;
import cn.pelrolio.core.httputils.OkHttp3Util;
import cn.pelrolio.core.httputils.ToastUtil;
import cn.pelrolio.core.listAdpter.MrlistAdpter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MrListActivity extends AppCompatActivity implements View.OnClickListener, GlobalHandler.HandleMsgListener {
    private Context context;
    private LinearLayout mr_bk;private String TAG = "MrListActivity";
    private RecyclerView mr_recyclerview;
    private MyappAp myappAp;
    private List<MrListBean.MrData> reqdata = new ArrayList<>();
    private GlobalHandler mHandler;private GlobalHandler.HandleMsgListener handcontext;
    /**
     * These start empty and are filled from the application object in initdata; tokenget then
     * replaces tokens before the request.
     */
    private MrlistAdpter mrlistAdpter;private String tokens="",appuserId="",communityId="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mr_list);
        context =this;
        initview();
        initdata();
    }

    private void initview() {
        mr_bk = findViewById(R.id.mr_bk);
        mr_recyclerview = findViewById(R.id.mr_recyclerview);
        mr_bk.setOnClickListener(this);
    }

    private void initdata() {
        myappAp = (MyappAp) getApplication();
        tokens=myappAp.getAptoken();appuserId=myappAp.getAppuserId();communityId=myappAp.getCommunityId();
        mHandler = GlobalHandler.getInstance();
        // Binds the shared handler to this activity, so messages sent with handcontext reach
        // handleMsg here.
        mHandler.setHandleMsgListener(this);
        handcontext =this;
        mr_recyclerview.setLayoutManager(new GridLayoutManager(context,1));
        mrlistAdpter = new MrlistAdpter(R.layout.mrlistitemlayout,context);
        // The adapter starts with the empty reqdata list, so nothing shows until code 101 arrives.
        mrlistAdpter.setNewInstance(reqdata);
        mr_recyclerview.setAdapter(mrlistAdpter);
        readmr();
    }

    private void readmr() {
        new Thread(()->{
            // The token is refreshed on the worker thread before the list request; without a token
            // response, the earlier token is kept.
            tokenget();
            // The app user id is appended as the value of userId at the end of this URL.
            String url =getString(R.string.app_url) + "/prod-api/osapi/app/api/getFaceDBListByappUserId?userId=";
            String re = OkHttp3Util.sendByGetUrl(url+ appuserId, tokens);
            Log.e(TAG,"面容list查询："+re);
            if (re==null){

                GlobalHandler.sendShow(-1, "网络错误", handcontext);
            }else {
                MrListBean mrListBean = new Gson().fromJson(re, MrListBean.class);
                if (mrListBean.getCode()==200){
                    // The worker replaces reqdata with the server's list before posting 101, and
                    // handleMsg reads that field.
                    reqdata =mrListBean.getData();
                    GlobalHandler.sendShow(101, "", handcontext);
                }else {
                    GlobalHandler.sendShow(-1, "面容格式错误", handcontext);
                }

            }
        }).start();
    }

    /**
     * Makes a blocking POST to the token endpoint with the login values in the query string; Gson
     * returns null for a null string, so a failed call leaves tokens unchanged.
     */
    private void tokenget() {
        String re = OkHttp3Util.sendByPostQuery(getString(R.string.app_url) + "/prod-api/auth/oauth/token?username=YOUR_API_USERNAME&password=YOUR_API_PASSWORD&code=XXXX&uuid=YOUR_UUID&client_id=web&client_secret=YOUR_CLIENT_SECRET&grant_type=password&scope=server");
        Log.e(TAG, "toKEN数据" + (re != null));
        Gson gson = new Gson();
        TokenBean tokenBean = gson.fromJson(re, TokenBean.class);
        // keep the previous token when no token response arrived
        if (tokenBean != null) {
            tokens = tokenBean.getAccess_token();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mr_bk:
                finish();
                break;
        }
    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what){
            case 101:
                // setList replaces all adapter rows with the fetched list.
                mrlistAdpter.setList(reqdata);
                break;
            case -1:
                showto(msg.obj.toString());
                break;
        }
    }
    private void showto(String msg) {
        ToastUtil.showShortToast(context,msg);
    }
}
