/*
 * Lists the user's shop orders with pull-to-refresh, automatic paging and six filter tabs: all,
 * plus types 0 to 4. Every tab click, refresh or load-more goes through readintdata. It snapshots
 * page, page_size and type, then fetches a token and the order page on a background thread and
 * reports back with GlobalHandler codes. handleMsg turns those codes into adapter updates: 92
 * fills or appends the page and advances page, 91 ends paging or clears the list on page 1, -1
 * reports failure, and 93 moves the highlight to the clicked tab. page, type, typefb and reqdata
 * are shared between the click handlers, the worker thread and handleMsg.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pelrolio.core.R;
import cn.pelrolio.core.apphanle.GlobalHandler;
import cn.pelrolio.core.application.MyappAp;
import cn.pelrolio.core.bean.ShopDdBean;
import cn.pelrolio.core.bean.TokenBean;
import cn.pelrolio.core.httputils.OkHttp3Util;
import cn.pelrolio.core.httputils.ToastUtil;
import cn.pelrolio.core.listAdpter.MyDdlistAdpter;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MyDdlistActivity extends AppCompatActivity implements View.OnClickListener, GlobalHandler.HandleMsgListener {

    private String TAG="MyDdlistActivity";

    private Context context;
    private LinearLayout ddlist_bk, ddlist_all, ddlist_daifk, ddlist_daifh,
            ddlist_daish, ddlist_daipl, ddlist_yiwc;
    private TextView ddlist_alltv, ddlist_daifktv, ddlist_daifhtv,
            ddlist_daishtv, ddlist_daipltv, ddlist_yiwctv;
    private SwipeRefreshLayout ddlist_SwipeRefreshLayout;
    private RecyclerView ddlist_recyclerview;

    private GlobalHandler mHandler;
    private GlobalHandler.HandleMsgListener handcontext;
    private MyappAp myappAp;
    /**
     * Both start from the application object; tokenget overwrites tokens before each request.
     */
    private String tokens="",appuserId="";
    private MyDdlistAdpter myDdlistAdpter=null;
    /**
     * ddlistBeans is the list first bound to the adapter; reqdata holds the rows of the last
     * non-empty response and is read by myddlist_req_end.
     */
    private List<ShopDdBean.DdData> ddlistBeans=new ArrayList<>(),reqdata=new ArrayList<>();

    /**
     * page is the 1-based number of the next page to request and advances only after a non-empty
     * page. page_size sets both the request size and the end-of-data test. type is the status
     * filter sent when typefb is false.
     */
    private int page=1,page_size=10 ,type=0;
    /**
     * True while the all tab is selected, so the order list is requested without a type filter.
     */
    private boolean typefb=true;

    /**
     * viewcljv is the label currently highlighted and viewclik is the one last clicked; tvColor
     * swaps their colours.
     */
    private TextView viewcljv=null;   //顶部分类切换
    private TextView viewclik=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ddlist);
        context=this;

        initview();
        initdata();

    }

    private void initview() {

        ddlist_bk=findViewById(R.id.ddlist_bk);
        ddlist_all=findViewById(R.id.ddlist_all);
        ddlist_alltv=findViewById(R.id.ddlist_alltv);
        ddlist_daifk=findViewById(R.id.ddlist_daifk);
        ddlist_daifktv=findViewById(R.id.ddlist_daifktv);
        ddlist_daifh=findViewById(R.id.ddlist_daifh);
        ddlist_daifhtv=findViewById(R.id.ddlist_daifhtv);
        ddlist_daish=findViewById(R.id.ddlist_daish);
        ddlist_daishtv=findViewById(R.id.ddlist_daishtv);
        ddlist_daipl=findViewById(R.id.ddlist_daipl);
        ddlist_daipltv=findViewById(R.id.ddlist_daipltv);
        ddlist_yiwc=findViewById(R.id.ddlist_yiwc);
        ddlist_yiwctv=findViewById(R.id.ddlist_yiwctv);
        ddlist_SwipeRefreshLayout=findViewById(R.id.ddlist_SwipeRefreshLayout);
        ddlist_recyclerview=findViewById(R.id.ddlist_recyclerview);

        ddlist_bk.setOnClickListener(this);
        ddlist_all.setOnClickListener(this);
        ddlist_daifk.setOnClickListener(this);
        ddlist_daifh.setOnClickListener(this);
        ddlist_daish.setOnClickListener(this);
        ddlist_daipl.setOnClickListener(this);
        ddlist_yiwc.setOnClickListener(this);

        // The all tab starts out highlighted, which matches typefb starting as true.
        viewcljv=ddlist_alltv;

    }
    private void initdata() {

        myappAp= (MyappAp) getApplication();
        tokens=myappAp.getAptoken();
        appuserId=myappAp.getAppuserId();

        mHandler=GlobalHandler.getInstance();
        mHandler.setHandleMsgListener(this);handcontext=this;

        ddlist_recyclerview.setLayoutManager(new GridLayoutManager(context,1));
        myDdlistAdpter=new MyDdlistAdpter(R.layout.ddlistitemlayout,context);
        myDdlistAdpter.setNewInstance(ddlistBeans);
        ddlist_recyclerview.setAdapter(myDdlistAdpter);

        veabove(myDdlistAdpter);
        veunder(myDdlistAdpter);

        readintdata();

    }
    private void readintdata() {

        // Copied on the calling thread so the URL reflects the state at call time, even if a click
        // changes page or type before the thread runs.
        int pages=page,
                page_sizes=page_size,
                types=type;

        new Thread(() -> { //网络请求

            tokenget();
            Log.e(TAG, "------"+appuserId );
            String url=getString(R.string.app_url)+"/prod-api/shop/api/order/list?" +
                    "pageNum="+pages+"&pageSize="+page_sizes+"&type="+types+"&uid="+appuserId;
            String oc= OkHttp3Util.sendByGetUrl(url,tokens);

            // When typefb is true, the request is sent again without type, and its response
            // replaces oc, so the all tab shows unfiltered orders. With typefb false, the first,
            // typed response is kept.
            if (typefb){
                url=getString(R.string.app_url)+"/prod-api/shop/api/order/list?" +
                        "pageNum="+pages+"&pageSize="+page_sizes+"&uid="+appuserId;
                oc= OkHttp3Util.sendByGetUrl(url,tokens);
            }
            Log.e(TAG, "查询订单"+oc);

            // A null body leads to -1. A code of 200 with rows stores them in reqdata and sends
            // 92, and a code of 200 with no rows sends 91. Any other code leads to -1.
            if (oc==null){
                GlobalHandler.sendShow(-1,"网络异常",handcontext);
            }else {
                Gson gson=new Gson();
                ShopDdBean ddBean=gson.fromJson(oc, ShopDdBean.class);

                if (ddBean.getCode()==200){
                    List<ShopDdBean.DdData> ddlist=ddBean.getRows();

                    if (ddlist.size()!=0){

                        reqdata=ddlist;
                        GlobalHandler.sendShow(92,"",handcontext);
                    }else {
                        GlobalHandler.sendShow(91,"",handcontext);
                    }
                }else {
                    GlobalHandler.sendShow(-1,"解析异常",handcontext);
                }

            }

        }).start();

    }

    private void veunder(MyDdlistAdpter myddAdpter) {

        // Load-more fires automatically near the end of the list, but not when the first page does
        // not fill the screen.
        myddAdpter.getLoadMoreModule().setAutoLoadMore(true);
        myddAdpter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        myddAdpter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Stops any refresh spinner; readintdata then requests the current page, which
                // myddlist_req_end has already advanced.
                ddlist_SwipeRefreshLayout.setRefreshing(false);
                myddAdpter.getLoadMoreModule().setEnableLoadMore(true);
                readintdata();
            }
        });

    }

    private void veabove(MyDdlistAdpter myddAdpter) {

        ddlist_SwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is disabled during a refresh so that scrolling cannot start a second
                // request while page is reset to 1; handleMsg enables it again for codes 92, 91
                // and -1.
                myddAdpter.getLoadMoreModule().setEnableLoadMore(false);
                page=1;
                readintdata();

            }
        });

    }

    private void myddlist_req_end() {

        ddlist_SwipeRefreshLayout.setRefreshing(false);
        myDdlistAdpter.getLoadMoreModule().setEnableLoadMore(true);
        // Page 1 replaces the list contents; later pages are appended.
        if (page==1){
            myDdlistAdpter.setList(reqdata);
        }else {
            myDdlistAdpter.addData(reqdata);
        }

        // A short page ends paging. For example, with page_size 10, 7 rows call loadMoreEnd, while
        // 10 rows call loadMoreComplete and allow another load.
        if (reqdata.size()<page_size){
            myDdlistAdpter.getLoadMoreModule().loadMoreEnd();
        }else {
            myDdlistAdpter.getLoadMoreModule().loadMoreComplete();
        }
        // The next load-more asks for the following page; for example, after the first page, page
        // becomes 2.
        page++;

    }

    /**
     * Does nothing when the clicked tab is already highlighted. Otherwise it turns the clicked
     * label blue and the previous one black, then remembers the clicked one.
     */
    private void tvColor() {
        if(viewcljv==viewclik){
            return;
        }
        viewclik.setTextColor(Color.BLUE);
        viewcljv.setTextColor(Color.BLACK);
        viewcljv=viewclik;
    }

    /**
     * The same blocking token fetch used by the address screen; it keeps the old token when
     * parsing yields null.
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

        switch (v.getId()){
            case R.id.ddlist_bk:
                finish();
                break;
            // Each tab records its label, sends 93 so handleMsg recolours the tabs, resets page to
            // 1, sets the filter and reloads. The all tab leaves type unchanged because typefb
            // makes the second request omit it.
            case R.id.ddlist_all:{
                viewclik=ddlist_alltv;
                GlobalHandler.sendShow(93,"",handcontext) ;
                page=1;
                typefb = true;
                readintdata();
                break;
            }
            // The five status tabs map in order to types 0, 1, 2, 3 and 4.
            case R.id.ddlist_daifk:{
                viewclik=ddlist_daifktv;
                GlobalHandler.sendShow(93,"",handcontext);
                page=1;
                typefb = false;
                type=0;
                readintdata();
                break;
            }
            case R.id.ddlist_daifh:{
                viewclik=ddlist_daifhtv;
                GlobalHandler.sendShow(93,"",handcontext);
                page=1;
                typefb = false;
                type=1;
                readintdata();
                break;
            }
            case R.id.ddlist_daish:{
                viewclik=ddlist_daishtv;
                GlobalHandler.sendShow(93,"",handcontext);
                page=1;
                typefb = false;
                type=2;
                readintdata();
                break;
            }
            case R.id.ddlist_daipl:{
                viewclik=ddlist_daipltv;
                GlobalHandler.sendShow(93,"",handcontext);
                page=1;
                typefb = false;
                type=3;
                readintdata();
                break;
            }
            case R.id.ddlist_yiwc:{
                viewclik=ddlist_yiwctv;
                GlobalHandler.sendShow(93,"",handcontext);
                page=1;
                typefb = false;
                type=4;
                readintdata();
                break;
            }


        }

    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what){
            // Stops the spinner and marks the load as failed; page is not advanced, so the next
            // attempt requests the same page.
            case  -1://提示，订单请求失败
                showto(msg.obj.toString());
                ddlist_SwipeRefreshLayout.setRefreshing(false);
                myDdlistAdpter.getLoadMoreModule().setEnableLoadMore(true);
                myDdlistAdpter.getLoadMoreModule().loadMoreFail();
                break;
            case 91 :
                // An empty result on page 1 clears the list, for example when the selected filter
                // has no orders. On later pages, the rows already shown stay, and in either case
                // page is not advanced.
                if (page==1){
                    myDdlistAdpter.setList(null);//所选分类无订单
                }
                ddlist_SwipeRefreshLayout.setRefreshing(false);
                myDdlistAdpter.getLoadMoreModule().setEnableLoadMore(true);
                myDdlistAdpter.getLoadMoreModule().loadMoreEnd();
                break;

            case 92 :
                myddlist_req_end();
                break;
            // Code 93 lets the tab recolouring run through handleMsg rather than directly in
            // onClick.
            case 93 :
                tvColor();
                break;

        }
    }

    private void showto(String str){
        ToastUtil.showShortToast(context,str);
    }

}
