/*
 * Drives MainActivity through its bottom tabs, home tiles, service row and "my" rows under
 * Robolectric. The tests check which fragment is unhidden, which activity starts next, which toast
 * or dialog appears, and whether the activity finishes. Every test runs after Ui.backend() in
 * setUp. Some tests also call Ui.signInEmployee first, and that changes the outcome of the journal
 * row and the account switch.
 */
package cn.pelrolio.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import cn.pelrolio.core.act.JournalActivity;
import cn.pelrolio.core.act.MainActivity;
import cn.pelrolio.core.act.MyAddressActivity;
import cn.pelrolio.core.act.MyDdlistActivity;
import cn.pelrolio.core.act.PayallActivity;
import cn.pelrolio.core.act.PhoneEntranceActivity;
import cn.pelrolio.core.act.RepairActivity;
import cn.pelrolio.core.act.ShopsActivity;
import cn.pelrolio.core.fragmentact.M_MyFragment;
import cn.pelrolio.core.fragmentact.M_ServiceFragment;
import cn.pelrolio.core.fragmentact.MainFragment;
import cn.pelrolio.core.httputils.UserInfoSharedPre;
import cn.pelrolio.core.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The home screen: its tabs, the home tiles, the service rows and the "my" rows. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void setUp() throws Exception {
        Ui.backend();
    }

    /**
     * Returns the last added fragment that is not hidden, or null when none is visible. The tab
     * assertions hold only if exactly one added fragment is unhidden at a time.
     */
    private static Fragment shown(MainActivity main) {
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                visible = f;
            }
        }
        return visible;
    }

    @Test
    public void tabsShowTheirFragments() {
        MainActivity main = Ui.open(MainActivity.class);
        // On first open, before any tab is tapped, the home fragment must be the visible one.
        assertTrue(shown(main) instanceof MainFragment);
        Ui.tap(main, R.id.main_service);
        assertTrue(shown(main) instanceof M_ServiceFragment);
        Ui.tap(main, R.id.main_my);
        assertTrue(shown(main) instanceof M_MyFragment);
        Ui.tap(main, R.id.main_main);
        assertTrue(shown(main) instanceof MainFragment);
    }

    @Test
    public void recreatedHomeShowsOneTab() {
        // The activity is built through an ActivityController rather than opened directly, so the
        // same activity can be recreated below.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Ui.tap(home.get(), R.id.main_my);
        // Recreation restores the fragment manager's fragments from saved state. The count below
        // checks that tapping a tab afterwards still leaves exactly one fragment unhidden.
        home.recreate();
        Ui.tap(home.get(), R.id.main_service);
        assertEquals(1, home.get().getSupportFragmentManager().getFragments().stream().filter(f -> !f.isHidden()).count());
        assertTrue(shown(home.get()) instanceof M_ServiceFragment);
    }

    @Test
    public void homeTilesOpenTheirScreens() {
        MainActivity main = Ui.open(MainActivity.class);
        // The two arrays are parallel: tile i must start screens[i]. For example, the third tile,
        // mainfm_dd, must start MyDdlistActivity.
        int[] tiles = {R.id.mainfm_jiaofei, R.id.mainfm_shop, R.id.mainfm_dd, R.id.mainfm_baoxiu, R.id.mainfm_phoneopen};
        Class<?>[] screens = {PayallActivity.class, ShopsActivity.class, MyDdlistActivity.class, RepairActivity.class, PhoneEntranceActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            Ui.tap(main, tiles[i]);
            // getNextStartedActivity consumes the recorded intent, so each iteration sees only the
            // activity started by its own tap.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // This tile starts no screen; only its toast is checked.
        Ui.tap(main, R.id.mainfm_chongdian);
        Ui.toast("功能开发中，敬请期待");
    }

    @Test
    public void oneBackPressAsksForASecond() {
        MainActivity main = Ui.open(MainActivity.class);
        // A single back key-down must only show the toast and leave the activity open, so leaving
        // the app takes a second press.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Ui.toast("再按一次退出程序");
        assertFalse(main.isFinishing());
    }

    @Test
    public void serviceRowCopies() {
        MainActivity main = Ui.open(MainActivity.class);
        Ui.tap(main, R.id.main_service);
        // The service tab is tapped first, so the sv_phone row belongs to the shown service
        // fragment.
        Ui.tap(main, R.id.sv_phone);
        Ui.toast("已复制");
    }

    @Test
    public void myRowsOpenTheirScreens() {
        MainActivity main = Ui.open(MainActivity.class);
        Ui.tap(main, R.id.main_my);
        Ui.tap(main, R.id.my_address);
        Ui.follow(main, MyAddressActivity.class);
        Ui.tap(main, R.id.my_kaim);
        Ui.follow(main, PhoneEntranceActivity.class);
        // With no employee signed in, the journal row gives a refusal toast instead of opening
        // JournalActivity. The next test covers the signed-in case.
        Ui.tap(main, R.id.my_journal);
        Ui.toast("你没有日志权限！");
    }

    @Test
    public void journalRowOpensJournalForTheEmployee() {
        Ui.signInEmployee();
        MainActivity main = Ui.open(MainActivity.class);
        Ui.tap(main, R.id.main_my);
        Ui.tap(main, R.id.my_journal);
        Ui.follow(main, JournalActivity.class);
    }

    @Test
    public void policyRowsLoadTheirPages() {
        MainActivity main = Ui.open(MainActivity.class);
        Ui.tap(main, R.id.main_my);
        Ui.tap(main, R.id.my_zengce);
        WebView web = Ui.dialog().findViewById(R.id.yyly_web);
        // The privacy row's WebView must have last loaded the app_ysurl string resource. After
        // yyly_qd is tapped, the agreement row's WebView is looked up again and must hold
        // app_yhurl.
        assertEquals(main.getString(R.string.app_ysurl), shadowOf(web).getLastLoadedUrl());
        Ui.tap(Ui.dialog().findViewById(R.id.yyly_qd));
        Ui.tap(main, R.id.my_xieyi);
        web = Ui.dialog().findViewById(R.id.yyly_web);
        assertEquals(main.getString(R.string.app_yhurl), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void closingTheAccountAsksFirst() {
        MainActivity main = Ui.open(MainActivity.class);
        Ui.tap(main, R.id.main_my);
        Ui.tap(main, R.id.my_zhuxiao);
        Dialog confirm = Ui.dialog();
        // The first pass cancels with zhuxiaoly_qx: the dialog must close and the activity stay
        // open. The second pass confirms with zhuxiaoly_qd and expects both the success toast and
        // finishing.
        Ui.tap(confirm.findViewById(R.id.zhuxiaoly_qx));
        assertFalse(confirm.isShowing());
        assertFalse(main.isFinishing());
        Ui.tap(main, R.id.my_zhuxiao);
        Ui.tap(Ui.dialog().findViewById(R.id.zhuxiaoly_qd));
        Ui.toast("注销成功！");
        assertTrue(main.isFinishing());
    }

    @Test
    public void switchingAccountForgetsTheStoredOne() {
        Ui.signInEmployee();
        MainActivity main = Ui.open(MainActivity.class);
        Ui.tap(main, R.id.main_my);
        Ui.tap(main, R.id.my_qiehuan);
        Activity login = Ui.follow(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        // The stored username must read as the empty string after the switch. It is read through
        // the login activity's context because main is finishing.
        assertEquals("", UserInfoSharedPre.getUserInfo(login).get("username"));
    }
}
