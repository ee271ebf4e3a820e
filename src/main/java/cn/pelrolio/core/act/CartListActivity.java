/*
 * Loads the signed-in user's cart from the shop API, lists it, and passes the ids of the listed
 * items to the order-confirm screen. Each request runs on a new thread that first fetches a token
 * through TokenGet and then parses the reply with Gson. Results come back only as codes through
 * GlobalHandler.sendShow, with this activity as the listener, and handleMsg is what touches the
 * views: -1 shows a toast and 51 loads reqdata into the adapter.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelrolio.core.R;
import cn.pelrolio.core.apphanle.GlobalHandler;
import cn.pelrolio.core.application.MyappAp;
import cn.pelrolio.core.bean.CartListBean;
import cn.pelrolio.core.httputils.OkHttp3Util;
import cn.pelrolio.core.httputils.ToastUtil;
import cn.pelrolio.core.listAdpter.CartListAdpter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/** The signed-in user's cart; 去结算 confirms its items as an order. */
public class CartListActivity extends AppCompatActivity implements View.OnClickListener, GlobalHandler.HandleMsgListener {
    private String TAG = "CartListActivity";
    private Context context;
    private LinearLayout shopcart_bk;
    private Button shopcart_bt_gopay;
    private RecyclerView shopcart_recyclerview;
    private CartListAdpter cartListAdpter;
    private MyappAp myappAp;
    private String tokens = "";
    private String appuserId = "";
    private GlobalHandler mHandler;
    private GlobalHandler.HandleMsgListener handcontext;
    /**
     * Cart lines shown in the list. It starts empty so the adapter has a list before the first
     * reply, and the worker thread replaces it whole on a code-200 reply before it sends message
     * 51.
     */
    private List<CartListBean.CartData.CartDataList> reqdata = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_list);
        context = this;
        // initview must run first, because initdata uses the RecyclerView found there and starts
        // the request whose reply fills it.
        initview();
        initdata();
    }

    private void initview() {
        shopcart_bk = findViewById(R.id.shopcart_bk);
        shopcart_bt_gopay = findViewById(R.id.shopcart_bt_gopay);
        shopcart_recyclerview = findViewById(R.id.shopcart_recyclerview);
        shopcart_bk.setOnClickListener(this);
        shopcart_bt_gopay.setOnClickListener(this);
    }

    private void initdata() {
        myappAp = (MyappAp) getApplication();
        tokens = myappAp.getAptoken();
        appuserId = myappAp.getAppuserId();
        mHandler = GlobalHandler.getInstance();
        // Registers this screen with the shared GlobalHandler singleton. handcontext is the same
        // object, kept so the worker-thread lambdas can pass it to sendShow.
        mHandler.setHandleMsgListener(this);
        handcontext = this;
        shopcart_recyclerview.setLayoutManager(new GridLayoutManager(context, 1));
        cartListAdpter = new CartListAdpter(R.layout.cartlistitemlayout, context);
        cartListAdpter.setNewInstance(reqdata);
        shopcart_recyclerview.setAdapter(cartListAdpter);
        reqcart();
    }

    /**
     * 查询购物车
     */
    private void reqcart() {
        new Thread(() -> {
            tokens = TokenGet.fetch(context, tokens);
            // The user id is the last path segment and the freshly fetched token goes with the
            // GET. A null reply means the call failed and ends the thread with a toast.
            String str = OkHttp3Util.sendByGetUrl(getString(R.string.app_url) + "/prod-api/shop/api/cart/list/" + appuserId, tokens);
            Log.e(TAG, "购物车查询：" + str);
            if (str == null) {
                GlobalHandler.sendShow(-1, "网络或服务器异常", handcontext);
                return;
            }
            CartListBean cartListBean = new Gson().fromJson(str, CartListBean.class);
            if (cartListBean.getCode() == 200) {
                // Only the list returned by getData().getValid() is kept, and the rest of the
                // reply is dropped.
                reqdata = cartListBean.getData().getValid();
                GlobalHandler.sendShow(51, "", handcontext);
            } else {
                GlobalHandler.sendShow(-1, "购物车解析异常", handcontext);
            }
        }).start();
    }

    /**
     * 去结算：确认购物车中的商品
     */
    private void gopay() {
        // Reads what the adapter currently shows rather than reqdata, so the ids match the visible
        // list. An empty list stops here with a toast.
        List<CartListBean.CartData.CartDataList> items = cartListAdpter.getData();
        if (items.isEmpty()) {
            showto("购物车为空");
            return;
        }
        StringBuilder cartIds = new StringBuilder();
        for (CartListBean.CartData.CartDataList item : items) {
            // Joins the ids with commas and no leading separator: ids 3, 7 and 9 give "3,7,9".
            cartIds.append(cartIds.length() == 0 ? "" : ",").append(item.getId());
        }
        // GoodsAffirmActivity reads this string back under the same "cartIds" key.
        startActivity(new Intent(context, GoodsAffirmActivity.class).putExtra("cartIds", cartIds.toString()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shopcart_bk:
                finish();
                break;
            case R.id.shopcart_bt_gopay:
                gopay();
                break;
        }
    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case -1:
                // For -1 the message object is the text handed to sendShow, such as the network
                // error string.
                showto(msg.obj.toString());
                break;
            case 51://填充购物车
                cartListAdpter.setList(reqdata);
                break;
        }
    }

    private void showto(String str) {
        ToastUtil.showShortToast(context, str);
    }
}
