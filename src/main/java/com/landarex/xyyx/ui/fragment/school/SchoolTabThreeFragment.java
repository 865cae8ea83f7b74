/*
 * Shows a paged, pull-to-refresh product list for one chosen category, with a banner strip above
 * it and two category pickers: a horizontal strip and a drop-down grid. Categories and banners
 * come first from JSON cached in PrefsStore, and when a cache is empty SystemPresenter is asked
 * instead, with replies coming back through setDate keyed by request path. The state shared by the
 * pickers, the scroll handlers and setDate is the selected index position, the page number mPage,
 * the accumulated list mList and the map of index to selected flag. Every product request asks for
 * 20 items of menus.get(position), so position must stay a valid index into menus.
 */
package com.landarex.xyyx.ui.fragment.school;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.reflect.TypeToken;
import com.landarex.xyyx.App;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseFragment;
import com.landarex.xyyx.model.AppLayoutConfig;
import com.landarex.xyyx.model.DaihuoConfig;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.presenter.SystemPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.selfviews.BannerEntry;
import com.landarex.xyyx.selfviews.BannerView;
import com.landarex.xyyx.selfviews.DropdownLayout;
import com.landarex.xyyx.selfviews.ImageBannerEntry;
import com.landarex.xyyx.selfviews.ScrollPaintingPageTransformer;
import com.landarex.xyyx.ui.adapter.DaiHuoAdapter;
import com.landarex.xyyx.ui.adapter.DaihuoFenleiAdapter;
import com.landarex.xyyx.ui.adapter.MMStaggeredGridLayoutManager;
import com.landarex.xyyx.ui.adapter.SchoolTabProductShareAdapter;
import com.landarex.xyyx.ui.fragment.team.HomeViewModel;
import com.landarex.xyyx.utils.AppLayoutJumpUtil;
import com.landarex.xyyx.utils.GsonUtil;
import com.landarex.xyyx.utils.PrefsStore;
import com.landarex.xyyx.utils.ViewAnimUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolTabThreeFragment extends BaseFragment implements BaseCallBack {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rv_fenlei)
    RecyclerView rv_fenlei;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.home_viewPager)
    BannerView homeViewPager;
    @BindView(R.id.fab_main)
    FloatingActionButton fabMain;
    @BindView(R.id.dropdown_layout)
    DropdownLayout dropdownLayout;
    @BindView(R.id.menu_gview)
    GridView menuGview;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.show_menu)
    ImageView showMenu;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * Set once in init from userBean or a fixed fallback; the picker tap handlers reuse this
     * field, while refresh and load-more work out their own local copy.
     */
    public int userId;
    private SystemPresenter systemPresenter;
    private ProductPresenter productPresenter;
    private HomeViewModel homeViewModel;
    private View header;
    private LinearLayoutManager linearLayoutManager;
    private SchoolTabProductShareAdapter schoolTabProductShareAdapter;
    /**
     * Whether the scroll-to-top button is shown; distance sums scroll pixels moving toward the
     * other state and is reset to 0 each time the state flips.
     */
    private boolean visible = true;
    private int distance;
    /**
     * mPage counts from 1; isSrl marks a request started by refresh or load-more, and setDate uses
     * it with mPage to choose between a range insert and a full reset.
     */
    private int mPage = 1;
    private boolean isSrl = false;
    private List<ProductBean> mList = new ArrayList<>();
    List<DaihuoConfig> menus = new ArrayList<>();
    private boolean isOpen = false;
    private int lastPosition = 0;
    private int position = 0;
    /**
     * Maps each menu index to 1 when selected or 0 otherwise; initMenuAndDropMenu fills it with 0
     * for every index and both pickers update it.
     */
    public Map<Integer, Integer> map = new HashMap<>();

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_schooltab_three;
    }

    @Override
    protected void init() {
        systemPresenter = new SystemPresenter(getMContext(), this);
        if (userBean != null) {
            userId = userBean.getId();
        } else {
            userId = 999999999;
        }
    }

    @Override
    protected void setUpData() {
        // When the cached categories are present the first is selected and its first page of 20 is
        // requested; otherwise the categories are requested from the server.
        menus = GsonUtil.getGson().fromJson(PrefsStore.getInstance(App.getAppContext()).getString("DAIHUO_MENU", ""), new TypeToken<List<DaihuoConfig>>() {
        }.getType());
        if (menus != null && menus.size() > 0) {
            position = 0;
            initMenuAndDropMenu(menus);
            systemPresenter.getDaihuoProduct(userId, mPage, 20, menus.get(position).getId(), 0);
        } else {
            systemPresenter.getDaihuoZhuanInfo(1);
        }
    }

    @Override
    protected void setUpView() {

        //初始化代货业务
        schoolTabProductShareAdapter = new SchoolTabProductShareAdapter(getContext(), getActivity());
        schoolTabProductShareAdapter.openLoadAnimation();
        linearLayoutManager = new LinearLayoutManager(getMContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(schoolTabProductShareAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //如果在滚动中同时往上并超过一定长度
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                    ViewAnimUtil.fadeIn(fabMain);
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {//如果在滚动中同时往下并超过一定长度
                    ViewAnimUtil.fadeOut(fabMain);
                    distance = 0;
                    visible = false;
                }

                // Only motion toward the other state adds to distance; motion the other way is
                // neither added nor subtracted.
                if ((dy > 0 && visible) || (dy < 0 && !visible)) {//如果是往上滚动且可见，则认为正在隐藏之中
                    distance += dy;
                }
                // At the very top, where the list cannot scroll further up, the button fades out
                // whatever the counter holds.
                if (!recyclerView.canScrollVertically(-1)) {
                    ViewAnimUtil.fadeOut(fabMain);
                }

            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With no categories there is nothing to request, so the loading indicator is
                // closed at once.
                if (menus == null || menus.isEmpty()) {
                    refreshlayout.finishLoadMore();
                    return;
                }
                // A raised mPage together with isSrl makes setDate insert the new rows after the
                // existing ones instead of resetting the adapter.
                mPage++;
                isSrl = true;
                int userId;
                if (userBean != null) {
                    userId = userBean.getId();
                } else {
                    userId = 999999999;
                }
                systemPresenter.getDaihuoProduct(userId, mPage, 20, menus.get(position).getId(), 0);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (menus == null || menus.isEmpty()) {
                    refreshlayout.finishRefresh();
                    return;
                }
                // Going back to page 1 makes setDate clear mList before adding the reply.
                mPage = 1;
                isSrl = true;
                int userId;
                if (userBean != null) {
                    userId = userBean.getId();
                } else {
                    userId = 999999999;
                }
                systemPresenter.getDaihuoProduct(userId, mPage, 20, menus.get(position).getId(), 0);

            }
        });

        //获得首页轮播图列表
        List<AppLayoutConfig> bannerList = GsonUtil.getGson().fromJson(PrefsStore.getInstance(App.getAppContext()).getString("APP_BANNER_THEME", ""), new TypeToken<List<AppLayoutConfig>>() {
        }.getType());
        // A fetched banner list reaches initBanner through the getAppBannerAndTheme branch of
        // setDate, which also caches it.
        if (bannerList != null && bannerList.size() > 0) {
            initBanner(bannerList);
        } else {
            systemPresenter.getAppLayoutConfig(0);
        }


    }

    /**
     * Keeps only configs with positionId 3, building an image entry for each and a matching list
     * so a clicked page index maps to its config; from positionIds 1, 3, 3 it shows two pages, and
     * clicking page 1 opens the third config.
     */
    public void initBanner(List<AppLayoutConfig> bannerList) {
        final List<AppLayoutConfig> lists = new ArrayList<>();
        final List<BannerEntry> bannerListFl = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            if (bannerList.get(i).getPositionId() == 3) {
                bannerListFl.add(new ImageBannerEntry("", "", bannerList.get(i).getMainPic()));
                lists.add(bannerList.get(i));
            }
        }

        homeViewPager.setEntries(bannerListFl);
        homeViewPager.setPageTransformer(true, new ScrollPaintingPageTransformer());
        homeViewPager.setOnPageClickListener(new BannerView.OnPageClickListener() {
            @Override
            public void onPageClick(BannerEntry entry, int position) {
                AppLayoutJumpUtil.jumpByConfig(getContext(), lists.get(position));
            }
        });
        // Auto-play starts only when at least one page survived the filter.
        if (bannerListFl.size() > 0) {
            homeViewPager.start();
        }
    }


    /**
     * Builds both pickers over the same menus list and selection map, so a choice in either one is
     * reflected in the strip after notifyDataSetChanged.
     */
    public void initMenuAndDropMenu(List<DaihuoConfig> menus) {
        for (int i = 0; i < menus.size(); i++) {
            map.put(i, 0);
        }
        DaihuoFenleiAdapter daihuoFenleiAdapter = new DaihuoFenleiAdapter(menus, map, getContext(), R.layout.item_daihuo_fenlei);
        daihuoFenleiAdapter.openLoadAnimation();
        // One row laid out horizontally; GAP_HANDLING_NONE keeps the layout manager from moving
        // items around to close gaps.
        StaggeredGridLayoutManager linearLayoutManager = new MMStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        linearLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rv_fenlei.setLayoutManager(linearLayoutManager);
        rv_fenlei.setItemViewCacheSize(40);
        rv_fenlei.setAdapter(daihuoFenleiAdapter);
        daihuoFenleiAdapter.bindToRecyclerView(rv_fenlei);
        daihuoFenleiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the selected item again keeps its flag at 1 and still reloads page 1;
                // tapping another clears the old flag, sets the new one and records it as
                // lastPosition.
                if (lastPosition == position) {
                    map.put(position, 1);
                } else {
                    map.put(lastPosition, 0);
                    map.put(position, 1);
                    SchoolTabThreeFragment.this.position = position;
                    lastPosition = position;
                }
                SchoolTabThreeFragment.this.position = position;
                ll_nodata.setVisibility(View.INVISIBLE);
                mPage = 1;
                systemPresenter.getDaihuoProduct(userId, mPage, 20, menus.get(position).getId(), 0);
                daihuoFenleiAdapter.notifyDataSetChanged();
                return;
            }
        });
        DaiHuoAdapter daiHuoAdapter = new DaiHuoAdapter(getMContext(), menus);
        // The grid stays hidden until show_menu opens it.
        llMenu.setVisibility(View.GONE);
        menuGview.setAdapter(daiHuoAdapter);
        menuGview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking from the grid closes the drop-down, applies the same selection and
                // reload as the strip, then scrolls the strip so the choice is in view.
                dropdownLayout.toggle();
                llMenu.setVisibility(View.GONE);
                isOpen = false;
                map.put(lastPosition, 0);
                map.put(position, 1);
                SchoolTabThreeFragment.this.position = position;
                mPage = 1;
                ll_nodata.setVisibility(View.INVISIBLE);
                systemPresenter.getDaihuoProduct(userId, mPage, 20, menus.get(position).getId(), 0);
                daihuoFenleiAdapter.notifyDataSetChanged();
                lastPosition = position;
                rv_fenlei.smoothScrollToPosition(position);

            }
        });

    }

    /**
     * Dispatches each presenter reply by its request path.
     */
    @Override
    public void setDate(String url, Object obj) {
        if (url.equals("service/appplatform/product/v1/getDaihuoProduct")) {
            List<ProductBean> productBeans = (ArrayList<ProductBean>) obj;
            schoolTabProductShareAdapter.initDate(productBeans);
            // Page 1 replaces the list, so a refresh or category switch never shows rows from
            // before.
            if (mPage == 1) {
                mList.clear();
                schoolTabProductShareAdapter.notifyDataSetChanged();
            }
            if (productBeans != null && productBeans.size() > 0) {
                ll_nodata.setVisibility(View.INVISIBLE);
                mList.addAll(productBeans);
                // Example: with 20 rows present and 20 new ones, the insert starts at index 20
                // with a count of 20; a first page instead hands all of mList to setNewData.
                if (isSrl && mPage != 1) {
                    schoolTabProductShareAdapter.notifyItemRangeInserted(mList.size() - productBeans.size(), productBeans.size());
                } else {
                    schoolTabProductShareAdapter.setNewData(mList);
                }
                isSrl = false;
                if (null != refreshLayout) {
                    refreshLayout.finishRefresh();
                }
                // A full page of 20 means more may follow; a shorter page ends load-more, and an
                // empty total list shows the no-data view.
                if (productBeans != null && productBeans.size() >= 20) {
                    if (null != refreshLayout) {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if (null != refreshLayout) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (mList.size() < 1) {
                        ll_nodata.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (null != refreshLayout) {
                    refreshLayout.finishRefresh();
                }
                // A null result leaves the list and the load-more state untouched.
                if (productBeans == null) return;
                if (null != refreshLayout) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (mList.size() < 1) {
                    ll_nodata.setVisibility(View.VISIBLE);
                }
            }
        } else if (url.equals("service/appplatform/system/v1/getDaiHuoConfig")) {
            // Server categories replace menus and rebuild both pickers, refilling the selection
            // map with 0 for each index.
            menus = (ArrayList<DaihuoConfig>) obj;
            initMenuAndDropMenu(menus);
        } else if (url.equals("service/appplatform/system/v1/getAppBannerAndTheme")) {
            List<AppLayoutConfig> banner = (List<AppLayoutConfig>) obj;
            // Caching the reply under APP_BANNER_THEME lets a later setUpView skip the request;
            // the list is then read back through the same JSON path used for the cache.
            PrefsStore.getInstance(App.getAppContext()).putString("APP_BANNER_THEME", GsonUtil.getGson().toJson(banner));
            List<AppLayoutConfig> bannerList = GsonUtil.getGson().fromJson(PrefsStore.getInstance(App.getAppContext()).getString("APP_BANNER_THEME", ""), new TypeToken<List<AppLayoutConfig>>() {
            }.getType());
            initBanner(bannerList);
        }
    }

    /**
     * fab_main scrolls the list back to the top; show_menu toggles the drop-down and keeps isOpen
     * and the grid's visibility in step with it.
     */
    @OnClick({R.id.fab_main, R.id.show_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab_main:
                recyclerView.smoothScrollToPosition(0);
                break;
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
            default:
                break;
        }
    }

    /**
     * The binding class calls this and onClick in turn for each tap on fab_main.
     */
    @OnClick(R.id.fab_main)
    public void onViewClicked() {
        recyclerView.smoothScrollToPosition(0);
    }

}
