/*
 * Shows a paged, single-column list of brands for one product tag passed in the fragment
 * arguments. setUpView reads the tag, sets up the list, its scroll listener and pull-to-refresh,
 * then asks for page 1. The presenter answers through setDate, which merges each page into mList
 * and tells the refresh layout whether more pages may follow. mPage and isSrl are shared between
 * the refresh listener and setDate: a refresh resets mPage to 1, a load-more increments it, and
 * setDate reads both to choose between replacing and appending rows. The floating button fades
 * with scroll direction and scrolls the list back to the top when tapped.
 */
package com.landarex.xyyx.ui.fragment.home;

import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseFragment;
import com.landarex.xyyx.model.BrandBean;
import com.landarex.xyyx.model.ProductTagsBean;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.adapter.BrandListAdapter;
import com.landarex.xyyx.ui.adapter.MMStaggeredGridLayoutManager;
import com.landarex.xyyx.utils.ViewAnimUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BrandDetailFragment extends BaseFragment implements BaseCallBack {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Every brand loaded so far, across all pages, in display order. It is cleared when a page-1
     * response arrives and is handed to the adapter through setNewData, so later row inserts index
     * into this same list.
     */
    private List<BrandBean> mList = new ArrayList<>();
    private ProductPresenter productPresenter;
    private UserPresenter userPresenter;
    public BrandListAdapter brandListAdapter;

    /**
     * One-based page number sent with each request. setDate reads it after the response arrives,
     * so it must already hold the requested page before the request is made.
     */
    private int mPage = 1;
    /**
     * True while a request started by pull-to-refresh or load-more is pending. setDate resets it
     * after every brand response, so the first load from setUpView runs with it false and always
     * replaces the adapter data.
     */
    private boolean isSrl = false;

    /**
     * The tag from the arguments; its id is sent with every page request.
     */
    private ProductTagsBean productTagsBean;
    private View header;
    @BindView(R.id.fab_main)
    FloatingActionButton fabMain;
    /**
     * Vertical scroll gathered in the direction that would toggle the button since the last
     * toggle. It is compared against the touch slop and reset to 0 on each fade.
     */
    private int distance;
    /**
     * Whether the button was last faded in; it starts true.
     */
    private boolean visible = true;

    @Override
    protected void init() {

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_activity;
    }

    @Override
    protected void setUpView() {
        // The argument key is read exactly as spelled here. A fragment created without arguments
        // would throw a NullPointerException on this line.
        productTagsBean = (ProductTagsBean) getArguments().getSerializable("prodcutTags");

        productPresenter = new ProductPresenter(getContext(), this);
        brandListAdapter = new BrandListAdapter(getMContext(), getActivity());
        brandListAdapter.openLoadAnimation();
        // A staggered grid with a single span, so items stack as a plain vertical list.
        final MMStaggeredGridLayoutManager layoutManager = new MMStaggeredGridLayoutManager(1, MMStaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the layout manager does not close gaps on its own. The
        // idle-scroll handler below recomputes span assignments instead.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // findFirstCompletelyVisibleItemPositions writes one entry per span, so the array
                // passed in must hold at least as many entries as there are spans.
                int[] firstPositions = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(firstPositions);
                // When scrolling stops with position 1 as the first fully visible item, span
                // assignments are invalidated so the grid lays items out again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (firstPositions[0] == 1 || firstPositions[1] == 1)) {
                    layoutManager.invalidateSpanAssignments();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The button toggles only once movement passes the touch slop. If the slop were 8,
                // scrolling down by 5 and then by 6 pixels while visible gives a distance of 11,
                // so the button fades out and the distance resets to 0.
                if (distance < -ViewConfiguration.getTouchSlop() && (!visible)) {
                    ViewAnimUtil.fadeIn(fabMain);
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                    ViewAnimUtil.fadeOut(fabMain);
                    distance = 0;
                    visible = false;
                }
                // Only movement that would toggle the button is counted: downward while visible,
                // upward while hidden. Movement the other way is ignored rather than subtracted.
                if ((dy > 0 && visible) || (dy < 0 && !visible)) {
                    distance += dy;
                }

                // At the very top of the list the button is faded out whatever the direction;
                // visible is left unchanged here.
                if (!recyclerView.canScrollVertically(-1)) {
                    ViewAnimUtil.fadeOut(fabMain);
                }


            }
        });
        recyclerView.setAdapter(brandListAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is incremented before the request, so setDate sees the page it is about
                // to receive.
                mPage++;
                isSrl = true;
                // Falls back to 0 when no user is known; userBean is inherited from BaseFragment.
                int levelid = 0;
                if (userBean != null)
                    levelid = userBean.getId();

                // The page size of 20 matches the threshold setDate uses to decide whether another
                // page may exist.
                productPresenter.getDtkBrand(levelid, mPage, 20, productTagsBean.getId(), 0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes setDate clear mList and replace the adapter data when
                // the response arrives.
                mPage = 1;
                isSrl = true;
                int levelid = 0;
                if (userBean != null)
                    levelid = userBean.getId();
                productPresenter.getDtkBrand(levelid, mPage, 20, productTagsBean.getId(), 0);

            }
        });
        // The first load runs with isSrl still false.
        productPresenter.getDtkBrand(userBean != null ? userBean.getId() : 0, mPage, 20, productTagsBean.getId(), 0);
    }

    @Override
    protected void setUpData() {

    }

    /**
     * Only the getDtkBrand tag is handled. Page 1 clears mList even when the response is empty. A
     * null or empty response still finishes the refresh layout, and on page 1 hands the cleared
     * list to the adapter.
     */
    @Override
    public void setDate(String tag, Object object) {
        if (tag.equals("service/appplatform/product/v1/getDtkBrand")) {
            // An unchecked cast: the elements are not checked here and are only used as BrandBean
            // later.
            List<BrandBean> loadMore = (ArrayList) object;
            if (mPage == 1) {
                mList.clear();
            }
            if (loadMore != null && loadMore.size() > 0) {
                mList.addAll(loadMore);
                // The first load and page 1 replace the adapter data. A later page only reports
                // the new rows, because the adapter already holds mList itself.
                if (!isSrl || mPage == 1) {
                    brandListAdapter.setNewData(mList);
                } else {
                    // The new rows sit at the end of mList. With 20 rows loaded and a page of 20
                    // added, mList holds 40 items, so rows 20 to 39 are announced as inserted.
                    int startPosition = mList.size() - loadMore.size();
                    brandListAdapter.notifyItemRangeInserted(startPosition, loadMore.size());
                }
            } else if (mPage == 1) {
                brandListAdapter.setNewData(mList);
            }
            isSrl = false;
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            // A full page of 20 means another page may exist. A shorter page, an empty one or null
            // marks the list as having no more data; for example, 13 items ends loading.
            if (loadMore != null && loadMore.size() >= 20) {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
            } else {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

        }
    }

    @OnClick(R.id.fab_main)
    public void onViewClicked() {
        // The button's visibility then follows the scroll events this smooth scroll produces.
        recyclerView.smoothScrollToPosition(0);
    }
}
