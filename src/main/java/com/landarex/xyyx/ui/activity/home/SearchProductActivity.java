/*
 * Shows search results for one term in a tabbed ViewPager. The term, a search code and a product
 * id are read from the starting intent. initTab builds the tab indicator, passes those three
 * values to ProductSearchTabAdapter, and opens the page whose index equals the search code.
 * Tapping the search text or the back icon returns to the previous screen.
 */
package com.landarex.xyyx.ui.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.ui.adapter.ProductSearchTabAdapter;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SearchProductActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.fragment_tabmain_viewPager)
    ViewPager fragmentTabmainViewPager;
    @BindView(R.id.fragment_tabmain_indicator)
    FixedIndicatorView fragmentTabmainIndicator;
    private TextView search;
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;

    /**
     * Set from the intent in initView before initTab uses them, so the adapter receives the values
     * the caller passed.
     */
    private String name;
    private int searchCondition;
    private String productId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The two flags are set before super.onCreate, so they are in place before BaseActivity's
        // own onCreate runs.
        setShowTitle(false);
        setShowStatusBar(false);
        super.onCreate(savedInstanceState);

    }


    private void initTab() {
        // White underline 5 units thick under the selected tab.
        fragmentTabmainIndicator.setScrollBar(new ColorBar(context, Color.parseColor("#FFFFFF"), 5));

        //设置tab的文字颜色和大小变化
        final int unSelect = Color.parseColor("#FFFFFF"), select = Color.parseColor("#FFFFFF");
        OnTransitionTextListener colorBar = new OnTransitionTextListener();
        // Both colours are the same white, so only the text size changes as tabs are selected.
        colorBar.setColor(unSelect, select);
        colorBar.setSize(16.8f, 12f);//缩放系数
        fragmentTabmainIndicator.setOnTransitionListener(colorBar);

        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, fragmentTabmainViewPager);
        inflate = LayoutInflater.from(context);
        //设置viewpager保留界面不重新加载的页面数量
        indicatorViewPager.setPageOffscreenLimit(2);


        indicatorViewPager.setAdapter(new ProductSearchTabAdapter(getSupportFragmentManager(), context,name,searchCondition,productId));
        // The search code doubles as the page index: a code of 2 opens the third tab, with a
        // smooth scroll to it.
        indicatorViewPager.setCurrentItem(searchCondition, true);


    }

    @Override
    protected int getResourceId() {
        return R.layout.activity_search_product;
    }

    @Override
    protected void initTtitleBar() {

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        name = intent.getStringExtra("productName");
        // Defaults to 0 when the caller sent no code, which opens the first tab.
        searchCondition = intent.getIntExtra("searchCondition", 0);
        productId = intent.getStringExtra("productId");
        search = titlebar.getCenterCustomView().findViewById(R.id.tv_top_search);
        ImageView iv_top_back_search = titlebar.getCenterCustomView().findViewById(R.id.iv_top_back_search);
        TextView tv_top_search = titlebar.getCenterCustomView().findViewById(R.id.tv_top_search);
        tv_top_search.setText(name);
        // Tapping the search text finishes this screen, returning to the previous one.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_top_back_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must run after the extras above are read, since the tab adapter is built from them.
        initTab();
    }

    @Override
    protected void initData() {

    }

}
