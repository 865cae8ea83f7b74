/*
 * Shows a paged list of DaRenBean items below a header that holds a banner, theme, menu, hot
 * products and a scrolling income strip, with pull-to-refresh and load-more. setUpView builds the
 * adapter and header, fills menu and banner/theme from JSON cached in PrefsStore or asks
 * SystemPresenter for them, and wires the scroll, item-click and refresh listeners. setUpData
 * starts the list, income and hot-product requests. Results come back through setDate keyed by
 * request path, which needs the adapter from setUpView to exist. Paging depends on mPage and isSrl
 * being set before each getDaRenshuo call.
 */
package com.landarex.xyyx.ui.fragment.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.reflect.TypeToken;
import com.landarex.xyyx.App;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseFragment;
import com.landarex.xyyx.model.AppLayoutConfig;
import com.landarex.xyyx.model.DaRenBean;
import com.landarex.xyyx.model.IncomeLog;
import com.landarex.xyyx.model.MenuConfig;
import com.landarex.xyyx.presenter.HomeFragmentPresenter;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.presenter.SystemPresenter;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.activity.home.JSWebViewActivityBigWordNoShare;
import com.landarex.xyyx.ui.adapter.HomeTabOneFragmentAdapter;
import com.landarex.xyyx.utils.GsonUtil;
import com.landarex.xyyx.utils.LoginRouter;
import com.landarex.xyyx.utils.PrefsStore;
import com.landarex.xyyx.utils.ViewAnimUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HomeTabOneFragment extends BaseFragment implements BaseCallBack {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fab_main)
    FloatingActionButton fabMain;

    /**
     * 达人说Adapter
     */
    public HomeTabOneFragmentAdapter homeTabOneFragmentAdapter;

    /**
     * Sums dy only while scrolling against the FAB's current state, and is reset to 0 each time
     * the FAB fades in or out.
     */
    private int distance;//RecyclerView已滚动距离
    private boolean visible = true;//FloatingActionButton是否可见
    /**
     * Backing list given to the adapter by setNewData; the item click listener indexes it with the
     * clicked position.
     */
    private List<DaRenBean> mList = new ArrayList<>();
    private HomeFragmentPresenter homeFragmentPresenter;
    /**
     * Starts at 1; refresh resets it to 1 and load-more increments it; setDate reads it to decide
     * whether to clear mList.
     */
    private int mPage = 1;
    /**
     * True while a refresh or load-more result is pending; cleared once a non-empty page arrives,
     * so the first load always goes through setNewData.
     */
    private boolean isSrl = false;
    private UserPresenter userPresenter;
    private View header;
    public ProductPresenter productPresenter;


    @Override
    protected void init() {}

    @Override
    public void onPause() {
        // Banner auto-play stops while paused and restarts on resume; both calls need the adapter
        // built in setUpView.
        homeTabOneFragmentAdapter.stopBanner();
        super.onPause();
    }

    @Override
    public void onResume() {
        homeTabOneFragmentAdapter.startBanner();
        super.onResume();
    }

    @OnClick(R.id.fab_main)
    public void onViewClicked() {
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Each case casts date to the list type that request returns; a method string not listed here
     * is ignored.
     */
    @Override
    public void setDate(final String method, Object date) {
        switch (method) {
            case "service/appplatform/product/getDarenshuo":
                final List<DaRenBean> list = (ArrayList<DaRenBean>) date;
                // Page 1 drops the old items first, so a refresh replaces the list instead of
                // extending it.
                if (mPage == 1) {
                    mList.clear();
                    homeTabOneFragmentAdapter.notifyDataSetChanged();
                }
                // A null or empty page only ends the refresh and load-more.
                if (list != null && list.size() > 0) {
                    mList.addAll(list);
                    if (!isSrl || mPage == 1) {//首页数据
                        homeTabOneFragmentAdapter.setNewData(mList);
                    } else {
                        // Positions are offset by the header count; e.g. with 20 old items, 20 new
                        // and 1 header, mList has 40 and the insert starts at 40 - 20 + 1 = 21 for
                        // 20 items.
                        homeTabOneFragmentAdapter.notifyItemRangeInserted(mList.size() - list.size() + homeTabOneFragmentAdapter.getHeaderLayoutCount(), list.size());
                    }

                    isSrl = false;
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                    // A full page of 20 or more keeps load-more open; a shorter page marks the end
                    // of the data.
                    if (list != null && list.size() >= 20) {
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                        }
                    } else {
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
            case "service/appplatform/product/v1/searchHotProduct":
                homeTabOneFragmentAdapter.setHotProductDate((ArrayList) date);
                homeTabOneFragmentAdapter.initHotProduct();
                break;

            case "service/appplatform/user/v1/getIncomeDetail":
                // Any exception while building the rows, such as a null list or an income comment
                // that does not parse, is swallowed and the income strip is left unchanged.
                try {
                    List<IncomeLog> dateList = (ArrayList<IncomeLog>) date;
                    List<View> views = new ArrayList<>();
                    for (int i = 0; i < dateList.size(); i++) {
                        View item = LayoutInflater.from(getMContext()).inflate(R.layout.item_layout, recyclerView, false);
                        TextView textView1 = (TextView) item.findViewById(R.id.textView1);
                        TextView textView2 = (TextView) item.findViewById(R.id.textView2);
                        TextView textView3 = (TextView) item.findViewById(R.id.textView3);
                        // The income comment is parsed as JSON and its fee field fills textView3;
                        // types 1 to 6 choose the two labels, and any other type keeps the
                        // layout's own text.
                        if (dateList.get(i).getIncomeType() == 1) {
                            JSONObject jsonObject = JSON.parseObject(dateList.get(i).getIncomeComment());
                            textView1.setText("下单收入");
                            textView2.setText("订单付款，预计返利:");
                            textView3.setText(jsonObject.getString("fee"));
                        } else if (dateList.get(i).getIncomeType() == 2) {
                            JSONObject jsonObject = JSON.parseObject(dateList.get(i).getIncomeComment());
                            textView1.setText("结算收入");
                            textView2.setText("订单结算，结算返利:");
                            textView3.setText(jsonObject.getString("fee"));
                        } else if (dateList.get(i).getIncomeType() == 5) {
                            JSONObject jsonObject = JSON.parseObject(dateList.get(i).getIncomeComment());
                            textView1.setText("邀请收入");
                            textView2.setText("邀请好友入团红包奖励:");
                            textView3.setText(jsonObject.getString("fee"));
                        } else if (dateList.get(i).getIncomeType() == 6) {
                            JSONObject jsonObject = JSON.parseObject(dateList.get(i).getIncomeComment());
                            textView1.setText("下载APP奖励");
                            textView2.setText("下载APP红包奖励：");
                            textView3.setText(jsonObject.getString("fee"));
                        } else if (dateList.get(i).getIncomeType() == 3) {
                            JSONObject jsonObject = JSON.parseObject(dateList.get(i).getIncomeComment());
                            textView1.setText("好友下单奖励");
                            textView2.setText("直属粉团成员下单奖励:");
                            textView3.setText(jsonObject.getString("fee"));
                        } else if (dateList.get(i).getIncomeType() == 4) {
                            JSONObject jsonObject = JSON.parseObject(dateList.get(i).getIncomeComment());
                            textView1.setText("好友下单奖励");
                            textView2.setText("间接粉团成员下单奖励:");
                            textView3.setText(jsonObject.getString("fee"));

                        }
                        // Every row opens NoticeActivity through LoginRouter, whatever its income
                        // type.
                        item.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LoginRouter.routeWithLogin(getMContext(), "NoticeActivity", null);
                            }
                        });

                        views.add(item);
                    }
                    homeTabOneFragmentAdapter.setIncomeDate(views);
                    homeTabOneFragmentAdapter.initGunDongIncome();
                } catch (Exception e) {
                }
                break;

            case "service/appplatform/system/v1/getAppBannerAndTheme":
                List<AppLayoutConfig> appLayoutConfig = ((List<AppLayoutConfig>) date);
                // The list is written to the cache and read back, so the adapter gets the same
                // parsed form that setUpView uses on later launches.
                PrefsStore.getInstance(App.getInstance()).putString("APP_BANNER_THEME", GsonUtil.getGson().toJson(appLayoutConfig));
                List<AppLayoutConfig> appLayoutConfigList = GsonUtil.getGson().fromJson(PrefsStore.getInstance(App.getInstance()).getString("APP_BANNER_THEME", ""), new TypeToken<List<AppLayoutConfig>>() {
                }.getType());

                homeTabOneFragmentAdapter.initBanner(appLayoutConfigList);
                homeTabOneFragmentAdapter.initTheme(appLayoutConfigList);
                break;

            case "service/appplatform/system/v1/getMenuConfig":
                List<MenuConfig> menuConfigList = ((List<MenuConfig>) date);
                // Caching the menu lets the next setUpView skip the getMenu request.
                PrefsStore.getInstance(App.getInstance()).putString("MENU", GsonUtil.getGson().toJson(menuConfigList));
                homeTabOneFragmentAdapter.initMenu(menuConfigList);
                break;
        }

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_home_one;
    }

    @Override
    protected void setUpData() {
        homeFragmentPresenter = new HomeFragmentPresenter(getMContext(), this);
        // This value is used as the user id for the hot-product search when no userBean is
        // present.
        int userid = 999999999;
        if (userBean != null) {
            userid = userBean.getId();
        }
        homeFragmentPresenter.getDaRenshuo(0, 0);//获取达人说
        userPresenter = new UserPresenter(getMContext(), this);
        if (userBean != null) {
            // The income log is only requested for a logged-in user, so without userBean the
            // income strip is never filled.
            userPresenter.getIncomeLog(mPage, 10, userBean.getId(), 0, 0);
        }
        productPresenter = new ProductPresenter(getMContext(), this);
        productPresenter.searchHotProduct(userid, mPage, 10, 11111, 0);//获取爆品推荐
    }

    @Override
    protected void setUpView() {
        homeTabOneFragmentAdapter = new HomeTabOneFragmentAdapter(getMContext(), getActivity());
        homeTabOneFragmentAdapter.openLoadAnimation();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                getMContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The threshold check runs before this callback's dy is added, so the FAB reacts
                // one callback later; e.g. with a slop of 8 and the FAB visible, dy 5 then 5 makes
                // distance 10, and the third callback fades it out.
                super.onScrolled(recyclerView, dx, dy);
                //dy>0 表示向下滑动
                if (distance < -ViewConfiguration.getTouchSlop()) {
                    //ViewConfiguration.getTouchSlop()得到的是一个固定得系统值，可以更换为其他数据
                    if (!visible) {
                        ViewAnimUtil.fadeIn(fabMain);
                        distance = 0;
                        visible = true;
                    }
                } else if (distance > ViewConfiguration.getTouchSlop()) {
                    if (visible) {
                        ViewAnimUtil.fadeOut(fabMain);
                        distance = 0;
                        visible = false;
                    }
                }
                if ((dy > 0 && visible) || (dy < 0 && !visible)) {
                    distance += dy;
                }
                // At the very top the FAB fades out whatever its state, but visible is not changed
                // here.
                if (!recyclerView.canScrollVertically(-1)) { //不能往上滚动
                    ViewAnimUtil.fadeOut(fabMain);
                }
            }
        });
        recyclerView.setAdapter(homeTabOneFragmentAdapter);
        header = getLayoutInflater().inflate(R.layout.item_header_home_one,
                recyclerView, false);
        homeTabOneFragmentAdapter.addHeaderView(header);//添加headerview
        homeTabOneFragmentAdapter.setHeaderView(header);//添加headerview
        SystemPresenter systemPresenter = new SystemPresenter(getMContext(), this);

        // Gson returns null for an empty cached string, so a first launch falls through to a
        // getMenu request.
        List<MenuConfig> menuConfigList = GsonUtil.getGson().fromJson(PrefsStore.getInstance(App.getInstance()).getString("MENU", ""), new TypeToken<List<MenuConfig>>() {
        }.getType());
        homeTabOneFragmentAdapter.initHeader("", header);
        if (menuConfigList != null && menuConfigList.size() > 0) {
            homeTabOneFragmentAdapter.initMenu(menuConfigList);
        } else {
            systemPresenter.getMenu(0);//获取Menu
        }

        List<AppLayoutConfig> appLayoutConfigList = GsonUtil.getGson().fromJson(PrefsStore.getInstance(App.getInstance()).getString("APP_BANNER_THEME", ""), new TypeToken<List<AppLayoutConfig>>() {
        }.getType());
        // Banner and theme share one cached list; only when it is missing or empty is it
        // requested.
        if (appLayoutConfigList != null && appLayoutConfigList.size() > 0) {
            homeTabOneFragmentAdapter.initBanner(appLayoutConfigList);
            homeTabOneFragmentAdapter.initTheme(appLayoutConfigList);
        } else {
            systemPresenter.getAppLayoutConfig(0);
        }
        homeTabOneFragmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View
                    view, int i) {
                Intent intent = new Intent(getMContext(), JSWebViewActivityBigWordNoShare.class);
                // The clicked position is used directly as an index into mList.
                DaRenBean daRenBean = mList.get(i);
                intent.putExtra("url", "https://www.shop.example/app/appweb/activity/darenshuo.html?id=" + daRenBean.getId());
                intent.putExtra("titleName", daRenBean.getShorttitle());
                getMContext().startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {//刷新监听
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//加载更多
                // The page number is raised before the request so setDate treats the result as an
                // appended page; getDaRenshuo itself is called with (0, 0).
                mPage++;
                isSrl = true;
                homeFragmentPresenter.getDaRenshuo(0, 0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//刷新
                // Resetting to page 1 makes setDate clear mList before adding the fresh page.
                mPage = 1;
                isSrl = true;
                homeFragmentPresenter.getDaRenshuo(0, 0);
            }
        });
    }

}
