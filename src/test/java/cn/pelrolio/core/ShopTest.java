/*
 * Robolectric tests that drive the shop screens (category lists, product list, product details
 * with the sku sheet, cart, order confirmation, payment and my orders) against the in-process
 * Backend started by Ui.backend. Each test starts from freshly seeded backend data and a signed-in
 * employee. The helpers call the backend directly to create addresses, cart rows and orders that
 * other tests reach through the screens. Answers arrive on worker threads, so assertions wait
 * through Ui.await, Ui.items and Ui.toast rather than reading views at once. After each test, a
 * check runs over every request the backend recorded.
 */
package cn.pelrolio.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelrolio.core.act.CartListActivity;
import cn.pelrolio.core.act.GoodsAffirmActivity;
import cn.pelrolio.core.act.MyDdlistActivity;
import cn.pelrolio.core.act.ShopDetailsActivity;
import cn.pelrolio.core.act.ShoplistActivity;
import cn.pelrolio.core.act.ShopsActivity;
import cn.pelrolio.core.act.WaitPayActivity;
import cn.pelrolio.core.bean.CartListBean;
import cn.pelrolio.core.httputils.OkHttp3Util;
import cn.pelrolio.core.listAdpter.CartListAdpter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

/** The shop: categories, products, details, the cart, the order and my orders. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * Backend.start reseeds the backend state and clears overrides, payment acceptance and toasts,
     * so no test sees another's cart, orders or overrides; signing in runs WelcomeActivity's
     * auto-login with the employee's stored credentials.
     */
    @Before
    public void setUp() throws Exception {
        Ui.backend();
        Ui.signInEmployee();
    }

    /**
     * Backend.requests holds only "METHOD uri", query string included, so this checks that no URI
     * carries a password; request bodies are not recorded and are not checked.
     */
    @After
    public void tokenRequestsKeepTheAccountOutOfTheAddress() {
        assertTrue(Backend.requests().stream().noneMatch(r -> r.contains("password")));
    }

    /** A test's own call to the stand-in, for what another test drives through the screens. */
    private static JsonObject call(String path, String json) {
        // The answer must be JSON: an overridden path that returns an HTML page would make the
        // parse throw.
        String answer = OkHttp3Util.sendByPostJson(Ui.app().getString(R.string.app_url) + path, json);
        return JsonParser.parseString(answer).getAsJsonObject();
    }

    private static String addAddress() {
        // The returned text must equal userAddr here, because the confirm and pay screens are
        // compared against it.
        call("/prod-api/osapi/app/api/postSaveUserAddress", "{\"userId\":\"1\",\"realName\":\"李四\",\"userPhone\":\"13700000000\",\"userAddr\":\"阳光花园1号楼101\"}");
        return "阳光花园1号楼101";
    }

    private static String addToCart(int count) {
        // uniqueId "101-2" is the 10kg sku of product 101, as the confirm screen later shows, so
        // each unit costs ￥75.00.
        return call("/prod-api/shop/api/cart/add/1", "{\"productId\":101,\"cartNum\":" + count + ",\"new\":\"0\",\"uniqueId\":\"101-2\"}")
                .getAsJsonObject("data").get("cartId").getAsString();
    }

    @Test
    public void categoriesLeadToProductsAndDetails() {
        ShopsActivity shops = Ui.open(ShopsActivity.class);
        RecyclerView first = shops.findViewById(R.id.shopy_recyclerview);
        List<View> rows = Ui.items(first, 2);
        assertEquals("生活超市", Ui.text(rows.get(0), R.id.feny_recycler_tit));
        assertEquals("家居日用", Ui.text(rows.get(1), R.id.feny_recycler_tit));

        // Tapping a first-level row whitens that row and loads its second-level categories;
        // tapping another row returns the earlier one to colorfenly and replaces the second list.
        Ui.tap(rows.get(1));
        assertEquals(Color.WHITE, ((ColorDrawable) rows.get(1).getBackground()).getColor());
        RecyclerView second = shops.findViewById(R.id.shopr_recyclerview);
        List<View> subs = Ui.items(second, 2);
        assertEquals("清洁用品", Ui.text(subs.get(0), R.id.fenr_recycler_tit));
        Ui.tap(rows.get(0));
        assertEquals(shops.getColor(R.color.colorfenly), ((ColorDrawable) rows.get(1).getBackground()).getColor());
        subs = Ui.items(second, 2);
        assertEquals("粮油调味", Ui.text(subs.get(0), R.id.fenr_recycler_tit));

        Ui.tap(subs.get(0));
        // Robolectric only records the started intent; the next screen is built from it here so
        // that its extras reach it.
        Intent open = shadowOf(shops).getNextStartedActivity();
        assertEquals(11, open.getIntExtra("rjid", 0));
        ShoplistActivity list = Robolectric.buildActivity(ShoplistActivity.class, open).setup().get();
        assertEquals("粮油调味", Ui.text(list.getWindow().getDecorView(), R.id.shoplistrj_name));
        // Ui.items waits until the adapter holds at least two products, because the list fills
        // only after the backend answers.
        List<View> products = Ui.items(list.findViewById(R.id.shoplist_recyclerview), 2);
        assertEquals("东北大米", Ui.text(products.get(0), R.id.shoplist_name));
        assertEquals("￥39.90", Ui.text(products.get(0), R.id.shoplist_price));
        assertEquals("花生油", Ui.text(products.get(1), R.id.shoplist_name));
        Ui.tap(products.get(1));
        // The second product carries id 102, which is passed to the details screen as clickshopid.
        assertEquals(102, shadowOf(list).getNextStartedActivity().getIntExtra("clickshopid", 0));
    }

    @Test
    public void oddCategoryAndProductAnswersShowAMessage() {
        String categories = "/prod-api/shop/api/product/category";
        // An override lasts until the next Backend.start, so the second override of the same path
        // replaces this one, and the products override stays for the rest of this test.
        Backend.override(categories, "{\"code\":200,\"data\":[{\"id\":\"3\",\"cateName\":\"新品上架\"}]}");
        ShopsActivity shops = Ui.open(ShopsActivity.class);
        Ui.tap(Ui.items(shops.findViewById(R.id.shopy_recyclerview), 1).get(0));
        // Ui.toast resets the recorded toasts after a match, so the next Ui.toast cannot be
        // satisfied by this one.
        Ui.toast("无二级分类");
        Backend.override(categories, "{\"code\":200,\"msg\":\"操作成功\"}");
        Ui.open(ShopsActivity.class);
        Ui.toast("无商品分类");
        // ERROR_PAGE is not JSON, which the list screen must report as a network or server failure
        // rather than crash.
        Backend.override("/prod-api/shop/api/product/products", Ui.ERROR_PAGE);
        Ui.open(ShoplistActivity.class);
        Ui.toast("网络或服务器异常");
    }

    private static ShopDetailsActivity details() {
        ShopDetailsActivity details = Robolectric.buildActivity(ShopDetailsActivity.class,
                new Intent(Ui.app(), ShopDetailsActivity.class).putExtra("clickshopid", 101)).setup().get();
        View root = details.getWindow().getDecorView();
        // The name fills in only after the details answer arrives, so callers get a screen whose
        // product data has loaded.
        Ui.await(() -> Ui.text(root, R.id.shopDetails_name).equals("东北大米"));
        return details;
    }

    @Test
    public void detailsAddTheChosenSkuToTheCart() {
        ShopDetailsActivity details = details();
        View root = details.getWindow().getDecorView();
        assertEquals("￥39.90", Ui.text(root, R.id.shopDetails_price));
        assertEquals("产地直供的新米。", Ui.text(root, R.id.shopDetails_jianjie));

        Ui.tap(details, R.id.shopDetails_gw);
        View sheet = Ui.dialog().getWindow().getDecorView();
        Ui.tap(sheet.findViewById(R.id.shopsku_bt_gowm));
        Ui.toast("请选择商品规格");
        // The count is raised once here, yet the cart later holds cartNum 1, because closing and
        // reopening the sheet starts over with no sku chosen and the count back at its start.
        Ui.tap(sheet.findViewById(R.id.shopsku_jia));
        List<View> skus = Ui.items(sheet.findViewById(R.id.shopsku_recyclerview), 2);
        Ui.tap(skus.get(1));
        assertEquals("已选：10kg", Ui.text(sheet, R.id.shopsku_clisku));
        // The price follows the chosen sku: 10kg shows ￥75.00 where the product's base price is
        // ￥39.90.
        assertEquals("￥75.00", Ui.text(sheet, R.id.shopsku_price));
        Ui.tap(sheet.findViewById(R.id.shopsku_off));
        Ui.tap(details, R.id.shopDetails_gw);
        sheet = Ui.dialog().getWindow().getDecorView();
        Ui.tap(sheet.findViewById(R.id.shopsku_bt_gowm));
        Ui.toast("请选择商品规格");
        Ui.tap(Ui.items(sheet.findViewById(R.id.shopsku_recyclerview), 2).get(1));
        Ui.tap(sheet.findViewById(R.id.shopsku_bt_gowm));
        Ui.toast("加入购物车成功");
        // The cart is read straight from the backend, whose valid array holds the rows that can be
        // bought.
        assertEquals(1, call("/prod-api/shop/api/cart/list/1", "{}").getAsJsonObject("data").getAsJsonArray("valid")
                .get(0).getAsJsonObject().get("cartNum").getAsInt());
        // A successful add also starts CartListActivity; Ui.follow fails if another screen was
        // started.
        CartListActivity cart = Ui.follow(details, CartListActivity.class);
        View item = Ui.items(cart.findViewById(R.id.shopcart_recyclerview), 1).get(0);
        assertEquals("东北大米", Ui.text(item, R.id.cartlistitem_name));
        assertEquals("10kg", Ui.text(item, R.id.cartlistitem_sku));
        assertEquals("￥75.00", Ui.text(item, R.id.cartlistitem_price));
    }

    @Test
    public void buyingAProductWithoutDetailsSaysSo() {
        // No product 999 is seeded, so the screen reports it on opening, and the buy button
        // repeats the message instead of opening the sheet.
        ShopDetailsActivity details = Robolectric.buildActivity(ShopDetailsActivity.class,
                new Intent(Ui.app(), ShopDetailsActivity.class).putExtra("clickshopid", 999)).setup().get();
        Ui.toast("该商品无详情");
        Ui.tap(details, R.id.shopDetails_gm);
        Ui.toast("该商品无详情");
    }

    @Test
    public void cartRowsBindFromTheDataListConstructorToo() {
        RecyclerView list = Ui.open(CartListActivity.class).findViewById(R.id.shopcart_recyclerview);
        CartListBean.CartData.CartDataList item = new Gson().fromJson("{\"productInfo\":{\"storeName\":\"东北大米\",\"image\":\"p.jpg\","
                + "\"price\":\"39.90\",\"attrInfo\":{\"sku\":\"5kg\"}}}", CartListBean.CartData.CartDataList.class);
        // This replaces the adapter with one built through the data-list constructor; the sku is
        // read from productInfo.attrInfo.sku.
        list.setAdapter(new CartListAdpter(R.layout.cartlistitemlayout, new ArrayList<>(List.of(item))));
        assertEquals("5kg", Ui.text(Ui.items(list, 1).get(0), R.id.cartlistitem_sku));
    }

    @Test
    public void countStaysBetweenOneAndAThousand() {
        ShopDetailsActivity details = details();
        Ui.tap(details, R.id.shopDetails_gm);
        View sheet = Ui.dialog().getWindow().getDecorView();
        // Decreasing at 1 leaves 1. With 1005 increases the count stops at 1000, so it is clamped
        // to the range 1 to 1000.
        Ui.tap(sheet.findViewById(R.id.shopsku_jian));
        assertEquals("1", Ui.text(sheet, R.id.shopsku_siz).trim());
        for (int i = 0; i < 1005; i++) {
            sheet.findViewById(R.id.shopsku_jia).performClick();
        }
        assertEquals("1000", Ui.text(sheet, R.id.shopsku_siz).trim());
    }

    @Test
    public void emptyCartHasNothingToPay() {
        // A fresh backend holds no cart rows for this user, so paying is refused with a toast.
        CartListActivity cart = Ui.open(CartListActivity.class);
        Ui.tap(cart, R.id.shopcart_bt_gopay);
        Ui.toast("购物车为空");
    }

    @Test
    public void cartConfirmsWithAnAddressAndPays() {
        String address = addAddress();
        addToCart(2);
        CartListActivity cart = Ui.open(CartListActivity.class);
        // The cart must have loaded before pay is tapped, or the screen would act on an empty
        // list.
        Ui.items(cart.findViewById(R.id.shopcart_recyclerview), 1);
        Ui.tap(cart, R.id.shopcart_bt_gopay);
        GoodsAffirmActivity affirm = Ui.follow(cart, GoodsAffirmActivity.class);
        View root = affirm.getWindow().getDecorView();
        // Two units of the 10kg sku at ￥75.00 each give the total ￥150.00.
        Ui.await(() -> Ui.text(root, R.id.goosaff_price).equals("￥150.00"));
        assertEquals("10kg", Ui.text(Ui.items(affirm.findViewById(R.id.goosaff_recyclerview), 1).get(0), R.id.goosaffitem_sku));

        // Paying before an address is chosen is refused; the address sheet lists the address added
        // above, and picking it closes the sheet and fills in name and address.
        Ui.tap(affirm, R.id.goosaff_bt_pay);
        Ui.toast("请选择收货地址");
        Ui.tap(affirm, R.id.goosaff_listly);
        Dialog sheet = Ui.dialog();
        Ui.tap(Ui.items(sheet.findViewById(R.id.clisaddress_recyclerview), 1).get(0));
        assertFalse(sheet.isShowing());
        assertEquals("李四", Ui.text(root, R.id.goosaff_name));
        assertEquals(address, Ui.text(root, R.id.goosaff_cen));
        Ui.tap(affirm, R.id.goosaff_bt_pay);
        // A successful order finishes the confirm screen and starts WaitPayActivity with the new
        // order.
        Ui.await(affirm::isFinishing);

        WaitPayActivity pay = Ui.follow(affirm, WaitPayActivity.class);
        View payRoot = pay.getWindow().getDecorView();
        Ui.await(() -> Ui.text(payRoot, R.id.waitpay_price).equals("￥150.00"));
        assertEquals("13700000000", Ui.text(payRoot, R.id.waitpay_phone));
        assertEquals(address, Ui.text(payRoot, R.id.waitpay_cen));
        assertEquals("东北大米", Ui.text(Ui.items(pay.findViewById(R.id.waitpay_recyclerview), 1).get(0), R.id.goosaffitem_name));
        // Backend.start turned payment acceptance off, so the first attempt answers 未支付 and the
        // screen stays; only after acceptPayments(true) does it pay and finish.
        Ui.tap(pay, R.id.waitpay_bt_pay);
        Ui.toast("未支付");
        assertFalse(pay.isFinishing());
        Backend.acceptPayments(true);
        Ui.tap(pay, R.id.waitpay_bt_pay);
        Ui.toast("支付成功");
        Ui.await(pay::isFinishing);
    }

    @Test
    public void myOrdersListByTabAndPage() {
        addAddress();
        String addressId = call("/prod-api/osapi/app/api/getUserAddressListByUserID?userId=1", "{}")
                .getAsJsonArray("rows").get(0).getAsJsonObject().get("id").getAsString();
        String paid = null;
        // Eleven orders of one 10kg unit each: confirm turns the new cart row into an orderKey,
        // create turns that key and the address into an orderId, and only the last orderId is kept
        // for payment.
        for (int i = 0; i < 11; i++) {
            String key = call("/prod-api/shop/api/order/confirm/1", "{\"cartIds\":\"" + addToCart(1) + "\"}")
                    .getAsJsonObject("data").get("orderKey").getAsString();
            paid = call("/prod-api/shop/api/order/create/1", "{\"orderKey\":\"" + key + "\",\"addressId\":\"" + addressId + "\"}")
                    .getAsJsonObject("data").get("orderId").getAsString();
        }
        Backend.acceptPayments(true);
        call("/prod-api/shop/api/order/pay/" + paid, "{}");

        MyDdlistActivity orders = Ui.open(MyDdlistActivity.class);
        RecyclerView list = orders.findViewById(R.id.ddlist_recyclerview);
        // The backend pages ten rows by default, newest first, so the first load shows ten orders.
        assertEquals("￥75.00", Ui.text(Ui.items(list, 10).get(0), R.id.ddlistitem_price));
        // Scrolling the short list to its end is what makes the screen request page 2, bringing
        // the count to 11.
        Ui.scrollToEnd(list);
        Ui.await(() -> Ui.count(list) >= 11);

        // Of the eleven orders only the paid one falls under daifh, the ten unpaid ones under
        // daifk, and none under yiwc; the chosen tab's text turns blue.
        Ui.tap(orders, R.id.ddlist_daifh);
        assertEquals(Color.BLUE, ((android.widget.TextView) orders.findViewById(R.id.ddlist_daifhtv)).getCurrentTextColor());
        Ui.await(() -> Ui.count(list) == 1);
        Ui.tap(orders, R.id.ddlist_daifk);
        Ui.await(() -> Ui.count(list) == 10);
        Ui.tap(orders, R.id.ddlist_yiwc);
        Ui.await(() -> Ui.count(list) == 0);
    }
}
