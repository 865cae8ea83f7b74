/*
 * Supplies the four store tabs of a product search screen. Each page is a new
 * ProductTabOtherFragment that receives the search keyword and a position code through its
 * arguments. Tab labels are inflated from tab_top_2 and sized from their text width. Pages keep
 * their positions when the adapter is notified.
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
import com.landarex.xyyx.ui.fragment.home.ProductTabOtherFragment;
import com.landarex.xyyx.utils.DensityUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;

public class ProductSearchTabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Context mContext;
    private String productId;
    private String keyword;
    private int type;
    /**
     * Four labels give four tabs, in the order matched by the codes in getFragmentForPage.
     */
    private String[] versions = new String[]{"淘宝", "京东", "拼多多", "唯品会"};

    public ProductSearchTabAdapter(FragmentManager fm, Context context, String keyword, int type, String productId) {
        super(fm);
        this.mContext = context;
        this.keyword = keyword;
        this.type = type;
        this.productId = productId;
    }

    @Override
    public int getCount() {
        return versions.length;
    }


    /**
     * Tab positions 0 to 3 send position codes 0, 2, 3 and 5, so the "position" argument is not
     * the tab index. Only the tab at index 2 also receives productId, and any index above 2 lands
     * in the last branch with code 5.
     */
    @Override
    public Fragment getFragmentForPage(int position) {

        if (position == 0) {
            ProductTabOtherFragment tabFragment = new ProductTabOtherFragment();
            Bundle bundle = new Bundle();
            bundle.putString("productName", keyword);
            bundle.putInt("position", 0);
            tabFragment.setArguments(bundle);
            return tabFragment;
        } else if (position == 1) {
            ProductTabOtherFragment tabFragment = new ProductTabOtherFragment();
            Bundle bundle = new Bundle();
            bundle.putString("productName", keyword);
            bundle.putInt("position", 2);
            tabFragment.setArguments(bundle);
            return tabFragment;
        } else if (position == 2) {
            ProductTabOtherFragment tabFragment = new ProductTabOtherFragment();
            Bundle bundle = new Bundle();
            bundle.putString("productName", keyword);
            bundle.putInt("position", 3);
            bundle.putString("productId",productId);
            tabFragment.setArguments(bundle);
            return tabFragment;
        } else {
            ProductTabOtherFragment tabFragment = new ProductTabOtherFragment();
            Bundle bundle = new Bundle();
            bundle.putString("productName", keyword);
            bundle.putInt("position", 5);
            tabFragment.setArguments(bundle);
            return tabFragment;
        }

    }

    /**
     * Returns the right edge of the text's bounding box, the same measure OrderTabAdapter uses, or
     * 0 for a null view.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tab_top_2, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(versions[position]);

        // The same sizing as the order tabs applies: for example, 40px of text becomes 52px plus
        // the 8dp margin.
        textView.setWidth((int) (getTextWidth(textView) * 1.3f) + DensityUtils.dp2px(mContext, 8));

        return convertView;
    }

    /**
     * Keeps existing fragments in place when the data set is notified as changed.
     */
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_UNCHANGED;
    }

}
