/*
 * Serves two tutorial tabs whose labels come from versions. Position 0 yields XinshouFragment
 * carrying the constructor's type under "type". Any other position yields TuwenFragment with
 * "channel" set to 2. Tab views are inflated from tab_tuan_top and sized from their measured text.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.landarex.xyyx.R;
import com.landarex.xyyx.ui.fragment.home.TuwenFragment;
import com.landarex.xyyx.ui.fragment.home.XinshouFragment;
import com.landarex.xyyx.utils.DensityUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;

public class JiaochengTabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Context mContext;
    /**
     * The array length sets getCount, so there are exactly two pages.
     */
    private String[] versions = {"视频教程", "图文教程"};

    /**
     * Passed on only to the first page's fragment.
     */
    private int type; //教程类型


    public JiaochengTabAdapter(FragmentManager fm, Context context, int type) {
        super(fm);
        this.mContext = context;
        this.type=type;
    }

    private int orderAssign;

    /**
     * 请在create Fragment的时候, 判断 position, 来创建不同的实例
     */
    @Override
    public Fragment getFragmentForPage(int position) {

        if (position == 0) {
            XinshouFragment jiaochengListFragment = new XinshouFragment();
            Bundle  bundle = new Bundle();
            bundle.putInt("type", type);

            jiaochengListFragment.setArguments(bundle);
            return jiaochengListFragment;
        }
        else {
            // Catches every position other than 0, which with two pages means position 1.
            TuwenFragment jiaochengListFragment = new TuwenFragment();
            Bundle  bundle = new Bundle();
            bundle.putInt("channel", 2);

            jiaochengListFragment.setArguments(bundle);
            return jiaochengListFragment;
        }


    }

    @Override
    public int getCount() {
        return versions.length;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE, so notifyDataSetChanged recreates both pages.
        return -1;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // Uses tab_tuan_top, not tab_guider_top as the other tab adapters do; its root must be
            // a TextView for the cast.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tab_tuan_top, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(versions[position]);
        // Width is 1.3 times the text width plus 8dp; 80px of text where 8dp is 16px gives 104 +
        // 16 = 120px.
        textView.setWidth((int) (getTextWidth(textView)*1.3F)+ DensityUtils.dp2px(mContext,8));


        return convertView;
    }

    /**
     * Measures with the view's own paint and includes bound.left; a null view yields 0.
     */
    private int getTextWidth(TextView textView) {
        if(textView ==null) return 0;
        Rect bound = new Rect();
        String text = textView.getText().toString();
        textView.getPaint().getTextBounds(text, 0, text.length(), bound);
        return bound.left + bound.width();

    }

}
