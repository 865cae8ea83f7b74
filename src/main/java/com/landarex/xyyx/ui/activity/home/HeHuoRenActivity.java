/*
 * Screen that pages through a list of HehuorenHistory records from UserPresenter, 20 per request,
 * under one inflated header that FenghongAdapter fills from the same response. initView creates
 * the presenter, adapter, header and listeners; initData and the refresh layout's callbacks
 * request a page; setDate gets each result and either replaces the list or appends to it. mPage,
 * isSrl and mList are shared between the request side and setDate and decide how the adapter is
 * told about changes. A scroll listener fades the floating button in or out as the list is
 * scrolled.
 */
package com.landarex.xyyx.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.model.HehuorenDateBean;
import com.landarex.xyyx.model.HehuorenHistory;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.adapter.FenghongAdapter;
import com.landarex.xyyx.utils.LogUtils;
import com.landarex.xyyx.utils.ViewAnimUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class HeHuoRenActivity extends BaseActivity implements BaseCallBack {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fab_main)
    FloatingActionButton fabMain;
    private UserPresenter userPresenter;
    private FenghongAdapter fenghongAdapter;
    private View header;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Scroll distance in pixels built up in the direction that would flip the button's state; it
     * is reset to 0 each time the button fades.
     */
    private int distance;
    private boolean visible = true;
    /**
     * Holds every loaded row across pages; page 1 empties it and later pages append to it.
     */
    private List<HehuorenHistory> mList = new ArrayList<>();
    /**
     * Page to request next; it starts at 1, pull-to-refresh sets it back to 1 and each load-more
     * adds one.
     */
    private int mPage = 1;
    /**
     * True while a request started by the refresh layout is pending, so setDate can notify only
     * the inserted range for pages after the first.
     */
    private boolean isSrl = false;

    @Override
    protected int getResourceId() {
        return R.layout.fragment_hehuoren;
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
    protected void initData() {
        // Uses userPresenter, which is created in initView, so initView has to run before this.
        userPresenter.getFenghongDate(mPage, 20, userBean.getId(), 0);
    }

    @Override
    protected void initTtitleBar() {
        titlebar.getCenterTextView().setText("粉团分红");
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
    protected void initView() {
        userPresenter = new UserPresenter(context, this);
        fenghongAdapter = new FenghongAdapter(context, userPresenter);
        fenghongAdapter.openLoadAnimation();
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtils.debug(dx+"=========="+dy);
                // The check uses the distance from earlier events, before this dy is added. For
                // example, with a touch slop of 8 and dy of 5 per event while the button is shown,
                // distance reaches 10 after two events, and the third event fades the button out.
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                    ViewAnimUtil.fadeIn(fabMain);
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                    ViewAnimUtil.fadeOut(fabMain);
                    distance = 0;
                    visible = false;
                }
                // dy is added only when it moves toward a change of state: down while the button
                // is shown, up while it is hidden. Scrolling the other way leaves the running
                // total as it is.
                if ((dy > 0 && visible) || (dy < 0 && !visible)) {
                    distance += dy;
                }
                // At the top of the list the button is faded out on every scroll event, and the
                // visible flag is not changed.
                if (!recyclerView.canScrollVertically(-1)) {
                    //不能向上滑动
                    ViewAnimUtil.fadeOut(fabMain);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }
        });
        recyclerView.setAdapter(fenghongAdapter);
        // The header is inflated with the RecyclerView as parent but not attached, so its layout
        // params fit the list. After it is added, it takes up adapter position 0 in front of the
        // rows.
        header = getLayoutInflater().inflate(R.layout.fenghong_header, recyclerView, false);
        fenghongAdapter.addHeaderView(header);
        fenghongAdapter.initHeader(header);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is increased before the request is sent, so setDate already sees
                // the new page when the response arrives.
                mPage++;
                isSrl = true;
                userPresenter.getFenghongDate(mPage, 20, userBean.getId(), 0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                isSrl = true;
                userPresenter.getFenghongDate(mPage, 20, userBean.getId(), 0);
            }
        });
    }


    @Override
    public void setDate(String url, Object data) {
        // Only responses for this endpoint are handled; results for any other url are ignored.
        if (url.equals("service/appplatform/user/v1/getHeHuoRenData")) {
            HehuorenDateBean postDateBean = (HehuorenDateBean) data;
            // The header is refreshed from every response, including later pages.
            fenghongAdapter.initHeaderDate(postDateBean);
            List<HehuorenHistory> historyList = postDateBean.getHistories();
            // On page 1, whether first load or refresh, the old rows are cleared before new ones
            // are added.
            if (mPage == 1) {
                mList.clear();
                fenghongAdapter.notifyDataSetChanged();
            }
            if (historyList != null && historyList.size() > 0) {
                mList.addAll(historyList);
                if (isSrl && mPage != 1) {
                    // This is the adapter position of the first new row. For example, if page 2
                    // brings 20 rows after 20 earlier ones, mList.size() is 40, so 40 - 20 + 1
                    // header gives 21. The 20 rows are then inserted starting at position 21.
                    int count = mList.size() - historyList.size() + fenghongAdapter.getHeaderLayoutCount();
                    fenghongAdapter.notifyItemRangeInserted(count, historyList.size());
                } else {
                    // Page 1 and the first load from initData hand the whole list to the adapter
                    // instead of a ranged insert.
                    fenghongAdapter.setNewData(mList);
                }
                isSrl = false;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                // A full page of 20 means more rows may follow, so load-more stays enabled; a
                // shorter page marks the end of the data.
                if (historyList != null && historyList.size() >= 20) {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                // An empty or missing page ends both the refresh and load-more, and marks that
                // there is no more data.
                isSrl = false;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMoreWithNoMoreData();
                mList.size();
            }
        }
    }
}
