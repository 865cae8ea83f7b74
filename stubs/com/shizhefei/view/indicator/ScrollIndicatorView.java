/*
 * Stand-in for the shizhefei ViewPagerIndicator library (com.shizhefei.view.indicator), written
 * from the app's calls: the tabs of a FixedIndicatorView, each as wide as its view, in a row that
 * scrolls to keep the selected tab in the middle. A pinned first tab stays drawn at the left edge,
 * over its background colour and with the shadow drawable beside it, once the row has scrolled;
 * a tap there selects it.
 */
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.core.content.ContextCompat;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {
    private final FixedIndicatorView tabs;
    private boolean pinnedTab;
    private int pinnedTabBgColor;
    private Drawable pinnedShadow;
    private int pinnedShadowWidth;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new FixedIndicatorView(context);
        tabs.splitWidth = false;
        addView(tabs, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        tabs.setAdapter(adapter);
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        tabs.setOnItemSelectListener(listener);
    }

    /**
     * Here anim is ignored and scrollTo jumps straight to the tab. The library scrolls smoothly to
     * it when anim is true.
     */
    @Override
    public void setCurrentItem(int item, boolean anim) {
        tabs.setCurrentItem(item, anim);
        scrollToTab(item, 0);
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        tabs.setScrollBar(scrollBar);
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        tabs.setOnTransitionListener(listener);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        tabs.onPageScrolled(position, positionOffset, positionOffsetPixels);
        scrollToTab(position, positionOffset);
    }

    private void scrollToTab(int position, float offset) {
        int count = tabs.getChildCount();
        if (position < 0 || position >= count) {
            return;
        }
        View from = tabs.getChildAt(position);
        View to = tabs.getChildAt(Math.min(position + 1, count - 1));
        float center = from.getLeft() + from.getWidth() / 2f
                + (to.getLeft() + to.getWidth() / 2f - from.getLeft() - from.getWidth() / 2f) * offset;
        scrollTo((int) (center - getWidth() / 2f), 0);
    }

    public void setPinnedTabView(boolean pinnedTab) {
        this.pinnedTab = pinnedTab;
        invalidate();
    }

    public void setPinnedTabBgColor(int color) {
        pinnedTabBgColor = color;
        invalidate();
    }

    public void setPinnedShadow(int shadowResId, int shadowWidth) {
        pinnedShadow = ContextCompat.getDrawable(getContext(), shadowResId);
        pinnedShadowWidth = shadowWidth;
        invalidate();
    }

    private boolean showsPinnedTab() {
        return pinnedTab && tabs.getChildCount() > 0 && getScrollX() > 0;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!showsPinnedTab()) {
            return;
        }
        View first = tabs.getChildAt(0);
        canvas.save();
        canvas.translate(getScrollX(), tabs.getTop() + first.getTop());
        canvas.save();
        canvas.clipRect(0, 0, first.getWidth(), first.getHeight());
        canvas.drawColor(pinnedTabBgColor);
        first.draw(canvas);
        canvas.restore();
        if (pinnedShadow != null) {
            pinnedShadow.setBounds(first.getWidth(), 0, first.getWidth() + pinnedShadowWidth, first.getHeight());
            pinnedShadow.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (showsPinnedTab() && event.getX() < tabs.getChildAt(0).getWidth()) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                tabs.getChildAt(0).performClick();
            }
            return true;
        }
        return super.dispatchTouchEvent(event);
    }
}
