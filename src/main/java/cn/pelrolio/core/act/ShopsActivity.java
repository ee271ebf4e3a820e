package cn.pelrolio.core.act;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.pelrolio.core.R;

/** The shop: its layout holds M_ShopFragment (categories, then products, details and the cart). */
public class ShopsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All shop behaviour lives in the fragment of this layout; the activity only hosts it.
        setContentView(R.layout.activity_shops);
    }
}
