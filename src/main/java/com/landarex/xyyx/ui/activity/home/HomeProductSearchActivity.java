/*
 * Screen showing product search results in tabs. The title and the ProductSearchTabAdapter both
 * use the productName extra from the launching intent. It loads no data of its own: initData and
 * setDate are empty, and the pages are built by the adapter's fragments.
 */
package com.landarex.xyyx.ui.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.adapter.ProductSearchTabAdapter;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class HomeProductSearchActivity extends BaseActivity implements BaseCallBack {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.fragment_tabmain_indicator)
    FixedIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.fragment_tabmain_view_pager)
    ViewPager fragmentTabmainViewPager;

    private TextView search;
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    /**
     * Set from the intent in initTtitleBar and read later in initTab.
     */
    private String name;


    @Override
    protected int getResourceId() {
        return R.layout.activity_homeproductsearch;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Both flags are set before super.onCreate, so they are already in place when the base
        // setup in super.onCreate runs.
        setShowTitle(false);
        setShowStatusBar(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The window background drawable is dropped once the activity is destroyed.
        Window window = getWindow();
        window.setBackgroundDrawable(null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTtitleBar() {

        Intent intent = getIntent();
        // Reads the productName extra, which may be null if the intent has none. initTab passes
        // name to the adapter, so this method has to run before initView.
        name = intent.getStringExtra("productName");
        titlebar.getCenterTextView().setText(name);
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
    }

    @Override
    public void initView() {
        initTab();
    }

    private void initTab() {

        // The indicator bar under the selected tab is a 5-pixel ColorBar.
        fragmentTabmainIndicator.setScrollBar(new ColorBar(context, Color.parseColor("#FFFFFF"), 5));
        final int selectColor = Color.parseColor("#FFFFFF");
        final int unSelectColor = Color.parseColor("#FFFFFF");
        OnTransitionTextListener transitionListener = new OnTransitionTextListener();
        transitionListener.setColor(selectColor, unSelectColor);
        // The selected tab's text is shown at 16.8 and the others at 12. The listener interpolates
        // between the two sizes as pages change.
        transitionListener.setSize(16.8f, 12f);
        fragmentTabmainIndicator.setOnTransitionListener(transitionListener);

        // Links the tab strip and the ViewPager, so that a tap on a tab and a swipe of the pager
        // each keep the other in step.
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, fragmentTabmainViewPager);
        inflate = LayoutInflater.from(context);
        // Passes the product name together with 0 and an empty string; the adapter builds the tab
        // pages from these.
        indicatorViewPager.setAdapter(new ProductSearchTabAdapter(getSupportFragmentManager(), context, name, 0, ""));
    }


    @Override
    public void setDate(String url, Object data) {

    }
}
