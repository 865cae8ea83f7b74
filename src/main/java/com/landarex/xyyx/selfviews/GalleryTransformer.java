/*
 * Shrinks and fades each ViewPager page by 30% per page of distance. It pivots on the side nearer
 * the center and raises only the page within a quarter page of center.
 */
package com.landarex.xyyx.selfviews;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class GalleryTransformer implements ViewPager.PageTransformer {
	@Override
	public void transformPage(View page, float position) {
		float scale = 1 - Math.abs(position) * 0.3f;
		page.setScaleX(scale);
		page.setScaleY(scale);
		page.setAlpha(scale);

		float pivotX = (1 - position - (position > 0 ? 1 : -1) * 0.75f) * 0.5f;
		page.setPivotX(page.getWidth() * pivotX);
		page.setPivotY(page.getHeight() / 2f);
		if (position > -0.25 && position < 0.25)
			page.setElevation(1);
		else
			page.setElevation(0);
	}


}
