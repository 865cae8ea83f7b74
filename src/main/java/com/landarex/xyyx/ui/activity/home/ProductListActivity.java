/*
 * Shows the products whose ids arrive in the "goodIds" extra as a two-column staggered grid. The
 * title bar is wired first, and that step also reads goodIds. The grid, its scroll handling and
 * the item clicks are then set up. Finally initData asks ProductPresenter for the batch, and the
 * presenter hands the list back through setDate. Tapping a product opens ProductDetailActivity
 * with that item, and the search icon opens SearchActivity.
 */
package com.landarex.xyyx.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.model.ProductBean;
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

/**
 * Registers itself as the presenter's BaseCallBack, so results reach setDate tagged with the
 * request path that produced them.
 */
public class ProductListActivity extends BaseActivity implements BaseCallBack {


    private LayoutInflater inflate;
    public ProductTabFragmentAdapter productTabFragmentAdapter;

    private TextView search;
    private IndicatorViewPager indicatorViewPager;
    public ProductPresenter productPresenter;

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fabMain)
    FloatingActionButton fabMain;
    /**
     * Whether the floating button is currently shown; the scroll listener flips it each time it
     * fades the button in or out.
     */
    private boolean visible = true;
    private int totalDy;
    /**
     * Scroll accumulated in the direction that would toggle the button, reset to 0 after each
     * toggle.
     */
    private int distance;
    // 后台返回的item集合
    private List<ProductBean> mList = new ArrayList<>();

    public int searchCondition = 1;
    private View header;
    private String goodIds;
    private int headerHeight;

    /**
     * goodIds is read here and later passed to the presenter by initData, so this must run before
     * that request.
     */
    @Override
    protected void initTtitleBar() {
        Intent intent = getIntent();
        goodIds = intent.getStringExtra("goodIds");
        View view = titlebar.getRightCustomView();//得到右边自定义view
        // The icon sits inside the title bar's right custom view, so it is looked up from that
        // view, not from the activity layout.
        ImageView im_search_product = view.findViewById(R.id.iv_top_menu);
        im_search_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchActivity.class);
                startActivity(intent);
            }
        });
        titlebar.getCenterTextView().setText("商品清单");
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: left button
                if (action == 2) {
                    finish();
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The two flags are set before super.onCreate, so they are in place before BaseActivity's
        // own onCreate runs.
        setShowTitle(false);
        setShowStatusBar(false);
        super.onCreate(savedInstanceState);

    }


    @Override
    public void initView() {
        // openLoadAnimation makes items animate in as the adapter binds them.
        productTabFragmentAdapter = new ProductTabFragmentAdapter(context);
        productTabFragmentAdapter.openLoadAnimation();
        final MMStaggeredGridLayoutManager layoutManager = new MMStaggeredGridLayoutManager(2, MMStaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the manager does not move items to fill gaps on its own, so the
        // idle check below triggers a reassignment instead.
        layoutManager.setGapStrategy(MMStaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // One slot per span: this grid has 2 columns, so the manager writes one position
                // per column.
                int[] positions = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(positions);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Position 1 being the first fully visible item in either column means the
                    // list is back near the top, where gaps between the columns can show;
                    // invalidating span assignments makes the next layout place items again.
                    if (positions[0] == 1 || positions[1] == 1) {
                        layoutManager.invalidateSpanAssignments();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy += dy;
                // Example: with a touch slop of 8 px, the visible button is faded out once more
                // than 8 px of downward scroll has built up, and a hidden one returns after more
                // than 8 px of upward scroll.
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                    // 显示
                    ViewAnimUtil.fadeIn(fabMain);
                    distance = 0;
                    visible = true;

                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                    // 隐藏
                    ViewAnimUtil.fadeOut(fabMain);

                    distance = 0;
                    visible = false;
                }

                // Only scroll that would change the current state is counted, so small movements
                // back and forth do not toggle the button.
                if ((dy > 0 && visible) || (dy < 0 && !visible)) {
                    distance += dy;
                }
                // canScrollVertically(-1) is false at the very top of the list, where the button
                // is faded out whatever the visible flag says.
                boolean canScrollVertically = recyclerView.canScrollVertically(-1);
                if (!canScrollVertically) {
                    ViewAnimUtil.fadeOut(fabMain);
                }
            }
        });
        recyclerView.setAdapter(productTabFragmentAdapter);
        productTabFragmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions index into mList, so mList must hold items in the same order as the
                // adapter.
                if (mList != null) {
                    if (mList.get(position) != null) {
                        Intent intent = new Intent(context, ProductDetailActivity.class);
                        intent.putExtra("product", mList.get(position));
                        startActivity(intent);
                    }
                }
            }
        });
        // Both callbacks are empty, so pull-to-refresh and load-more do not request any data.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

            }
        });
    }


    @Override
    protected int getResourceId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void initData() {
        int user_id;
        productPresenter = new ProductPresenter(context, this);
        // When no user is signed in, a fixed fallback id is sent in place of a real user id.
        if (userBean != null) {
            user_id = userBean.getId();
        } else {
            user_id = 999999999;
        }
        // The result comes back asynchronously through setDate rather than as a return value.
        productPresenter.searchBatchTBProductDetail(user_id, goodIds, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The window background is dropped once the activity is destroyed.
        getWindow().setBackgroundDrawable(null);
    }


    @Override
    public void setDate(@NonNull String type, Object object) {

        // The type is the request path, so each presenter call is matched to the branch that
        // handles its result.
        if (type.equals("service/appplatform/product/v1/searchBatchTBProductDetail")) {
            ArrayList<ProductBean> productBeans = (ArrayList<ProductBean>) object;
            // The batch is appended to mList for click lookups, while setNewData replaces whatever
            // the adapter showed before.
            mList.addAll(productBeans);
            productTabFragmentAdapter.setNewData(productBeans);
        }


    }


}
