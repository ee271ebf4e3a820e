/*
 * Shows the signed-in user's saved delivery addresses in a one-column list and lets the user add a
 * new address through a dialog. Both the list load and the add request run on new background
 * threads. Each first refreshes the bearer token with tokenget, then calls the server and reports
 * the result as a numeric code through GlobalHandler.sendShow, with this activity as the listener.
 * handleMsg acts on that code: 71 pushes the rows stored in reqdata into the adapter, 72 announces
 * success and reloads the list, and -1 shows the carried text as a toast. The tokens and reqdata
 * fields are written on those threads and read back in handleMsg.
 */
package cn.pelrolio.core.act;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelrolio.core.R;
import cn.pelrolio.core.apphanle.GlobalHandler;
import cn.pelrolio.core.application.MyappAp;
import cn.pelrolio.core.bean.AddressListBean;
import cn.pelrolio.core.bean.ReSaveBean;
import cn.pelrolio.core.bean.TokenBean;
import cn.pelrolio.core.httputils.OkHttp3Util;
import cn.pelrolio.core.httputils.ToastUtil;
import cn.pelrolio.core.listAdpter.AddressListAdpter;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAddressActivity extends AppCompatActivity implements GlobalHandler.HandleMsgListener, View.OnClickListener {

    private String TAG = "MyAddressActivity";

    private Context context;
    private RecyclerView addres_recyclerview;
    private Button addres_bt_add;
    private MyappAp myappAp;
    private GlobalHandler mHandler;
    private GlobalHandler.HandleMsgListener handcontext;
    /**
     * Starts as the application-wide token and is replaced by tokenget before every request; it
     * keeps its old value when the token response cannot be parsed.
     */
    private String tokens = null;
    private AddressListAdpter addressListAdpter;
    /**
     * Rows from the last successful list response; null until the first load succeeds.
     */
    private List<AddressListBean.AddressList> reqdata;
    /**
     * Sent as the userId query parameter when listing and as the userId field when saving.
     */
    private String appuserid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        context=this;

        initview();
        initdate();

    }

    private void initview() {

        addres_recyclerview=findViewById(R.id.addres_recyclerview);
        addres_bt_add=findViewById(R.id.addres_bt_add);
        addres_bt_add.setOnClickListener(this);

    }

    private void initdate() {

        myappAp= (MyappAp) getApplication();
        tokens=myappAp.getAptoken();
        appuserid=myappAp.getAppuserId();

        mHandler=GlobalHandler.getInstance();
        // handcontext is passed to every sendShow call so that results come back to handleMsg with
        // their code in msg.what.
        mHandler.setHandleMsgListener(this);handcontext=this;

        addres_recyclerview.setLayoutManager(new GridLayoutManager(context, 1));
        addressListAdpter=new AddressListAdpter(R.layout.addressitemlayout,context);
        // reqdata is still null at this point, so rows only appear once the request below sends
        // code 71.
        addressListAdpter.setNewInstance(reqdata);
        addres_recyclerview.setAdapter(addressListAdpter);
        myaddress_request();

    }

    private void myaddress_request() {

        // The network calls stay off the main thread, and the result goes back as a message code
        // instead of touching views here.
        new Thread(() -> { //网络请求

            // Runs on this same worker thread before the GET, so the request uses the new token,
            // or the previous one if the fetch failed.
            tokenget();

            String url = getString(R.string.app_url) + "/prod-api/osapi/app/api/getUserAddressListByUserID?userId=" + appuserid;
            String oc = OkHttp3Util.sendByGetUrl(url, tokens);
            Log.e(TAG, "收货地址解析：" + oc);

            // A null body counts as a network error. Otherwise only a parsed code of 200 counts as
            // success; for example, a body with code 401 produces the address-parse-failure toast.
            if (oc == null) {
                GlobalHandler.sendShow(-1, "网络错误", handcontext);
            } else {
                Gson gson = new Gson();
                AddressListBean addressListBean = gson.fromJson(oc, AddressListBean.class);
                if (addressListBean.getCode() == 200) {

                    // Stored in the field before code 71 is sent, so handleMsg binds the new rows.
                    reqdata=addressListBean.getRows();
                    GlobalHandler.sendShow(71, "", handcontext);
                } else {
                    GlobalHandler.sendShow(-1, "地址解析失败", handcontext);
                }
            }
        }).start();

    }

    private void adaddress() {

        AlertDialog.Builder alertdialogbulider= new AlertDialog.Builder(context);
        View viewin=View.inflate(context,R.layout.addresslayout,null);
        ImageView addressly_off=viewin.findViewById(R.id.addressly_off);
        EditText addressly_name=viewin.findViewById(R.id.addressly_name);
        EditText addressly_phone=viewin.findViewById(R.id.addressly_phone);
        EditText addressly_cen=viewin.findViewById(R.id.addressly_cen);
        Button addressly_qd=viewin.findViewById(R.id.addressly_qd);

        alertdialogbulider.setView(viewin);   //填充dialog布局
        alertdialogbulider.create();

        AlertDialog alertdialog=alertdialogbulider.show();   //显示dialogbulider
        alertdialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);  //设置背景透明

        addressly_off.setOnClickListener(view ->{alertdialog.dismiss();});

        addressly_qd.setOnClickListener(view -> {

            String trimname=addressly_name.getText().toString().trim();
            String trimphone=addressly_phone.getText().toString().trim();
            String trimcen=addressly_cen.getText().toString().trim();
            // The trimmed fields are checked in order: name, phone, then detail. A whitespace-only
            // entry counts as empty, and only the first empty field is reported; for example, if
            // both name and phone are blank, only the name message appears.
            if (trimname.isEmpty()){
                GlobalHandler.sendShow(-1,"姓名不能为空",handcontext);
            }else if (trimphone.isEmpty()){
                GlobalHandler.sendShow(-1,"手机号不能为空",handcontext);
            }else if (trimcen.isEmpty()){
                GlobalHandler.sendShow(-1,"地址详情不能为空",handcontext);
            }else {

                new Thread(() -> { //网络请求

                    tokenget();
                    Map<String ,Object> data=new HashMap<>();
                    // hasDefault 1, status 1, type 1 and userPost "10000" are fixed for every new
                    // address; only the name, phone, detail and user id come from the user.
                    data.put("hasDefault",1);
                    data.put("realName",trimname);
                    data.put("status",1);
                    data.put("type",1);
                    data.put("userAddr",trimcen);
                    data.put("userId",appuserid);
                    data.put("userPhone",trimphone);
                    data.put("userPost","10000");

                    Gson gson=new Gson();
                    String dta=gson.toJson(data);

                    String url=getString(R.string.app_url)+"/prod-api/osapi/app/api/postSaveUserAddress";
                    String oc=OkHttp3Util.sendByPostJson_token(url,dta,tokens);
                    Log.e(TAG, "添加地址返回："+oc );
                    // Gson returns null when given a null string, so a failed POST falls into the
                    // saveBean == null branch; a server-side error shows the server's own msg.
                    ReSaveBean saveBean = gson.fromJson(oc, ReSaveBean.class);
                    if (saveBean == null) {
                        GlobalHandler.sendShow(-1, "网络错误", handcontext);
                    } else if (saveBean.getCode() == 200) {
                        GlobalHandler.sendShow(72,"",handcontext);
                    } else {
                        GlobalHandler.sendShow(-1, saveBean.getMsg(), handcontext);
                    }

                }).start();

                // The dialog closes as soon as the thread starts, without waiting for the server;
                // the outcome arrives later as code 72 or -1.
                alertdialog.dismiss();

            }

        });

    }

    /**
     * Makes a blocking POST of a password-grant query to the token endpoint and keeps the parsed
     * access_token, so it must run off the main thread, as both of its callers do.
     */
    private void tokenget() {

        String url=getString(R.string.app_url)+"/prod-api/auth/oauth/token?" +
                "username=api_user&password=YOUR_PASSWORD" +
                "&code=XXXX&uuid=YOUR_UUID" +
                "&client_id=web&client_secret=YOUR_CLIENT_SECRET" +
                "&grant_type=password&scope=server";

        String okk=OkHttp3Util.sendByPostQuery(url);
        Gson gson=new Gson();
        TokenBean tockb=gson.fromJson(okk,TokenBean.class);
        // keep the previous token when the request failed
        if (tockb!=null){
            tokens=tockb.getAccess_token();
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.addres_bt_add){
            adaddress();
        }
    }

    @Override
    public void handleMsg(Message msg) {

        switch (msg.what){
            // The -1 code carries its toast text in msg.obj.
            case  -1:
                showto(msg.obj.toString());
                break;
            case 71 :
                addressListAdpter.setList(reqdata);
                break;
            case 72 :
                showto("地址添加成功");
                // Reloads the list so the new address appears; the reload fetches a token again
                // first.
                myaddress_request();
                break;

        }

    }
    private void showto(String str){
        ToastUtil.showShortToast(context,str);
    }


}
