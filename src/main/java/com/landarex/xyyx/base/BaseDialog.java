package com.landarex.xyyx.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * A dialog in the given theme that shows the given layout at once, so callers can look up its
 * views right after construction. The optional last argument is a window animation style.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
    }

    public BaseDialog(Context context, int themeResId, int layoutResId, int animStyleResId) {
        this(context, themeResId, layoutResId);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(animStyleResId);
        }
    }
}
