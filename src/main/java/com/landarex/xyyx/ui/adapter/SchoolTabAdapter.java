/*
 * Backs a three-page pager with tab indicators. The titles array fixes the page count and each
 * tab's label, and each page gets a new fragment that carries its index. Each tab view's width is
 * set from the measured width of its label text.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.landarex.xyyx.R;
import com.landarex.xyyx.ui.fragment.school.SchoolTabOneFragment;
import com.landarex.xyyx.ui.fragment.school.SchoolTabThreeFragment;
import com.landarex.xyyx.ui.fragment.school.SchoolTabTwoFragment;
import com.landarex.xyyx.utils.DensityUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;

public class SchoolTabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    /**
     * Order matters: index i labels tab i, and the page count comes from the array length.
     */
    private String[] versions = {"星橙精选", "星橙学院", "官方动态"};
    private Context mContext;

    public SchoolTabAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return versions.length;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment mFragment;
        Bundle mBundle;
        // Page 0 gets SchoolTabThreeFragment, page 1 gets SchoolTabOneFragment, and every other
        // index gets SchoolTabTwoFragment; a new instance is made on each call.
        if (position == 0) {
            mFragment = new SchoolTabThreeFragment();
            mBundle = new Bundle();
        } else if (position == 1) {
            mFragment = new SchoolTabOneFragment();
            mBundle = new Bundle();
        } else {
            mFragment = new SchoolTabTwoFragment();
            mBundle = new Bundle();
        }
        // Each fragment receives its page index under the key "a".
        mBundle.putInt("a", position);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled tab view is reused; the inflated layout needs a TextView as its root, or the
        // cast below fails.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tab_guide, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(versions[position]);

        int textWidth = getTextWidth(textView);
        // Widen the tab past the text, e.g. 100 px of text with dp2px(8) giving 16 gives 130 + 16 =
        // 146 px.
        textView.setWidth((int) (textWidth * 1.3F) + DensityUtils.dp2px(mContext, 8));
        return convertView;
    }

/**
 * @return 返回的是实际宽度
 */
private int getTextWidth(TextView textView) {
    // Measures the pixel bounds of the current text with the view's own paint; bounds.left plus
    // the width gives the right edge, e.g. left 2 and width 98 return 100.
    if (textView == null) {
        return 0;
    }
    Rect bounds = new Rect();
    String text = textView.getText().toString();
    Paint paint = textView.getPaint();
    paint.getTextBounds(text, 0, text.length(), bounds);
    int width = (int) bounds.left + bounds.width();
    return width;
}
}
