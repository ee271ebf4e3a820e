package cn.pelrolio.core.apphanle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The app's one Handler on the main looper. Worker threads hand their results to a screen through
 * sendShow, which delivers the message on the main thread to the listener it is given.
 */
public class GlobalHandler extends Handler {
    private static GlobalHandler instance;
    private HandleMsgListener listener;

    private GlobalHandler() {
        super(Looper.getMainLooper());
    }

    /**
     * Synchronized so that worker threads calling sendShow at the same time never build two
     * instances.
     */
    public static synchronized GlobalHandler getInstance() {
        if (instance == null) {
            instance = new GlobalHandler();
        }
        return instance;
    }

    public void setHandleMsgListener(HandleMsgListener listener) {
        this.listener = listener;
    }

    /** Hands a message with that what and obj to listener on the main thread. */
    public static void sendShow(int what, String obj, HandleMsgListener listener) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
        // Posted as a Runnable, so handleMessage and the listener set with setHandleMsgListener
        // are bypassed. The given listener must not be null.
        getInstance().post(() -> listener.handleMsg(msg));
    }

    @Override
    public void handleMessage(Message msg) {
        // Reached only by messages sent to the handler directly. They are dropped when no listener
        // is set.
        if (listener != null) {
            listener.handleMsg(msg);
        }
    }

    public interface HandleMsgListener {
        void handleMsg(Message msg);
    }
}
