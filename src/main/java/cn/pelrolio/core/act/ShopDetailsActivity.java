/*
 * Shows one product's details and a bottom-sheet picker for choosing a variant and a quantity,
 * then sends that choice to the cart endpoint. Each network call runs on a new thread. It first
 * refreshes the access token, then requests and parses JSON with Gson, and reports back by posting
 * a numeric code through GlobalHandler.sendShow. handleMsg maps those codes to view work: -1 shows
 * a toast, 41 fills the detail views, 42 opens CartListActivity and 43 highlights the tapped
 * variant. The picker keeps its state in shared fields (clisku, uniqueid, cliff, shopsku_shulint)
 * that item clicks write and the confirm button reads, and it needs shopData and skulist from the
 * detail response.
 */
package cn.pelrolio.core.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import cn.pelrolio.core.bean.CartAddBean;
import cn.pelrolio.core.bean.ShopDetailBean;
import cn.pelrolio.core.bean.TokenBean;
import cn.pelrolio.core.httputils.OkHttp3Util;
import cn.pelrolio.core.httputils.ToastUtil;
import cn.pelrolio.core.listAdpter.SkuAdpter;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopDetailsActivity extends AppCompatActivity implements View.OnClickListener, GlobalHandler.HandleMsgListener {
    private String TAG = "ShopDetailsActivity";
    private Context context;
    private MyappAp myappAp;
    private ImageView shopDetails_img;
    private TextView shopDetails_name;
    private TextView shopDetails_price;
    private TextView shopDetails_jianjie;
    private LinearLayout shopDetails_cart;
    private Button shopDetails_gw;
    private Button shopDetails_gm;
    /**
     * Starts from the application's stored token and is overwritten by tokenget before every
     * request, so the detail and cart calls use a freshly fetched token whenever one is returned.
     */
    private String tokens = "";//token
    private String appuserId = "";//用户id
    private GlobalHandler mHandler;
    private GlobalHandler.HandleMsgListener handcontext;
    /**
     * Product id passed in by the list screen under the "clickshopid" extra; 0 when the extra is
     * absent. It is used both in the detail URL and as productId in the cart request.
     */
    private int clickshopid = 0;//点击的shopid.
    private ShopDetailBean.ShopData shopData;//商品明细的所有返回数据
    private ShopDetailBean.ShopData.ShopDe shopDetails;
    private RecyclerView shopsku_recyclerview;
    private ImageView shopsku_off;//关闭底部弹出框
    private ImageView shopsku_img;//sku图片
    private TextView shopsku_price;//sku价格
    private TextView shopsku_clisku;//当前已选sku
    private ImageView shopsku_jian;//减号
    private TextView shopsku_siz;//数值
    private ImageView shopsku_jia;//加号
    private Button shopsku_bt_gowm;//去往购买
    /**
     * Filled from the values of the detail response's productValue map, in the map's iteration
     * order. The same list instance is handed to the adapter each time the picker opens.
     */
    private List<ShopDetailBean.ShopData.ProductDate> skulist = new ArrayList<>();//sku全列表；

    private BottomSheetDialog bottomSheetDialog;
    private SkuAdpter skuAdpter;
    /**
     * Quantity shown in the picker, kept between 1 and 1000 by the plus and minus handlers and
     * sent as cartNum.
     */
    private int shopsku_shulint = 1;
    private String uniqueid = "";//提交添加购物车用的 唯一ID
    private boolean cliff = true;//尚未选择sku时为true
    /**
     * Row currently painted with the highlight colour, kept so the next selection can paint it
     * back to white.
     */
    private View viewcljv = null;


    private ShopDetailBean.ShopData.ProductDate clisku;//点击的Sku

    /**
     * Item view from the latest adapter click, stored because the highlight is applied later in
     * handleMsg (code 43), which receives no view.
     */
    private View viewclik = null;// 被点击的rec 背景色改变用的view

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_details);
        context = this;
        initview();
        initdata();
    }

    private void initview() {
        shopDetails_img = findViewById(R.id.shopDetails_img);
        shopDetails_name = findViewById(R.id.shopDetails_name);
        shopDetails_price = findViewById(R.id.shopDetails_price);
        shopDetails_jianjie = findViewById(R.id.shopDetails_jianjie);
        shopDetails_cart = findViewById(R.id.shopDetails_cart);
        shopDetails_gw = findViewById(R.id.shopDetails_gw);
        shopDetails_gm = findViewById(R.id.shopDetails_gm);
        shopDetails_cart.setOnClickListener(this);
        shopDetails_gw.setOnClickListener(this);
        shopDetails_gm.setOnClickListener(this);
    }

    /**
     * Reads the token and user id from the application object and registers this activity as the
     * listener for GlobalHandler messages, so codes posted by the worker threads reach handleMsg
     * here. The detail request starts only after handcontext is set, because the thread posts to
     * it.
     */
    private void initdata() {
        myappAp = (MyappAp) getApplication();
        tokens = myappAp.getAptoken();
        appuserId = myappAp.getAppuserId();
        mHandler = GlobalHandler.getInstance();
        mHandler.setHandleMsgListener(this);
        handcontext = this;
        clickshopid = getIntent().getIntExtra("clickshopid", 0);
        reqdshopdetails();
    }


    /**
     * 查询商品明细*
     */
    private void reqdshopdetails() {
        // Runs off the UI thread because the HTTP call blocks. The token is refreshed first so the
        // GET carries the value tokenget just stored.
        new Thread(() -> {
            tokenget();//获取
            String str = OkHttp3Util.sendByGetUrl(getString(R.string.app_url) + "/prod-api/shop/api/product/product/detail/" + clickshopid, tokens);
            Log.e(TAG, "商品列表中的id执行商品明细：" + str);
            if (str == null) {
                GlobalHandler.sendShow(-1, "网络或服务器异常", handcontext);
                return;
            }
            Gson gson = new Gson();
            ShopDetailBean shopDetailBean = gson.fromJson(str, ShopDetailBean.class);
            // Three outcomes reach the user: a null response gives a network toast, code 200 with
            // no data gives a no-details toast, and any other code gives a parse toast. Only the
            // success path posts 41.
            if (shopDetailBean.getCode() == 200) {
                shopData = shopDetailBean.getData();
                if (shopData == null) {
                    GlobalHandler.sendShow(-1, "该商品无详情", handcontext);
                    return;
                }
                Map<String, ShopDetailBean.ShopData.ProductDate> productValue = shopData.getProductValue();
                for (Map.Entry<String, ShopDetailBean.ShopData.ProductDate> stringProductDateEntry : productValue.entrySet()) {
                    Log.e(TAG, "shevule " + stringProductDateEntry.getValue().getSku());
                    skulist.add(stringProductDateEntry.getValue());
                }
                // Code 41 is posted only after skulist is filled, so the detail views are
                // populated together with the variant list.
                GlobalHandler.sendShow(41, "", handcontext);
            } else {
                GlobalHandler.sendShow(-1, "商品解析异常", handcontext);
            }
        }).start();
    }


    /**
     * 底部 弹出 sku and 购物车*
     */
    private void showSkuDialog(boolean abool) {
        // shopData is still null until the detail thread has parsed a response, so tapping buy or
        // add-to-cart early shows a toast instead of opening an empty picker.
        if (shopData == null) {//详情尚未返回或无详情
            showto("该商品无详情");
            return;
        }
        // Each opening starts over with nothing selected, quantity 1 and no unique id, so a choice
        // from an earlier opening cannot be submitted again.
        shopsku_shulint = 1;//新弹框从未选规格、数量1开始
        cliff = true;
        uniqueid = "";
        View view = View.inflate(context, R.layout.layout_shopskuf, null);
        shopsku_recyclerview = view.findViewById(R.id.shopsku_recyclerview);
        shopsku_off = view.findViewById(R.id.shopsku_off);
        shopsku_img = view.findViewById(R.id.shopsku_img);
        shopsku_price = view.findViewById(R.id.shopsku_price);
        shopsku_clisku = view.findViewById(R.id.shopsku_clisku);
        shopsku_jian = view.findViewById(R.id.shopsku_jian);
        shopsku_siz = view.findViewById(R.id.shopsku_siz);
        shopsku_jia = view.findViewById(R.id.shopsku_jia);
        shopsku_bt_gowm = view.findViewById(R.id.shopsku_bt_gowm);
        // abool only changes the button label; in both modes the confirm button leads to
        // addcartshop.
        if (abool) {
            shopsku_bt_gowm.setText("加入购物车");
        }
        Glide.with(context).load(context.getString(R.string.app_tupianurl) + shopData.getStoreInfo().getImage())
                .error(R.mipmap.ic_launcher).into(shopsku_img);
        shopsku_recyclerview.setLayoutManager(new GridLayoutManager(context, 1));
        skuAdpter = new SkuAdpter(R.layout.skulistlayout, context);
        skuAdpter.setNewInstance(skulist);
        shopsku_recyclerview.setAdapter(skuAdpter);//先填充列表
        // A tap records the chosen variant and clears cliff, then posts code 43 so that
        // highlightSku updates the price, the label and the row colour.
        skuAdpter.setOnItemClickListener((adapter, view1, position) -> {
            clisku = (ShopDetailBean.ShopData.ProductDate) adapter.getData().get(position);
            cliff = false;//点击sku后 被选状态改变
            viewclik = view1;//点击的 rel  放到全局 使用再替换它的背景色
            GlobalHandler.sendShow(43, "", handcontext);
        });
        shopsku_off.setOnClickListener(this);
        shopsku_jia.setOnClickListener(this);
        shopsku_jian.setOnClickListener(this);
        shopsku_bt_gowm.setOnClickListener(this);
        // The dialog is built once and reused; only its content view is replaced with the newly
        // inflated layout.
        if (bottomSheetDialog == null)
            bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    /**
     * 添加到购物车*
     */
    private void addcartshop() {
        // Sends productId, cartNum, uniqueId and a fixed "new" value of "0" as a JSON body to the
        // cart endpoint, with the user id in the path. On code 200 it posts a success toast and
        // then code 42, which opens the cart screen.
        new Thread(() -> {
            tokenget();
            Map<String, Object> map = new HashMap<>();
            map.put("productId", clickshopid);
            map.put("cartNum", shopsku_shulint);
            map.put("new", "0");
            map.put("uniqueId", uniqueid);
            String js = new Gson().toJson(map);
            Log.e(TAG, "添加购物车发送数据：" + js);
            String str = OkHttp3Util.sendByPostJson_token(getString(R.string.app_url) + "/prod-api/shop/api/cart/add/" + appuserId, js, tokens);
            Log.e(TAG, "添加购物车返回：" + str);
            if (str == null) {
                GlobalHandler.sendShow(-1, "添加商品异常", handcontext);
                return;
            }
            Gson gson = new Gson();
            CartAddBean cartAddBean = gson.fromJson(str, CartAddBean.class);
            if (cartAddBean.getCode() == 200) {
                Log.e(TAG, "添加购物车成功返回ID：" + cartAddBean.getData().getCartId());
                GlobalHandler.sendShow(-1, "加入购物车成功", handcontext);
                GlobalHandler.sendShow(42, "", handcontext);//跳购物车
            } else {
                GlobalHandler.sendShow(-1, "添加商品异常", handcontext);
            }
        }).start();
    }

    /**
     * 填充详情界面数据
     */
    private void fillShopDetails() {
        ShopDetailBean.ShopData.ShopDe storeInfo = shopData.getStoreInfo();//所有详情数据
        Glide.with(context).load(context.getString(R.string.app_tupianurl) + storeInfo.getImage())
                .error(R.mipmap.ic_launcher).into(shopDetails_img);
        shopDetails_name.setText(storeInfo.getStoreName());
        shopDetails_price.setText("￥" + storeInfo.getPrice());
        shopDetails_jianjie.setText(storeInfo.getStoreInfo());
    }

    /**
     * 高亮 点击sku*
     */
    private void highlightSku(View view) {
        // uniqueid set here is the value addcartshop later sends to identify the chosen variant.
        uniqueid = clisku.getUnique();
        Glide.with(context).load(context.getString(R.string.app_tupianurl) + shopData.getStoreInfo().getImage())
                .error(R.mipmap.ic_launcher).into(shopsku_img);
        shopsku_price.setText("￥" + clisku.getPrice());
        shopsku_clisku.setText("已选：" + clisku.getSku());
        // Only one row stays highlighted. For example, tapping row A and then row B paints A white
        // and B with colorfenly.
        if (viewcljv != null)
            viewcljv.setBackgroundColor(Color.WHITE);//上次点击的rel 背景白色
        viewcljv = view.findViewById(R.id.sku_lay);//本次点击的rel 替换到viewcljv
        viewcljv.setBackgroundColor(this.getResources().getColor(R.color.colorfenly));//颜色替换
    }


    /**
     * 获取token*
     */
    private void tokenget() {
        // Requests an access token with a password-grant query built from fixed parameters.
        String token_url = "/prod-api/auth/oauth/token?username=YOUR_USERNAME" +
                "&password=YOUR_PASSWORD&code=XXXX&uuid=YOUR_UUID" +
                "&client_id=web" +
                "&client_secret=YOUR_CLIENT_SECRET" +
                "&grant_type=password&scope=server";
        String str = OkHttp3Util.sendByPostQuery(getString(R.string.app_url) + token_url);
        Log.e(TAG, "toKEN数据" + (str == null ? "null" : "已返回"));
        Gson gson = new Gson();
        // When the response is null, Gson returns null, so the earlier token is kept. Any parsed
        // response replaces tokens, even if it has no access_token.
        TokenBean tokenBean = gson.fromJson(str, TokenBean.class);
        if (tokenBean != null) {
            tokens = tokenBean.getAccess_token();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shopDetails_cart:
                GlobalHandler.sendShow(42, "", handcontext);//跳购物车
                break;
            case R.id.shopDetails_gw://购物
                showSkuDialog(true);
                break;
            case R.id.shopDetails_gm://购买
                showSkuDialog(false);
                break;
            case R.id.shopsku_bt_gowm://弹出购物 goumai
                // cliff stays true until a variant row is tapped, so confirming without a choice
                // only shows a toast and the dialog stays open.
                if (cliff) {
                    GlobalHandler.sendShow(-1, "请选择商品规格", handcontext);
                    return;
                }
                bottomSheetDialog.cancel();
                addcartshop();//添加到购物车
                break;
            case R.id.shopsku_off://sku关闭按钮
                bottomSheetDialog.cancel();
                break;
            case R.id.shopsku_jia://加
                // The limit check happens before the increment, so 999 can still become 1000,
                // while at 1000 further taps do nothing.
                if (shopsku_shulint > 999)
                    return;
                else {
                    shopsku_shulint += 1;
                    shopsku_siz.setText("  " + shopsku_shulint + "  ");
                }
                break;
            case R.id.shopsku_jian://减
                // Minus stops at 1; at 1 a tap returns without changing the quantity.
                if (shopsku_shulint == 1)
                    return;
                else {
                    shopsku_shulint -= 1;
                    shopsku_siz.setText("  " + shopsku_shulint + "  ");
                }
                break;
        }
    }

    @Override
    public void handleMsg(Message msg) {
        // Runs the view work that the worker threads request by code, so no view is touched from
        // inside those threads.
        switch (msg.what) {
            case -1:
                showto(msg.obj.toString());
                break;
            case 41://填充商品详情数据
                fillShopDetails();
                break;
            case 42://跳转到购物车
                startActivity(new Intent(context, CartListActivity.class));
                break;
            case 43://高亮 点击
                highlightSku(viewclik);
                break;
        }
    }

    private void showto(String str) {
        ToastUtil.showShortToast(context, str);
    }
}
