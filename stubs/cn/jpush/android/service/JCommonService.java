/*
 * Stand-in for the JCore common service of the JPush SDK (cn.jpush.android.service), written
 * from the app's calls: the app's JpushService extends it. The push connection is not rebuilt,
 * so the service does nothing and cannot be bound.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
