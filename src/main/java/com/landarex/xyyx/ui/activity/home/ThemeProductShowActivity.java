/*
 * Shows a two-column staggered grid of products found for a keyword passed in the launching
 * intent, under a header holding that keyword and an image loaded from mainPic. initData and the
 * refresh and load-more listener all call productPresenter.searchProduct with the current mPage,
 * and the presenter answers through setDate. mPage and isSrl are shared between those requests and
 * setDate, which uses them to decide whether to replace the list or append to it. A floating
 * button fades in and out with scroll direction, and tapping a product opens its detail screen.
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
import com.squareup.picasso.Picasso;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class ThemeProductShowActivity extends BaseActivity implements BaseCallBack {

    private View header;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.fab_main)
    FloatingActionButton fabMain;

    public ProductTabFragmentAdapter productTabFragmentAdapter;
    private LayoutInflater inflate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private TextView search;
    private IndicatorViewPager indicatorViewPager;
    private int totalDy;
    /**
     * Scroll distance gathered, since the button last faded, in the direction that would flip its
     * state; it is compared with the touch slop.
     */
    private int distance;
    private int headerHeight;
    /**
     * Whether the floating button is currently shown, as tracked by the scroll listener.
     */
    private boolean visible = true;
    private int pddPosition;
    /**
     * All products loaded so far, in the order given to the adapter; item taps read from it.
     */
    private List<ProductBean> mList = new ArrayList<>();
    private int mPage = 1;
    /**
     * Set by the refresh and load-more listener and cleared in setDate; together with mPage it
     * decides between inserting a range and replacing all data.
     */
    private boolean isSrl = false;
    public ProductPresenter productPresenter;

    public int searchCondition = 1;
    /**
     * Search term from the intent, also shown in the title bar and in the header.
     */
    public String keyword = "";
    public String mainPic = "";


    @Override
    protected int getResourceId() {
        return R.layout.activity_theme_show;
    }

    @Override
    protected void initData() {
        productPresenter = new ProductPresenter(context, this);
        // Used as the user id whenever userBean is null.
        int userId = 999999999;
        if (userBean != null) {
            userId = userBean.getId();
        }
        // First page of 20 items from the Taobao search (platform 0), as refresh and load more.
        productPresenter.searchProduct( 0,userId, mPage, 20, 1, keyword, "", 1);
    }

    @Override
    protected void initTtitleBar() {
        ImageView rightImg = (ImageView) titlebar.getRightCustomView().findViewById(R.id.img_right);

        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchActivity.class);
                startActivity(intent);
            }
        });

        titlebar.getCenterTextView().setText(keyword);

        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Title bar action code 2 closes the screen.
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
        final MMStaggeredGridLayoutManager layoutManager = new MMStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        // With automatic gap handling off, gaps are instead fixed by invalidateSpanAssignments
        // when scrolling stops.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy += dy;
                // Worked trace with a touch slop of 8 while the button is shown: dy values of 5,
                // 5, 5 give distance 5, then 10, and on the third call 10 exceeds 8, so the button
                // fades out, distance resets and, now hidden, downward dy stops adding. The checks
                // run before the adding, so the flip lags one event behind.
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                    //向上滚动
                    ViewAnimUtil.fadeIn(fabMain);
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                    //向下滚动
                    ViewAnimUtil.fadeOut(fabMain);
                    distance = 0;
                    visible = false;
                }
                // Only movement toward the opposite state counts: downward while shown, upward
                // while hidden.
                if (dy > 0 && visible || dy < 0 && !visible) {
                    distance += dy;
                }

                // At the very top the button fades out regardless of visible, which is left
                // unchanged.
                if (!recyclerView.canScrollVertically(-1)) {
                    ViewAnimUtil.fadeOut(fabMain);
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // One slot per span, matching the two columns.
                int[] first = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(first);

                // Position 0 is the header, so 1 is the first product; once it is fully visible in
                // either column while scrolling is idle, spans are reassigned to close gaps at the
                // top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (first[0] == 1 || first[1] == 1)) {
                    //停止滚动且第一项完整可见时重新分配span
                    layoutManager.invalidateSpanAssignments();
                }

            }

        });


        recyclerView.setAdapter(productTabFragmentAdapter);

        // Inflated against recyclerView for its layout params but not attached; the adapter adds
        // it as a header.
        header = getLayoutInflater().inflate(R.layout.re_description, recyclerView, false);
        TextView tv_des =(TextView) header.findViewById(R.id.tv_des);
        ImageView img_top=(ImageView) header.findViewById(R.id.img_top);
        tv_des.setText(keyword);
        Picasso.get().load(mainPic).into(img_top);
        productTabFragmentAdapter.addHeaderView(header);

        productTabFragmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, ProductDetailActivity.class);
                intent.putExtra("product", mList.get(position));
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so setDate sees mPage above 1 and
                // appends.
                mPage++;
                isSrl = true;
                int userId = 999999999;
                if (userBean != null) {
                    userId = userBean.getId();
                }
                productPresenter.searchProduct( 0,userId, mPage, 20, 1, keyword, "", 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1, so setDate clears mList and replaces the adapter data.
                mPage = 1;
                isSrl = true;
                int userId = 999999999;
                if (userBean != null) {
                    userId = userBean.getId();
                }
                productPresenter.searchProduct( 0,userId, mPage, 20, 1, keyword, "", 1);
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowTitle(false);
        setShowStatusBar(false);
        Intent intent = getIntent();
        // The launching intent must carry extras, and keyword and mainPic are read from them
        // before super.onCreate runs.
        Bundle bundle = intent.getExtras();
        keyword = bundle.getString("keyword");
        mainPic = bundle.getString("mainPic");


        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().setBackgroundDrawable(null);

    }


    @Override
    public void setDate(String className, Object data) {
        List<ProductBean> strings = (ArrayList<ProductBean>) data;
        // Page 1 means a first load or a refresh, so old items are dropped before the new page is
        // added.
        if (mPage == 1) {
            mList.clear();
            productTabFragmentAdapter.notifyDataSetChanged();
        }
        // A null or empty result only ends the refresh and load-more.
        if (strings != null && strings.size() > 0) {
            mList.addAll(strings);

            if (isSrl && mPage != 1) {
                //加载更多
                int endPosition = mList.size() - strings.size() + productTabFragmentAdapter.getHeaderLayoutCount();
                productTabFragmentAdapter.notifyItemRangeInserted(endPosition, strings.size());

            } else {
                // First load and refresh hand the whole list to the adapter.
                productTabFragmentAdapter.setNewData(mList); //刷新
            }
            isSrl = false;
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            // A full page of 20 may be followed by more; a shorter page, say 13 items, marks the
            // end so load-more stops.
            if (strings != null && strings.size() >= 20) {

                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();

                }
            }

        } else {
            // On an empty page, mPage keeps the value it was advanced to.
            isSrl = false;
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }

    }

}
