package cn.pelrolio.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import cn.pelrolio.core.ui.login.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Backend;

/**
 * The start, not a test: runs the backend stand-in, launches WelcomeActivity as Android launches the
 * app, lets the first screen settle and prints which screen shows and its visible texts.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // No sign-in first: WelcomeActivity decides the next screen by itself.
        Backend.start();
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // WelcomeActivity may start its next screen later, so wait for a started intent. Then
        // build that class from the intent, as Android would.
        Ui.await(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        // Runs what the new screen posted, so that its texts and any dialog are in place before
        // printing.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println("  " + String.join(" | ", Ui.texts(screen.getWindow().getDecorView())));
        // The latest dialog may already be closed, and only some dialogs hold the web view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            WebView web = dialog.findViewById(R.id.yyly_web);
            System.out.println("Dialog: " + (web == null ? "" : shadowOf(web).getLastLoadedUrl()));
            System.out.println("  " + String.join(" | ", Ui.texts(dialog.getWindow().getDecorView())));
        }
    }
}
