/*
 * Stand-in for the versionchecklib library (com.allenliu.versionchecklib), written from the
 * app's calls: told when the user turns down a forced update.
 */
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {

    void onShouldForceUpdate();
}
