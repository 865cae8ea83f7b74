/*
 * Shows a swipeable set of product tag pages with a scrolling tab strip. initView reads the tag
 * list as JSON from preferences, styles the tabs, and hands the tags to BrandAdapter, which
 * through IndicatorViewPager supplies both the tabs and the pages. The activity loads no data of
 * its own and ignores setDate.
 */
package com.landarex.xyyx.ui.activity.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.landarex.xyyx.App;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.model.ProductTagsBean;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.adapter.BrandAdapter;
import com.landarex.xyyx.utils.GsonUtil;
import com.landarex.xyyx.utils.PrefsStore;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.lang.reflect.Type;
import java.util.List;

public class BrandActivity extends BaseActivity implements BaseCallBack {


    @BindView(R.id.scrollIndicatorView)
    ScrollIndicatorView scrollIndicatorView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private IndicatorViewPager indicatorViewPager;
    private List<ProductTagsBean> productTagsBeans;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @Override
    protected int getResourceId() {
        return R.layout.activity_brand;
    }

    @Override
    protected void initView() {
        // The tags come only from the "PRODUCT_TAGS_SHOUYE" preference; when it is absent the
        // default is an empty string, which Gson parses to null, so the adapter then gets a null
        // list.
        String productTagList = PrefsStore.getInstance(App.getContext()).getString("PRODUCT_TAGS_SHOUYE", "");
        // The anonymous TypeToken subclass keeps the generic type List<ProductTagsBean>, which a
        // plain Class object cannot express.
        Type type = new TypeToken<List<ProductTagsBean>>() {
        }.getType();
        productTagsBeans = (List<ProductTagsBean>) GsonUtil.getGson().fromJson(productTagList, type);
        //设置标签文字选中与未选中的颜色和大小
        OnTransitionTextListener transitionListener = new OnTransitionTextListener();
        // Selected tabs are white at 15.6, unselected ones pink at 13.
        transitionListener.setColor(Color.parseColor("#FFFFFF"), Color.parseColor("#F1909A"));
        transitionListener.setSize(15.6f, 13f);
        scrollIndicatorView.setOnTransitionListener(transitionListener);
        //设置底部滑动条
        scrollIndicatorView.setScrollBar(new ColorBar(context, Color.parseColor("#FFFFFF"), 5));
        // 预加载
        viewPager.setOffscreenPageLimit(4);
        // Links the tab strip to the pager so tapping a tab changes page and swiping moves the
        // indicator; the pager keeps up to four pages alive on each side.
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
        indicatorViewPager.setAdapter(new BrandAdapter(getSupportFragmentManager(), context, productTagsBeans));
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTtitleBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setDate(String tag, Object data) {

    }

}
