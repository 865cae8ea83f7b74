/*
 * Scales ViewPager pages vertically by their distance from the centre. The centred page keeps full
 * height, pages within one page of it shrink linearly toward the given scale, and pages further
 * away stay at that scale. The pivot sizes are cached in fields shared by every page this
 * transformer handles.
 */
package com.landarex.xyyx.selfviews.page;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CenterBigTransformer implements ViewPager.PageTransformer {

    private float scale;
    private int pageWidth;
    private int pageHeight;

    public CenterBigTransformer(float scale) {
        this.scale = scale;
    }

    @Override
    public final void transformPage(View view, float position) {
        // Remember the last non-zero size so pages that are not yet laid out still get a pivot
        if (view.getWidth() != 0) {
            pageWidth = view.getWidth();
        }
        view.setPivotX(pageWidth/2);

        if (view.getHeight() != 0) {
            pageHeight = view.getHeight();
        }
        view.setPivotY(pageHeight/2);

        if (position == 0) {
            view.setScaleY(1F);
        } else if (position >= -1F && position <= 1F) {
            // For example, with scale 0.8 at position 0.5 this gives 1 - 0.5 * 0.2 = 0.9.
            float tempScale = 1 - (Math.abs(position) * (1F - scale));
            view.setScaleY(tempScale);
        } else {
            view.setScaleY(scale);
        }
    }
}
