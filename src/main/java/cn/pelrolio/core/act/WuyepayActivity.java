/*
 * Shows the property fee for the house held by the application object and posts its payment.
 * onCreate binds the views first, then initdata reads the token and the house, computes the amount
 * once and fills the texts. The pay button starts payfee on a worker thread. That thread refreshes
 * the token and posts the JSON request through OkHttp3Util. It then hands the answer's message
 * through GlobalHandler.sendShow to handleMsg, which shows it as a toast on the main thread.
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

import cn.pelrolio.core.R;
import cn.pelrolio.core.apphanle.GlobalHandler;
import cn.pelrolio.core.application.MyappAp;
import cn.pelrolio.core.bean.HouseBaan;
import cn.pelrolio.core.bean.ReSaveBean;
import cn.pelrolio.core.httputils.OkHttp3Util;
import cn.pelrolio.core.httputils.ToastUtil;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/** The property fee of the house stored with MyappAp.setPayhouseData: area times fee per m². */
public class WuyepayActivity extends AppCompatActivity implements View.OnClickListener, GlobalHandler.HandleMsgListener {
    private String TAG = "WuyepayActivity";
    private Context context;
    private LinearLayout wuyepay_bk;
    private TextView wuyepay_tit, wuyepay_dizhi, wuyepay_mianji, wuyepay_danjia, wuyepay_jine;
    private Button wuyepay_jiaofei;
    private MyappAp myappAp;
    private String tokens = "";
    private GlobalHandler mHandler;
    /**
     * The activity itself as listener; sendShow takes it as an argument, so replies reach this
     * screen even if another screen has since registered with the singleton.
     */
    private GlobalHandler.HandleMsgListener handcontext;
    private HouseBaan.HouseData house;
    /**
     * Computed once in initdata; the same two-decimal string is both shown and sent, so the screen
     * and the request cannot disagree.
     */
    private String amount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wuyepay);
        context = this;
        // initview must run first: initdata writes into the text views, which are still null
        // before it.
        initview();
        initdata();
    }

    private void initview() {
        wuyepay_bk = findViewById(R.id.wuyepay_bk);
        wuyepay_tit = findViewById(R.id.wuyepay_tit);
        wuyepay_dizhi = findViewById(R.id.wuyepay_dizhi);
        wuyepay_mianji = findViewById(R.id.wuyepay_mianji);
        wuyepay_danjia = findViewById(R.id.wuyepay_danjia);
        wuyepay_jine = findViewById(R.id.wuyepay_jine);
        wuyepay_jiaofei = findViewById(R.id.wuyepay_jiaofei);
        wuyepay_bk.setOnClickListener(this);
        wuyepay_jiaofei.setOnClickListener(this);
    }

    private void initdata() {
        myappAp = (MyappAp) getApplication();
        tokens = myappAp.getAptoken();
        mHandler = GlobalHandler.getInstance();
        // The singleton keeps a single listener, so this replaces whatever screen registered
        // before.
        mHandler.setHandleMsgListener(this);
        handcontext = this;
        // The house must have been stored before this screen starts; a null here makes the next
        // line throw.
        house = myappAp.getPayhouseData();
        // Formatted with two decimals: an area of 80 and a price of 2.5 give 200.0, shown and sent
        // as 200.00.
        amount = String.format("%.2f", house.getArea() * house.getPrice());
        wuyepay_tit.setText(house.getCommunityName() + "物业费");
        wuyepay_dizhi.setText(house.getCommunityName() + house.getUnitName() + house.getRoomName());
        // Plain double text, not rounded like the amount: an area of 90 shows as 90.0㎡.
        wuyepay_mianji.setText(house.getArea() + "㎡");
        wuyepay_danjia.setText(house.getPrice() + "元/㎡");
        wuyepay_jine.setText(amount + "元");
    }

    /**
     * 缴纳物业费
     */
    private void payfee() {
        // OkHttp3Util blocks, and Android refuses network calls on the main thread, so the request
        // runs on a new thread for each tap.
        new Thread(() -> {
            // The fetched token is written back to the field, so a later payment starts from it.
            tokens = TokenGet.fetch(context, tokens);
            Map<String, Object> map = new HashMap<>();
            map.put("houseId", house.getId());
            map.put("userId", myappAp.getAppuserId());
            map.put("amount", amount);
            String str = OkHttp3Util.sendByPostJson_token(getString(R.string.app_url) + "/prod-api/osapi/app/api/postPayPropertyFee",
                    new Gson().toJson(map), tokens);
            Log.e(TAG, "物业费支付：" + str);
            // null covers both a failed request and a body that is no JSON object.
            if (str == null) {
                GlobalHandler.sendShow(-1, "网络或服务器异常", handcontext);
                return;
            }
            // Any JSON answer shows its msg, success or refusal alike; the code is not checked
            // here.
            GlobalHandler.sendShow(-1, new Gson().fromJson(str, ReSaveBean.class).getMsg(), handcontext);
        }).start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wuyepay_bk:
                finish();
                break;
            case R.id.wuyepay_jiaofei:
                payfee();
                break;
        }
    }

    @Override
    public void handleMsg(Message msg) {
        // Both outcomes of payfee arrive with what -1; other values are ignored.
        if (msg.what == -1) {
            ToastUtil.showShortToast(context, msg.obj.toString());
        }
    }
}
