/*
 * Builds the home screen: a title bar with a search entry and a help icon, a tab strip over a
 * ViewPager of child fragments, a dropdown menu, a login marquee for signed-out users, and an
 * optional notice banner taken from cached app config. setUpView starts requests through
 * SystemPresenter, and init requests team info through UserPresenter when a user is known. Every
 * response comes back to setDate, which caches recognised results in PrefsStore or, for the guide
 * video, opens the video screen. Login and logout arrive as sticky EventBus events that update the
 * stored user and the marquee. A guide dialog keeps appearing until the user taps its video entry
 * or its close icon, either of which clears a stored flag.
 */
package com.landarex.xyyx.ui.fragment.home;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.landarex.xyyx.App;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseDialog;
import com.landarex.xyyx.base.BaseFragment;
import com.landarex.xyyx.model.AppConfig;
import com.landarex.xyyx.model.ProductTagsBean;
import com.landarex.xyyx.model.TeamInfo;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.model.VideoConfig;
import com.landarex.xyyx.model.event.LoginOutEvent;
import com.landarex.xyyx.model.event.MessageEvent;
import com.landarex.xyyx.presenter.SystemPresenter;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.selfviews.DropdownLayout;
import com.landarex.xyyx.ui.activity.home.DefaultWebViewActivity;
import com.landarex.xyyx.ui.activity.home.GuideVideoActivity;
import com.landarex.xyyx.ui.activity.home.LoginActivity;
import com.landarex.xyyx.ui.activity.home.SearchActivity;
import com.landarex.xyyx.ui.adapter.HomeFragmentAdapter;
import com.landarex.xyyx.utils.DensityUtils;
import com.landarex.xyyx.utils.GsonUtil;
import com.landarex.xyyx.utils.LoginRouter;
import com.landarex.xyyx.utils.PrefsStore;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements BaseCallBack {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.scrollIndicatorView)
    ScrollIndicatorView scrollIndicatorView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.show_menu)
    ImageView showMenu;
    @BindView(R.id.dropdownLayout)
    DropdownLayout dropdownLayout;
    @BindView(R.id.menu_gview)
    GridView menuGview;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.ll_paomadeng)
    LinearLayout ll_paomadeng;//跑马灯
    @BindView(R.id.tv_pamadeng)
    TextView tv_pamadeng;//跑马灯
    @BindView(R.id.ll_paomadeng_notice)
    LinearLayout ll_paomadeng_notice;//跑马灯公告
    @BindView(R.id.tv_pamadeng_notice)
    TextView tv_pamadeng_notice;//跑马灯公告内容
    private List<ProductTagsBean> productTagsBeans;
    private IndicatorViewPager indicatorViewPager;
    private List<Map<String, Object>> data_list;
    private int page = 1;
    private UserPresenter userPresenter;
    /**
     * Holds the guide dialog so that the close handler can cancel it.
     */
    public BaseDialog jumpActivityDialog;


    /**
     * Sets up the title bar. The center custom view acts as the search entry and opens
     * SearchActivity. The help icon routes by the name "FuBiActivity" through LoginRouter with no
     * extras.
     */
    private void initTtileBar() {
        RelativeLayout leftCustomParent = (RelativeLayout) titleBar.getCenterCustomView().findViewById(R.id.left_custom_parent);
        TextView textView = (TextView) titleBar.getCenterCustomView().findViewById(R.id.tv_title_bar);
        textView.setText("复制商品标题 搜索得返利");
        leftCustomParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getMContext(), SearchActivity.class);
                startActivity(intent);
            }
        });
        ImageView helpIcon = (ImageView) titleBar.getRightCustomView().findViewById(R.id.help_icon);
        titleBar.setBackgroundResource(R.drawable.bg_header);
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 3) {
                    // titleBar.a(); a release-build name of an unknown no-arg title bar call whose
                    // result was unused; it cannot be mapped to a real method, so it is left out.
                }
            }


        });
        helpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginRouter.routeWithLogin(getMContext(), "FuBiActivity", null);
            }
        });
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_homepage;
    }


    @Override
    protected void setUpView() {

        // This fragment is passed as the callback, so both responses come back to setDate with
        // their request tag.
        SystemPresenter systemPresenter = new SystemPresenter(getMContext(), this);
        systemPresenter.getDaihuoZhuanInfo(0);
        systemPresenter.getMenu(0);

        initTtileBar();
        // A signed-in user gets an INVISIBLE marquee, which keeps its layout space. For a
        // signed-out user, setSelected(true) is what lets a TextView marquee start scrolling.
        if (getUserBean() != null) {
            ll_paomadeng.setVisibility(View.INVISIBLE);
        } else {
            ll_paomadeng.setVisibility(View.VISIBLE);
            tv_pamadeng.setSelected(true);
        }
        // The notice banner depends on the cached SYSTEM_INFO object. If nothing is cached, the
        // banner keeps the visibility set in the layout. The variable is final because the click
        // listener below captures it.
        final AppConfig appConfig = (AppConfig) PrefsStore.getInstance(getContext()).getObject("SYSTEM_INFO");
        if (appConfig != null) {
            // Only the value 1 shows the notice; any other value hides it.
            if (appConfig.getIsShowNotice() == 1) {
                ll_paomadeng_notice.setVisibility(View.VISIBLE);
                tv_pamadeng_notice.setText(appConfig.getNoticeContent());
                ll_paomadeng_notice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getMContext(), DefaultWebViewActivity.class);
                        intent.putExtra("url", appConfig.getNoticeUrl());
                        intent.putExtra("title", "平台通知");
                        getContext().startActivity(intent);
                    }
                });
            } else {
                ll_paomadeng_notice.setVisibility(View.INVISIBLE);
            }
        }
        // The flag defaults to true, so the guide dialog shows until one of its handlers stores
        // false.
        boolean isShow = (boolean) PrefsStore.getInstance(getMContext()).getBoolean("IS_FIRST_SEE_GUIDE_VEDIO", true);
        if (isShow) {
            showGuideDialog();
        }

        // The TypeToken keeps the generic element type, so Gson builds ProductTagsBean objects
        // rather than generic maps.
        productTagsBeans = GsonUtil.getGson().fromJson(PrefsStore.getInstance(App.getInstance()).getString("PRODUCT_TAGS_SHOUYE", ""),
                new TypeToken<List<ProductTagsBean>>() {
                }.getType());
        // Selected and unselected tabs share one text color but differ in size: 15.6 when selected
        // and 13 when not.
        OnTransitionTextListener transitionListener = new OnTransitionTextListener();
        transitionListener.setColor(Color.parseColor("#743E02"), Color.parseColor("#743E02"));
        transitionListener.setSize(15.6f, 13);
        scrollIndicatorView.setOnTransitionListener(transitionListener);
        scrollIndicatorView.setScrollBar(new ColorBar(getMContext(), Color.parseColor("#743E02"), 5));
        // Keeps up to four pages on each side of the current one alive, so nearby tabs are not
        // recreated when switching.
        viewPager.setOffscreenPageLimit(4);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
        // Uses the child fragment manager because the pages are fragments nested inside this
        // fragment.
        indicatorViewPager.setAdapter(new HomeFragmentAdapter(getChildFragmentManager(), getMContext()));

        // Pins a tab so it stays fixed while the rest scroll. It gets a shadow whose width of 4dp
        // is converted to pixels, plus its own background color.
        scrollIndicatorView.setPinnedTabView(true);
        scrollIndicatorView.setPinnedShadow(R.drawable.item_divider_claim_reward, DensityUtils.dp2px(getMContext(), 4));
        int backgroundColor = Color.parseColor("#FDE35B");
        scrollIndicatorView.setPinnedTabBgColor(backgroundColor);
    }


    @Override
    protected void setUpData() {

    }

    @Override
    protected void init() {
        // Registers in init and unregisters in onDestroy. Because both subscribers are sticky,
        // registering delivers the most recent LoginOutEvent and MessageEvent at once if either
        // was posted earlier.
        EventBus.getDefault().register(this);
        // Team info is fetched only when a user is already known at this point. The presenter is a
        // local variable, so the field of the same name stays unassigned.
        if (userBean != null) {
            UserPresenter userPresenter = new UserPresenter(getMContext(), (BaseCallBack) this);
            userPresenter.getTeamSelfInfo(userBean.getId(), 0);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * show_menu toggles the dropdown and shows or hides llMenu to match, tracked by isOpen.
     * Tapping the marquee opens LoginActivity.
     */
    @OnClick({R.id.show_menu, R.id.ll_paomadeng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.show_menu:
                dropdownLayout.toggle();
                if (!isOpen) {
                    llMenu.setVisibility(View.VISIBLE);
                    isOpen = true;
                } else {
                    llMenu.setVisibility(View.GONE);
                    isOpen = false;
                }
                break;
            case R.id.ll_paomadeng:
                Intent intent = new Intent(getMContext(), LoginActivity.class);
                getMContext().startActivity(intent);
                break;


        }
    }

    /**
     * Whether llMenu is currently shown. It starts false, so the first menu tap shows it.
     */
    private boolean isOpen = false;

    /**
     * On logout the stored user and the saved invite code are cleared, and the login marquee is
     * shown and started again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(LoginOutEvent messageEvent) {
        setUserBean(null);
        PrefsStore.getInstance(getMContext()).remove("INVINTED_CODE");
        ll_paomadeng.setVisibility(View.VISIBLE);
        tv_pamadeng.setSelected(true);
    }

    /**
     * Reloads the user from the USER_BEAN cache, which may hold null, and hides the marquee
     * whatever was loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEvent messageEvent) {
        UserBean userBean = (UserBean) PrefsStore.getInstance(getContext()).getObject("USER_BEAN");
        setUserBean(userBean);
        ll_paomadeng.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * The tag is compared as the argument of equals on each literal, so a null tag matches nothing
     * instead of throwing.
     */
    @Override
    public void setDate(String tag, Object object) {
        if ("service/appplatform/user/v1/getTeamSelfInfo".equals(tag)) {
            TeamInfo teamInfo = (TeamInfo) object;
            // The team info is cached under TEAM_DETAIL; a null response is stored as it is.
            PrefsStore.getInstance(App.getInstance()).putObject("TEAM_DETAIL", teamInfo);
        } else if ("service/appplatform/system/v1/getDaiHuoConfig".equals(tag)) {
            List<ProductTagsBean> productTagsBeans = (List<ProductTagsBean>) object;
            // The list is stored as a JSON string; Gson writes a null list as the text "null".
            PrefsStore.getInstance(App.getInstance()).putString("DAIHUO_MENU", GsonUtil.getGson().toJson(productTagsBeans));
        } else if ("service/appplatform/system/v1/getMenuConfig".equals(tag)) {
            List<ProductTagsBean> productTagsBeans = (List<ProductTagsBean>) object;
            PrefsStore.getInstance(App.getInstance()).putString("MENU", GsonUtil.getGson().toJson(productTagsBeans));
        } else if ("service/appplatform/system/v1/getVideoConfig".equals(tag)) {
            if (object != null) {
                ArrayList<VideoConfig> videoConfigs = (ArrayList<VideoConfig>) object;
                // Only the first config is used. With three configs, the title, video address and
                // picture of index 0 go into the intent.
                if (videoConfigs != null && videoConfigs.size() > 0) {
                    Intent intent = new Intent(getMContext(), GuideVideoActivity.class);
                    intent.putExtra("title", videoConfigs.get(0).getTitle());
                    intent.putExtra("url", videoConfigs.get(0).getVideoAddress());
                    intent.putExtra("img", videoConfigs.get(0).getPic());
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Builds and shows the guide dialog. Tapping the video entry marks the guide as seen and
     * requests the video config, and the answer then runs through setDate's tag dispatch to open
     * GuideVideoActivity. The dialog is not dismissed by that tap.
     */
    public void showGuideDialog() {
        jumpActivityDialog = new BaseDialog(getContext(), R.style.defaultBottomDialog, R.layout.guide_dialog);
        ImageView close_imageview = (ImageView) jumpActivityDialog.findViewById(R.id.close_imageview);
        LinearLayout ll_video = (LinearLayout) jumpActivityDialog.findViewById(R.id.ll_video);
        ll_video.setOnClickListener(new View.OnClickListener() {
            View shareView;

            @Override
            public void onClick(View view) {
                PrefsStore.getInstance(getMContext()).putBoolean("IS_FIRST_SEE_GUIDE_VEDIO", false);
                // Passes setDate as the callback, so this response takes the same path as the
                // fragment's other requests.
                SystemPresenter systemPresenter = new SystemPresenter(getContext(), HomeFragment.this::setDate);
                systemPresenter.getVideo("", 1, 0);
            }
        });

        close_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrefsStore.getInstance(getMContext()).putBoolean("IS_FIRST_SEE_GUIDE_VEDIO", false);
                jumpActivityDialog.cancel();
            }
        });
        // Cancelling by a tap outside does not store the flag, so the guide shows again the next
        // time setUpView runs.
        jumpActivityDialog.setCanceledOnTouchOutside(true);
        jumpActivityDialog.show();
    }

}
