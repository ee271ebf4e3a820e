/*
 * Takes a face photo with the camera app and registers it under a name for the current community.
 * Tapping the image checks camera and storage permissions, requesting them if needed, and then
 * starts capture into a timestamped JPEG under DCIM, shared through a FileProvider. Submitting
 * compresses the photo with Luban and uploads it; if the upload returns code 200, the returned msg
 * is posted as faceImg together with the user, community, bigDoor flag and name. Every outcome is
 * reported as a toast through GlobalHandler code -1.
 */
package cn.pelrolio.core.act;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.pelrolio.core.R;
import cn.pelrolio.core.apphanle.GlobalHandler;
import cn.pelrolio.core.application.MyappAp;
import cn.pelrolio.core.bean.FaceImgBean;
import cn.pelrolio.core.bean.ReSaveBean;
import cn.pelrolio.core.httputils.OkHttp3Util;
import cn.pelrolio.core.httputils.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddMrActivity extends AppCompatActivity implements View.OnClickListener, GlobalHandler.HandleMsgListener {
    private String TAG = "AddMrActivity";
    private Context context;
    private GlobalHandler.HandleMsgListener handcontext;
    private GlobalHandler mHandler;
    private MyappAp myappAp;
    private String tokens = "";
    private String appuserId = "";
    private String communityId = "";

    private LinearLayout addmr_bk;
    private ImageView addmr_ime;
    private EditText addmr_name;
    private Button addmr_tijiao;

    /**
     * Read from the launching intent's "bigDoor" extra, default 0, and sent as a string in the
     * face form.
     */
    private int bigDoor=0;//是否大门

    /**
     * These request codes let onRequestPermissionsResult and onActivityResult tell their own
     * callbacks apart.
     */
    private final int REQUEST_PERMISSION_CODE = 101;
    private final int REQUEST_TAKE_PHOTO_CODE = 102;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_add_mr);
        initview();
        initdata();
    }

    private void initview(){
        addmr_bk = findViewById(R.id.addmr_bk);
        addmr_ime = findViewById(R.id.addmr_ime);
        addmr_name = findViewById(R.id.addmr_name);
        addmr_tijiao = findViewById(R.id.addmr_tijiao);

        addmr_bk.setOnClickListener(this);
        addmr_ime.setOnClickListener(this);
        addmr_tijiao.setOnClickListener(this);
    }

    private void initdata(){
        myappAp = (MyappAp) getApplication();
        tokens = myappAp.getAptoken();
        appuserId = myappAp.getAppuserId();
        communityId = myappAp.getCommunityId();
        mHandler = GlobalHandler.getInstance();
        mHandler.setHandleMsgListener(this);
        handcontext = this;

        bigDoor = getIntent().getIntExtra("bigDoor",0);
    }

    /*拍照前权限检查*/
    private boolean checkPermission() {
        // Returns true only when both camera and external-storage write permissions are already
        // granted.
        boolean hasCameraPermission = ContextCompat
                .checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        boolean hasStoragePermission = ContextCompat
                .checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        return hasCameraPermission && hasStoragePermission;
    }
    /**
     * Requests both permissions at once; the answer arrives in onRequestPermissionsResult under
     * REQUEST_PERMISSION_CODE.
     */
    private void requestPermissions() {
        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CODE);
    }
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A millisecond timestamp gives each capture its own file name.
        String filename = System.currentTimeMillis()+".jpg";
        // Kept in the field so onActivityResult and zhuceuserf use the same file after the camera
        // app returns.
        file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),filename);
        //通过FileProvider创建一个content类型的Uri
        Uri uri = FileProvider.getUriForFile(context, getPackageName() + ".fileprovider", file);
        Log.e(TAG, file+"   "+uri);
        // The camera app writes the full image to this URI, so the code reads the photo from file
        // rather than from the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO_CODE);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode){
            case REQUEST_PERMISSION_CODE:
                // hasPermission ends true only if every entry in grantResults is granted; an empty
                // array leaves it false.
                boolean hasPermission = false;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i]!= PackageManager.PERMISSION_GRANTED){
                        hasPermission=false;
                        break;
                    }
                    hasPermission=true;
                }

                if (hasPermission){
                    takePhoto();
                }else {
                    showto("该功能需要授权方可使用");
                }
                break;
        }
    }

    /**
     * The captured photo, set by takePhoto; read when the preview is shown and when the photo is
     * compressed for upload.
     */
    private File file;
    /**
     * True until a capture succeeds; zhuceuserf refuses to submit while it is true. It is set
     * false only on RESULT_OK and never set back.
     */
    private boolean paizf = true;
    //当拍照完成或取消时，会调用该方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "-1PAIZHAO 执行 回调了"+REQUEST_TAKE_PHOTO_CODE);
        switch (requestCode){
            case REQUEST_TAKE_PHOTO_CODE:
                if (resultCode != RESULT_OK) break;//取消拍照，没有照片
                paizf=false;
                // Loads the preview straight from the captured file without disk caching.
                Glide.with(context).load(file).diskCacheStrategy(DiskCacheStrategy.NONE).into(addmr_ime);
                break;
        }
    }

    private void zhuceuserf(){
        if (paizf){
            GlobalHandler.sendShow(-1,"请拍摄面容",handcontext);
            return;
        }
        // The name is trimmed, so input made only of spaces counts as empty.
        String aname = addmr_name.getText().toString().trim();
        if (aname.isEmpty()){
            GlobalHandler.sendShow(-1,"姓名不能为空",handcontext);
            return;
        }
        // Work runs off the main thread: Luban compression starts here, and its onSuccess starts a
        // second thread for the two network calls.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 压缩
                Luban.with(context).load(file)
                        .ignoreBy(100).setTargetDir(getCacheDir().getAbsolutePath())
                        .filter(new CompressionPredicate() {
                            // Only non-empty paths that do not end in .gif (in any case) are
                            // compressed; files below the ignoreBy(100) threshold are also left as
                            // they are.
                            @Override
                            public boolean apply(String path) {
                                return !TextUtils.isEmpty(path) && !(path.toLowerCase().endsWith(".gif"));
                            }
                        }).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {}
                    @Override
                    public void onSuccess(File file) {//图片的地址
                        List<String> imgpath = new ArrayList<>();
                        imgpath.add(file.toString());
                        //上传图片
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Uploads a one-element path list; the server's msg on code 200 is
                                // taken as the stored image reference.
                                String postinfo = OkHttp3Util.postFile(getString(R.string.app_url)+ "/prod-api/system/up/app/fileImgSave", imgpath,tokens);
                                Log.e(TAG, "人脸上传数据返回："+postinfo);
                                if (postinfo == null){
                                    GlobalHandler.sendShow(-1,"面容上传异常",handcontext);
                                }else {
                                    FaceImgBean faceImgBean = new Gson().fromJson(postinfo,FaceImgBean.class);
                                    String jsonmag = null;
                                    // jsonmag stays null for any code other than 200, and then the
                                    // face is not registered.
                                    if (faceImgBean.getCode()==200){
                                        jsonmag = faceImgBean.getMsg();
                                    }
                                    if (jsonmag!=null){
                                        // Form fields for registration; bigDoor is sent as text,
                                        // for example "0" when the intent had no extra.
                                        Map<String,String> facemap = new HashMap<>();
                                        facemap.put("appUserId", appuserId);
                                        facemap.put("bigDoor", ""+bigDoor);
                                        facemap.put("communityId", communityId);
                                        facemap.put("faceImg", jsonmag);
                                        facemap.put("faceName", aname);
                                        // Sent as a form map with the token, not as JSON.
                                        String postinfos = OkHttp3Util.sendByPostMap_token(getString(R.string.app_url)+"/prod-api/osapi/app/api/postAddFaceDbForCommunityId", facemap,tokens);
                                        Log.e(TAG, "添加人脸后返回："+postinfos);
                                        ReSaveBean addBean = new Gson().fromJson(postinfos, ReSaveBean.class);
                                        // A null parse result is reported as an upload failure.
                                        if (addBean == null){
                                            GlobalHandler.sendShow(-1,"面容上传异常",handcontext);
                                        }else if (addBean.getCode()==200){
                                            GlobalHandler.sendShow(-1,"添加面容成功",handcontext);
                                        }else {
                                            // Replies with a code other than 200 show the server's
                                            // own msg.
                                            GlobalHandler.sendShow(-1,addBean.getMsg(),handcontext);
                                        }
                                    }else {
                                        GlobalHandler.sendShow(-1,"面容上传异常",handcontext);
                                    }
                                }
                            }
                        }).start();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Compression failures get the same toast as upload failures.
                        GlobalHandler.sendShow(-1,"面容上传异常",handcontext);
                    }
                }).launch();
            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.addmr_bk:
                finish();
                break;
            case R.id.addmr_ime:
                // Capture starts directly if both permissions are held; otherwise it waits for
                // onRequestPermissionsResult.
                if (checkPermission()){
                    takePhoto();
                }else {
                    requestPermissions();
                }
                break;
            case R.id.addmr_tijiao:
                zhuceuserf();
                break;
        }
    }

    @Override
    public void handleMsg(Message msg) {
        // Only code -1 is handled, and msg.obj is shown as a toast.
        switch (msg.what){
            case -1:
                showto(msg.obj.toString());
                break;
        }
    }

    private void showto(String msg){
        ToastUtil.showShortToast(context,msg);
    }

}
