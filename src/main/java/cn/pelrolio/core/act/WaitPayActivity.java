/*
 * Shows one order, fetched by the id passed in the intent, and asks the server to pay it. The
 * detail request and the pay request each run on a new thread that first fetches a token. Results
 * return through GlobalHandler codes: -1 toasts text, 81 fills the receiver, address, price and
 * item list from orderdata, and 82 closes the screen. On a pay reply the server's message is
 * toasted first, and only a code of 200 also sends 82.
 */
package cn.pelrolio.core.act;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelrolio.core.R;
import cn.pelrolio.core.apphanle.GlobalHandler;
import cn.pelrolio.core.application.MyappAp;
import cn.pelrolio.core.bean.ReSaveBean;
import cn.pelrolio.core.bean.WaitPayBean;
import cn.pelrolio.core.httputils.OkHttp3Util;
import cn.pelrolio.core.httputils.ToastUtil;
import cn.pelrolio.core.listAdpter.WaitPayAdpter;

import com.google.gson.Gson;

import java.util.ArrayList;

/** An unpaid order: who receives it, where, its items and price; 立即支付 asks the payment. */
public class WaitPayActivity extends AppCompatActivity implements View.OnClickListener, GlobalHandler.HandleMsgListener {
    private String TAG = "WaitPayActivity";
    private Context context;
    private LinearLayout waitpay_bk;
    private TextView waitpay_name;
    private TextView waitpay_phone;
    private TextView waitpay_cen;
    private TextView waitpay_price;
    private Button waitpay_bt_pay;
    private RecyclerView waitpay_recyclerview;
    private WaitPayAdpter waitPayAdpter;
    private MyappAp myappAp;
    private String tokens = "";
    /**
     * Taken from the "orderId" intent extra that GoodsAffirmActivity sets after creating the
     * order.
     */
    private String orderId = "";
    private GlobalHandler mHandler;
    private GlobalHandler.HandleMsgListener handcontext;
    /**
     * Null until a detail reply with code 200 arrives. Message 81 is sent only after it is set.
     */
    private WaitPayBean.WaitpayData orderdata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_pay);
        context = this;
        initview();
        initdata();
    }

    private void initview() {
        waitpay_bk = findViewById(R.id.waitpay_bk);
        waitpay_name = findViewById(R.id.waitpay_name);
        waitpay_phone = findViewById(R.id.waitpay_phone);
        waitpay_cen = findViewById(R.id.waitpay_cen);
        waitpay_price = findViewById(R.id.waitpay_price);
        waitpay_bt_pay = findViewById(R.id.waitpay_bt_pay);
        waitpay_recyclerview = findViewById(R.id.waitpay_recyclerview);
        waitpay_bk.setOnClickListener(this);
        waitpay_bt_pay.setOnClickListener(this);
    }

    private void initdata() {
        myappAp = (MyappAp) getApplication();
        tokens = myappAp.getAptoken();
        mHandler = GlobalHandler.getInstance();
        mHandler.setHandleMsgListener(this);
        handcontext = this;
        orderId = getIntent().getStringExtra("orderId");
        waitpay_recyclerview.setLayoutManager(new GridLayoutManager(context, 1));
        // The item rows reuse the confirmation screen's item layout.
        waitPayAdpter = new WaitPayAdpter(R.layout.goosaffitemlayout, context);
        // Empty list until message 81 supplies the order's items.
        waitPayAdpter.setNewInstance(new ArrayList<>());
        waitpay_recyclerview.setAdapter(waitPayAdpter);
        reqorder();
    }

    /**
     * 查询订单
     */
    private void reqorder() {
        new Thread(() -> {
            tokens = TokenGet.fetch(context, tokens);
            // The order id is the last path segment. This call needs no user id, so appuserId is
            // not read on this screen.
            String str = OkHttp3Util.sendByGetUrl(getString(R.string.app_url) + "/prod-api/shop/api/order/detail/" + orderId, tokens);
            Log.e(TAG, "订单查询：" + str);
            if (str == null) {
                GlobalHandler.sendShow(-1, "网络或服务器异常", handcontext);
                return;
            }
            WaitPayBean waitPayBean = new Gson().fromJson(str, WaitPayBean.class);
            if (waitPayBean.getCode() == 200) {
                orderdata = waitPayBean.getData();
                GlobalHandler.sendShow(81, "", handcontext);
            } else {
                GlobalHandler.sendShow(-1, "订单解析异常", handcontext);
            }
        }).start();
    }

    /**
     * 支付
     */
    private void payorder() {
        new Thread(() -> {
            tokens = TokenGet.fetch(context, tokens);
            // Only the order id in the path names what is paid, and the body is an empty JSON
            // object.
            String str = OkHttp3Util.sendByPostJson_token(getString(R.string.app_url) + "/prod-api/shop/api/order/pay/" + orderId, "{}", tokens);
            Log.e(TAG, "支付返回：" + str);
            if (str == null) {
                GlobalHandler.sendShow(-1, "网络或服务器异常", handcontext);
                return;
            }
            ReSaveBean payBean = new Gson().fromJson(str, ReSaveBean.class);
            // The message toast is queued before 82, so it shows even when the success code then
            // closes the screen.
            GlobalHandler.sendShow(-1, payBean.getMsg(), handcontext);
            if (payBean.getCode() == 200) {
                GlobalHandler.sendShow(82, "", handcontext);
            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.waitpay_bk:
                finish();
                break;
            case R.id.waitpay_bt_pay:
                payorder();
                break;
        }
    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case -1:
                showto(msg.obj.toString());
                break;
            case 81://填充订单
                waitpay_name.setText(orderdata.getRealName());
                waitpay_phone.setText(orderdata.getUserPhone());
                waitpay_cen.setText(orderdata.getUserAddress());
                // Shows the pay price with a yuan sign in front, e.g. ￥25.5. The confirmation
                // screen showed the total price instead.
                waitpay_price.setText("￥" + orderdata.getPayPrice());
                waitPayAdpter.setList(orderdata.getCartInfo());
                break;
            case 82://支付成功
                // Closing returns to the screen beneath, since the confirmation screen finished
                // itself when it opened this one.
                finish();
                break;
        }
    }

    private void showto(String str) {
        ToastUtil.showShortToast(context, str);
    }
}
