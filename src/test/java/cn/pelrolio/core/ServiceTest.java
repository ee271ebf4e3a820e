/*
 * Exercises the repair form and its order list, delivery addresses and the staff journal, with an
 * employee signed in before each test. Data is seeded by posting JSON straight to backend
 * endpoints through OkHttp3Util, so list tests start from a known number of rows. Paging is
 * checked through the adapters' load-more module. A full first page of ten loads more on scroll,
 * an empty next page sets End, and a failed load shows Fail and can be retried. After each test,
 * no recorded request may contain "password".
 */
package cn.pelrolio.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelrolio.core.act.JournalActivity;
import cn.pelrolio.core.act.MyAddressActivity;
import cn.pelrolio.core.act.ReDdlistActivity;
import cn.pelrolio.core.act.RepairActivity;
import cn.pelrolio.core.httputils.OkHttp3Util;
import cn.pelrolio.core.listAdpter.JournalAdpter;
import cn.pelrolio.core.listAdpter.MyReDdlistAdpter;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.Backend;

/** Repairs and their orders, delivery addresses and the staff journal. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    @Before
    public void setUp() throws Exception {
        Ui.backend();
        Ui.signInEmployee();
    }

    @After
    public void tokenRequestsKeepTheAccountOutOfTheAddress() {
        assertTrue(Backend.requests().stream().noneMatch(r -> r.contains("password")));
    }

    private static void post(String path, String json) {
        // The base address is the app_url string resource, with path appended.
        OkHttp3Util.sendByPostJson(Ui.app().getString(R.string.app_url) + path, json);
    }

    /** The employee's repairs 灯不亮0 to 灯不亮(n-1), saved as the repair screen saves them. */
    private static void saveRepairs(int n) {
        for (int i = 0; i < n; i++) {
            // The content carries the index, so for n = 11 the rows read 灯不亮0 to 灯不亮10.
            post("/prod-api/osapi/app/api/postSaveOwnerReqair", "{\"appuserId\":\"1\",\"dictCode\":\"1\",\"content\":\"灯不亮" + i + "\"}");
        }
    }

    @Test
    public void repairNeedsAnItemAndThenShowsInTheList() {
        RepairActivity repair = Ui.open(RepairActivity.class);
        View root = repair.getWindow().getDecorView();
        Ui.tap(repair, R.id.repair_add);
        Ui.toast("请选择报修项目");
        Ui.tap(repair, R.id.repair_xm);
        // The project list arrives from the backend, so the dialog is awaited. Three projects are
        // expected, and item 1 must fill both the name and price fields.
        Ui.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog items = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(3, items.getListView().getAdapter().getCount());
        shadowOf(items).clickOnItem(1);
        assertEquals("门窗维修", Ui.text(root, R.id.repair_xm));
        assertEquals("80/元", Ui.text(root, R.id.repair_jine));
        Ui.type(root, R.id.repair_phone, "13800000000");
        Ui.type(root, R.id.repair_dz, "1号楼101");
        Ui.type(root, R.id.repair_neirong, "窗户关不严");
        // With a project chosen and the fields typed, submitting succeeds. The order must then be
        // first in the order list, with the typed content after the description prefix.
        Ui.tap(repair, R.id.repair_add);
        Ui.toast("报修成功");

        Ui.tap(repair, R.id.repair_list);
        ReDdlistActivity list = Ui.follow(repair, ReDdlistActivity.class);
        View item = Ui.items(list.findViewById(R.id.reddlist_recyclerview), 1).get(0);
        assertEquals("门窗维修", Ui.text(item, R.id.reddlistitem_tv));
        assertEquals("问题描述：窗户关不严", Ui.text(item, R.id.reddlistitem_beiz));
    }

    @Test
    public void repairImagesComeFromThePicker() throws Exception {
        // A picture is placed in the public Pictures folder, so the picker can list it by its
        // absolute path.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "leak.jpg");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        RepairActivity repair = Ui.open(RepairActivity.class);
        Ui.tap(repair, R.id.repair_imgs);
        Intent pick = shadowOf(repair).getNextStartedActivityForResult().intent;
        // The picker is built from the exact intent the repair screen started. Its result code and
        // intent are handed back through receiveResult.
        Activity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, pick).setup().get();
        View screen = picker.getWindow().getDecorView();
        Ui.tap(Ui.withText(screen, picture.getAbsolutePath()));
        Ui.tap(Ui.withText(screen, "完成"));
        shadowOf(repair).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // imagePathlist is read by reflection and must hold exactly the picked path.
        Field kept = RepairActivity.class.getDeclaredField("imagePathlist");
        kept.setAccessible(true);
        assertEquals(List.of(picture.getAbsolutePath()), kept.get(repair));
    }

    @Test
    public void repairOrdersTurnTheTabBlueAndPage() {
        saveRepairs(11);
        ReDdlistActivity list = Ui.open(ReDdlistActivity.class);
        RecyclerView rows = list.findViewById(R.id.reddlist_recyclerview);
        // With eleven repairs saved, the first page shows ten, with 灯不亮10 on top. Scrolling to the
        // end must load the eleventh.
        assertEquals("问题描述：灯不亮10", Ui.text(Ui.items(rows, 10).get(0), R.id.reddlistitem_beiz));
        Ui.scrollToEnd(rows);
        Ui.await(() -> Ui.count(rows) >= 11);
        // The daijs tab must turn its label blue and the dfp label black, and its list must be
        // empty. Going back to dfp must show ten rows again.
        Ui.tap(list, R.id.reddlist_daijs);
        assertEquals(Color.BLUE, ((TextView) list.findViewById(R.id.reddlist_daijstv)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) list.findViewById(R.id.reddlist_dfptv)).getCurrentTextColor());
        Ui.await(() -> Ui.count(rows) == 0);
        Ui.tap(list, R.id.reddlist_dfp);
        Ui.await(() -> Ui.count(rows) == 10);
    }

    @Test
    public void anEmptyNextPageEndsTheRepairList() {
        // Exactly ten repairs fill one page, so the load after scrolling returns nothing and the
        // load-more status must become End.
        saveRepairs(10);
        ReDdlistActivity list = Ui.open(ReDdlistActivity.class);
        RecyclerView rows = list.findViewById(R.id.reddlist_recyclerview);
        Ui.items(rows, 10);
        Ui.scrollToEnd(rows);
        Ui.await(() -> ((MyReDdlistAdpter) rows.getAdapter()).getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
    }

    @Test
    public void repairsCarryOnWhenTheTokenServiceFails() {
        saveRepairs(1);
        // With the token endpoint answering an error page, the project dialog must still open and
        // the order list must still show the saved repair.
        Backend.override("/prod-api/auth/oauth/token", Ui.ERROR_PAGE);
        RepairActivity repair = Ui.open(RepairActivity.class);
        Ui.tap(repair, R.id.repair_xm);
        Ui.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        Ui.tap(repair, R.id.repair_list);
        Ui.items(Ui.follow(repair, ReDdlistActivity.class).findViewById(R.id.reddlist_recyclerview), 1);
    }

    @Test
    public void addressNeedsEveryFieldThenIsListed() {
        MyAddressActivity addresses = Ui.open(MyAddressActivity.class);
        // Name, phone and detail are required in that order. Each submit with a missing field
        // gives that field's toast, and only the fourth submit saves and lists the address.
        Ui.tap(addresses, R.id.addres_bt_add);
        View form = Ui.dialog().getWindow().getDecorView();
        Ui.tap(form.findViewById(R.id.addressly_qd));
        Ui.toast("姓名不能为空");
        Ui.type(form, R.id.addressly_name, "王五");
        Ui.tap(form.findViewById(R.id.addressly_qd));
        Ui.toast("手机号不能为空");
        Ui.type(form, R.id.addressly_phone, "13600000000");
        Ui.tap(form.findViewById(R.id.addressly_qd));
        Ui.toast("地址详情不能为空");
        Ui.type(form, R.id.addressly_cen, "翠湖小区1号楼102");
        Ui.tap(form.findViewById(R.id.addressly_qd));
        Ui.toast("地址添加成功");
        View item = Ui.items(addresses.findViewById(R.id.addres_recyclerview), 1).get(0);
        assertEquals("翠湖小区1号楼102", Ui.text(item, R.id.address_cen));
        assertEquals("13600000000", Ui.text(item, R.id.address_phone));
    }

    @Test
    public void refusedAddressIsNotReportedSaved() {
        // The save endpoint answers code 500, and its msg must be shown instead of the success
        // toast.
        Backend.override("/prod-api/osapi/app/api/postSaveUserAddress", "{\"code\":500,\"msg\":\"地址保存失败\"}");
        MyAddressActivity addresses = Ui.open(MyAddressActivity.class);
        Ui.tap(addresses, R.id.addres_bt_add);
        View form = Ui.dialog().getWindow().getDecorView();
        Ui.type(form, R.id.addressly_name, "王五");
        Ui.type(form, R.id.addressly_phone, "13600000000");
        Ui.type(form, R.id.addressly_cen, "翠湖小区1号楼102");
        Ui.tap(form.findViewById(R.id.addressly_qd));
        Ui.toast("地址保存失败");
    }

    @Test
    public void journalListsAddsAndShowsEntries() {
        JournalActivity journal = Ui.open(JournalActivity.class);
        RecyclerView rows = journal.findViewById(R.id.Journal_recyclerview);
        // The journal must start with two entries; the first title carries the 未读 suffix.
        List<View> items = Ui.items(rows, 2);
        assertEquals("APP-张师傅-维修日志-未读", Ui.text(items.get(0), R.id.journal_recycler_tit));
        assertEquals("APP-张师傅-巡检日志", Ui.text(items.get(1), R.id.journal_recycler_tit));

        Ui.tap(journal, R.id.jouranl_eidjou);
        View form = Ui.dialog().getWindow().getDecorView();
        Ui.tap(form.findViewById(R.id.addjouly_qd));
        Ui.toast("日志内容不能为空");
        Ui.type(form, R.id.addjouly_cen, "检查水泵房。");
        Ui.tap(form.findViewById(R.id.addjouly_qd));
        Ui.toast("日志提交成功");
        // The added entry must be the top row of three, with a title ending in 工作日志-未读.
        View added = Ui.items(rows, 3).get(0);
        assertTrue(Ui.text(added, R.id.journal_recycler_tit).endsWith("工作日志-未读"));

        // Tapping the row must show a dialog holding the typed content.
        Ui.tap(added);
        View shown = Ui.dialog().getWindow().getDecorView();
        assertEquals("检查水泵房。", Ui.text(shown, R.id.yuejouly_cen));
    }

    @Test
    public void journalLoadsTheNextPageOnScrollAndAgainAfterAFailure() {
        // Ten saved entries plus the two already present make twelve, so the first page holds ten
        // and the second holds two.
        for (int i = 0; i < 10; i++) {
            post("/prod-api/system/appApi/EmpLogInfo/Save", "{\"deptId\":\"100\",\"title\":\"日志" + i + "\",\"centont\":\"内容\",\"appuserName\":\"wuye01\"}");
        }
        JournalActivity journal = Ui.open(JournalActivity.class);
        RecyclerView rows = journal.findViewById(R.id.Journal_recyclerview);
        Ui.items(rows, 10);
        String path = "/prod-api/system/appApi/EmpLogInfo/ByUserName";
        // An error page from the list endpoint makes the next-page load after the scroll fail. The
        // error toast must show and the status must be Fail.
        Backend.override(path, Ui.ERROR_PAGE);
        Ui.scrollToEnd(rows);
        Ui.toast("网络或服务器异常");
        JournalAdpter adapter = (JournalAdpter) rows.getAdapter();
        assertEquals(LoadMoreStatus.Fail, adapter.getLoadMoreModule().getLoadMoreStatus());
        // The override is set to null before the retry, which must bring the count to at least
        // twelve.
        Backend.override(path, null);
        adapter.getLoadMoreModule().loadMoreToLoading(); // the failed footer's tap
        Ui.await(() -> Ui.count(rows) >= 12);
    }
}
