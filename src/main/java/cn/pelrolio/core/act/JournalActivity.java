/*
 * Shows the signed-in user's work journal as a paged list, lets the user open an entry in a
 * read-only dialog, and lets the user write a new entry in a form dialog. Each network call runs
 * on a new worker thread that first refreshes the token, then calls the server and posts a message
 * code through the shared GlobalHandler to handleMsg on this activity. The rows of a fetched page
 * pass from the worker to the handler through the reqdata field. The field page holds the next
 * page to request: pull-to-refresh and a successful save set it back to 1, and each non-empty page
 * moves it forward by one.
 */
package cn.pelrolio.core.act;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pelrolio.core.R;
import cn.pelrolio.core.apphanle.GlobalHandler;
import cn.pelrolio.core.application.MyappAp;
import cn.pelrolio.core.bean.JourAddBean;
import cn.pelrolio.core.bean.JournalBean;
import cn.pelrolio.core.bean.TokenBean;
import cn.pelrolio.core.httputils.OkHttp3Util;
import cn.pelrolio.core.httputils.ToastUtil;
import cn.pelrolio.core.listAdpter.JournalAdpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JournalActivity extends AppCompatActivity implements GlobalHandler.HandleMsgListener, View.OnClickListener {
    private  String TAG = "JournalActivity";
    private Context context;
    private TextView jouranl_username,jouranl_dpname,jouranl_eidjou;
    private SwipeRefreshLayout Journal_SwipeRefreshLayout;
    private RecyclerView Journal_recyclerview;
    /**
     * tokens is first read from the application object, then replaced by tokenget before every
     * request; the other strings are the user and department values sent with each request.
     */
    private String deptId,appuserName,sysuserId,tokens= null,deptName,sysNickName;
    private MyappAp myappAp;
    private GlobalHandler mHandler;
    private GlobalHandler.HandleMsgListener handcontext;
    /**
     * journalBeans becomes the adapter's backing list through setNewInstance, so later setList and
     * addData calls change what the list shows.
     */
    private List<JournalBean.JournalData> journalBeans = new ArrayList<>();
    /**
     * Written by the worker thread before it sends code 12, and read by journal_req_end once that
     * message arrives.
     */
    private List<JournalBean.JournalData> reqdata = new ArrayList<>();
    private JournalAdpter journalAdpter = null;
    /**
     * page is 1-based; page_size is both the pageSize sent to the server and the row count below
     * which a page counts as the last one.
     */
    private  int page =1,page_size =10;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journal);
        context = this;
        // initview must run first, because initdata writes text into these views and attaches the
        // adapter to the RecyclerView.
        initview();
        initdata();
    }


    private void initdata() {
        myappAp = (MyappAp) getApplication();
        tokens = myappAp.getAptoken();
        deptId = myappAp.getDeptId();
        deptName = myappAp.getDeptName();
        sysuserId = myappAp.getSysUserId();
        appuserName = myappAp.getAppuserName();
        sysNickName = myappAp.getSysNickName();
        mHandler = GlobalHandler.getInstance();
        // Binds the single shared handler to this activity, so messages sent with handcontext
        // reach handleMsg here.
        mHandler.setHandleMsgListener(this);
        handcontext = this;
        jouranl_dpname.setText(deptName);
        jouranl_username.setText(sysNickName);
        Journal_recyclerview.setLayoutManager(new GridLayoutManager(context,1));
        journalAdpter = new JournalAdpter(R.layout.journallistlayout,context);
        journalAdpter.setNewInstance(journalBeans);
        Journal_recyclerview.setAdapter(journalAdpter);
        veabove(journalAdpter);
        veunder(journalAdpter);
        journalAdpter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which holds every page loaded so
                // far.
                JournalBean.JournalData journalData = (JournalBean.JournalData) adapter.getData().get(position);
                yuedijo(journalData);
            }
        });
        // The first load uses page 1.
        journal_request();
    }
    private void veunder(JournalAdpter journalAdpter) {
        // Load-more fires by itself when the list is scrolled to its end, but not when the first
        // page does not fill the screen.
        journalAdpter.getLoadMoreModule().setAutoLoadMore(true);
        journalAdpter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        journalAdpter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Stops any refresh spinner, so a refresh and a load-more are not both shown; the
                // request uses the current value of page.
                Journal_SwipeRefreshLayout.setRefreshing(false);
                journalAdpter.getLoadMoreModule().setEnableLoadMore(true);


                journal_request();
            }
        });
    }

    private void veabove(JournalAdpter journalAdpter) {
        Journal_SwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off while a refresh runs, so the two cannot request at
                // once; the handlers for codes 11, 12 and 14 switch it back on.
                journalAdpter.getLoadMoreModule().setEnableLoadMore(false);
                page=1;
                journal_request();
            }
        });
    }

    private void initview() {
        Journal_recyclerview = findViewById(R.id.Journal_recyclerview);
        Journal_SwipeRefreshLayout = findViewById(R.id.Journal_SwipeRefreshLayout);
        jouranl_username = findViewById(R.id.jouranl_username);
        jouranl_dpname = findViewById(R.id.jouranl_dpname);
        jouranl_eidjou = findViewById(R.id.jouranl_eidjou);jouranl_eidjou.setOnClickListener(this);
    }
    private void journal_request() {
        // page and page_size are copied at call time, so the worker sends the values current when
        // the request began. For example, page 3 sends pageNum=3 and pageSize=10.
        final  int   srarpage =page,srarpage_size =page_size;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The token is fetched on this worker thread before each list request; if no token
                // response arrives, the last token is kept.
                tokenget();
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("deptId",deptId);
                stringMap.put("appuserName",appuserName);
                stringMap.put("pageNum",srarpage+"");
                stringMap.put("pageSize",srarpage_size+"");
                String re = OkHttp3Util.sendByGeturl_mapstr_token(getString(R.string.app_url) + "/prod-api/system/appApi/EmpLogInfo/ByUserName",stringMap,tokens);
                // Result codes for handleMsg: 12 when rows came back, 11 for an empty page, 14
                // with a message for a server error code or no response.
                if (re!=null){
                    JournalBean journalBean = new Gson().fromJson(re, JournalBean.class);
                    if (journalBean.getCode()==200){
                        List<JournalBean.JournalData> rows = journalBean.getRows();
                        if (rows.size()!=0){
                            reqdata =rows;
                            GlobalHandler.sendShow(12, "", handcontext);
                        }else{
                            GlobalHandler.sendShow(11, "", handcontext);
                        }
                    }else {
                        GlobalHandler.sendShow(14,"日志解析异常", handcontext);
                    }
                }else{
                    GlobalHandler.sendShow(14,"网络或服务器异常", handcontext);
                }
            }
        }).start();

    }
    /**
     * Runs on the handler after code 12. Page 1 replaces the whole list, while later pages are
     * appended. A page shorter than page_size ends paging: with page_size 10, a page of 7 rows
     * calls loadMoreEnd, and a page of 10 calls loadMoreComplete so the next scroll asks for page
     * + 1.
     */
    private void journal_req_end() {
        Journal_SwipeRefreshLayout.setRefreshing(false);
        journalAdpter.getLoadMoreModule().setEnableLoadMore(true);
        if (page==1){
            journalAdpter.setList(reqdata);
        }else{
            journalAdpter.addData(reqdata);
        }
        if (reqdata.size()<page_size){
            journalAdpter.getLoadMoreModule().loadMoreEnd();
        }else{
            journalAdpter.getLoadMoreModule().loadMoreComplete();
        }
        // page only moves forward after a page has been shown, so a failed or empty request leaves
        // it where it is.
        page++;
    }
    /**
     * Builds the new-entry dialog, with the title filled in from the user's nickname and today's
     * date in the given pattern. The save request runs on its own worker thread.
     */
    private void goedijo() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = View.inflate(context, R.layout.addjourlayout, null);
        EditText jortit = view.findViewById(R.id.addjouly_tv);
        EditText jorcen = view.findViewById(R.id.addjouly_cen);
        Button qd = view.findViewById(R.id.addjouly_qd);
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd");
        String format = simpleDateFormat.format(date);
        jortit.setText("APP-"+sysNickName+"-"+format+"工作日志");
        builder.setView(view);
        builder.create();
        // show() both builds and shows the dialog and returns it; that returned dialog is the one
        // dismissed after saving.
        AlertDialog dialog = builder.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jortitstr = jortit.getText().toString().trim();
                String jorcenstr = jorcen.getText().toString().trim();
                // The title is checked before the content, so only the first empty field is
                // reported, and the dialog stays open.
                if (jortitstr.isEmpty()){
                    showto("日志标题不能为空");
                }else if (jorcenstr.isEmpty()){
                    showto("日志内容不能为空");
                }else{
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            tokenget();
                            Map<String,String> stringMap = new HashMap<>();
                            stringMap.put("deptId",deptId);
                            stringMap.put("deptName",deptName);
                            stringMap.put("appuserId",sysuserId);
                            stringMap.put("title",jortitstr);
                            stringMap.put("centont",jorcenstr);
                            stringMap.put("appuserName",appuserName);
                            stringMap.put("userId",sysuserId);
                            // status and logType are always sent as "0".
                            stringMap.put("status","0");
                            stringMap.put("logType","0");
                            // The map is sent as one flat JSON object as the POST body.
                            String jjson = new Gson().toJson(stringMap);
                          String re=  OkHttp3Util.sendByPostJson_token(getString(R.string.app_url) + "/prod-api/system/appApi/EmpLogInfo/Save",jjson,tokens);
                            if (re!=null){
                                JourAddBean jourAddBean = new Gson().fromJson(re, JourAddBean.class);
                                if (jourAddBean.getCode()==200){
                                    // Code 13 shows the server's message and then reloads the list
                                    // from page 1, so the new entry appears.
                                    GlobalHandler.sendShow(13, jourAddBean.getMsg(), handcontext);
                                }else {
                                    GlobalHandler.sendShow(-1,jourAddBean.getMsg(), handcontext);
                                }
                            }else {
                                GlobalHandler.sendShow(-1,"网络或服务器异常", handcontext);
                            }
                        }
                    }).start();

                    // The dialog closes as soon as the worker starts, without waiting for the
                    // result; the outcome arrives later as a toast.
                    dialog.dismiss();
                }
            }
        });

    }


    /**
     * Read-only view of one entry; the content text scrolls inside its TextView through
     * ScrollingMovementMethod.
     */
    private void yuedijo(JournalBean.JournalData journalData) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = View.inflate(context, R.layout.yuejourlayout, null);
        TextView yuejouly_tv = view.findViewById(R.id.yuejouly_tv);
        TextView yuejouly_cen = view.findViewById(R.id.yuejouly_cen);
        Button qd = view.findViewById(R.id.yuejouly_qd);
       yuejouly_tv.setText(journalData.getTitle());
       yuejouly_cen.setText(journalData.getCentont());
       yuejouly_cen.setMovementMethod(ScrollingMovementMethod.getInstance());

        builder.setView(view);
        builder.create();
        AlertDialog dialog = builder.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Makes a blocking POST to the token endpoint with the login values in the query string, so it
     * is only called from worker threads. Gson returns null for a null string, so a failed call
     * leaves tokens unchanged.
     */
    private void tokenget() {
        String re = OkHttp3Util.sendByPostQuery(getString(R.string.app_url) + "/prod-api/auth/oauth/token?username=YOUR_API_USERNAME&password=YOUR_API_PASSWORD&code=XXXX&uuid=YOUR_UUID&client_id=web&client_secret=YOUR_CLIENT_SECRET&grant_type=password&scope=server");
        Log.e(TAG,"toKEN数据"+(re != null));
        Gson gson =new Gson();
        TokenBean tokenBean = gson.fromJson(re, TokenBean.class);
        // keep the previous token when no token response arrived
        if (tokenBean != null) {
            tokens = tokenBean.getAccess_token();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.jouranl_eidjou:
                goedijo();
                break;
            default:break;
        }
    }

    @Override
    public void handleMsg(Message msg) {
        // Runs on the handler with the codes that the worker threads send.
        switch (msg.what) {
            case -1:
                showto(msg.obj.toString());
                break;
            case 11:
                // An empty first page (after a refresh or a reload) clears the list; an empty
                // later page keeps the rows already shown.
                if (page==1){
                    journalAdpter.setList(null);//刷新后无日志
                }
                Journal_SwipeRefreshLayout.setRefreshing(false);
                journalAdpter.getLoadMoreModule().setEnableLoadMore(true);
                // loadMoreEnd stops further auto-loading until a refresh turns load-more back on.
                journalAdpter.getLoadMoreModule().loadMoreEnd();

                break;
            case 12:
                journal_req_end();
                break;
            case 13:
                showto(msg.obj.toString());
                // Reload from the first page after a successful save.
                page=1;
                journal_request();
                break;
            case 14://列表请求失败
                showto(msg.obj.toString());
                Journal_SwipeRefreshLayout.setRefreshing(false);
                journalAdpter.getLoadMoreModule().setEnableLoadMore(true);
                // loadMoreFail leaves page unchanged, so a retry asks for the same page again.
                journalAdpter.getLoadMoreModule().loadMoreFail();
                break;
            default: break;
        }
    }
    private void showto(String msg) {
        ToastUtil.showShortToast(context,msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(null);
    }
}
