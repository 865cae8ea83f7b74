package com.landarex.xyyx.selfviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of a drop-down menu. Each toggle() opens or closes it; while open, the area behind the
 * menu is dimmed.
 */
public class DropdownLayout extends FrameLayout {
    private static final int DIM_COLOR = 0x66000000;
    private boolean open;

    public DropdownLayout(Context context) {
        super(context);
    }

    public DropdownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void toggle() {
        open = !open;
        setBackgroundColor(open ? DIM_COLOR : Color.TRANSPARENT);
    }
}
