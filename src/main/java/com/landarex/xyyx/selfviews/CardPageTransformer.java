/*
 * Stacks ViewPager pages like cards. Pages at or left of the current one rotate and slide off.
 * Pages to its right are pinned over it, shrinking and dropping by an offset in pixels that grows
 * with their distance.
 */
package com.landarex.xyyx.selfviews;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CardPageTransformer implements ViewPager.PageTransformer {
	private int mScaleOffset;

	public CardPageTransformer() {
		this(40);
	}

	public CardPageTransformer(int scaleOffset) {
		mScaleOffset = scaleOffset;
	}

	@SuppressLint("NewApi")
	@Override
	public void transformPage(View page, float position) {
		if (position < -1) {
			page.setTranslationX(0);
			page.setRotation(0);//back poor's common set
		} else if (position <= 0) {
			page.setRotation(45 * position);
			page.setTranslationX((page.getWidth() / 3) * position);//控制旋转拖尾+（page.getWidth()/3)*position
		} else {
			page.setTranslationX(0);//front poor's common set
			page.setRotation(0);
			// With the default offset of 40, a 400-wide page at position 1 gets scale (400-40)/400
			// = 0.9 and drops 40*0.8 = 32.
			float scale = (page.getWidth() - mScaleOffset * position) / page.getWidth();
			page.setScaleX(scale);
			page.setScaleY(scale);

			// This cancels the pager's own sideways placement, so right-hand pages sit stacked on
			// the current one.
			float translationX = -page.getWidth() * position;
			page.setTranslationX(translationX);
			page.setTranslationY(mScaleOffset * 0.8f * position);
		}
	}
}
