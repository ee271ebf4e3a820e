/*
 * Shows a two-level product category browser: a one-column list of first-level categories and a
 * two-column grid of their children. A background thread fetches the category tree using the token
 * from the application object. Its results, and the item clicks, are sent through GlobalHandler as
 * numbered messages that handleMsg acts on. Code -1 toasts its text, 21 fills the first list, 22
 * the second, 23 opens the product list and 24 moves the highlight. The fields reqdata, fenlrList,
 * rjid, rjname and viewclik carry data from the sender to handleMsg, so each is set before its
 * message is sent.
 */
package cn.pelrolio.core.fragmentact;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelrolio.core.R;
import cn.pelrolio.core.act.CartListActivity;
import cn.pelrolio.core.act.ShoplistActivity;
import cn.pelrolio.core.apphanle.GlobalHandler;
import cn.pelrolio.core.application.MyappAp;
import cn.pelrolio.core.bean.CategoryBean;
import cn.pelrolio.core.httputils.OkHttp3Util;
import cn.pelrolio.core.httputils.ToastUtil;
import cn.pelrolio.core.listAdpter.FenlrAdpter;
import cn.pelrolio.core.listAdpter.FenlyAdpter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class M_ShopFragment extends Fragment implements GlobalHandler.HandleMsgListener, View.OnClickListener {
    private RecyclerView shopy_recyclerview,shopr_recyclerview;
    private String TAG = "M_ShopFragment";
    private String tokens = "";
    private MyappAp myappAp;//全局变量类
    private GlobalHandler mHandler;//接收消息类
    private Context context;
    private GlobalHandler.HandleMsgListener handcontext;//全局接收对象
    /**
     * Replaced wholesale by the fetched list and pushed to the adapter on message 21; the empty
     * list is only what the adapter starts with.
     */
    private List<CategoryBean.Fenly> reqdata = new ArrayList<>();
    private List<CategoryBean.Fenly.Fenlr> fenlrList = new ArrayList<>();
    private FenlyAdpter fenlyAdpter = null;
    private FenlrAdpter fenlrAdpter = null;
    /**
     * Id and name of the last tapped second-level category, read when message 23 opens
     * ShoplistActivity.
     */
    private int rjid = 0;
    private String rjname = "";
    /**
     * viewcljv is the row currently highlighted white; viewclik is the row last tapped, which
     * message 24 hands to fenlyckColor.
     */
    private View viewcljv = null;
    private View viewclik = null;
    private LinearLayout shopy_cart;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_m__shop, container, false);
        // context is the host activity; it is set before initdata builds the adapters and layout
        // managers with it.
        context = getActivity();
        initview(view);
        initdata();
        return view;
    }
    private void initview(View view) {
        shopy_recyclerview = view.findViewById(R.id.shopy_recyclerview);
        shopr_recyclerview = view.findViewById(R.id.shopr_recyclerview);
        shopy_cart = view.findViewById(R.id.shopy_cart);//购物车
        shopy_cart.setOnClickListener(this);
    }

    /*
    * 初始化数据
    * */
    private void initdata() {
        myappAp = (MyappAp) getActivity().getApplication();//获取全局对象
        // The token is read once here and reused by the request thread.
        tokens = myappAp.getAptoken();
        //handler解析，
        mHandler = GlobalHandler.getInstance();
        // Registers this fragment on the shared handler; each sendShow still reaches the listener
        // it names, so screens alive at once do not take each other's messages.
        mHandler.setHandleMsgListener(this);
        handcontext = this;
        //商品一级分类
        shopy_recyclerview.setLayoutManager(new GridLayoutManager(context,1));
        fenlyAdpter = new FenlyAdpter(R.layout.fenylistlayout,context);
        fenlyAdpter.setNewInstance(reqdata);//给适配器加载数据
        shopy_recyclerview.setAdapter(fenlyAdpter);
        //商品二级分类
        shopr_recyclerview.setLayoutManager(new GridLayoutManager(context,2));
        fenlrAdpter = new FenlrAdpter(R.layout.fenrlistlayout,context);
        fenlrAdpter.setNewInstance(fenlrList);//给适配器加载数据
        shopr_recyclerview.setAdapter(fenlrAdpter);

        fenlyAdpter.setOnItemClickListener((adapter, viewclik, position) -> {
            List<CategoryBean.Fenly.Fenlr> rezdata = ((CategoryBean.Fenly) adapter.getData().get(position)).getChildren();
            this.viewclik = viewclik;
            // Message 24 is sent on every tap, so the highlight moves even when the tapped
            // category has no children and only a toast follows.
            GlobalHandler.sendShow(24,"",handcontext);//恢复一级分类单击底色
            // A category with no children field counts as one without second-level categories.
            if (rezdata == null || rezdata.size() == 0){
                GlobalHandler.sendShow(-1,"无二级分类",handcontext);
            } else {
                // fenlrList now points at the tapped category's own children list; message 22 then
                // hands that list to the second adapter.
                fenlrList = rezdata;
                GlobalHandler.sendShow(22,"", handcontext);
            }
        });

        fenlrAdpter.setOnItemClickListener((adapter, view, position) -> {
            CategoryBean.Fenly.Fenlr item = (CategoryBean.Fenly.Fenlr) adapter.getData().get(position);
            rjid = item.getId();
            rjname = item.getCateName();
            GlobalHandler.sendShow(23,"", handcontext);
        });

        // Started last, after handcontext is set, because the thread addresses all its results to
        // handcontext.
        shopyr_request();
    }
    /*
    * 一二级分类数据解析
    * */
    private void shopyr_request() {
        // The request runs on a new thread that touches no views; it only sends messages, and
        // handleMsg does the adapter updates.
        new Thread(() -> {
            String str = getString(R.string.app_url)+"/prod-api/shop/api/product/category";
            String str_body = OkHttp3Util.sendByGetUrl(str,tokens);
            Log.e(TAG,"分类解析："+str_body);
            // A null body means the request failed or its answer was no JSON; Gson is never given null.
            if (str_body == null){
                GlobalHandler.sendShow(-1,"网络或服务器异常",handcontext);
                return;
            }
            CategoryBean categoryBean = new Gson().fromJson(str_body,CategoryBean.class);
            // Only code 200 counts as success; a 200 with null or empty data is reported as having
            // no categories.
            if (categoryBean.getCode() == 200){
                List<CategoryBean.Fenly> data = categoryBean.getData();
                if (data == null || data.size() == 0){
                    GlobalHandler.sendShow(-1,"无商品分类",handcontext);
                } else {
                    // reqdata is assigned before message 21 is sent, so handleMsg hands the new
                    // list to the adapter.
                    reqdata = data;
                    GlobalHandler.sendShow(21,"",handcontext);
                }
            } else {
                GlobalHandler.sendShow(-1,"商品分类解析异常",handcontext);
            }
        }).start();
    }
    /*
    单击高亮显示
    * */
    private void fenlyckColor(View viewcljs){
        // Restores the colorfenly background on the previously highlighted row before whitening
        // the new one; on the first tap viewcljv is still null and nothing is restored.
        if (viewcljv != null){
            viewcljv.setBackgroundColor(getResources().getColor(R.color.colorfenly));
        }
        viewcljv = viewcljs.findViewById(R.id.feny_lay);
        viewcljv.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onClick(View v){
        switch(v.getId()){
            case R.id.shopy_cart://打开购物车
                startActivity(new Intent(context,CartListActivity.class));
                break;
        }
    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what){
            case -1:
                // Every -1 send carries a text; the other codes send an empty string and read the
                // fields instead.
                showto(msg.obj.toString());
                break;
            case 21://加载一级分类数据
                fenlyAdpter.setList(reqdata);
                break;
            case 22://加载二级分类数据
                fenlrAdpter.setList(fenlrList);
                break;
            case 23://打开商品列表
                // rjid and rjname go to ShoplistActivity as extras under those same keys.
                startActivity(new Intent(context, ShoplistActivity.class).putExtra("rjid",rjid).putExtra("rjname",rjname));
                break;
            case 24://恢复一级分类单击底色
                fenlyckColor(viewclik);
                break;
        }
    }
    private void showto(String s){
        ToastUtil.showShortToast(context,s);
    }
}
