/*
 * Wraps the system clipboard for plain text. The lazily created singleton holds no state, and each
 * operation looks up the ClipboardManager from the application context afresh.
 */
package com.landarex.xyyx.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.landarex.xyyx.App;

public class ClipboardUtil {
    private static ClipboardUtil instance = null;

    /**
     * get instance of ClipboardUtil
     *
     * @return ClipboardUtil
     */
    public static ClipboardUtil getInstance() {
        if (instance == null) {
            synchronized (ClipboardUtil.class) {
                if (instance == null) {
                    instance = new ClipboardUtil();
                }
            }
        }
        return instance;
    }

    public void clearClipboard() {
        // Clearing writes an empty plain-text clip with no label and null text rather than
        // removing the clip.
        getClipboardManager().setPrimaryClip(ClipData.newPlainText(null, null));
    }

    public void copyText(String text) {
        ClipData clipData = ClipData.newPlainText(null, text);
        getClipboardManager().setPrimaryClip(clipData);
    }

    public String getClipText() {
        ClipData clipData = getClipboardManager().getPrimaryClip();
        if (getClipboardManager().hasPrimaryClip() && clipData != null && clipData.getItemCount() > 0) {
            // Only the first item is read. An item without text becomes the string "null" through
            // String.valueOf, while no clip or an empty clip returns null.
            return String.valueOf(clipData.getItemAt(0).getText());
        }
        return null;
    }

    public ClipboardManager getClipboardManager() {
        return (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
