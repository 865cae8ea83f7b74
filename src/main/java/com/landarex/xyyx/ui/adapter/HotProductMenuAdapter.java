/*
 * Builds the hot-product tab strip. It starts with a fixed "总排行榜" tab, followed by each given
 * ProductTagsBean in order, so the page count is one more than the list size. Each page is a
 * HotTabProductFragment whose "prodcutTags" argument is 99 for the first tab and the tag's id
 * otherwise. Tab views are sized from their measured text, as in HomeFragmentAdapter.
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
import com.landarex.xyyx.ui.fragment.home.HotTabProductFragment;
import com.landarex.xyyx.utils.DensityUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

public class HotProductMenuAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context mContext;
    private List<ProductTagsBean> mproductTagsBean = new ArrayList<>();

    public HotProductMenuAdapter(FragmentManager fm, Context context, List<ProductTagsBean> productTagsBeanList) {
        super(fm);
        this.mContext = context;

        // This leading bean gets only a name; getFragmentForPage uses 99 for it rather than
        // calling getId.
        ProductTagsBean tagsBean=new ProductTagsBean();
        tagsBean.setName("总排行榜");
        mproductTagsBean.add(tagsBean);

        // The caller's list is copied element by element, so adding to or removing from it later
        // does not change the tabs. A null list throws here.
        for(ProductTagsBean currenttagsBean:productTagsBeanList){
            mproductTagsBean.add(currenttagsBean);
        }


    }

    /**
     * 请在create Fragment的时候, 判断 position, 来创建不同的实例
     */
    @Override
    public Fragment getFragmentForPage(int position) {

        if (position == 0) {
            HotTabProductFragment fragment = new HotTabProductFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("prodcutTags", 99);
            fragment.setArguments(bundle);
            return fragment;
        }
        else  {
            HotTabProductFragment fragment = new HotTabProductFragment();
            Bundle bundle = new Bundle();
            // The leading tab shifts positions, so position n uses the (n-1)th given tag. Tags
            // with ids 5 and 8 give pages 99, 5 and 8.
            bundle.putInt("prodcutTags", mproductTagsBean.get(position).getId());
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
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged.
        return -1;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // Only a missing view is inflated; the cast below needs tab_guider_top's root to be a
            // TextView.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tab_guider_top, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(mproductTagsBean.get(position).getName());
        // 1.3 times the text width plus 8dp; text measuring 60px where 8dp is 16px gives 78 + 16 =
        // 94px.
        textView.setWidth((int) (getTextWidth(textView)*1.3F)+ DensityUtils.dp2px(mContext,8));
        return convertView;
    }


    /**
     * Returns the text extent including the left offset, or 0 for a null view.
     */
    private int getTextWidth( TextView textView) {
        if(textView ==null) return 0;
        Rect bound = new Rect();
        String text = textView.getText().toString();
        textView.getPaint().getTextBounds(text, 0, text.length(), bound);
        return bound.left + bound.width();

    }

}
