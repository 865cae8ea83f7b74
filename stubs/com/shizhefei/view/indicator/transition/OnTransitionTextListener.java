/*
 * Stand-in for the shizhefei ViewPagerIndicator library (com.shizhefei.view.indicator), written
 * from the app's calls: gives each tab TextView a colour and a text size (in sp) between the
 * unselected and the selected ones, by how far the tab is selected.
 */
package com.shizhefei.view.indicator.transition;

import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.shizhefei.view.indicator.Indicator;

public class OnTransitionTextListener implements Indicator.OnTransitionListener {
    private int selectColor;
    private int unSelectColor;
    private float selectSize;
    private float unSelectSize;

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        return this;
    }

    public OnTransitionTextListener setSize(float selectSize, float unSelectSize) {
        this.selectSize = selectSize;
        this.unSelectSize = unSelectSize;
        return this;
    }

    @Override
    public void onTransition(View view, int position, float selectPercent) {
        if (!(view instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) view;
        textView.setTextColor(ColorUtils.blendARGB(unSelectColor, selectColor, selectPercent));
        textView.setTextSize(unSelectSize + (selectSize - unSelectSize) * selectPercent);
    }
}
