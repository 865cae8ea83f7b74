/*
 * Lists the user's orders in a tabbed pager and shows a banner above them. The banner is built
 * from layout configs cached as JSON in PrefsStore. When nothing usable is cached, SystemPresenter
 * fetches the configs, and setDate stores them and rebuilds the banner. orderAssign comes from the
 * launching intent and picks the title and the tab adapter's mode. The radio buttons publish order
 * status filters on the default EventBus. onResume and onPause start and stop the banner only once
 * it has entries.
 */
package com.landarex.xyyx.ui.activity.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.landarex.xyyx.App;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.constant.AppConstants;
import com.landarex.xyyx.model.AppLayoutConfig;
import com.landarex.xyyx.model.event.OrderStatusEvent;
import com.landarex.xyyx.presenter.SystemPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.selfviews.BannerEntry;
import com.landarex.xyyx.selfviews.BannerView;
import com.landarex.xyyx.selfviews.ImageBannerEntry;
import com.landarex.xyyx.selfviews.ScrollPaintingPageTransformer;
import com.landarex.xyyx.ui.activity.home.JSWebViewActivity;
import com.landarex.xyyx.ui.adapter.OrderTabAdapter;
import com.landarex.xyyx.utils.AppLayoutJumpUtil;
import com.landarex.xyyx.utils.GsonUtil;
import com.landarex.xyyx.utils.PrefsStore;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity implements BaseCallBack {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.fragment_tabmain_indicator)
    FixedIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.fragment_tabmain_view_pager)
    ViewPager fragmentTabmainViewPager;
    @BindView(R.id.rg_but)
    RadioGroup rgBut;
    @BindView(R.id.school_banner)
    BannerView schoolBanner;
    /**
     * Banner entries; null until initBanner finds cached configs, which is why the resume and
     * pause handlers check it first.
     */
    List<ImageBannerEntry> items;
    @BindView(R.id.btn0)
    RadioButton btn0;
    @BindView(R.id.btn1)
    RadioButton btn1;
    @BindView(R.id.btn2)
    RadioButton btn2;
    @BindView(R.id.btn3)
    RadioButton btn3;


    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    /**
     * Read from the intent extras in onCreate; 2 picks the alternate title, and the value is also
     * passed to OrderTabAdapter.
     */
    private int orderAssign;

    @Override
    protected int getResourceId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initData() {
        initBanner();
    }

    private void initBanner() {
        // A TypeToken is needed because a plain class literal cannot carry the list's element type
        // for Gson.
        Type type = new TypeToken<List<AppLayoutConfig>>() {
        }.getType();
        String json = PrefsStore.getInstance(App.getInstance()).getString("APP_BANNER_THEME","");
        List<AppLayoutConfig> bannerCofigList  = GsonUtil.getGson().fromJson(json,type);

        // When no list was cached or the list is empty, the else branch fetches configs from the
        // server instead of building a banner.
        if (bannerCofigList!=null && bannerCofigList.size()>0) {
            final List<AppLayoutConfig> bannerLists = new ArrayList<>();
            items = new ArrayList<>();
            // Only configs with position id 6 are kept, and bannerLists grows in step with items
            // so a page index maps to its config. For configs with ids [3, 6, 6], banner page 0
            // maps to the second config.
            for (int i = 0; i < bannerCofigList.size(); i++) {
                AppLayoutConfig appLayoutConfig = bannerCofigList.get(i);
                if (appLayoutConfig.getPositionId()==6){
                    items.add(new ImageBannerEntry("","",appLayoutConfig.getMainPic()));
                    bannerLists.add(appLayoutConfig);
                }
            }
            schoolBanner.setEntries(items);
            schoolBanner.setPageTransformer(true,new ScrollPaintingPageTransformer());
            schoolBanner.setOnPageClickListener(new BannerView.OnPageClickListener() {
                @Override
                public void onPageClick(BannerEntry entry, int position) {
                    AppLayoutJumpUtil.jumpByConfig(context,bannerLists.get(position));
                }
            });
            // A non-empty cache can still hold no id-6 entries, leaving items empty; the banner is
            // then not started.
            if (items!=null && items.size()>0) {
                schoolBanner.start();
            }
        }else{
            // The reply arrives in setDate. An empty reply does not call initBanner again, so this
            // fetch is not repeated in a loop.
            new SystemPresenter(context,this).getAppLayoutConfig(0);
        }



    }

    @Override
    protected void initTtitleBar() {
        // Any orderAssign other than 2, including the 0 given when the extra is missing, falls
        // through to the default title.
        if(orderAssign==2)
            titlebar.getCenterTextView().setText("粉团订单");
        else
            titlebar.getCenterTextView().setText("我的订单");

        View customView = titlebar.getRightCustomView();
        ImageView left_image = customView.findViewById(R.id.left_image);
        TextView right_text = customView.findViewById(R.id.right_text);
        left_image.setImageResource(R.mipmap.icon_order);
        right_text.setText("订单解疑");
        // The right-side custom view opens a help page in JSWebViewActivity, passing its URL,
        // title and subtitle as extras.
        customView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, JSWebViewActivity.class);
                intent.putExtra("url", "https://help.example/appweb/help/dingdanjieshi.html");
                intent.putExtra("titleName","订单解疑");
                intent.putExtra("content", "订单常见问题");
                startActivity(intent);
            }
        });
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initView() {
        // The slide bar is white and 5 units high. Tab text stays white whether selected or not,
        // with selected tabs at 16.8 and the rest at 12.
        fragmentTabmainIndicator.setScrollBar(new ColorBar(context,
                Color.parseColor("#FFFFFF"),
                5));
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#FFFFFF"),
                Color.parseColor("#FFFFFF")).setSize(16.8f,12));
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, fragmentTabmainViewPager);
        inflate = LayoutInflater.from(context);

        // An offscreen limit of 2 keeps up to two pages on each side of the current tab alive
        // while swiping.
        indicatorViewPager.setPageOffscreenLimit(2);
        indicatorViewPager.setAdapter(new OrderTabAdapter(getSupportFragmentManager(),context,orderAssign));

        rgBut.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button posts its own status constant on the default bus. Other checked ids,
                // such as a cleared selection, post nothing.
                switch (checkedId) {
                    case R.id.btn0:
                        EventBus.getDefault().post(new OrderStatusEvent(AppConstants.ORDER_STATUS_BTN0));
                        break;
                    case R.id.btn1:
                        EventBus.getDefault().post(new OrderStatusEvent(AppConstants.ORDER_STATUS_BTN1));
                        break;
                    case R.id.btn2:
                        EventBus.getDefault().post(new OrderStatusEvent(AppConstants.ORDER_STATUS_BTN2));
                        break;
                    case R.id.btn3:
                        EventBus.getDefault().post(new OrderStatusEvent(AppConstants.ORDER_STATUS_BTN3));
                        break;

                    default:
                        break;
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowTitle(false);
        setShowStatusBar(false);
        // getExtras returns null when the intent has no extras, so callers must always supply
        // them. A missing orderAssign key reads as 0.
        Bundle bundle = getIntent().getExtras();
        orderAssign= bundle.getInt("orderAssign");
        // orderAssign is read before super.onCreate runs, so it is already set during the base
        // class's setup.
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.fragment_tabmain_indicator, R.id.btn0, R.id.btn1,
            R.id.btn2, R.id.rg_but, R.id.fragment_tabmain_view_pager})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn0:
                break;
            case R.id.btn1:
                break;
            case R.id.btn2:
                break;

        }
    }

    @Override
    protected void onResume() {
        // Uses the same non-empty guard as initBanner, so the banner is started only if it was
        // given entries.
        if (items!=null && items.size()>0) {
            schoolBanner.start();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Stops the banner while the activity is not in the foreground; onResume starts it again.
        if (items!=null && items.size()>0) {
            schoolBanner.stop();
        }
        super.onPause();
    }
    @Override
    public void setDate(String flag, Object bean) {
        // Every callback is handled as the layout config reply, because getAppLayoutConfig is the
        // only request this activity makes.
        List<AppLayoutConfig> appLayoutConfigList = (List<AppLayoutConfig>) bean;
        // The reply is cached under the same key initBanner reads, so the rebuilt banner and later
        // visits use it.
        PrefsStore.getInstance(App.getInstance()).putString("APP_BANNER_THEME",GsonUtil.getGson().toJson(appLayoutConfigList));
        if (appLayoutConfigList!=null && appLayoutConfigList.size()>0) {
            initBanner();
        }
    }
}
