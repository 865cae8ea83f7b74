/*
 * Shows a paged list of articles for the category in the "tags" intent extra, loading 20 items per
 * request through `SystemPresenter`. Pull-to-refresh resets `mPage` to 1 and load-more advances
 * it; both set `isSrl` and issue the same request. Responses come back to `setDate`, which clears
 * the list for page 1, then either appends with a ranged insert or hands the whole list to the
 * adapter, and ends the refresh and load-more indicators. A scroll listener fades the floating
 * button out when scrolling down and back in when scrolling up.
 */
package com.landarex.xyyx.ui.activity.school;

import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.model.Article;
import com.landarex.xyyx.presenter.SystemPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.adapter.SchoolTabXueyuanAdapter;
import com.landarex.xyyx.utils.LogUtils;
import com.landarex.xyyx.utils.ViewAnimUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class ArticleListActivity extends BaseActivity implements BaseCallBack {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fab_main)
    FloatingActionButton fabMain;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private SchoolTabXueyuanAdapter schoolTabXueyuanAdapter;
    private View header;
    private LinearLayoutManager linearLayoutManager;
    public SystemPresenter systemPresenter;
    /**
     * Sum of scroll deltas in the direction that would flip the button's visibility; reset to 0 at
     * each flip.
     */
    private int distance;
    private boolean visible = true;

    private List<Article> mList = new ArrayList<>();
    /**
     * One-based page index; page 1 means the response replaces the list instead of extending it.
     */
    private int mPage = 1;
    /**
     * True while a refresh or load-more request is pending, which lets `setDate` use a ranged
     * insert for later pages.
     */
    private boolean isSrl = false;

    /**
     * Category sent with every request; 1 unless the intent carries a "tags" extra.
     */
    int tags = 1;

    @Override
    protected int getResourceId() {
        return R.layout.activity_article_list;
    }

    @Override
    protected void initData() {
        systemPresenter = new SystemPresenter(context, this);
        // Requests page `mPage` with 20 items per page; the final 1 is passed to the presenter as
        // given.
        systemPresenter.getArticleList(tags, mPage, 20, 1);
    }

    @Override
    protected void initTtitleBar() {
        String title = getIntent().getStringExtra("title");
        titlebar.getCenterTextView().setText(title);
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String title) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });

    }

    @Override
    protected void initView() {
        tags = getIntent().getIntExtra("tags", 1);
        schoolTabXueyuanAdapter = new SchoolTabXueyuanAdapter(context);
        schoolTabXueyuanAdapter.openLoadAnimation();
        linearLayoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtils.debug(dx + "==========" + dy);
                // The check runs before this call's `dy` is added, so a flip happens on the call
                // after `distance` passes the slop. Suppose the slop is 8 and each call scrolls
                // down by 5: the totals are 5 and 10, and the third call sees 10 > 8, fades the
                // button out and resets to 0.
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                    ViewAnimUtil.fadeIn(fabMain);
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                    ViewAnimUtil.fadeOut(fabMain);
                    distance = 0;
                    visible = false;
                }
                // Only movement against the current state counts: downward while visible, or
                // upward while hidden. Scrolling that matches the state leaves `distance` alone.
                if ((dy > 0 && visible) || (dy < 0 && !visible)) {
                    distance += dy;
                }
                // at the top of the list the button is always hidden
                if (!recyclerView.canScrollVertically(-1)) {
                    ViewAnimUtil.fadeOut(fabMain);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
        recyclerView.setAdapter(schoolTabXueyuanAdapter);
        schoolTabXueyuanAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so `setDate` sees the page it belongs
                // to.
                mPage++;
                isSrl = true;
                systemPresenter.getArticleList(tags, mPage, 20, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes `setDate` clear the old entries before adding fresh
                // ones.
                mPage = 1;
                isSrl = true;
                systemPresenter.getArticleList(tags, mPage, 20, 1);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowTitle(false);
        setShowStatusBar(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setDate(String Uri, Object object) {
        // Unchecked cast. Other callback URIs are ignored, and the list and indicators are left
        // untouched for them.
        List<Article> datas = (ArrayList<Article>) object;
        if (Uri.equals("service/appplatform/community/v1/getArticleList")) {
            if (mPage == 1) {
                mList.clear();
            }
            // A null or empty page adds nothing but still ends the refresh and load-more indicators.
            if (datas != null && datas.size() > 0) {
                // `mLastSize` is where the new rows begin. With 20 rows shown and 20 arriving, the
                // insert covers positions 20 to 39.
                int mLastSize = mList.size();
                mList.addAll(datas);
                // A load-more page gets a ranged insert; the first page, or a page arriving
                // without `isSrl`, resets the adapter to the whole list.
                if (isSrl && mPage != 1) {
                    schoolTabXueyuanAdapter.notifyItemRangeInserted(mLastSize, datas.size());
                } else {
                    schoolTabXueyuanAdapter.setNewData(mList);
                }
                isSrl = false;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                // A full page of 20 means more may follow; any shorter page, say 13 items, marks
                // the list as having no more data.
                if (datas != null && datas.size() >= 20) {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                // An empty first page still hands the just-cleared list to the adapter, so stale
                // rows disappear.
                if (mPage == 1) {
                    schoolTabXueyuanAdapter.setNewData(mList);
                }
                isSrl = false;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }
}
