/*
 * Lets the user bind a room to their account by picking a community, then a building, then a room,
 * each from a list fetched from the server, and then posting the chosen IDs. Each fetch runs on a
 * new thread, refreshes the token, parses the JSON with Gson and reports back through
 * GlobalHandler.sendShow with a code that handleMsg switches on. The three selected-ID fields form
 * a chain: each fetch needs the level above to be chosen, and choosing a higher level clears the
 * ones below. So the final post only proceeds once a room is chosen.
 */
package cn.pelrolio.core.act;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.pelrolio.core.R;
import cn.pelrolio.core.apphanle.GlobalHandler;
import cn.pelrolio.core.application.MyappAp;
import cn.pelrolio.core.bean.CommunityIdBean;
import cn.pelrolio.core.bean.RoomBean;
import cn.pelrolio.core.bean.SqcommBean;
import cn.pelrolio.core.httputils.OkHttp3Util;
import cn.pelrolio.core.httputils.ToastUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddHouseActivity extends AppCompatActivity implements View.OnClickListener, GlobalHandler.HandleMsgListener {
    private String TAG = "AddHouseActivity";
    private Context context;
    private GlobalHandler.HandleMsgListener handcontext;
    private GlobalHandler mHandler;
    private MyappAp myappAp;
    /**
     * Sent with every request; it starts with the application's value and is overwritten by
     * tokenget on worker threads before each call.
     */
    private String tokens = "";
    private String appuserId = "";
    private String communityId = "";

    private LinearLayout addhouse_bk;//返回
    private TextView addhouse_sq;//小区
    private TextView addhouse_louhao;//楼号
    private TextView addhouse_fangjian;//房间
    private Button addhouse_add;//添加

    /**
     * Server results for each level; element i of each list matches entry i of the string array
     * built from it, which the dialogs rely on when mapping the tapped row back to an ID.
     */
    private List<SqcommBean.SqcommData> sqreqdata =new ArrayList<>();
    private List<CommunityIdBean.CommunityIdData> sqlhreqdata = new ArrayList<>();
    private List<RoomBean.RoomData> sqroomreqdata = new ArrayList<>();
    /**
     * Despite the name, these hold the getId values of the chosen community, building and room,
     * not list positions; null means that level is not chosen yet.
     */
    private String sqreqdataindex =null;
    private String sqlhreqdataindex =null;
    private String sqroomreqdataindex =null;
    /**
     * Display names shown in the picker dialogs, rebuilt whenever the matching list is fetched.
     */
    private String[] sqstrlist;
    private String[] sqlhstrlist;
    private String[] sqroomstrlist;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_add_house);
        initview();
        initdata();
    }

    private void initview(){
        addhouse_bk = findViewById(R.id.addhouse_bk);
        addhouse_sq = findViewById(R.id.addhouse_sq);//小区
        addhouse_louhao = findViewById(R.id.addhouse_louhao);//楼号
        addhouse_fangjian = findViewById(R.id.addhouse_fangjian);//房间
        addhouse_add = findViewById(R.id.addhouse_add);//添加

        addhouse_bk.setOnClickListener(this);
        addhouse_sq.setOnClickListener(this);
        addhouse_louhao.setOnClickListener(this);
        addhouse_fangjian.setOnClickListener(this);
        addhouse_add.setOnClickListener(this);
    }

    private void initdata(){
        myappAp = (MyappAp) getApplication();
        tokens = myappAp.getAptoken();
        appuserId = myappAp.getAppuserId();
        communityId = myappAp.getCommunityId();

        // Registers this activity with the shared GlobalHandler instance so the messages sent
        // below reach handleMsg here.
        mHandler = GlobalHandler.getInstance();
        mHandler.setHandleMsgListener(this);
        handcontext = this;

        // The community list is fetched once at start; building and room lists are fetched only
        // when their fields are tapped.
        requexq();
    }


    private void requexq(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs before the GET so the request below uses whatever token tokenget leaves in
                // the field.
                tokenget();

                String postinfo = OkHttp3Util.sendByGetUrl(getString(R.string.app_url)+"/prod-api/osapi/app/api/getCurrentCommunityList",tokens);
                Log.e(TAG, "小区list查询："+postinfo);
                // A null response is treated as a network failure, and only a toast is shown.
                if (postinfo==null){
                    GlobalHandler.sendShow(-1,"网络错误",handcontext);
                }else {
                    SqcommBean sqcommBean = new Gson().fromJson(postinfo,SqcommBean.class);
                    if (sqcommBean.getCode()==200){
                        sqreqdata = sqcommBean.getData();
                        int pdsize = sqreqdata.size();
                        // With zero communities, sqstrlist is not reallocated and keeps its
                        // previous value, which is null on first load.
                        if (pdsize!=0){
                            sqstrlist = new String[pdsize];
                            for (int i = 0; i < pdsize; i++) {
                                sqstrlist[i] = ""+sqreqdata.get(i).getUname();
                            }
                        }
                        // Code 131 marks the list as ready; handleMsg has no case for it, so the
                        // community picker opens only when the user taps that field.
                        GlobalHandler.sendShow(131,"",handcontext);
                    }else {
                        GlobalHandler.sendShow(-1,"小区列表错误",handcontext);
                    }
                }
            }
        }).start();
    }

    /**
     * Needs a community to be chosen, then fetches that community's buildings and, on code 200,
     * asks handleMsg through code 132 to open the building picker.
     */
    private void listlp(){//查询单元楼盘
        if (sqreqdataindex ==null){
            GlobalHandler.sendShow(-1,"需选择小区",handcontext);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                tokenget();
                // The chosen community ID goes in the query string; for example, a community whose
                // getId returns 12 produces ...?communityId=12.
                String postinfo = OkHttp3Util.sendByGetUrl(getString(R.string.app_url)+"/prod-api/osapi/app/api/getCurrentBuildingByCommunityIdList?communityId="+sqreqdataindex,tokens);
                Log.e(TAG, "楼盘单元门查询："+postinfo);
                if (postinfo==null){
                    GlobalHandler.sendShow(-1,"网络错误",handcontext);
                }else {
                    CommunityIdBean communityIdBean = new Gson().fromJson(postinfo,CommunityIdBean.class);
                    if (communityIdBean.getCode()==200){
                        sqlhreqdata = communityIdBean.getData();
                        int pdsize = sqlhreqdata.size();
                        sqlhstrlist = new String[pdsize];//无数据时清空上次的列表
                        if (pdsize!=0){
                            for (int i = 0; i < pdsize; i++) {
                                sqlhstrlist[i] = ""+sqlhreqdata.get(i).getName();
                            }
                        }
                        // Code 132 makes handleMsg call listclsqlh with the freshly built names.
                        GlobalHandler.sendShow(132,"",handcontext);
                    }else {
                        GlobalHandler.sendShow(-1,"小区楼号错误",handcontext);
                    }
                }
            }
        }).start();
    }

    /**
     * Same pattern one level down: needs a building, fetches its rooms and signals code 133 so
     * handleMsg opens the room picker.
     */
    private void listroom(){
        if (sqlhreqdataindex ==null){
            GlobalHandler.sendShow(-1,"需选择楼号和单元",handcontext);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                tokenget();
                String postinfo = OkHttp3Util.sendByGetUrl(getString(R.string.app_url)+"/prod-api/osapi/app/api/getCurrentRoomByBuildingIdList?buildingId="+sqlhreqdataindex,tokens);
                Log.e(TAG, "房间查询："+postinfo);
                if (postinfo==null){
                    GlobalHandler.sendShow(-1,"网络错误",handcontext);
                }else {
                    RoomBean roomBean = new Gson().fromJson(postinfo,RoomBean.class);
                    if (roomBean.getCode()==200){
                        sqroomreqdata = roomBean.getData();
                        int pdsize = sqroomreqdata.size();
                        sqroomstrlist = new String[pdsize];//无数据时清空上次的列表
                        if (pdsize!=0){
                            for (int i = 0; i < pdsize; i++) {
                                sqroomstrlist[i] = ""+sqroomreqdata.get(i).getName();
                            }
                        }
                        // Code 133 makes handleMsg call listclsqroom.
                        GlobalHandler.sendShow(133,"",handcontext);
                    }else {
                        GlobalHandler.sendShow(-1,"单元房间错误",handcontext);
                    }
                }
            }
        }).start();
    }

    /**
     * Only the room is checked here, because choosing a community or building clears the levels
     * below it, so a non-null room implies all three are set.
     */
    private void addbandingroom(){
        if (sqroomreqdataindex ==null){
            GlobalHandler.sendShow(-1,"需完善信息",handcontext);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                tokenget();
                // The body carries the user and the three picked IDs; communityId here is the
                // dialog choice, not the communityId field read from the application.
                Map<String,Object> hashMap = new HashMap<>();
                hashMap.put("userId", appuserId);
                hashMap.put("communityId", sqreqdataindex);
                hashMap.put("buildingId", sqlhreqdataindex);
                hashMap.put("roomId", sqroomreqdataindex);
                String claimedroomusermap = new Gson().toJson(hashMap);

                String postinfo = OkHttp3Util.sendByPostJson_token(getString(R.string.app_url)+"/prod-api/osapi/app/api/postSaveCurrentAppHouse", claimedroomusermap,tokens);
                Log.e(TAG, "添加绑定房间："+postinfo);
                // Success is judged by the response text containing the server's success phrase,
                // not by a status code; anything else, null included, is reported as a failure.
                if (postinfo!=null && postinfo.contains("保存成功")){
                    GlobalHandler.sendShow(-1,"绑定房间成功",handcontext);
                    // After the success toast, code 134 makes handleMsg open MyHouseActivity and
                    // finish this screen.
                    GlobalHandler.sendShow(134,"绑定房间成功",handcontext);
                }else {
                    GlobalHandler.sendShow(-1,"添加房间失败",handcontext);
                }
            }
        }).start();
    }

    /**
     * Opens a single-choice dialog of community names with row 0 pre-checked; the selection
     * changes only when a row is tapped, so closing the dialog without tapping keeps the previous
     * choice.
     */
    private void listclsq(){
        AlertDialog.Builder listDialog =
                new AlertDialog.Builder(context);
        listDialog.setSingleChoiceItems(sqstrlist, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //which 为所选的列表项的索引，从0开始
                sqreqdataindex = sqreqdata.get(which).getId();
                addhouse_sq.setText(sqstrlist[which]);
                sqlhreqdataindex = null;//换小区后重选楼号和房间
                sqroomreqdataindex = null;
                addhouse_louhao.setText("请选择楼号和单元");
                addhouse_fangjian.setText("请选择房间");
                dialog.dismiss();
            }
        });
        listDialog.show();
    }
    /**
     * Building picker, opened from handleMsg after listlp succeeds; tapping a row stores that
     * building's ID and resets the room.
     */
    private void listclsqlh(){
        AlertDialog.Builder listDialog =
                new AlertDialog.Builder(context);
        listDialog.setSingleChoiceItems(sqlhstrlist, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //which 为所选的列表项的索引，从0开始
                sqlhreqdataindex = sqlhreqdata.get(which).getId();
                addhouse_louhao.setText(sqlhstrlist[which]);
                sqroomreqdataindex = null;//换楼号后重选房间
                addhouse_fangjian.setText("请选择房间");
                dialog.dismiss();
            }
        });
        listDialog.show();
    }
    /**
     * Room picker, opened from handleMsg after listroom succeeds; the stored room ID is what lets
     * addbandingroom proceed.
     */
    private void listclsqroom(){
        AlertDialog.Builder listDialog =
                new AlertDialog.Builder(context);
        listDialog.setSingleChoiceItems(sqroomstrlist, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //which 为所选的列表项的索引，从0开始
                sqroomreqdataindex = sqroomreqdata.get(which).getId();
                addhouse_fangjian.setText(sqroomstrlist[which]);
                dialog.dismiss();
            }
        });
        listDialog.show();
    }


    /**
     * Called at the start of every worker-thread request; it replaces tokens with the result of
     * TokenGet.fetch, which receives the current value.
     */
    private void tokenget(){
        tokens = TokenGet.fetch(this, tokens);//请求失败时沿用原token
        Log.e(TAG, "toKEN数据");
    }

    @Override
    public void onClick(View v) {
        // Tapping the building or room field starts a fetch instead of opening a dialog directly;
        // the dialog appears when the matching 132 or 133 message arrives.
        switch (v.getId()){
            case R.id.addhouse_bk:
                finish();
                break;
            case R.id.addhouse_sq:
                listclsq();
                break;
            case R.id.addhouse_louhao:
                listlp();
                break;
            case R.id.addhouse_fangjian:
                listroom();
                break;
            case R.id.addhouse_add:
                addbandingroom();
                break;
        }
    }

    @Override
    public void handleMsg(Message msg) {
        // -1 shows msg.obj as a toast; 132 and 133 open the building and room pickers; 134 follows
        // a successful binding.
        switch (msg.what){
            case -1:
                showto(msg.obj.toString());
                break;
            case 132:
                listclsqlh();
                break;
            case 133:
                listclsqroom();
                break;
            case 134:
                startActivity(new Intent(context,MyHouseActivity.class));
                finish();
                break;
        }
    }

    private void showto(String msg){
        ToastUtil.showShortToast(context,msg);
    }

}
