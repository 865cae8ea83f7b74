/*
 * Supplies the three home tabs for an indicator view pager: a label list built in the constructor
 * and one fragment per page. The list size is the page count. getViewForTab sizes each label view
 * from its measured text. Position 0 yields HomeTabOneFragment; every other position yields
 * HomeXianBaoFragment with a "type" argument picked by position.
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
import com.landarex.xyyx.model.ProductTagsBean;
import com.landarex.xyyx.ui.fragment.home.HomeTabOneFragment;
import com.landarex.xyyx.ui.fragment.home.HomeXianBaoFragment;
import com.landarex.xyyx.utils.DensityUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context mContext;
    /**
     * Labels in page order; index n here must match the fragment that getFragmentForPage builds
     * for position n.
     */
    private List<ProductTagsBean> mproductTagsBean = new ArrayList<>();

    public HomeFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.mContext = context;
        ProductTagsBean tagsBean=new ProductTagsBean();
        tagsBean.setName("今日推荐");
        ProductTagsBean tagsBean2=new ProductTagsBean();
        tagsBean2.setName("淘宝/天猫线报");
        ProductTagsBean tagsBean3=new ProductTagsBean();
        tagsBean3.setName("京东线报");
        mproductTagsBean.add(tagsBean);
        mproductTagsBean.add(tagsBean2);
        mproductTagsBean.add(tagsBean3);
    }

    /**
     * 请在create Fragment的时候, 判断 position, 来创建不同的实例
     */
    @Override
    public Fragment getFragmentForPage(int position) {

        // The first page receives its own position, 0, under key "a".
        if (position == 0) {
            HomeTabOneFragment fragment = new HomeTabOneFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("a", position);
            fragment.setArguments(bundle);
            return fragment;
        }
      else if (position == 1) {
            HomeXianBaoFragment fragment = new HomeXianBaoFragment();
            Bundle bundle = new Bundle();
            // Tab 1 (Taobao/Tmall) gets type 0, and tab 2 (JD) gets type 2 below; the two values
            // differ.
            bundle.putInt("type", 0);
            fragment.setArguments(bundle);
            return fragment;
        }
       else if (position == 2) {
            HomeXianBaoFragment fragment = new HomeXianBaoFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            fragment.setArguments(bundle);
            return fragment;
        }else if (position == 3) {
            // Positions 3 and above all get type 3. getCount is 3, so these positions lie past the
            // last tab.
            HomeXianBaoFragment fragment = new HomeXianBaoFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            fragment.setArguments(bundle);
            return fragment;
        }

        else {

            HomeXianBaoFragment fragment = new HomeXianBaoFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public int getCount() {
        return mproductTagsBean.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // -1 equals PagerAdapter.POSITION_NONE, so notifyDataSetChanged treats every existing page
        // as gone and rebuilds it.
        return -1;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // A recycled tab view is reused and only a missing one is inflated. The root of
            // tab_guider_top must be a TextView for the cast below.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tab_guider_top, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(mproductTagsBean.get(position).getName());
        // The width is the measured text width times 1.3 plus 8dp. For example, text measuring
        // 100px where 8dp is 16px gives 130 + 16 = 146px.
        textView.setWidth((int) (getTextWidth(textView)*1.3F)+ DensityUtils.dp2px(mContext,8));
        return convertView;
    }


    /**
     * Measures the current text with the view's own paint. Adding bound.left to the width includes
     * any offset from the origin; a null view gives 0.
     */
    private int getTextWidth( TextView textView) {
        if(textView ==null) return 0;
        Rect bound = new Rect();
        String text = textView.getText().toString();
        textView.getPaint().getTextBounds(text, 0, text.length(), bound);
        return bound.left + bound.width();

    }

}
