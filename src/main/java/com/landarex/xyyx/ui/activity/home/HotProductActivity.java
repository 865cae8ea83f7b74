/*
 * Screen listing hot products in one swipeable tab per product tag. The tags come from a JSON list
 * stored in preferences under PRODUCT_TAGS_SHOUYE. initView parses that list and gives it to
 * HotProductMenuAdapter, which builds the pages. If nothing usable is stored, the indicator and
 * pager are still set up but no adapter is attached.
 */
package com.landarex.xyyx.ui.activity.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.landarex.xyyx.App;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.model.ProductTagsBean;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.ui.adapter.HotProductMenuAdapter;
import com.landarex.xyyx.utils.DensityUtils;
import com.landarex.xyyx.utils.GsonUtil;
import com.landarex.xyyx.utils.PrefsStore;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;
import java.util.Map;

/**
 * 每日最热
 */
public class HotProductActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.scrollIndicatorView)
    ScrollIndicatorView scrollIndicatorView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public ProductPresenter productPresenter;
    private IndicatorViewPager indicatorViewPager;
    private List<Map<String, Object>> data_list;
    private List<ProductTagsBean> productTagsBeans;
    private int mPage = 1;

    @Override
    protected int getResourceId() {
        return R.layout.activity_hotproduct;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setShowTitle(false);
        setShowStatusBar(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Window window = getWindow();
        window.setBackgroundDrawable(null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTtitleBar() {
        titlebar.getCenterTextView().setText("每日热门排行榜");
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
        PrefsStore prefsStore = PrefsStore.getInstance(App.getContext());
        // An empty string is the default when no tags have been saved.
        String productTagsString = prefsStore.getString("PRODUCT_TAGS_SHOUYE", "");
        // Gson returns null for an empty string, so a missing preference leaves productTagsBeans
        // null instead of throwing.
        productTagsBeans = GsonUtil.getGson().fromJson(productTagsString, new TypeToken<List<ProductTagsBean>>() {
        }.getType());

        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#743E02"), Color.parseColor("#743E02")).setSize(15.6f, 13));
        scrollIndicatorView.setScrollBar(new ColorBar(context, Color.parseColor("#743E02"), 5));
        // Up to four pages on each side of the current one are kept alive, so switching between
        // nearby tabs does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(4);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
        // The adapter is set only when at least one tag was parsed; otherwise the pager has no
        // pages.
        if (productTagsBeans != null && productTagsBeans.size() > 0) {
            indicatorViewPager.setAdapter(new HotProductMenuAdapter(getSupportFragmentManager(), context, productTagsBeans));
        }
        // The selected tab is pinned, with a 4dp shadow converted to pixels for this device and a
        // solid background colour behind it.
        scrollIndicatorView.setPinnedTabView(true);
        scrollIndicatorView.setPinnedShadow(2131624202, DensityUtils.dp2px(context, 4));
        scrollIndicatorView.setPinnedTabBgColor(Color.parseColor("#FDE35B"));
    }

}
