package cn.pelrolio.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.pelrolio.core.application.MyappAp;
import cn.pelrolio.core.httputils.UserInfoSharedPre;
import cn.pelrolio.core.ui.login.WelcomeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** Shared set-up of the screen tests: the backend stand-in, sign-in, waiting, taps and reading. */
final class Ui {
    /** What a gateway answers when the server behind it is down: no JSON. */
    static final String ERROR_PAGE = "<html><body>502 Bad Gateway</body></html>";

    private Ui() {
    }

    /** The stand-in, freshly seeded, on app_url's port. */
    static void backend() throws Exception {
        Backend.start();
        // Toasts from an earlier test must not satisfy toast(...).
        ShadowToast.reset();
    }

    static MyappAp app() {
        return (MyappAp) RuntimeEnvironment.getApplication();
    }

    /** Signs in as the app does at start: stored credentials, then WelcomeActivity's auto-login. */
    static void signIn(String phone, String password) {
        // Credentials are stored before WelcomeActivity is built, because it reads them at start.
        UserInfoSharedPre.saveUserInfo(phone, password, app());
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        await(welcome::isFinishing);
        assertNotNull("not signed in", app().getAppuserId());
        // Taking this intent off the queue keeps follow(...) in a test from finding MainActivity
        // instead of the screen the test opened.
        shadowOf(welcome).getNextStartedActivity(); // MainActivity, which these tests open themselves
    }

    static void signInEmployee() {
        signIn(Backend.EMPLOYEE_PHONE, Backend.EMPLOYEE_PASSWORD);
    }

    static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Opens the screen that from started, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        if (!next.getComponent().getClassName().equals(expected.getName())) {
            fail("started " + next.getComponent().getClassName());
        }
        // Built from the started intent, so the new screen gets its extras.
        return (T) Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Runs the main looper until the condition holds, waiting for worker threads' messages. */
    static void await(BooleanSupplier condition) {
        // Ten seconds in all. Each round first runs what worker threads have posted to the main
        // looper, then checks. The sleep gives those threads time to work. A timeout names the
        // last toast, which shows any error message that was shown.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for a toast with that text. */
    static void toast(String text) {
        await(() -> ShadowToast.showedToast(text));
        // Reset after a match, so a later toast(...) with the same text needs a new toast.
        ShadowToast.reset();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void tap(View v) {
        assertNotNull(v);
        // Idle before the click, so pending layout and posts are done. Idle after it, so work the
        // click posted runs before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** How many items the list's adapter holds. */
    static int count(RecyclerView list) {
        // Only for lists whose adapter is a BaseQuickAdapter; it counts the adapter's data list.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Waits until the list has at least n items, lays it out and returns them. */
    static List<View> items(RecyclerView list, int n) {
        await(() -> count(list) >= n);
        // A height of up to 20000 lets every item get a holder. Positions still without one are
        // skipped, so the result may be shorter than count.
        layout(list, View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        List<View> views = new ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                views.add(holder.itemView);
            }
        }
        return views;
    }

    /** Lays the list out a screen wide, with that height spec. */
    private static void layout(RecyclerView list, int heightSpec) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), heightSpec);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** Scrolls a screen-high list to its end, as a user's swipe up, so that the next page loads. */
    static void scrollToEnd(RecyclerView list) {
        // At 400 high the list is shorter than its content, so jumping to the top and then to the
        // last position is a real scroll to the end. Three rounds of 100 ms leave time for the
        // next page to load.
        for (int i = 0; i < 3; i++) {
            for (int position : new int[]{0, list.getAdapter().getItemCount() - 1}) {
                list.scrollToPosition(position);
                layout(list, View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static Dialog dialog() {
        // A dialog shown by posted work appears only after idling. The latest one may already be
        // dismissed.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    /** The view below root that shows that text, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts a user sees below root, in order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // A hidden view hides its whole subtree.
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (root instanceof TextView) {
            CharSequence t = ((TextView) root).getText();
            // An empty field shows its hint instead.
            if (t.length() == 0 && root instanceof EditText) {
                t = ((EditText) root).getHint();
            }
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}
