/*
 * Single-method callback, shareToFriend, that a web screen's host implements.
 */
package com.landarex.xyyx.base;

public interface WebViewCallBack {
    void shareToFriend();
}
