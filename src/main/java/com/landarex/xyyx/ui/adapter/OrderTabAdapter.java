/*
 * Supplies the five order tabs of an indicator-driven ViewPager. Each tab gets a text label and a
 * new MyTBOrderTabFragment whose arguments carry a channel number and the orderAssign value given
 * to the constructor. Tab labels are sized from their measured text width. Pages report unchanged
 * positions, so existing fragments are kept when the adapter is notified.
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
import androidx.viewpager.widget.PagerAdapter;

import com.landarex.xyyx.R;
import com.landarex.xyyx.ui.fragment.me.MyTBOrderTabFragment;
import com.landarex.xyyx.utils.DensityUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;

public class OrderTabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Context mContext;
    /**
     * The array length sets the tab count and each entry is that tab's label; the order must stay
     * in step with the channel mapping in getFragmentForPage.
     */
    private String[] versions = new String[]{"淘宝", "京东", "拼多多", "生活服务", "唯品会"};
    private int orderAssign;

    public OrderTabAdapter(FragmentManager fm, Context context, int orderAssign) {
        super(fm);
        this.mContext = context;
        this.orderAssign=orderAssign;

    }

    @Override
    public int getCount() {
        return versions.length;
    }


    /**
     * Tab positions 0 to 4 map to channels 0, 2, 3, 4 and 5, so the channel is not the tab index,
     * and any position above 3 lands in the last branch with channel 5. The values go through
     * setArguments so the fragment can read them back after the system recreates it.
     */
    @Override
    public Fragment getFragmentForPage(int position) {

        if (position == 0) {
            MyTBOrderTabFragment tabFragment = new MyTBOrderTabFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("channel", 0);
            bundle.putInt("orderAssign",orderAssign);
            tabFragment.setArguments(bundle);
            return tabFragment;
        } else if (position == 1) {
            MyTBOrderTabFragment tabFragment = new MyTBOrderTabFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("channel", 2);
            bundle.putInt("orderAssign",orderAssign);
            tabFragment.setArguments(bundle);
            return tabFragment;
        } else if (position == 2) {
            MyTBOrderTabFragment tabFragment = new MyTBOrderTabFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("channel", 3);
            bundle.putInt("orderAssign",orderAssign);
            tabFragment.setArguments(bundle);
            return tabFragment;
        } else if (position == 3) {
            MyTBOrderTabFragment tabFragment = new MyTBOrderTabFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("channel", 4);
            bundle.putInt("orderAssign",orderAssign);
            tabFragment.setArguments(bundle);
            return tabFragment;
        } else {
            MyTBOrderTabFragment tabFragment = new MyTBOrderTabFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("channel", 5);
            bundle.putInt("orderAssign",orderAssign);
            tabFragment.setArguments(bundle);
            return tabFragment;
        }

    }


    /**
     * bounds.left plus the width gives the right edge of the glyph box, so any left bearing is
     * included; a null view measures as 0.
     */
    private int getTextWidth(TextView textView) {
        if (textView == null) {
            return 0;
        }
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        Paint paint = textView.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        int width = bounds.left + bounds.width();
        return width;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tab_top, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(versions[position]);

        // The width is 1.3 times the text width plus 8dp. For example, a measured 62px gives (int)
        // 80.6 = 80, plus 16px where 8dp converts to 16px, for 96px. setText must run first
        // because the measurement reads the text back from the view.
        textView.setWidth((int) (getTextWidth(textView) * 1.3f) + DensityUtils.dp2px(mContext, 8));

        return convertView;
    }

    /**
     * POSITION_UNCHANGED tells the ViewPager to keep every existing page where it is after
     * notifyDataSetChanged instead of rebuilding it.
     */
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_UNCHANGED;
    }

}
