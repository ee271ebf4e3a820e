/*
 * A repair-request form. The user picks a repair item from a list fetched from the server, fills
 * in phone, address and content, and submits. Fetching the items and submitting each run on a
 * background thread that refreshes the token, calls the API and reports back through GlobalHandler
 * codes: 141 opens the single-choice dialog, and -1 shows a toast. The chosen item, rexmindex,
 * supplies the price, code and label in the POST body. Paths returned by the image selector build
 * up in imagePathlist, and another button opens ReDdlistActivity.
 */
package cn.pelrolio.core.act;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.pelrolio.core.R;
import cn.pelrolio.core.apphanle.GlobalHandler;
import cn.pelrolio.core.application.MyappAp;
import cn.pelrolio.core.bean.RepairNameTypBean;
import cn.pelrolio.core.httputils.OkHttp3Util;
import cn.pelrolio.core.httputils.ToastUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelector;

public class RepairActivity extends AppCompatActivity implements View.OnClickListener , GlobalHandler.HandleMsgListener{

    private LinearLayout repair_bk;//返回
    private LinearLayout repair_list;//列表
    private EditText repair_phone;//电话
    private EditText repair_dz;//地址
    private TextView repair_xm;//项目
    private TextView repair_jine;//金额
    private EditText repair_neirong;//内容
    private LinearLayout repair_imgs;//图片列表
    private Button repair_add;//添加

    private Context context=null;
    private String TAG = "RepairActivity";
    private String tokens="";
    private MyappAp myappAp = null;
    private String phone="";
    private String appuserId="";//appuserId
    private String communityId="";//communityId
    private String sysNickName="";//sysNickName
    private GlobalHandler mHandler = null;
    private GlobalHandler.HandleMsgListener handcontext = null;
    /**
     * Labels parallel to rexmqdata: entry i is the label of rexmqdata item i, so the dialog
     * position indexes both.
     */
    private String[] rexmstrlist;//报修项目列表
    private List<RepairNameTypBean.RepairNameTypData> rexmqdata = new ArrayList<>();//报修项目请求数据
    /**
     * Null until the user taps a dialog entry; addrerexm refuses to submit while it is null.
     */
    private RepairNameTypBean.RepairNameTypData rexmindex = null;//所选择的报修项目
    private ArrayList<String> imagePaths = null;//已选图片
    /**
     * Collects paths from every selector result; addAll makes later picks add to earlier ones.
     */
    private ArrayList<String> imagePathlist = new ArrayList<>();//选择返回的图片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair);
        context = this;
        initview();
        initdata();
    }

    private void initview() {
        repair_bk = findViewById(R.id.repair_bk);
        repair_list = findViewById(R.id.repair_list);
        repair_phone = findViewById(R.id.repair_phone);
        repair_dz = findViewById(R.id.repair_dz);
        repair_xm = findViewById(R.id.repair_xm);
        repair_jine = findViewById(R.id.repair_jine);
        repair_neirong = findViewById(R.id.repair_neirong);
        repair_imgs = findViewById(R.id.repair_imgs);
        repair_add = findViewById(R.id.repair_add);

        repair_bk.setOnClickListener(this);
        repair_list.setOnClickListener(this);
        repair_xm.setOnClickListener(this);
        repair_imgs.setOnClickListener(this);
        repair_add.setOnClickListener(this);
    }

    private void initdata() {
        myappAp = (MyappAp) getApplication();
        tokens = myappAp.getAptoken();
        appuserId = myappAp.getAppuserId();
        communityId = myappAp.getCommunityId();
        sysNickName = myappAp.getSysNickName();
        mHandler = GlobalHandler.getInstance();
        // Lets codes sent from worker threads with handcontext reach handleMsg here.
        mHandler.setHandleMsgListener(RepairActivity.this);
        handcontext = this;
    }

    //查询维修项目
    private void rerexm() {
        // Runs on every tap of the item field, so the list is fetched again each time before the
        // dialog opens.
        new Thread(new Runnable() {
            @Override
            public void run() {
                tokenget();
                String urlpath = getString(R.string.app_url) + "/prod-api/osapi/app/api/getSysDictDataOwnerReqairNameTypeList";
                String ykdata = OkHttp3Util.sendByGetUrl(urlpath,tokens);
                Log.e(TAG, "报修项目查询："+ykdata );
                if (ykdata==null){
                    GlobalHandler.sendShow(-1,"网络错误",handcontext);
                    return;
                }
                Gson gson =  new Gson();
                RepairNameTypBean repairNameTypBean = gson.fromJson(ykdata, RepairNameTypBean.class);
                if (repairNameTypBean.getCode()==200){//成功
                    rexmqdata = repairNameTypBean.getData();
                    int size = rexmqdata.size();
                    // An empty list returns without sending a message, so the tap shows nothing
                    // and any earlier rexmstrlist stays.
                    if (size==0)return;
                    rexmstrlist = new String[size];
                    for (int i = 0; i < size; i++) {
                        // Concatenating with "" always gives a String; a null label shows as
                        // "null".
                        rexmstrlist[i] = "" + rexmqdata.get(i).getDictLabel();
                    }
                    // Sent after the array is filled so that listxmsq reads the complete labels.
                    GlobalHandler.sendShow(141,"",handcontext);
                }else {//失败
                    GlobalHandler.sendShow(-1,"报修项目错误",handcontext);
                }
            }
        }).start();
    }

    //添加报修
    private void addrerexm() {
        if (rexmindex == null) {
            showto("请选择报修项目");
            return;
        }
        // The fields are read on the calling thread before the worker starts, and become
        // effectively final locals for the Runnable.
        String repair_phonestr = repair_phone.getText().toString().trim();//电话
        String repair_dzstr = repair_dz.getText().toString().trim();//地址
        String repair_neirongstr = repair_neirong.getText().toString().trim();//内容
        new Thread(new Runnable() {
            @Override
            public void run() {
                tokenget();
                Map<String, Object> map = new HashMap<>();
                map.put("appuserId",appuserId);
                map.put("appuserName",sysNickName);
                map.put("appuserRoom",repair_dzstr);//房间号
                map.put("appuserTel",repair_phonestr);//电话
                // Same dictValue that listxmsq shows in repair_jine.
                map.put("beginPrice",rexmindex.getDictValue());//维修项目的匹配金额
                map.put("content",repair_neirongstr);//内容
                map.put("dictCode",rexmindex.getDictCode());//报修项目分类对应的id
                map.put("fgDel","1");//删除标记
                map.put("imgPath","");//图片
                map.put("uname",rexmindex.getDictLabel());
                map.put("vedioPath","");//视频
                map.put("vedioSmallPath","");//视频缩略图
                String json = new Gson().toJson(map);
                String repdata = OkHttp3Util.sendByPostJson_token(getString(R.string.app_url) + "/prod-api/osapi/app/api/postSaveOwnerReqair", json,tokens);
                Log.e(TAG, "添加报修："+repdata);
                if (repdata==null){
                    GlobalHandler.sendShow(-1,"网络错误",handcontext);
                    return;
                }
                // Success is judged by a substring of the raw response, not by a parsed code. Both
                // outcomes go through -1, which only shows a toast.
                if (repdata.contains("保存成功")){
                    GlobalHandler.sendShow(-1,"报修成功",handcontext);
                }else {
                    GlobalHandler.sendShow(-1,"失败",handcontext);
                }
            }
        }).start();
    }

    //项目申请列表
    private void listxmsq() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Item 0 shows as checked, but rexmindex is set only when the user taps an entry.
        builder.setSingleChoiceItems(rexmstrlist, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rexmindex = rexmqdata.get(which);
                repair_xm.setText(rexmstrlist[which]);
                // A dictValue of 50 shows as "50/元".
                repair_jine.setText(rexmqdata.get(which).getDictValue() + "/元");
                dialog.dismiss();
            }
        });
        builder.show();
    }

    //添加图片
    private void addimgs() {
        // Up to 9 images per pick, with the camera hidden; the result arrives in onActivityResult
        // under REQUEST_CAMERA_CODE.
        MultiImageSelector.create(context)
                .showCamera(false)
                .count(9)
                .single()
                .multi()
                .origin(imagePaths)
                .start(RepairActivity.this, REQUEST_CAMERA_CODE);
    }

    /**
     * Links the selector's result to this activity's onActivityResult check.
     */
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int RESULT_LOAD_VO = 20;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result for another request code, is ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CAMERA_CODE) {
            ArrayList<String> mImagList = data.getStringArrayListExtra("select_result");
            imagePathlist.addAll(mImagList);
        }
    }

    //token获取
    private void tokenget() {
        // TokenGet.fetch receives the current token and returns the token to use.
        tokens = TokenGet.fetch(this, tokens);//请求失败时沿用原token
        Log.e(TAG, "toKEN数据");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.repair_bk://返回
                finish();
                break;
            case R.id.repair_list://列表
                // Opens the order list screen.
                startActivity(new Intent(context,ReDdlistActivity.class));
                break;
            case R.id.repair_xm://项目
                rerexm();
                break;
            case R.id.repair_imgs://添加图片
                addimgs();
                break;
            case R.id.repair_add://添加
                addrerexm();
                break;
        }
    }

    @Override
    public void handleMsg(@NonNull Message msg) {
        switch (msg.what){
            case -1://弹框消息
                // The -1 code is used for success toasts too, not only for errors.
                showto(msg.obj.toString());
                break;
            case 141://项目列表申请
                listxmsq();
                break;
        }
    }

    private void showto(String toast) {
        ToastUtil.showShortToast(context,toast);
    }
}
