/*
 * Shows a paged two-column grid of products of one type, where the type and the title come from
 * the launching intent's "type" and "theme" extras. initTtitleBar reads those extras and wires the
 * search icon and the back action. initView sets up the staggered grid, the floating button's fade
 * on scroll, item clicks and pull-to-refresh or load-more. initData asks ProductPresenter for page
 * 1, and every result returns through setDate. setDate clears, appends to or hands mList to the
 * adapter depending on mPage and isSrl, which the refresh and load-more handlers set before each
 * request.
 */
package com.landarex.xyyx.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.adapter.MMStaggeredGridLayoutManager;
import com.landarex.xyyx.ui.adapter.ProductTabFragmentAdapter;
import com.landarex.xyyx.utils.ViewAnimUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class CommonProductShowActivity extends BaseActivity implements BaseCallBack {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.fab_main)
    FloatingActionButton fabMain;

    /**
     * Created in initData with this activity as its callback, so each result it gets arrives in
     * setDate.
     */
    public ProductPresenter productPresenter;

    public ProductTabFragmentAdapter productTabFragmentAdapter;

    private int pddPosition;

    private TextView search;

    private int type;
    private String theme;

    private LayoutInflater inflate;

    private boolean visible = true; //悬浮球是否显示
    /**
     * Grows only by scroll steps that point toward flipping the button's state, and is reset to 0
     * each time the button fades.
     */
    private int distance; // 滑动距离
    private int totalDy; // 总距离
    private IndicatorViewPager indicatorViewPager;
    private View header;

    /**
     * Holds every product loaded so far across all pages, and adapter positions index into it
     * directly.
     */
    private List<ProductBean> mList = new ArrayList<>();
    /**
     * A 1-based page number; setDate treats 1 as a fresh list that replaces everything shown.
     */
    private int mPage = 1;
    /**
     * Set by refresh and load-more and cleared after a non-empty result; together with mPage > 1
     * it selects a range insert instead of replacing the adapter's data.
     */
    private boolean isSrl = false;
    public int searchCondition = 1;

    private int headerHeight;

    @Override
    protected int getResourceId() {
        return R.layout.activity_tu_han_yi_product;
    }


    @Override
    protected void initData() {

        productPresenter = new ProductPresenter(context, this);
        // Uses the signed-in user's id, or the fixed value 999999999 when userBean is null; the
        // two list handlers below pick the id the same way.
        int userId;
        if (userBean != null) {
            userId = userBean.getId();

        } else {
            userId = 999999999;

        }
        // Asks for page mPage of 20 items of the current type; the last argument is 1 here and 0
        // in the refresh and load-more requests.
        productPresenter.searchProductByType(userId, mPage, 20, type, 1);
    }


    @Override
    protected void initTtitleBar() {
        theme = getIntent().getStringExtra("theme");
        // type falls back to 1 when the extra is absent, and theme may be null, which then becomes
        // the title text.
        type = getIntent().getIntExtra("type", 1);

        // The search icon lives inside the title bar's right custom view, and tapping it opens
        // SearchActivity with no extras.
        ImageView iv_search = (ImageView) titlebar.getRightCustomView().findViewById(R.id.iv_search);
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchActivity.class);
                startActivity(intent);
            }
        });
        titlebar.getCenterTextView().setText(theme);

        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action code 2 closes the screen, and every other title bar action is
                // ignored.
                if (action == 2) {
                    finish();
                }
            }
        });


    }

    @Override
    public void initView() {
        productTabFragmentAdapter = new ProductTabFragmentAdapter(context);
        productTabFragmentAdapter.openLoadAnimation();

        // Two vertical spans. With GAP_HANDLING_NONE the manager does not move items between spans
        // by itself, so the scroll listener below resets span assignments by hand.
        MMStaggeredGridLayoutManager layoutManager = new MMStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        //绑定fab按钮，滚动时渐渐隐藏或显示
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int[] positions = new int[2];
                // Fills one entry per span, so positions has exactly two slots.
                layoutManager.findFirstCompletelyVisibleItemPositions(positions);
                // Once scrolling stops with item 1 as the first fully visible item in either span,
                // for example positions {0, 1}, cached span assignments are dropped so the top of
                // the grid lays out again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (positions[0] == 1 || (positions[1] == 1))) {
                    //清除布局缓存
                    layoutManager.invalidateSpanAssignments();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy += dy;
                // The threshold is checked against the total from earlier calls, before this
                // call's dy is added. For example, with a visible button and a touch slop s,
                // downward steps of 5 px raise distance to 5, 10 and so on, and the first call
                // after it passes s fades the button out.
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {//真正向上滚动（可以视觉上感觉到明显滑动，而不是手指轻微移动）
                    ViewAnimUtil.fadeIn(fabMain);
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {//真正向下滚动
                    ViewAnimUtil.fadeOut(fabMain);
                    distance = 0;
                    visible = false;
                }
                // Only movement that pushes toward a state change is counted, and scrolling back
                // the other way does not lower distance.
                if ((dy > 0 && visible) || (dy < 0 && !visible)) distance += dy;


                //滚动到顶部时隐藏按钮
                if (!recyclerView.canScrollVertically(-1)) {
                    ViewAnimUtil.fadeOut(fabMain);
                }
            }
        });
        recyclerView.setAdapter(productTabFragmentAdapter);
        //item的点击事件
        productTabFragmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, ProductDetailActivity.class);
                // Positions match mList because setDate gives the adapter mList itself or inserts
                // at mList's end.
                intent.putExtra("product", mList.get(position));
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so that setDate sees mPage > 1 and appends instead of
                // clearing.
                mPage ++ ;
                isSrl = true;
                int userId;
                if(userBean != null){
                    userId = userBean.getId();
                    
                }else{
                    userId = 999999999;
                    
                }
                productPresenter.searchProductByType(userId, mPage, 20,type, 0);
            }
            
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset to 1 so that setDate clears mList and replaces what the grid shows.
                mPage = 1;
                isSrl = true;
                int userId;
                if(userBean != null){
                    userId = userBean.getId();
                    
                }else{
                    userId = 999999999;
                    
                }
                productPresenter.searchProductByType(userId, mPage, 20,type, 0);
            }
        });


    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setShowTitle(false);//不显示原来的标题Title
        setShowStatusBar(false);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在Activity中让主题背景为空
        getWindow().setBackgroundDrawable(null);

    }


    @Override
    public void setDate(String api, Object arg) {
        // Only results from this api string are handled, and any other api is ignored.
        if (api.equals("service/appplatform/product/v1/searchProductByType")) {

            // Unchecked cast, so a non-list arg throws ClassCastException while a null arg passes
            // through to the checks below.
            List<ProductBean> list = (ArrayList<ProductBean>) arg;

            // Page 1 means the first load or a refresh, so earlier pages are dropped and the
            // refresh spinner stops.
            if (mPage == 1) {
                mList.clear();
                productTabFragmentAdapter.notifyDataSetChanged();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            // Beyond that, a null or empty result only ends loading more.
            if (list != null && list.size() > 0) {
                mList.addAll(list);
                // Later pages notify only the new range. For example, with 20 items held and 20
                // arriving, mList grows to 40 and the insert covers positions 20 to 39. The first
                // load and refreshes go through setNewData.
                if (isSrl && mPage != 1) {
                    productTabFragmentAdapter.notifyItemRangeInserted(mList.size() - list.size(), list.size());
                } else {
                    productTabFragmentAdapter.setNewData(mList);
                }

                isSrl = false;

                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }


                // A full page of 20 means more may follow. A shorter one, say 13 items on page 3,
                // marks load-more as finished for good.
                if (list != null && list.size() >= 20) {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }


            } else if (refreshLayout != null) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

        }

    }


}
