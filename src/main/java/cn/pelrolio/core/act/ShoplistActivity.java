/*
 * Lists the products of one category, using the category id and name passed in the starting
 * Intent. On a background thread it refreshes the access token and requests the products for that
 * category id, then parses the rows with Gson. Results and errors come back as numeric
 * GlobalHandler codes that handleMsg turns into a toast (-1), an adapter refresh (31) or a jump to
 * the detail screen (32). Tapping a row stores its id and opens ShopDetailsActivity with that id
 * as "clickshopid".
 */
package cn.pelrolio.core.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelrolio.core.R;
import cn.pelrolio.core.apphanle.GlobalHandler;
import cn.pelrolio.core.application.MyappAp;
import cn.pelrolio.core.bean.ShopListBean;
import cn.pelrolio.core.bean.TokenBean;
import cn.pelrolio.core.httputils.OkHttp3Util;
import cn.pelrolio.core.httputils.ToastUtil;
import cn.pelrolio.core.listAdpter.ShoplistAdpter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ShoplistActivity extends AppCompatActivity implements GlobalHandler.HandleMsgListener, View.OnClickListener {
    private String TAG = "ShoplistActivity";
    private Context context;
    private RecyclerView shoplist_recyclerview;
    private ShoplistAdpter shoplistAdpter;
    private MyappAp myappAp;
    private String tokens = "";//token
    private GlobalHandler mHandler;
    private GlobalHandler.HandleMsgListener handcontext;
    /**
     * Starts empty so the adapter can be attached before any data arrives; a successful response
     * replaces the whole reference, and code 31 then pushes the new list to the adapter.
     */
    private List<ShopListBean.ShopData> reqdata = new ArrayList<>();
    /**
     * Category id from the "rjid" extra, defaulting to 0, sent as the sid query parameter.
     */
    private int rjid = 0;
    private int clickshopid = 0;
    private LinearLayout shoplist_bk;
    private TextView shoplistrj_name;
    private String rjname = "";//菜单名称


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoplist);
        context = this;
        initview();
        initdata();
    }

    private void initview() {
        shoplist_recyclerview = findViewById(R.id.shoplist_recyclerview);
        shoplist_bk = findViewById(R.id.shoplist_bk);
        shoplistrj_name = findViewById(R.id.shoplistrj_name);
        shoplist_bk.setOnClickListener(this);
    }

    /**
     * Registers this activity on the shared GlobalHandler before starting the request, because the
     * worker thread reports its results through handcontext.
     */
    private void initdata() {
        myappAp = (MyappAp) getApplication();
        tokens = myappAp.getAptoken();
        mHandler = GlobalHandler.getInstance();
        mHandler.setHandleMsgListener(this);
        handcontext = this;
        rjid = getIntent().getIntExtra("rjid", 0);
        rjname = getIntent().getStringExtra("rjname");
        shoplist_recyclerview.setLayoutManager(new GridLayoutManager(context, 1));
        shoplistAdpter = new ShoplistAdpter(R.layout.shoplistlayout, context);
        shoplistAdpter.setNewInstance(reqdata);
        shoplist_recyclerview.setAdapter(shoplistAdpter);//先填充
        shoplistrj_name.setText(rjname);//显示分类名称
        // The id is stored in a field and the navigation is deferred to code 32, which reads
        // clickshopid when it builds the detail Intent.
        shoplistAdpter.setOnItemClickListener((adapter, view, position) -> {
            clickshopid = ((ShopListBean.ShopData) adapter.getData().get(position)).getId();
            GlobalHandler.sendShow(32, "", handcontext);//点击 跳转商品详情页
        });
        /**开始执行请求**/
        reqdshop();
    }

    /**
     * 获取商品
     */
    private void reqdshop() {
        // Code 200 with an empty row list only shows a toast and leaves the old list in place. A
        // null response and any other code also end in a toast.
        new Thread(() -> {
            tokenget();//获取
            String str = OkHttp3Util.sendByGetUrl(getString(R.string.app_url) + "/prod-api/shop/api/product/products?sid=" + rjid, tokens);
            Log.e(TAG, "指定二级分类下的商品查询：" + str);
            if (str == null) {
                GlobalHandler.sendShow(-1, "网络或服务器异常", handcontext);
                return;
            }
            Gson gson = new Gson();
            ShopListBean shopListBean = gson.fromJson(str, ShopListBean.class);
            if (shopListBean.getCode() == 200) {
                List<ShopListBean.ShopData> shopdata = shopListBean.getRows();
                if (shopdata.size() == 0) {
                    GlobalHandler.sendShow(-1, "该分类下无商品", handcontext);
                    return;
                }
                // reqdata is swapped here on the worker thread, but the adapter sees it only when
                // handleMsg handles code 31.
                reqdata = shopdata;
                GlobalHandler.sendShow(31, "", handcontext);
            } else {
                GlobalHandler.sendShow(-1, "商品解析异常", handcontext);
            }
        }).start();
    }

    /**
     * 获取token*
     */
    private void tokenget() {
        // Same password-grant token request as the detail screen. A null response parses to null,
        // and the previous token is kept.
        String token_url = "/prod-api/auth/oauth/token?username=YOUR_USERNAME" +
                "&password=YOUR_PASSWORD&code=XXXX&uuid=YOUR_UUID" +
                "&client_id=web" +
                "&client_secret=YOUR_CLIENT_SECRET" +
                "&grant_type=password&scope=server";
        String str = OkHttp3Util.sendByPostQuery(getString(R.string.app_url) + token_url);
        Log.e(TAG, "toKEN数据" + (str == null ? "null" : "已返回"));
        Gson gson = new Gson();
        TokenBean tokenBean = gson.fromJson(str, TokenBean.class);
        if (tokenBean != null) {
            tokens = tokenBean.getAccess_token();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shoplist_bk://返回
                finish();
                break;
        }
    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case -1://show
                showto(msg.obj.toString());
                break;
            case 31:
                // setList hands the adapter the list assigned by reqdshop, so the rows appear only
                // after a non-empty successful response.
                shoplistAdpter.setList(reqdata);
                break;
            case 32://点击跳转商品详情页
                startActivity(new Intent(context, ShopDetailsActivity.class).putExtra("clickshopid", clickshopid));
                break;
        }
    }

    private void showto(String str) {
        ToastUtil.showShortToast(context, str);
    }
}
