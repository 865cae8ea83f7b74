/*
 * Feeds a tabbed pager from the shizhefei indicator library, with one tab and one
 * BrandDetailFragment for each ProductTagsBean. Each tab is a TextView showing the tag name,
 * widened in proportion to its measured text plus a fixed padding. Each fragment receives its tag
 * bean in an argument bundle and builds its own page content from it. The adapter keeps the
 * caller's list reference, so the page count follows that list.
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
import com.landarex.xyyx.model.ProductTagsBean;
import com.landarex.xyyx.ui.fragment.home.BrandDetailFragment;
import com.landarex.xyyx.utils.DensityUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

public class BrandAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context mContext;
    private List<ProductTagsBean> mproductTagsBean = new ArrayList<>();
    public BrandAdapter(FragmentManager fm, Context context, List<ProductTagsBean> productTagsBean) {
        super(fm);
        this.mContext = context;
        this.mproductTagsBean = productTagsBean;
    }

    @Override
    public int getCount() {
        return mproductTagsBean.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // Reuses the recycled tab view when one is given. The cast on the next line needs the root
        // of product_title to be a TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.product_title, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(mproductTagsBean.get(position).getName());

        // tab is 1.3 times the text width plus 8dp
        int padding = DensityUtils.dp2px(mContext, 8);
        // For example, a text 100 px wide at density 2 gives 100 × 1.3 = 130, plus 16 px of
        // padding, for a width of 146. The width must be set after the text because it is measured
        // from the text.
        textView.setWidth((int) (getTextWidth(textView) * 1.3f) + padding);
        return convertView;
    }

    /**
     * 获取TextView中文字的像素宽度
     */
    private int getTextWidth(TextView textView) {
        if (textView == null) {
            // With no view the text width counts as 0, so the tab would be only the padding wide.
            return 0;
        }
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        Paint paint = textView.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Adding bounds.left to the width gives the right edge of the drawn text, which includes
        // any offset from the origin.
        int width = bounds.left + bounds.width();

        return width;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // A new fragment is made on each call.
        Fragment fragment = new BrandDetailFragment();
        Bundle bundle = new Bundle();
        // The receiving fragment must read the same key, spelled exactly as here.
        bundle.putSerializable("prodcutTags", mproductTagsBean.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returns the same constant for every object, whatever page it belongs to.
        return -1;
    }
}
