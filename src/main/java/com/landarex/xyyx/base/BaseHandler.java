package com.landarex.xyyx.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler that holds its activity weakly, so pending messages do not keep a closed
 * screen alive. A message reaches handleMessage(msg, id) with its what as id, and only while the
 * activity is alive.
 */
public abstract class BaseHandler extends Handler {

    protected final WeakReference<Activity> activityWeakReference;

    public BaseHandler(Activity activity) {
        super(Looper.getMainLooper());
        activityWeakReference = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        Activity activity = activityWeakReference.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        handleMessage(msg, msg.what);
    }

    public abstract void handleMessage(Message msg, int id);
}
