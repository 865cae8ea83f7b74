/*
 * Shows the user's task-history records as a paged list with pull-to-refresh, load-more and a
 * floating button that scrolls to the top and fades with scroll direction. initView wires
 * everything and requests page 1. The presenter, built with this activity as its callback, returns
 * pages to setDate, where mPage and isSrl, set by the gesture listeners, decide between replacing
 * the list and appending a page. The adapter has no header, so record positions equal adapter
 * positions.
 */
package com.landarex.xyyx.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.model.TaskHistory;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.adapter.FubiDetailAdapter;
import com.landarex.xyyx.ui.fragment.team.HomeViewModel;
import com.landarex.xyyx.utils.ViewAnimUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class FuBiDetailActivity extends BaseActivity implements BaseCallBack {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fab_main)
    FloatingActionButton fabMain;

    private HomeViewModel homeViewModel;
    private LinearLayoutManager linearLayoutManager;
    private FubiDetailAdapter fubiDetailAdapter;
    /**
     * Records from every loaded page; page 1 clears it and later pages append.
     */
    private List<TaskHistory> mList = new ArrayList<>();
    private UserPresenter userPresenter;
    /**
     * Scroll counted toward flipping the floating button since its last change.
     */
    private int distance;
    private boolean visible = true;

    private View header;

    private int mPage = 1;
    /**
     * True while a refresh or load-more reply is awaited; the first load from initView leaves it
     * false.
     */
    private boolean isSrl = false;

    @Override
    protected int getResourceId() {
        return R.layout.activity_fubi_detail;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initTtitleBar() {
        titlebar.getCenterTextView().setText("福币明细");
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
        userPresenter = new UserPresenter(context, this);
        fubiDetailAdapter = new FubiDetailAdapter(context);
        fubiDetailAdapter.openLoadAnimation();
        linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The check uses distance from earlier events, before this dy is added. With a
                // slop of 8 and the button hidden, dy -6 then -6 reach -12, and the next call
                // fades it in.
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                    ViewAnimUtil.fadeIn(fabMain);
                    //隐藏的 ,显现
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                    //显现的 ,隐藏
                    ViewAnimUtil.fadeOut(fabMain);
                    distance = 0;
                    visible = false;
                }
                // Only scrolling toward a state change counts: down while shown, up while hidden.
                if ((dy > 0 && visible) || (dy < 0 && !visible)) {
                    distance += dy;
                }
                // At the top the button fades out without changing visible or distance.
                if (!recyclerView.canScrollVertically(-1)) {
                    ViewAnimUtil.fadeOut(fabMain);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });

        recyclerView.setAdapter(fubiDetailAdapter);
        //在加载和刷新的回调中，一定记得把刷新或者加载的Layout关闭掉。
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Next page; isSrl makes setDate append it with a range insert.
                mPage++;
                isSrl = true;
                // Argument order here is user id, page, then page size.
                userPresenter.queryTaskHistory(userBean.getId(), mPage, 20, 0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 1, so setDate clears mList and replaces the adapter data.
                mPage = 1;
                isSrl = true;
                if (userBean != null) {
                    userBean.getId().intValue();
                }
                userPresenter.queryTaskHistory(userBean.getId(), mPage, 20, 0);
            }
        });
        // Initial page-1 load; isSrl is still false, so its reply goes through setNewData.
        // userBean must be set before initView runs.
        userPresenter.queryTaskHistory(userBean.getId(), mPage, 20, 0);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so they are in place for the base class's setup.
        setShowTitle(false);
        setShowStatusBar(false);
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.fab_main})
    public void onViewClicked() {
        // With no header, position 0 is the first record.
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void setDate(String functionName, Object data) {
        // Only the task-history reply is handled; other paths are ignored.
        if (functionName.equals("service/appplatform/user/v1/getTaskHistory")) {
            List<TaskHistory> taskHistories = (List<TaskHistory>) data;

            if (mPage == 1) {
                mList.clear();
            }
            // An empty page only finishes the spinners; page 1 still passes the cleared list to the adapter.
            if (taskHistories != null && taskHistories.size() > 0) {
                mList.addAll((List<TaskHistory>) data);
                if (isSrl && mPage != 1) {
                    // Start of the new rows is the count of records held before this page. With 20
                    // held and 15 arriving, mList becomes 35 and the insert covers 15 rows from
                    // position 20.
                    int size = mList.size() - taskHistories.size();
                    fubiDetailAdapter.notifyItemRangeInserted(size, taskHistories.size());
                } else {
                    fubiDetailAdapter.setNewData(mList);
                }
                isSrl = false;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }

                // A full page of 20 leaves load-more open; the 15 in that example would end it
                // with no more data.
                if (taskHistories != null && taskHistories.size() >= 20) {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (mPage == 1) {
                    fubiDetailAdapter.setNewData(mList);
                }
                // isSrl is cleared here too, so an empty reply still ends the pending gesture.
                isSrl = false;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }
}
