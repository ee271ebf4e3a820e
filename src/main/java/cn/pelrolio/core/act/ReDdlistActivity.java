/*
 * Shows the current user's repair orders as a paged list, filtered by one of five status tabs.
 * Each load runs on a background thread: it refreshes the token, sends a GET with page, page size,
 * user id and type, and parses the JSON. The result is reported as a message code through
 * GlobalHandler to handleMsg, which updates the adapter. A pull-to-refresh or a tab click resets
 * page to 1, and the adapter's load-more callback asks for the next page. reqdata carries the
 * parsed rows from the worker thread to myreddlist_req_end, and page advances only after a
 * non-empty page is shown.
 */
package cn.pelrolio.core.act;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pelrolio.core.R;
import cn.pelrolio.core.apphanle.GlobalHandler;
import cn.pelrolio.core.application.MyappAp;
import cn.pelrolio.core.bean.ReDdlistBean;
import cn.pelrolio.core.httputils.OkHttp3Util;
import cn.pelrolio.core.httputils.ToastUtil;
import cn.pelrolio.core.listAdpter.MyReDdlistAdpter;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ReDdlistActivity extends AppCompatActivity implements View.OnClickListener , GlobalHandler.HandleMsgListener{

    private LinearLayout reddlist_bk;//返回
    private LinearLayout reddlist_dfp;//待分配
    private LinearLayout reddlist_daijs;//待接收
    private LinearLayout reddlist_daiqr;//待确认
    private LinearLayout reddlist_daizf;//待支付
    private LinearLayout reddlist_daiwc;//待完成
    private TextView reddlist_dfptv;//待分配
    private TextView reddlist_daijstv;//待接收
    private TextView reddlist_daiqrtv;//待确认
    private TextView reddlist_daizftv;//待支付
    private TextView reddlist_daiwctv;//待完成

    private SwipeRefreshLayout reddlist_SwipeRefreshLayout;//下拉
    private RecyclerView reddlist_recyclerview;//列表

    private Context context=null;
    private String TAG = "ReDdlistActivity";
    private MyappAp myappAp = null;
    private String tokens="";
    private String appuserId = "";
    private GlobalHandler mHandler = null;
    private GlobalHandler.HandleMsgListener handcontext = null;
    private MyReDdlistAdpter myreDdlistAdpter = null;
    /**
     * Backing list given to the adapter through setNewInstance; setList and addData then change
     * what the adapter shows.
     */
    private List<ReDdlistBean.ReDdlistData> reddlistBeans = new ArrayList<>();//app用的
    /**
     * Rows from the most recent non-empty response, replaced on each success and read by
     * myreddlist_req_end.
     */
    private List<ReDdlistBean.ReDdlistData> reqdata = new ArrayList<>();//请求回来的
    /**
     * One-based number of the next page to request.
     */
    private int page =1;
    private int page_size = 10;
    /**
     * Status filter sent as the type query parameter; onClick sets it to 0 through 4, and the
     * default 0 matches the first tab highlighted in initview.
     */
    private int type = 0;
    /**
     * viewcljv is the tab label currently highlighted and viewclik the one just tapped; tvColor
     * swaps their colours.
     */
    private TextView viewcljv = null;
    private TextView viewclik = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_re_ddlist);
        context =this;
        initview();
        initdata();
    }

    private void initview() {
        reddlist_bk = findViewById(R.id.reddlist_bk);
        reddlist_dfp = findViewById(R.id.reddlist_dfp);
        reddlist_daijs = findViewById(R.id.reddlist_daijs);
        reddlist_daiqr = findViewById(R.id.reddlist_daiqr);
        reddlist_daizf = findViewById(R.id.reddlist_daizf);
        reddlist_daiwc = findViewById(R.id.reddlist_daiwc);
        reddlist_dfptv = findViewById(R.id.reddlist_dfptv);
        reddlist_daijstv = findViewById(R.id.reddlist_daijstv);
        reddlist_daiqrtv = findViewById(R.id.reddlist_daiqrtv);
        reddlist_daizftv = findViewById(R.id.reddlist_daizftv);
        reddlist_daiwctv = findViewById(R.id.reddlist_daiwctv);
        reddlist_SwipeRefreshLayout = findViewById(R.id.reddlist_SwipeRefreshLayout);
        reddlist_recyclerview = findViewById(R.id.reddlist_recyclerview);

        reddlist_bk.setOnClickListener(this);
        reddlist_dfp.setOnClickListener(this);
        reddlist_daijs.setOnClickListener(this);
        reddlist_daiqr.setOnClickListener(this);
        reddlist_daizf.setOnClickListener(this);
        reddlist_daiwc.setOnClickListener(this);
        // Starts the highlight bookkeeping on the first tab so that it agrees with type 0.
        viewcljv = reddlist_dfptv;
    }

    private void initdata() {
        myappAp = (MyappAp) getApplication();
        tokens = myappAp.getAptoken();
        appuserId = myappAp.getAppuserId();

        mHandler = GlobalHandler.getInstance();
        // Registers this activity so that codes sent from worker threads with handcontext reach
        // handleMsg.
        mHandler.setHandleMsgListener(ReDdlistActivity.this);
        handcontext = this;
        reddlist_recyclerview.setLayoutManager(new GridLayoutManager(context,1));
        //适配器
        myreDdlistAdpter = new MyReDdlistAdpter(R.layout.reddlistitemlayout,context);
        myreDdlistAdpter.setNewInstance(reddlistBeans);
        //设置适配器给RecyclerView
        reddlist_recyclerview.setAdapter(myreDdlistAdpter);
        veabove(myreDdlistAdpter);
        veunder(myreDdlistAdpter);

        // First load: page 1, type 0.
        rereintdata();
    }

    private void rereintdata() {
        // Copies into locals because the Runnable needs effectively final values, and this fixes
        // the URL at call time. If page is 3 here, a tab click that resets page to 1 before the
        // thread runs still leaves this request at pageNum=3.
        int srarpage = page;
        int srarpage_size = page_size;
        int srartype = type;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Refreshes tokens before the GET so the request sends the updated token.
                tokenget();
                String urlpath = getString(R.string.app_url) + "/prod-api/osapi/app/api/getOwnerReqairMapperByUserIdList?pageNum="+srarpage+"&pageSize="+srarpage_size+"&userId=" + appuserId + "&type=" + srartype;
                String ykdata = OkHttp3Util.sendByGetUrl(urlpath,tokens);
                Log.e(TAG, "查询维修订单："+ykdata );
                // A null body is reported as code -1, which shows a toast and marks the load-more
                // as failed.
                if (ykdata==null){
                    GlobalHandler.sendShow(-1,"网络错误",handcontext);
                    return;
                }
                Gson gson =  new Gson();
                ReDdlistBean reDdlistBean = gson.fromJson(ykdata, ReDdlistBean.class);
                if (reDdlistBean.getCode()==200){//成功
                    // An empty page sends 151 and leaves reqdata and page unchanged.
                    if (reDdlistBean.getData().size()==0) {
                        GlobalHandler.sendShow(151, "", handcontext);
                        return;
                    }
                    // reqdata is assigned before 152 is sent so that the handler applies this
                    // page's rows.
                    reqdata = reDdlistBean.getData();
                    GlobalHandler.sendShow(152, "", handcontext);
                }else {//失败
                    GlobalHandler.sendShow(-1,"报修解析异常",handcontext);
                }
            }
        }).start();
    }

    //往下加载
    private void veunder(MyReDdlistAdpter myddAdpter) {
        //上拉加载更多
        myddAdpter.getLoadMoreModule().setAutoLoadMore(true);//开启自动加载更多
        myddAdpter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        //加载更多执行的操作
        myddAdpter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Stops the pull-to-refresh spinner. The request uses the page already advanced by
                // the last myreddlist_req_end.
                reddlist_SwipeRefreshLayout.setRefreshing(false);
                myddAdpter.getLoadMoreModule().setEnableLoadMore(true);
                rereintdata();
            }
        });
    }

    //往上刷新
    private void veabove(final MyReDdlistAdpter myddAdpter) {
        reddlist_SwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Blocks load-more while page 1 reloads, so a scroll cannot fetch a later page at
                // the same time. It is re-enabled by myreddlist_req_end or by the -1 and 151
                // branches of handleMsg.
                myddAdpter.getLoadMoreModule().setEnableLoadMore(false);
                page = 1;
                rereintdata();
            }
        });
    }

    private void myreddlist_req_end() {
        reddlist_SwipeRefreshLayout.setRefreshing(false);
        myreDdlistAdpter.getLoadMoreModule().setEnableLoadMore(true);
        // Page 1 (after a refresh or a tab switch) replaces the list; later pages are appended.
        if (page == 1) {
            myreDdlistAdpter.setList(reqdata);
        } else {
            myreDdlistAdpter.addData(reqdata);
        }
        // With page_size 10, a page of 7 rows calls loadMoreEnd and further loading stops. A page
        // of 10 calls loadMoreComplete, so scrolling can load again.
        if(reqdata.size() < page_size) {
            //不足一页，没有更多数据
            myreDdlistAdpter.getLoadMoreModule().loadMoreEnd();
        }else{
            myreDdlistAdpter.getLoadMoreModule().loadMoreComplete();
        }
        // Advanced only after a page is shown. After the first page, page goes from 1 to 2, and
        // the next load-more asks for pageNum=2.
        page++;
    }



    /**
     * Does nothing when the tapped tab is already highlighted; otherwise it colours the new label
     * blue and the old one black, then records the new one. It relies on onClick setting viewclik
     * before sending 153.
     */
    private void tvColor() {
        if (viewcljv==viewclik){
            return;
        }
        viewclik.setTextColor(Color.BLUE);
        viewcljv.setTextColor(Color.BLACK);
        viewcljv = viewclik;
    }

    //token获取
    private void tokenget() {
        // TokenGet.fetch receives the current token and returns the token to use.
        tokens = TokenGet.fetch(this, tokens);//请求失败时沿用原token
        Log.e(TAG, "toKEN数据");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.reddlist_bk://返回
                finish();
                break;
            case R.id.reddlist_dfp://待分配
                // Every tab case follows the same order: record the label, send 153 to recolour
                // through the handler, reset to page 1, set the type, and reload. For example,
                // tapping reddlist_daiqr loads page 1 with type=2.
                viewclik = reddlist_dfptv;
                GlobalHandler.sendShow(153,"",handcontext);
                page = 1;
                type = 0;
                rereintdata();
                break;
            case R.id.reddlist_daijs://待接收
                viewclik = reddlist_daijstv;
                GlobalHandler.sendShow(153,"",handcontext);
                page = 1;
                type = 1;
                rereintdata();
                break;
            case R.id.reddlist_daiqr://待确认
                viewclik = reddlist_daiqrtv;
                GlobalHandler.sendShow(153,"",handcontext);
                page = 1;
                type = 2;
                rereintdata();
                break;
            case R.id.reddlist_daizf://待支付
                viewclik = reddlist_daizftv;
                GlobalHandler.sendShow(153,"",handcontext);
                page = 1;
                type = 3;
                rereintdata();
                break;
            case R.id.reddlist_daiwc://待完成
                viewclik = reddlist_daiwctv;
                GlobalHandler.sendShow(153,"",handcontext);
                page = 1;
                type = 4;
                rereintdata();
                break;
        }
    }

    @Override
    public void handleMsg(@NonNull Message msg) {
        switch (msg.what){
            // Also stops both loading indicators, so the list can be refreshed or retried.
            case -1://弹框消息，列表请求失败
                showto(msg.obj.toString());
                reddlist_SwipeRefreshLayout.setRefreshing(false);
                myreDdlistAdpter.getLoadMoreModule().setEnableLoadMore(true);
                myreDdlistAdpter.getLoadMoreModule().loadMoreFail();
                break;
            case 151://无数据
                // On page 1 the list is cleared, so an empty tab does not keep showing the
                // previous tab's rows. On later pages the rows already shown stay, and loading
                // simply ends.
                if (page == 1) {
                    myreDdlistAdpter.setList(null);//所选分类无报修
                }
                reddlist_SwipeRefreshLayout.setRefreshing(false);
                myreDdlistAdpter.getLoadMoreModule().setEnableLoadMore(true);
                myreDdlistAdpter.getLoadMoreModule().loadMoreEnd();
                break;
            case 152://有数据
                // Applies reqdata and advances page.
                myreddlist_req_end();
                break;
            case 153://切换
                tvColor();
                break;
        }
    }

    //提示框
    private void showto(String toast) {
        ToastUtil.showShortToast(context,toast);
    }
}
