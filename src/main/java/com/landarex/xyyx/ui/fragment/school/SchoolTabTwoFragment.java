/*
 * Shows a school tab made of an image banner, a horizontal strip of category menus and a paged,
 * pull-to-refresh article list, with a floating button that scrolls the list back to the top.
 * Replies handled in setDate are routed by request path: banner configs are cached in PrefsStore
 * and drawn, menu configs build the category strip, and article pages fill mList. Tapping a
 * category, refreshing or loading more each resets or advances mPage and requests the list for
 * menus.get(position), so position, mPage and isSrl are shared between the listeners and setDate.
 */
package com.landarex.xyyx.ui.fragment.school;

import android.view.View;
import android.view.ViewConfiguration;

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
import com.landarex.xyyx.model.Article;
import com.landarex.xyyx.model.DaihuoConfig;
import com.landarex.xyyx.presenter.SystemPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.selfviews.BannerEntry;
import com.landarex.xyyx.selfviews.BannerView;
import com.landarex.xyyx.selfviews.ImageBannerEntry;
import com.landarex.xyyx.selfviews.ScrollPaintingPageTransformer;
import com.landarex.xyyx.ui.adapter.DaihuoFenleiAdapter;
import com.landarex.xyyx.ui.adapter.MMStaggeredGridLayoutManager;
import com.landarex.xyyx.ui.adapter.SchoolTabNoticeAdapter;
import com.landarex.xyyx.utils.AppLayoutJumpUtil;
import com.landarex.xyyx.utils.GsonUtil;
import com.landarex.xyyx.utils.LogUtils;
import com.landarex.xyyx.utils.PrefsStore;
import com.landarex.xyyx.utils.ViewAnimUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolTabTwoFragment extends BaseFragment implements BaseCallBack {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fab_main)
    FloatingActionButton fabMain;
    @BindView(R.id.home_view_pager)
    BannerView homeViewPager;
    @BindView(R.id.rv_fenlei)
    RecyclerView rv_fenlei;
    private SchoolTabNoticeAdapter schoolTabNoticeAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * visible records whether the floating button was last faded in; distance sums scroll pixels
     * in the direction that would flip it.
     */
    private boolean visible = true;
    private int distance;
    private SystemPresenter systemPresenter;
    /**
     * Holds every article loaded so far across pages; a page-1 reply clears it first.
     */
    private List<Article> mList = new ArrayList<>();
    /**
     * One-based page index, sent with a page size of 20.
     */
    private int mPage = 1;
    /**
     * Set by refresh and load-more so setDate can tell their replies from the first load; cleared
     * after each list reply.
     */
    private boolean isSrl = false;
    private com.landarex.xyyx.ui.fragment.team.HomeViewModel homeViewModel;
    List<DaihuoConfig> menus = new ArrayList<>();
    private View header;
    private boolean isOpen = false;
    /**
     * lastPosition is the menu index currently marked in map; position is the chosen category used
     * by refresh and load-more.
     */
    private int lastPosition = 0;
    private int position = 0;
    /**
     * Menu index to 1 when selected and 0 otherwise; passed to the category adapter, which is
     * redrawn after each change.
     */
    public Map<Integer, Integer> map = new HashMap<>();

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_school_tab_two;
    }

    public void initBanner(List<AppLayoutConfig> list) {
        List<BannerEntry> entries = new ArrayList<>();
        List<AppLayoutConfig> bannerLists = new ArrayList<>();
        // Only configs with position id 7 become pages, and bannerLists stays parallel to entries
        // so a clicked page index maps back to its own config.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPositionId() == 7) {
                entries.add(new ImageBannerEntry("", "", list.get(i).getMainPic()));
                bannerLists.add(list.get(i));
            }
        }
        homeViewPager.setEntries(entries);
        //Set animation effect
        homeViewPager.setPageTransformer(true, new ScrollPaintingPageTransformer());
        homeViewPager.setOnPageClickListener(new BannerView.OnPageClickListener() {
            @Override
            public void onPageClick(BannerEntry entry, int index) {
                AppLayoutJumpUtil.jumpByConfig(getContext(), bannerLists.get(index));
            }
        });
        // Auto-play starts only when at least one page exists.
        if (entries.size() > 0)
            homeViewPager.start();
    }

    public void initMenuAndDropMenu(List<DaihuoConfig> menus) {
        // Every menu starts unselected, so no category is marked until the first tap.
        for (int i = 0; i < menus.size(); i++) {
            map.put(i, 0);
        }
        DaihuoFenleiAdapter daihuoFenleiAdapter = new DaihuoFenleiAdapter(menus, map, getContext(), R.layout.adapter_daihuo_huafei_item);
        daihuoFenleiAdapter.openLoadAnimation();
        // One row laid out horizontally, so the categories scroll sideways.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new MMStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rv_fenlei.setLayoutManager(staggeredGridLayoutManager);
        rv_fenlei.setItemViewCacheSize(40);
        rv_fenlei.setAdapter(daihuoFenleiAdapter);
        daihuoFenleiAdapter.bindToRecyclerView(rv_fenlei);
        daihuoFenleiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: with lastPosition 0, tapping item 2 sets map to {0:0, 2:1} and
                // lastPosition to 2; tapping 2 again just re-marks it.
                if (lastPosition == position) {
                    map.put(position, 1);
                } else {
                    map.put(lastPosition, 0);
                    map.put(position, 1);
                    SchoolTabTwoFragment.this.position = position;
                    lastPosition = position;
                }
                SchoolTabTwoFragment.this.position = position;
                // Because mPage is back to 1, the reply for this category replaces mList instead
                // of appending.
                mPage = 1;
                systemPresenter.getFaquanzhuan(menus.get(position).getId() + "", mPage, 20, 0);
                daihuoFenleiAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void setUpData() {
        systemPresenter = new SystemPresenter(getMContext(), this);
        // Uses the cached banner list when it has entries; otherwise the server is asked, and its
        // reply is cached and drawn in setDate.
        List<AppLayoutConfig> banners = GsonUtil.getGson().fromJson(
                PrefsStore.getInstance(App.getInstance()).getString("APP_BANNER_THEME", ""),
                new TypeToken<List<AppLayoutConfig>>() {
                }.getType());
        if (banners != null && banners.size() > 0) {
            initBanner(banners);
        } else {
            systemPresenter.getAppLayoutConfig(0);
        }

        // First page is requested with an empty category id, before any menu has been chosen.
        systemPresenter.getFaquanzhuan("", mPage, 20, 0);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setUpView() {
        // The refresh listener below captures this presenter, not the field created in setUpData.
        SystemPresenter systemPresenter = new SystemPresenter(getContext(), this);
        // Its reply arrives in setDate as the menu config that builds the category strip.
        systemPresenter.getLaxinZhuanInfo(1);
        schoolTabNoticeAdapter = new SchoolTabNoticeAdapter(getContext());
        schoolTabNoticeAdapter.openLoadAnimation();
        linearLayoutManager = new LinearLayoutManager(getMContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(schoolTabNoticeAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                             @Override
                                             public void onScrollStateChanged(RecyclerView recyclerView, int s) {
                                             }

                                             @Override
                                             public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                                 super.onScrolled(recyclerView, dx, dy);
                                                 LogUtils.debug(dx + "==========" + dy);
                                                 // Once the accumulated scroll passes the touch slop
                                                 // the button flips state; e.g. while visible,
                                                 // downward dy values add up until distance exceeds
                                                 // the slop, and the next callback fades it out and
                                                 // resets distance.
                                                 if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                                                     ViewAnimUtil.fadeIn(fabMain);
                                                     distance = 0;
                                                     visible = true;
                                                 } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                                                     ViewAnimUtil.fadeOut(fabMain);
                                                     distance = 0;
                                                     visible = false;
                                                 }
                                                 // Scroll is only counted in the direction that would
                                                 // change visibility, so reversing direction does not
                                                 // cancel progress already made.
                                                 if ((dy > 0 && visible) || (dy < 0 && !visible)) {
                                                     distance += dy;
                                                 }
                                                 boolean should = recyclerView.canScrollVertically(-1);
                                                 // canScrollVertically(-1) is false at the top of the
                                                 // list, where the button is faded out without
                                                 // touching visible.
                                                 if (!should) {
                                                     ViewAnimUtil.fadeOut(fabMain);
                                                 }
                                             }
                                         }
        );
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                            @Override
                            public void onLoadMore(RefreshLayout refreshLayout) {
                                mPage++;
                                isSrl = true;
                                // Falls back to an empty category id while position is not inside
                                // menus, such as before the menu reply arrives.
                                systemPresenter.getFaquanzhuan(position < menus.size() ? menus.get(position).getId() + "" : "", mPage, 20, 0);
                            }

                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                mPage = 1;
                                isSrl = true;
                                systemPresenter.getFaquanzhuan(position < menus.size() ? menus.get(position).getId() + "" : "", mPage, 20, 0);
                            }
                        }
        );
    }

    @OnClick(R.id.fab_main)
    public void onClick() {
    }

    @Override
    public void setDate(String path, Object data) {
        if (path.equals("service/appplatform/community/v1/getFaquanzhuan")) {
            List<Article> templeArts = (ArrayList<Article>) data;
            // A page-1 reply, from first load, refresh or a category tap, replaces the list.
            if (mPage == 1) {
                mList.clear();
                schoolTabNoticeAdapter.notifyDataSetChanged();
            }
            // A null or empty reply only finishes the refresh layout and marks no more data.
            if (templeArts != null && templeArts.size() > 0) {
                mList.addAll(templeArts);
                if (isSrl) {
                    if (mPage != 1) {
                        // Example: 20 rows already shown plus 20 new gives index 40 - 20 = 20, so
                        // rows 20 to 39 are inserted.
                        int index = mList.size() - templeArts.size();
                        schoolTabNoticeAdapter.notifyItemRangeInserted(index, templeArts.size());
                    } else {
                        schoolTabNoticeAdapter.setNewData(mList);
                    }
                } else {
                    schoolTabNoticeAdapter.setNewData(mList);
                }
                isSrl = false;

                if (refreshLayout != null)
                    refreshLayout.finishRefresh();

                // A full page of 20 means more may exist; e.g. 7 rows marks the list as having no
                // more data.
                if (templeArts != null && templeArts.size() >= 20) {
                    if (refreshLayout != null)
                        refreshLayout.finishLoadMore();
                } else {
                    if (refreshLayout != null)
                        refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                isSrl = false;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } else if (path.equals("service/appplatform/system/v1/getLaxinConfig")) {
            // The menu list replaces the field, so refresh and load-more then resolve position
            // against it.
            menus = (ArrayList<DaihuoConfig>) data;
            initMenuAndDropMenu(menus);
        } else if (path.equals("service/appplatform/system/v1/getAppBannerAndTheme")) {
            List<AppLayoutConfig> templeArts = (List<AppLayoutConfig>) data;

            // Stored and then read back through the same parse used in setUpData, so both paths
            // hand initBanner the same shape of list.
            PrefsStore.getInstance(App.getInstance()).putString("APP_BANNER_THEME", GsonUtil.getGson().toJson(templeArts));

            List<AppLayoutConfig> banners = GsonUtil.getGson().fromJson(
                    PrefsStore.getInstance(App.getInstance()).getString("APP_BANNER_THEME", ""),
                    new TypeToken<List<AppLayoutConfig>>() {
                    }.getType());

            initBanner(banners);
        }

    }

    @OnClick(R.id.fab_main)
    public void onViewClicked() {
        recyclerView.smoothScrollToPosition(0);
    }
}
