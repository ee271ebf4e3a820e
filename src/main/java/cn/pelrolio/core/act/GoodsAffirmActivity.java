/*
 * Turns a comma-separated list of cart ids into an order in three calls. Confirm returns the
 * items, the total and an order key. The address list fills a bottom sheet where the user picks a
 * delivery address. Create sends the key and the chosen address id and returns the new order's id.
 * Every call runs on its own thread, fetches a token first, and reports back by code through
 * GlobalHandler: -1 toasts text, 61 shows the confirmed items and total, 62 fills the address
 * sheet, and 63 opens WaitPayActivity for the order and closes this screen.
 */
package cn.pelrolio.core.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelrolio.core.R;
import cn.pelrolio.core.apphanle.GlobalHandler;
import cn.pelrolio.core.application.MyappAp;
import cn.pelrolio.core.bean.AddressListBean;
import cn.pelrolio.core.bean.GoosAffBean;
import cn.pelrolio.core.bean.WaitPayBean;
import cn.pelrolio.core.httputils.OkHttp3Util;
import cn.pelrolio.core.httputils.ToastUtil;
import cn.pelrolio.core.listAdpter.AddressListAdpter;
import cn.pelrolio.core.listAdpter.GoosAffAdpter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Confirms the chosen cart items as an order: the items, the total, a delivery address. */
public class GoodsAffirmActivity extends AppCompatActivity implements View.OnClickListener, GlobalHandler.HandleMsgListener {
    private String TAG = "GoodsAffirmActivity";
    private Context context;
    private LinearLayout goosaff_bk;
    private LinearLayout goosaff_listly;//收货地址
    private TextView goosaff_name;
    private TextView goosaff_phone;
    private TextView goosaff_cen;
    private TextView goosaff_price;
    private Button goosaff_bt_pay;
    private RecyclerView goosaff_recyclerview;
    private GoosAffAdpter goosAffAdpter;
    private AddressListAdpter addressListAdpter;
    private BottomSheetDialog bottomSheetDialog;
    private MyappAp myappAp;
    private String tokens = "";
    private String appuserId = "";
    /**
     * Comma-joined cart ids passed in the intent, e.g. "3,7,9", sent unchanged to the confirm
     * call.
     */
    private String cartIds = "";
    private GlobalHandler mHandler;
    private GlobalHandler.HandleMsgListener handcontext;
    /**
     * Stays null until the confirm reply arrives with code 200. createorder refuses to run while
     * it is null, and its order key is what the create call sends.
     */
    private GoosAffBean.AffBean affData;//确认订单返回
    private List<AddressListBean.AddressList> addressdata = new ArrayList<>();
    /**
     * Null until an address row is tapped in the sheet. createorder checks it before affData, so
     * with neither set the user is asked for an address first.
     */
    private String addressId = null;//所选收货地址
    /**
     * Set from the create reply just before message 63, which passes it to WaitPayActivity.
     */
    private String orderId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_affirm);
        context = this;
        initview();
        initdata();
    }

    private void initview() {
        goosaff_bk = findViewById(R.id.goosaff_bk);
        goosaff_listly = findViewById(R.id.goosaff_listly);
        goosaff_name = findViewById(R.id.goosaff_name);
        goosaff_phone = findViewById(R.id.goosaff_phone);
        goosaff_cen = findViewById(R.id.goosaff_cen);
        goosaff_price = findViewById(R.id.goosaff_price);
        goosaff_bt_pay = findViewById(R.id.goosaff_bt_pay);
        goosaff_recyclerview = findViewById(R.id.goosaff_recyclerview);
        goosaff_bk.setOnClickListener(this);
        goosaff_listly.setOnClickListener(this);
        goosaff_bt_pay.setOnClickListener(this);
    }

    private void initdata() {
        myappAp = (MyappAp) getApplication();
        tokens = myappAp.getAptoken();
        appuserId = myappAp.getAppuserId();
        mHandler = GlobalHandler.getInstance();
        mHandler.setHandleMsgListener(this);
        handcontext = this;
        cartIds = getIntent().getStringExtra("cartIds");
        goosaff_recyclerview.setLayoutManager(new GridLayoutManager(context, 1));
        goosAffAdpter = new GoosAffAdpter(R.layout.goosaffitemlayout, context);
        // Starts with an empty list so the RecyclerView has an adapter before message 61 swaps in
        // the confirmed items.
        goosAffAdpter.setNewInstance(new ArrayList<>());
        goosaff_recyclerview.setAdapter(goosAffAdpter);
        reqconfirm();
    }

    /**
     * 确认订单
     */
    private void reqconfirm() {
        new Thread(() -> {
            tokens = TokenGet.fetch(context, tokens);
            Map<String, Object> map = new HashMap<>();
            // The body is {"cartIds": "3,7,9"}, with the ids kept as one string rather than split
            // into an array.
            map.put("cartIds", cartIds);
            String str = OkHttp3Util.sendByPostJson_token(getString(R.string.app_url) + "/prod-api/shop/api/order/confirm/" + appuserId,
                    new Gson().toJson(map), tokens);
            Log.e(TAG, "确认订单：" + str);
            if (str == null) {
                GlobalHandler.sendShow(-1, "网络或服务器异常", handcontext);
                return;
            }
            GoosAffBean goosAffBean = new Gson().fromJson(str, GoosAffBean.class);
            if (goosAffBean.getCode() == 200) {
                affData = goosAffBean.getData();
                GlobalHandler.sendShow(61, "", handcontext);
            } else {
                // Appends the server's own msg so the user sees why confirmation was refused.
                GlobalHandler.sendShow(-1, "确认订单异常：" + goosAffBean.getMsg(), handcontext);
            }
        }).start();
    }

    /**
     * 底部弹出 收货地址
     */
    private void showAddressDialog() {
        // A new view and a new adapter are built each time the sheet opens, so addressListAdpter
        // always belongs to the sheet now on screen, and message 62 fills that adapter.
        View view = View.inflate(context, R.layout.layout_clisaddress, null);
        ImageView clisaddress_off = view.findViewById(R.id.clisaddress_off);
        Button clisaddress_cli = view.findViewById(R.id.clisaddress_cli);
        RecyclerView clisaddress_recyclerview = view.findViewById(R.id.clisaddress_recyclerview);
        clisaddress_recyclerview.setLayoutManager(new GridLayoutManager(context, 1));
        addressListAdpter = new AddressListAdpter(R.layout.addressitemlayout, context);
        // addressdata holds the last fetched list (empty the first time), so the sheet shows it at
        // once and refreshes when reqaddress answers.
        addressListAdpter.setNewInstance(addressdata);
        clisaddress_recyclerview.setAdapter(addressListAdpter);
        addressListAdpter.setOnItemClickListener((adapter, view1, position) -> {
            AddressListBean.AddressList address = (AddressListBean.AddressList) adapter.getData().get(position);
            // Records the chosen id for createorder and copies the name, phone and address into
            // the header before closing the sheet.
            addressId = address.getId();
            goosaff_name.setText(address.getRealName());
            goosaff_phone.setText(address.getUserPhone());
            goosaff_cen.setText(address.getUserAddr());
            bottomSheetDialog.cancel();
        });
        clisaddress_off.setOnClickListener(v -> bottomSheetDialog.cancel());
        clisaddress_cli.setOnClickListener(v -> {
            bottomSheetDialog.cancel();
            // After an address is added, the sheet has to be opened again to see it, since
            // reqaddress only runs from here.
            startActivity(new Intent(context, MyAddressActivity.class));//添加地址
        });
        // The dialog is created once and reused, and only its content view is replaced each time.
        // The click lambdas above read the field when clicked, by which time it is set.
        if (bottomSheetDialog == null)
            bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
        // Fetched after show so the sheet appears at once. reqaddress is only called from here,
        // which is why addressListAdpter is set by the time message 62 arrives.
        reqaddress();
    }

    /**
     * 查询收货地址
     */
    private void reqaddress() {
        new Thread(() -> {
            tokens = TokenGet.fetch(context, tokens);
            String str = OkHttp3Util.sendByGetUrl(getString(R.string.app_url) + "/prod-api/osapi/app/api/getUserAddressListByUserID?userId=" + appuserId, tokens);
            Log.e(TAG, "收货地址查询：" + str);
            if (str == null) {
                GlobalHandler.sendShow(-1, "网络或服务器异常", handcontext);
                return;
            }
            AddressListBean addressListBean = new Gson().fromJson(str, AddressListBean.class);
            if (addressListBean.getCode() == 200) {
                addressdata = addressListBean.getRows();
                GlobalHandler.sendShow(62, "", handcontext);
            } else {
                GlobalHandler.sendShow(-1, "地址解析失败", handcontext);
            }
        }).start();
    }

    /**
     * 提交订单
     */
    private void createorder() {
        if (addressId == null) {
            showto("请选择收货地址");
            return;
        }
        if (affData == null) {
            showto("订单尚未确认");
            return;
        }
        // The key and the address id are copied to locals so the request sends the values in force
        // when the button was tapped, even if another address is picked while it runs.
        String orderKey = affData.getOrderKey();
        String address = addressId;
        new Thread(() -> {
            tokens = TokenGet.fetch(context, tokens);
            Map<String, Object> map = new HashMap<>();
            map.put("orderKey", orderKey);
            map.put("addressId", address);
            String str = OkHttp3Util.sendByPostJson_token(getString(R.string.app_url) + "/prod-api/shop/api/order/create/" + appuserId,
                    new Gson().toJson(map), tokens);
            Log.e(TAG, "提交订单：" + str);
            if (str == null) {
                GlobalHandler.sendShow(-1, "网络或服务器异常", handcontext);
                return;
            }
            WaitPayBean waitPayBean = new Gson().fromJson(str, WaitPayBean.class);
            if (waitPayBean.getCode() == 200) {
                // The create reply is parsed as WaitPayBean, the same type as the order detail,
                // but only the order id is taken from it.
                orderId = waitPayBean.getData().getOrderId();
                GlobalHandler.sendShow(63, "", handcontext);
            } else {
                GlobalHandler.sendShow(-1, "提交订单异常：" + waitPayBean.getMsg(), handcontext);
            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goosaff_bk:
                finish();
                break;
            case R.id.goosaff_listly:
                showAddressDialog();
                break;
            case R.id.goosaff_bt_pay:
                createorder();
                break;
        }
    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case -1:
                showto(msg.obj.toString());
                break;
            case 61://填充订单商品
                // Runs only after affData was set by a code-200 reply, since 61 is sent from that
                // branch alone.
                goosAffAdpter.setList(affData.getCartInfo());
                // The total is shown with a yuan sign in front: a total of 25.5 reads ￥25.5.
                goosaff_price.setText("￥" + affData.getTotalPrice());
                break;
            case 62://填充收货地址
                addressListAdpter.setList(addressdata);
                break;
            case 63://跳转待支付
                startActivity(new Intent(context, WaitPayActivity.class).putExtra("orderId", orderId));
                // Finishing here removes the confirmation from the back stack, so going back from
                // the payment screen does not return to it.
                finish();
                break;
        }
    }

    private void showto(String str) {
        ToastUtil.showShortToast(context, str);
    }
}
