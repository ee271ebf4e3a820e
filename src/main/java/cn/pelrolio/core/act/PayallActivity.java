/*
 * A menu screen with two entries: the property-fee row opens the house list, where each house's
 * fee is paid, and the heating row only shows a coming-soon toast.
 */
package cn.pelrolio.core.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import cn.pelrolio.core.R;
import cn.pelrolio.core.httputils.ToastUtil;

/** 物业缴费: the property fee opens the user's houses; heating has no screen yet. */
public class PayallActivity extends AppCompatActivity implements View.OnClickListener {
    private Context context;
    private LinearLayout payll_bk, payll_wuye, payll_gongnuan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payall);
        context = this;
        payll_bk = findViewById(R.id.payll_bk);
        payll_wuye = findViewById(R.id.payll_wuye);//物业费
        payll_gongnuan = findViewById(R.id.payll_gongnuan);//供暖费
        payll_bk.setOnClickListener(this);
        payll_wuye.setOnClickListener(this);
        payll_gongnuan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.payll_bk:
                finish();
                break;
            case R.id.payll_wuye:
                // Fees are paid per house, so this goes through the house list rather than
                // straight to a payment screen.
                startActivity(new Intent(context, MyHouseActivity.class));
                break;
            case R.id.payll_gongnuan:
                // No screen is opened, and the toast is the whole action.
                ToastUtil.showShortToast(context, "功能开发中，敬请期待");
                break;
        }
    }
}
