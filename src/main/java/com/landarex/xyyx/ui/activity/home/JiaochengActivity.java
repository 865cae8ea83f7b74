/*
 * Shows a titled tab screen in which a fixed indicator bar drives a ViewPager whose pages come
 * from JiaochengTabAdapter. initView reads an integer "type" from the deep-link URI's query
 * parameter or, without a URI, from the intent extra. It hands that type to the adapter along with
 * the fragment manager. The title bar's action 2 closes the screen, and the BaseCallBack hook
 * setDate ignores whatever it receives.
 */
package com.landarex.xyyx.ui.activity.home;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.presenter.SystemPresenter;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.adapter.JiaochengTabAdapter;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class JiaochengActivity extends BaseActivity implements BaseCallBack {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    private UserPresenter userPresenter;
    private SystemPresenter systemPresenter;
    private ProductPresenter productPresenter;
    @BindView(R.id.fragment_tabmain_indicator)
    FixedIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.fragment_tabmain_viewPager)
    ViewPager fragmentTabmainViewPager;
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;


    @Override
    protected int getResourceId() {
        return R.layout.framgent_listnormal_jiaocheng;
    }

    @Override
    protected void initTtitleBar() {
        titlebar.getCenterTextView().setText("APP使用手册");
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String s) {
                switch (action) {
                    // Only action 2 closes the screen.
                    case 2:
                        finish();
                        break;
                }
            }
        });

    }

    @Override
    public void initView() {
        // the tab type comes from a deep link query parameter or from the intent extras
        Uri data = getIntent().getData();
        // A launching URI takes precedence: when present, the extra is not consulted even if the
        // URI has no type parameter.
        String type = data == null ? getIntent().getStringExtra("type") : data.getQueryParameter("type");
        fragmentTabmainIndicator.setScrollBar(new ColorBar(context, Color.parseColor("#FFFFFF"), 5));
        float unSelectSize = (float) 16.8;
        float selectSize = (float) 12;
        int selectColor = Color.parseColor("#FFFFFF");
        // Selected and unselected colors are the same white, so moving between tabs changes only
        // the text size.
        int unSelectColor = Color.parseColor("#FFFFFF");
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(selectColor, unSelectColor)
                .setSize(unSelectSize, selectSize));

        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, fragmentTabmainViewPager);
        inflate = LayoutInflater.from(context);
        // Keeps up to two pages on each side of the current one alive instead of recreating them
        // on swipe.
        indicatorViewPager.setPageOffscreenLimit(2);
        // Integer.valueOf throws NumberFormatException when type is null or not a decimal integer,
        // so every launch must supply a numeric type.
        indicatorViewPager.setAdapter(new JiaochengTabAdapter(getSupportFragmentManager(), context, Integer.valueOf(type)));


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowTitle(false);
        /// 设置页面标题是否隐藏
        setShowStatusBar(false);
        /// 设置状态栏是否隐藏
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().setBackgroundDrawable(null);
    }

    /**
     * Callback results are ignored on this screen.
     */
    @Override
    public void setDate(String type, Object data) {
    }
}
