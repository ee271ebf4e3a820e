/*
 * Covers binding a house through the community, building and room pickers, unbinding it, the
 * property fee screen, door opening, and registering a face photographed through the camera
 * intent. Screens are driven through their views against Backend, and the @After check fails the
 * test if any recorded request contains "password". The helpers pick items from list dialogs and
 * grant the camera and storage permissions. They also point external storage where FileProvider
 * resolves its external-path roots and locate the file the camera intent asks to write. With these
 * helpers, face tests write a photo there before delivering the camera's result.
 */
package cn.pelrolio.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelrolio.core.act.AddHouseActivity;
import cn.pelrolio.core.act.AddMrActivity;
import cn.pelrolio.core.act.MrListActivity;
import cn.pelrolio.core.act.MyHouseActivity;
import cn.pelrolio.core.act.PayallActivity;
import cn.pelrolio.core.act.PhoneEntranceActivity;
import cn.pelrolio.core.act.WuyepayActivity;
import cn.pelrolio.core.httputils.DES3;
import cn.pelrolio.core.httputils.OkHttp3Util;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import standin.Backend;

/** Houses and their fee, the doors and the faces that open them. */
@RunWith(RobolectricTestRunner.class)
public class HouseTest {
    @Before
    public void setUp() throws Exception {
        Ui.backend();
    }

    @After
    public void tokenRequestsKeepTheAccountOutOfTheAddress() {
        // The check covers every recorded request, not only token requests, and it runs after each
        // test, including those that override the token endpoint.
        assertTrue(Backend.requests().stream().noneMatch(r -> r.contains("password")));
    }

    /** Picks that item of the view's list dialog. */
    private static void pick(Activity a, int id, int item) {
        // item is a zero-based position in the list of the dialog that choices returns.
        shadowOf(choices(a, id)).clickOnItem(item);
    }

    /** Taps the view, once a dialog, until a list dialog shows (the communities load at start), and returns it. */
    private static AlertDialog choices(Activity a, int id) {
        Ui.await(() -> {
            // The latest dialog is captured before each tap so the inner wait can tell a newly
            // shown dialog from the previous one.
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            Ui.tap(a, id);
            Ui.await(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            // A new dialog counts only if it has a list view with an adapter; otherwise the outer
            // wait taps again.
            return d.getListView() != null && d.getListView().getAdapter() != null;
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Allows the camera, with the public folders in the external storage that FileProvider's external-path names, as on a device. */
    private static AddMrActivity faceScreen() throws Exception {
        // sCache holds FileProvider's path strategies by authority. Clearing it makes the next
        // lookup build roots from this test's external storage.
        Field roots = FileProvider.class.getDeclaredField("sCache"); // kept for the process, but each test has its own storage
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Ui.signInEmployee();
        shadowOf(Ui.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The storage root becomes the parent of the public DCIM folder, so DCIM lies under the
        // root that external-path names resolve against.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile().toPath());
        return Ui.open(AddMrActivity.class);
    }

    /** Taps the photo and returns the camera's request. */
    private static Intent camera(AddMrActivity addMr) {
        Ui.tap(addMr, R.id.addmr_ime);
        // Because faceScreen granted the permissions, the next activity started for result is
        // expected to be the image capture intent rather than a permission request.
        Intent camera = shadowOf(addMr).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        return camera;
    }

    /** The file that the camera is asked to write. */
    private static File photo(Intent camera) {
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file name is the last segment of the output Uri, placed under DCIM. mkdirs lets the
        // test write the photo there before delivering the result.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), output.getLastPathSegment());
        photo.getParentFile().mkdirs();
        return photo;
    }

    @Test
    public void newAccountBindsAHouseInOrderAndUnbindsIt() throws Exception {
        // Registers a new account directly through the users Save endpoint, with the phone also
        // sent DES3-encoded. The account is then signed in with the same phone and password.
        OkHttp3Util.sendByPostJson(Ui.app().getString(R.string.app_url) + "/prod-api/system/appApi/Users/Save",
                "{\"phone\":\"13522223333\",\"usersPassword\":\"pw\",\"desCode\":\"" + DES3.encode("13522223333") + "\"}");
        Ui.signIn("13522223333", "pw");
        AddHouseActivity add = Ui.open(AddHouseActivity.class);
        View root = add.getWindow().getDecorView();
        // Before any choice, add, building and room each refuse with a toast naming what is
        // missing, checked in that order.
        Ui.tap(add, R.id.addhouse_add);
        Ui.toast("需完善信息");
        Ui.tap(add, R.id.addhouse_louhao);
        Ui.toast("需选择小区");
        Ui.tap(add, R.id.addhouse_fangjian);
        Ui.toast("需选择楼号和单元");
        // Choices go community, then building, then room, each at a zero-based position. Room item
        // 1 must read 102.
        pick(add, R.id.addhouse_sq, 0);
        assertEquals("阳光花园", Ui.text(root, R.id.addhouse_sq));
        pick(add, R.id.addhouse_louhao, 0);
        assertEquals("1号楼1单元", Ui.text(root, R.id.addhouse_louhao));
        pick(add, R.id.addhouse_fangjian, 1);
        assertEquals("102", Ui.text(root, R.id.addhouse_fangjian));
        Ui.tap(add, R.id.addhouse_add);
        Ui.toast("绑定房间成功");
        // A successful bind finishes the add screen, which must have started MyHouseActivity.
        Ui.await(add::isFinishing);

        MyHouseActivity houses = Ui.follow(add, MyHouseActivity.class);
        RecyclerView list = houses.findViewById(R.id.myhouse_recyclerview);
        View house = Ui.items(list, 1).get(0);
        assertEquals("阳光花园", Ui.text(house, R.id.houselist_xq).trim());
        assertEquals("1号楼1单元102", Ui.text(house, R.id.houselist_louhao).trim());
        // The delete button is tapped twice. Cancelling with housedelely_qx keeps the single row;
        // confirming with housedelely_qd must bring the count to zero.
        Ui.tap(house.findViewById(R.id.houselist_delete));
        Ui.tap(Ui.dialog().findViewById(R.id.housedelely_qx));
        assertEquals(1, Ui.count(list));
        Ui.tap(house.findViewById(R.id.houselist_delete));
        Ui.tap(Ui.dialog().findViewById(R.id.housedelely_qd));
        Ui.toast("删除成功");
        Ui.await(() -> Ui.count(list) == 0);
    }

    @Test
    public void anotherCommunityClearsTheBuildingAndRoom() {
        Ui.signInEmployee();
        // The token endpoint answers an error page, and the pickers must still list choices.
        Backend.override("/prod-api/auth/oauth/token", Ui.ERROR_PAGE);
        AddHouseActivity add = Ui.open(AddHouseActivity.class);
        pick(add, R.id.addhouse_sq, 0);
        pick(add, R.id.addhouse_louhao, 1);
        pick(add, R.id.addhouse_fangjian, 0);
        // Choosing community 2 after a full choice must clear building and room. Adding then
        // reports missing information, and the building list is empty.
        pick(add, R.id.addhouse_sq, 2);
        Ui.tap(add, R.id.addhouse_add);
        Ui.toast("需完善信息");
        assertEquals(0, choices(add, R.id.addhouse_louhao).getListView().getAdapter().getCount());
    }

    @Test
    public void propertyFeeIsAreaTimesPricePerSquareMetre() {
        Ui.signInEmployee();
        PayallActivity payall = Ui.open(PayallActivity.class);
        Ui.tap(payall, R.id.payll_gongnuan);
        Ui.toast("功能开发中，敬请期待");
        Ui.tap(payall, R.id.payll_wuye);
        MyHouseActivity houses = Ui.follow(payall, MyHouseActivity.class);
        Ui.tap(Ui.items(houses.findViewById(R.id.myhouse_recyclerview), 1).get(0).findViewById(R.id.houselist_jiaofei));
        WuyepayActivity fee = Ui.follow(houses, WuyepayActivity.class);
        View root = fee.getWindow().getDecorView();
        assertEquals("阳光花园1号楼1单元101", Ui.text(root, R.id.wuyepay_dizhi));
        assertEquals("89.5㎡", Ui.text(root, R.id.wuyepay_mianji));
        assertEquals("2.5元/㎡", Ui.text(root, R.id.wuyepay_danjia));
        // The amount is area times unit price: 89.5 × 2.5 = 223.75, shown with the 元 suffix.
        assertEquals("223.75元", Ui.text(root, R.id.wuyepay_jine));
        // The first pay tap must report unpaid. After Backend.acceptPayments(true), the same tap
        // must report success.
        Ui.tap(fee, R.id.wuyepay_jiaofei);
        Ui.toast("未支付");
        Backend.acceptPayments(true);
        Ui.tap(fee, R.id.wuyepay_jiaofei);
        Ui.toast("支付成功");
    }

    @Test
    public void doorsOfTheUsersCommunityOpen() {
        Ui.signInEmployee();
        PhoneEntranceActivity doors = Ui.open(PhoneEntranceActivity.class);
        View door = Ui.items(doors.findViewById(R.id.phoneopen_recyclerview), 2).get(0);
        assertEquals("阳光花园南大门", Ui.text(door, R.id.phoneopen_address));
        Ui.tap(door);
        Ui.toast("阳光花园南大门已开门");
        // Opening the door must record this entry as the first opening in Backend.
        assertEquals("1:1", Backend.openings().get(0));
        Ui.tap(doors, R.id.phoneopen_gomr);
        Ui.follow(doors, MrListActivity.class);
        Ui.tap(doors, R.id.phoneopen_gomradd);
        Ui.follow(doors, AddMrActivity.class);
    }

    @Test
    public void deniedPermissionTakesNoPhoto() {
        // No permissions are granted here, unlike in faceScreen, so the photo tap issues a
        // permission request instead of the camera intent.
        AddMrActivity addMr = Ui.open(AddMrActivity.class);
        Ui.tap(addMr, R.id.addmr_tijiao);
        Ui.toast("请拍摄面容");
        Ui.tap(addMr, R.id.addmr_ime);
        shadowOf(addMr).getNextStartedActivityForResult(); // the permission request
        // The result is delivered directly with request code 101, camera granted and storage
        // denied. That one denial must give the refusal toast and start no camera.
        addMr.onRequestPermissionsResult(101, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        Ui.toast("该功能需要授权方可使用");
        assertNull(shadowOf(addMr).getNextStartedActivityForResult());
    }

    @Test
    public void cancelledPhotoAndRefusedFaceAreNotReportedAdded() throws Exception {
        AddMrActivity addMr = faceScreen();
        // A cancelled camera result must leave no photo, so submitting still asks for one.
        shadowOf(addMr).receiveResult(camera(addMr), Activity.RESULT_CANCELED, null);
        Ui.tap(addMr, R.id.addmr_tijiao);
        Ui.toast("请拍摄面容");
        Intent camera = camera(addMr);
        // The target file gets three bytes before the OK result, so there is a file to submit. The
        // overridden face endpoint answers code 500, and its msg must be the toast shown.
        Files.write(photo(camera).toPath(), new byte[]{1, 2, 3});
        shadowOf(addMr).receiveResult(camera, Activity.RESULT_OK, null);
        Ui.type(addMr.getWindow().getDecorView(), R.id.addmr_name, "张师傅");
        Backend.override("/prod-api/osapi/app/api/postAddFaceDbForCommunityId", "{\"code\":500,\"msg\":\"人脸库已满\"}");
        Ui.tap(addMr, R.id.addmr_tijiao);
        Ui.toast("人脸库已满");
    }

    @Test
    public void photographedFaceIsCompressedUploadedAndListed() throws Exception {
        AddMrActivity addMr = faceScreen();
        Intent camera = camera(addMr);
        File photo = photo(camera);
        // An 800 by 800 image of random pixels compresses poorly as JPEG, so the photo is large.
        // Seed 1 makes every run write the same image.
        BufferedImage image = new BufferedImage(800, 800, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int x = 0; x < 800; x++) {
            for (int y = 0; y < 800; y++) {
                image.setRGB(x, y, random.nextInt());
            }
        }
        ImageIO.write(image, "jpg", photo);
        shadowOf(addMr).receiveResult(camera, Activity.RESULT_OK, null);

        // Submitting without a name is refused with a toast before any upload.
        Ui.tap(addMr, R.id.addmr_tijiao);
        Ui.toast("姓名不能为空");
        Ui.type(addMr.getWindow().getDecorView(), R.id.addmr_name, "张师傅");
        Ui.tap(addMr, R.id.addmr_tijiao);
        Ui.toast("添加面容成功");
        // Exactly one .jpg must be in the cache folder after the upload, and it must be smaller
        // than the photo.
        File[] compressed = addMr.getCacheDir().listFiles((dir, name) -> name.endsWith(".jpg"));
        assertNotNull(compressed);
        assertEquals(1, compressed.length);
        assertTrue(compressed[0].length() < photo.length());

        MrListActivity faces = Ui.open(MrListActivity.class);
        View face = Ui.items(faces.findViewById(R.id.mr_recyclerview), 1).get(0);
        // The listed face's location must read as the community's unit door.
        assertEquals("阳光花园单元门", Ui.text(face, R.id.mrlistit_weizhi));
    }
}
