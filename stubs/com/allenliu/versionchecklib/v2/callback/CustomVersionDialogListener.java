/*
 * Stand-in for the versionchecklib library (com.allenliu.versionchecklib), written from the
 * app's calls: the app's own "new version" dialog.
 */
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {

    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
