/*
 * Shrinks ViewPager pages according to their offset from the centre, scaling those at position 1
 * or below with distance and fixing those further right at MIN_SCALE.
 */
package com.landarex.xyyx.ui.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.8f;
    private static final float MAX_SCALE = 1.0f;
    @Override
    public void transformPage(View page, float position) {
        //设置页的过渡动画-滑动时两边页的大小
        if (position <= MAX_SCALE) {
            // Scale is linear in |position|: 0 gives 1.0, ±0.5 gives 0.9, ±1 gives 0.8, and -2
            // gives 0.6. The small translation shifts side pages toward the centre.
            float scaleFactor = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            if (position > 0) {
                page.setTranslationX(-scaleFactor * 2);
            } else if (position < 0) {
                page.setTranslationX(scaleFactor * 2);
            }
            page.setScaleY(scaleFactor);
        } else {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }
}
