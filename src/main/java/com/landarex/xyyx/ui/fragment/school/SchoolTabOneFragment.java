/*
 * setUpData loads the tag grid and the first article page together. The presenter returns both
 * through setDate, which tells them apart by path: tag answers fill the header, and article
 * answers are appended to mList and shown. mPage tracks the last page asked for, and pages hold 20
 * articles. The pull gestures either reset mPage to 1 or step it on, and the refresh layout's
 * state is closed on each article answer.
 */
package com.landarex.xyyx.ui.fragment.school;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseFragment;
import com.landarex.xyyx.model.Article;
import com.landarex.xyyx.presenter.SystemPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.adapter.SchoolTabXueyuanAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 星橙学院, the second page of the school tab (SchoolTabAdapter position 1, argument "a"): a header
 * grid of the article tags (getArticle type 1, each opening ArticleListActivity) over the paged
 * article cards (getArticle type 2, each opening the article's web page).
 */
public class SchoolTabOneFragment extends BaseFragment implements BaseCallBack {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private SchoolTabXueyuanAdapter schoolTabXueyuanAdapter;
    private SystemPresenter systemPresenter;
    private View header;
    /**
     * Holds every article page loaded since the last page-1 answer. The adapter is given this same
     * list each time.
     */
    private List<Article> mList = new ArrayList<>();
    private int mPage = 1;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_schooltab_one;
    }

    @Override
    protected void init() {
        systemPresenter = new SystemPresenter(getMContext(), this);
    }

    @Override
    protected void setUpView() {
        schoolTabXueyuanAdapter = new SchoolTabXueyuanAdapter(getMContext());
        schoolTabXueyuanAdapter.openLoadAnimation();
        recyclerView.setLayoutManager(new LinearLayoutManager(getMContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(schoolTabXueyuanAdapter);
        // Inflated with the list as parent for its layout params but not attached; addHeaderView
        // places it above the rows.
        header = getLayoutInflater().inflate(R.layout.header_schooltab_one, recyclerView, false);
        schoolTabXueyuanAdapter.addHeaderView(header);
        schoolTabXueyuanAdapter.initHeader(header);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                systemPresenter.getArticleAndNotice(2, mPage, 20, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over at page 1 and reloads the tags too, so the next article
                // answer replaces mList instead of adding to it.
                mPage = 1;
                systemPresenter.getArticleFenlei(1, 1, 20, 1);
                systemPresenter.getArticleAndNotice(2, mPage, 20, 1);
            }
        });
    }

    @Override
    protected void setUpData() {
        systemPresenter.getArticleFenlei(1, 1, 20, 0);
        systemPresenter.getArticleAndNotice(2, mPage, 20, 0);
    }

    @Override
    public void setDate(String path, Object data) {
        if (path.equals("ARTICLE_FENLEI")) {
            schoolTabXueyuanAdapter.setArticleDate((List<Article>) data);
        } else if (path.equals("service/appplatform/community/v1/getArticle")) {
            List<Article> articles = (List<Article>) data;
            // Only a page-1 answer clears the list. For example, if page 1 gives 20 articles and
            // page 2 gives 7, mList holds 27 and the short page stops further loading.
            if (mPage == 1) {
                mList.clear();
            }
            mList.addAll(articles);
            schoolTabXueyuanAdapter.setNewData(mList);
            // Also called for load-more answers, so it closes whichever gesture is running.
            refreshLayout.finishRefresh();
            if (articles.size() < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }
}
