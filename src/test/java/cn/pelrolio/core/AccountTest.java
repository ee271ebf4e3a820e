/*
 * Robolectric tests of the start, sign-up and login flows, and of the helpers these flows rely on.
 * Each test starts from Ui.backend(), opens a screen, and then checks toasts, layouts, the ids
 * held by the application and what UserInfoSharedPre keeps. The last two tests call DES3 and
 * OkHttp3Util directly against the app_url backend, without any screen.
 */
package cn.pelrolio.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.pelrolio.core.act.MainActivity;
import cn.pelrolio.core.httputils.DES3;
import cn.pelrolio.core.httputils.OkHttp3Util;
import cn.pelrolio.core.httputils.UserInfoSharedPre;
import cn.pelrolio.core.ui.login.LoginActivity;
import cn.pelrolio.core.ui.login.WelcomeActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** The start, sign-up and login. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts from the same Backend.
        Ui.backend();
    }

    @Test
    public void startWithStoredEmployeeSignsInAndOpensMain() {
        // Stored employee credentials should lead past the welcome screen without typing; the
        // asserts then pin the ids the login answer put into the application.
        UserInfoSharedPre.saveUserInfo(Backend.EMPLOYEE_PHONE, Backend.EMPLOYEE_PASSWORD, Ui.app());
        Activity welcome = Ui.open(WelcomeActivity.class);
        Ui.await(welcome::isFinishing);
        Ui.follow(welcome, MainActivity.class);
        assertEquals("1", Ui.app().getAppuserId());
        assertEquals(1, Ui.app().getIsEmployee());
        assertEquals("1", Ui.app().getCommunityId());
        assertEquals("100", Ui.app().getDeptId());
        assertNotNull(Ui.app().getAptoken());
        // Expected false after a start from stored credentials.
        assertFalse(Ui.app().isUserLogins());
    }

    /**
     * With nothing saved, getUserInfo returns empty strings, and the welcome screen should lead to
     * LoginActivity.
     */
    @Test
    public void startWithoutStoredUserOpensLogin() {
        Activity welcome = Ui.open(WelcomeActivity.class);
        Ui.await(welcome::isFinishing);
        Ui.follow(welcome, LoginActivity.class);
    }

    @Test
    public void startWithWrongStoredPasswordForgetsItAndOpensLogin() {
        // A wrong stored password must show the refusal toast, lead to LoginActivity and clear the
        // stored username to "", matching the store's rule that saving empty strings forgets.
        UserInfoSharedPre.saveUserInfo(Backend.EMPLOYEE_PHONE, "wrong", Ui.app());
        Activity welcome = Ui.open(WelcomeActivity.class);
        Ui.toast("密码错误或客户信息不存在");
        Ui.await(welcome::isFinishing);
        Ui.follow(welcome, LoginActivity.class);
        assertEquals("", UserInfoSharedPre.getUserInfo(Ui.app()).get("username"));
    }

    @Test
    public void startWithAnErrorPageSaysSo() {
        UserInfoSharedPre.saveUserInfo(Backend.EMPLOYEE_PHONE, Backend.EMPLOYEE_PASSWORD, Ui.app());
        // The login path is answered with Ui.ERROR_PAGE; the welcome screen must then show the
        // same network-or-server message that WuyepayActivity shows when OkHttp3Util returns null.
        Backend.override("/prod-api/system/appApi/Users/LoginAndPas", Ui.ERROR_PAGE);
        Ui.open(WelcomeActivity.class);
        Ui.toast("网络或服务器异常");
    }

    /**
     * The privacy dialog opens with the login screen, its web view loads app_ysurl, and the agree
     * box starts unchecked.
     */
    @Test
    public void privacyDialogAndPhoneChecks() {
        LoginActivity login = Ui.open(LoginActivity.class);
        View dialog = Ui.dialog().getWindow().getDecorView();
        WebView web = dialog.findViewById(R.id.yyly_web);
        assertEquals(login.getString(R.string.app_ysurl), shadowOf(web).getLastLoadedUrl());
        CheckBox agree = login.findViewById(R.id.login_cbx);
        assertFalse(agree.isChecked());

        // A valid 11-digit number isolates the agreement check, so the first tap must give the
        // read-and-agree toast.
        Ui.type(login.getWindow().getDecorView(), R.id.username, "13911112222");
        Ui.tap(login, R.id.login_phone);
        Ui.toast("请阅读并同意政策协议");

        // Confirming in the dialog ticks the box, so the 7-digit number that follows can only fail
        // the phone check.
        Ui.tap(dialog.findViewById(R.id.yyly_qd));
        assertTrue(agree.isChecked());
        Ui.type(login.getWindow().getDecorView(), R.id.username, "1391111");
        Ui.tap(login, R.id.login_phone);
        Ui.toast("手机号输入错误");
    }

    /**
     * Follows a new phone from code entry through password choice to sign-up, then logs in with
     * it.
     */
    @Test
    public void newPhoneSignsUpWithItsCodeThenLogsIn() {
        String phone = "13911112222";
        LoginActivity login = Ui.open(LoginActivity.class);
        View root = login.getWindow().getDecorView();
        Ui.tap(Ui.dialog().findViewById(R.id.yyly_qd));
        Ui.type(root, R.id.username, phone);
        Ui.tap(login, R.id.login_phone);
        // The code layout appears with the heading that asks for the code.
        Ui.await(() -> login.findViewById(R.id.login_yzcodely).getVisibility() == View.VISIBLE);
        assertEquals("输入验证码", Ui.text(root, R.id.login_tvdayi));
        // Waits until Backend.sentCode returns a code for this phone, so the real code can be
        // read.
        Ui.await(() -> Backend.sentCode(phone) != null);

        String code = Backend.sentCode(phone);
        // Any six digits that differ from the real code will do: "000000", or "111111" if the real
        // code is "000000".
        String wrong = code.equals("000000") ? "111111" : "000000";
        typeCode(login, wrong);
        // The tap is repeated inside the wait until the wrong-code toast has been shown.
        Ui.await(() -> {
            Ui.tap(login, R.id.login_yzcode);
            return ShadowToast.showedToast("验证码有误！");
        });
        // The real code must then switch to the password layout and its heading.
        typeCode(login, code);
        Ui.tap(login, R.id.login_yzcode);
        Ui.await(() -> login.findViewById(R.id.login_pwdly).getVisibility() == View.VISIBLE);
        assertEquals("输入密码", Ui.text(root, R.id.login_tvdayi));

        // The chosen password registers the phone, and the screen returns to the phone layout with
        // the initial prompt.
        Ui.type(root, R.id.password, "pw2025");
        Ui.tap(login, R.id.login_yzpwd);
        Ui.toast("注册成功");
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_phonely).getVisibility());
        assertEquals(login.getString(R.string.prompt_inittv), Ui.text(root, R.id.login_tvdayi));

        // The registered phone now goes straight to the password layout: a wrong password is
        // refused, and the right one logs in and opens MainActivity.
        Ui.tap(login, R.id.login_phone);
        Ui.await(() -> login.findViewById(R.id.login_pwdly).getVisibility() == View.VISIBLE);
        Ui.type(root, R.id.password, "not-it");
        Ui.tap(login, R.id.login_yzpwd);
        Ui.toast("密码错误或客户信息不存在");
        Ui.type(root, R.id.password, "pw2025");
        Ui.tap(login, R.id.login_yzpwd);
        Ui.toast("登录成功");
        Ui.follow(login, MainActivity.class);
        // A successful login stores the phone and the password as typed, which is what a later
        // start reads for auto-login.
        Map<String, String> stored = UserInfoSharedPre.getUserInfo(Ui.app());
        assertEquals(phone, stored.get("username"));
        assertEquals("pw2025", stored.get("password"));
    }

    /** Types the code into the verification boxes, one digit each. */
    private static void typeCode(LoginActivity login, String code) {
        // Child i of verification_code gets character i, so "123456" puts 1 in the first box and 6
        // in the sixth. There must be at least code.length() EditText children, or getChildAt
        // returns null and the cast call throws.
        ViewGroup boxes = login.findViewById(R.id.verification_code);
        for (int i = 0; i < code.length(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }

    /**
     * A round trip through DES3 must give back the phone, and the encoded text must carry no line
     * break, as the NO_WRAP Base64 ensures.
     */
    @Test
    public void des3DecodesWhatItEncodes() throws Exception {
        String encoded = DES3.encode("13800000000");
        assertFalse(encoded.contains("\n"));
        assertEquals("13800000000", DES3.decode(encoded));
    }

    @Test
    public void backendRefusesAWrongDesCodeAnUnknownSkuAndAnEmptyTitle() throws Exception {
        String app = Ui.app().getString(R.string.app_url);
        // Three refusals: a desCode that encodes 13900000000 for the phone 13800000000, a cart add
        // of product 101 with uniqueId 102-1, and a journal save with an empty title.
        String[][] refused = {
                {"/prod-api/system/appApi/Users/CheckByPhone", "{\"phone\":\"13800000000\",\"desCode\":\"" + DES3.encode("13900000000") + "\"}"},
                {"/prod-api/shop/api/cart/add/1", "{\"productId\":101,\"cartNum\":1,\"new\":\"0\",\"uniqueId\":\"102-1\"}"},
                {"/prod-api/system/appApi/EmpLogInfo/Save", "{\"deptId\":\"100\",\"title\":\"\",\"centont\":\"内容\",\"appuserName\":\"wuye01\"}"}};
        // No token is passed, so no Authorization header is sent.
        for (String[] call : refused) {
            String answer = OkHttp3Util.sendByPostJson(app + call[0], call[1]);
            // The body is the assertion message, so a failure shows it. A refusal still returns
            // its JSON, because OkHttp3Util does not check the code. A null answer would fail here
            // with a NullPointerException instead.
            assertTrue(answer, answer.contains("\"code\":500"));
        }
    }
}
