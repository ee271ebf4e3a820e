/*
 * Lists the houses bound to the signed-in user. Each row can pay its fee, unbind the house after a
 * confirm dialog, or refresh the list, and a button opens the bind screen. The list request and
 * the unbind request each run on a new thread that fetches a token first. Results come back
 * through GlobalHandler codes handled in handleMsg: -1 toasts text and 111 loads reqdata into the
 * adapter. After an unbind, the same thread toasts the server's message and calls reqhouse again,
 * so the list reloads.
 */
package cn.pelrolio.core.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelrolio.core.R;
import cn.pelrolio.core.apphanle.GlobalHandler;
import cn.pelrolio.core.application.MyappAp;
import cn.pelrolio.core.bean.HouseBaan;
import cn.pelrolio.core.bean.ReSaveBean;
import cn.pelrolio.core.httputils.OkHttp3Util;
import cn.pelrolio.core.httputils.ToastUtil;
import cn.pelrolio.core.listAdpter.HouselistAdpter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/** The user's houses: pay a house's fee, unbind it, or bind another. */
public class MyHouseActivity extends AppCompatActivity implements View.OnClickListener, GlobalHandler.HandleMsgListener {
    private String TAG = "MyHouseActivity";
    private Context context;
    private LinearLayout myhouse_bk;
    private Button myhouse_addhouse;
    private RecyclerView myhouse_recyclerview;
    private HouselistAdpter houselistAdpter;
    private MyappAp myappAp;
    private String tokens = "";
    private String appuserId = "";
    private GlobalHandler mHandler;
    private GlobalHandler.HandleMsgListener handcontext;
    /**
     * Replaced whole by the list reply before message 111. It starts empty so the adapter has a
     * list from the first frame.
     */
    private List<HouseBaan.HouseData> reqdata = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_house);
        context = this;
        initview();
        initdata();
    }

    private void initview() {
        myhouse_bk = findViewById(R.id.myhouse_bk);
        myhouse_addhouse = findViewById(R.id.myhouse_addhouse);
        myhouse_recyclerview = findViewById(R.id.myhouse_recyclerview);
        myhouse_bk.setOnClickListener(this);
        myhouse_addhouse.setOnClickListener(this);
    }

    private void initdata() {
        myappAp = (MyappAp) getApplication();
        tokens = myappAp.getAptoken();
        appuserId = myappAp.getAppuserId();
        mHandler = GlobalHandler.getInstance();
        mHandler.setHandleMsgListener(this);
        handcontext = this;
        myhouse_recyclerview.setLayoutManager(new GridLayoutManager(context, 1));
        houselistAdpter = new HouselistAdpter(R.layout.houselistitemlayout, context);
        houselistAdpter.setNewInstance(reqdata);
        myhouse_recyclerview.setAdapter(houselistAdpter);
        // Row buttons fire the child listener only once their ids are registered here, and a view
        // id not listed gives no callback.
        houselistAdpter.addChildClickViewIds(R.id.houselist_jiaofei, R.id.houselist_delete, R.id.houselist_renew);
        houselistAdpter.setOnItemChildClickListener((adapter, view, position) -> {
            HouseBaan.HouseData house = (HouseBaan.HouseData) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.houselist_jiaofei://缴费
                    // The house reaches the payment screen through the application object, and no
                    // intent extra is set.
                    myappAp.setPayhouseData(house);
                    startActivity(new Intent(context, WuyepayActivity.class));
                    break;
                case R.id.houselist_delete://删除
                    deletehouse(house);
                    break;
                case R.id.houselist_renew://刷新
                    // Refresh reloads the whole list, not only the tapped row.
                    reqhouse();
                    break;
            }
        });
        reqhouse();
    }

    /**
     * 查询房屋
     */
    private void reqhouse() {
        new Thread(() -> {
            tokens = TokenGet.fetch(context, tokens);
            // Houses are looked up by the user id in the query string. A null reply ends the
            // thread with the network toast.
            String str = OkHttp3Util.sendByGetUrl(getString(R.string.app_url) + "/prod-api/osapi/app/api/getAppHouseListByUserId?userId=" + appuserId, tokens);
            Log.e(TAG, "房屋查询：" + str);
            if (str == null) {
                GlobalHandler.sendShow(-1, "网络或服务器异常", handcontext);
                return;
            }
            HouseBaan houseBaan = new Gson().fromJson(str, HouseBaan.class);
            if (houseBaan.getCode() == 200) {
                reqdata = houseBaan.getData();
                GlobalHandler.sendShow(111, "", handcontext);
            } else {
                GlobalHandler.sendShow(-1, "房屋解析异常", handcontext);
            }
        }).start();
    }

    /**
     * 确认后解绑房屋
     */
    private void deletehouse(HouseBaan.HouseData house) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = View.inflate(context, R.layout.housedelelayout, null);
        Button qd = view.findViewById(R.id.housedelely_qd);
        Button qx = view.findViewById(R.id.housedelely_qx);
        builder.setView(view);
        AlertDialog dialog = builder.show();
        // Clears the window background so only the inflated layout's own drawing shows behind the
        // buttons.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        qx.setOnClickListener(v -> dialog.dismiss());
        qd.setOnClickListener(v -> {
            dialog.dismiss();
            new Thread(() -> {
                tokens = TokenGet.fetch(context, tokens);
                // The house id goes in the query string and the JSON body is an empty object.
                String str = OkHttp3Util.sendByPostJson_token(getString(R.string.app_url) + "/prod-api/osapi/app/api/postDeleteAppHouse?id=" + house.getId(), "{}", tokens);
                Log.e(TAG, "解绑房屋：" + str);
                if (str == null) {
                    GlobalHandler.sendShow(-1, "网络或服务器异常", handcontext);
                    return;
                }
                // The server's msg is toasted whatever its code, then the list is requested again
                // so an unbound house drops out. reqhouse starts its own thread.
                GlobalHandler.sendShow(-1, new Gson().fromJson(str, ReSaveBean.class).getMsg(), handcontext);
                reqhouse();
            }).start();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.myhouse_bk:
                finish();
                break;
            case R.id.myhouse_addhouse://添加房屋，绑定后重新打开本页
                startActivity(new Intent(context, AddHouseActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case -1:
                showto(msg.obj.toString());
                break;
            case 111://填充房屋
                // reqdata here is the list the worker thread set just before sending 111.
                houselistAdpter.setList(reqdata);
                break;
        }
    }

    private void showto(String str) {
        ToastUtil.showShortToast(context, str);
    }
}
