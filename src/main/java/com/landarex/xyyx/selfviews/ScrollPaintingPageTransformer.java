package com.landarex.xyyx.selfviews;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages unroll like a scroll painting: the page that leaves stays in place and fades while the
 * next one slides in over it.
 */
public class ScrollPaintingPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        if (position <= -1 || position >= 1) {
            page.setTranslationX(0);
            page.setAlpha(1);
        } else if (position < 0) {
            // The leaving page is held back by its own offset, so it seems to stand still.
            page.setTranslationX(-page.getWidth() * position);
            page.setAlpha(1 + position);
        } else {
            page.setTranslationX(0);
            page.setAlpha(1);
        }
    }
}
