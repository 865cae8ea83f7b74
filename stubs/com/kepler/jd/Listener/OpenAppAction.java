/*
 * Stand-in for the JD Kepler SDK (com.kepler.jd), written from the app's calls: the status of
 * openAppWebViewPage.
 */
package com.kepler.jd.Listener;

public interface OpenAppAction {

    void onStatus(int status, String info);
}
