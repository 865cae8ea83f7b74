/*
 * Lists one brand's products in a two-column staggered grid below a brand header, loading 20 per
 * page. initView reads the BrandBean from the "product" extra, sets up the adapter and header and
 * asks ProductPresenter for page 1; pulling down resets mPage to 1 and pulling up raises it before
 * the same request. Results return through setDate, which refreshes the header, replaces or
 * appends to mList depending on mPage and isSrl, and ends the refresh or load-more state. A scroll
 * listener fades the floating button in and out by accumulating scroll distance against the touch
 * slop.
 */
package com.landarex.xyyx.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.model.BrandBean;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.adapter.BrandDetailAdapter;
import com.landarex.xyyx.ui.adapter.MMStaggeredGridLayoutManager;
import com.landarex.xyyx.utils.ViewAnimUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BrandDetailActivity extends BaseActivity implements BaseCallBack {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fab_main)
    FloatingActionButton fabMain;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    private ProductPresenter productPresenter;
    /**
     * Scroll distance gathered since the button last toggled; reset to 0 on each toggle.
     */
    private int distance;//RecyclerView滑动的距离
    private boolean visible = true;//记录按钮的显示，隐藏状态
    private View header;
    public BrandBean hotBeanProduct;
    public BrandDetailAdapter brandDetailAdapter;
    private List<ProductBean> mList = new ArrayList<>();
    private int mPage = 1;
    /**
     * Set for both pull-down and pull-up requests and cleared in setDate; only with mPage above 1
     * does it make setDate insert rows instead of resetting the list.
     */
    private boolean isSrl = false; //是否是刷新，上拉加载时function需要

    @Override
    protected int getResourceId() {
        return R.layout.activity_brand_detail;
    }

    @Override
    protected void initView() {
        // The method reference sends every presenter result to setDate.
        productPresenter = new ProductPresenter(this, this::setDate);
        // Each request parses its brand id with Integer.valueOf, so a non-numeric id throws
        // NumberFormatException.
        hotBeanProduct = (BrandBean) getIntent().getSerializableExtra("product");
        brandDetailAdapter = new BrandDetailAdapter(context, this);
        brandDetailAdapter.openLoadAnimation();
        MMStaggeredGridLayoutManager layoutManager = new MMStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the manager does not move items between columns on its own; the
        // scroll listener triggers that by hand.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int[] first = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(first);
                // first holds the first fully visible position in each of the two columns; when
                // scrolling stops with position 1 at the top of either one, span assignments are
                // redone to even out the columns.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (first[0] == 1 || first[1] == 1)) {
                    layoutManager.invalidateSpanAssignments();//当停止滑动时解决滑动不在第一行的情况,
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // distance grows only against the button's state: downward dy while it shows,
                // upward while hidden. For example, shown with a slop of 8, two scrolls of dy 5
                // bring it to 10, and the next call fades the button out, since the check runs
                // before the add.
                super.onScrolled(recyclerView, dx, dy);
                //向上滚动，显示按钮
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                    ViewAnimUtil.fadeIn(fabMain);
                    distance = 0;
                    visible = true;
                }
                //向下滚动，隐藏按钮
                else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                    ViewAnimUtil.fadeOut(fabMain);
                    distance = 0;
                    visible = false;
                }

                if ((dy > 0 && visible) || (dy < 0 && !visible)) {
                    distance += dy;
                }
                //滑到顶部时隐藏浮动按钮
                if (!recyclerView.canScrollVertically(-1)) {
                    // At the very top the button fades out whatever its state, leaving visible and
                    // distance as they were.
                    ViewAnimUtil.fadeOut(fabMain);
                }
            }
        });
        recyclerView.setAdapter(brandDetailAdapter);
        header = getLayoutInflater().inflate(R.layout.view_brand_header, recyclerView, false);
        // The header is added and also stored in the adapter, and initHeader fills its views.
        brandDetailAdapter.addHeaderView(header);
        brandDetailAdapter.setHeaderView(header);
        brandDetailAdapter.initHeader(header);
        brandDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail page with the product taken from mList at the clicked position.
                Intent intent = new Intent(context, ProductDetailActivity.class);
                intent.putExtra("product", mList.get(position));
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down goes back to page 1, so setDate clears mList and loads the list anew.
                mPage = 1;
                isSrl = true;
                int userId = 0;
                if (userBean != null) {
                    userId = userBean.getId();
                }
                productPresenter.getDtkBrandDetail(userId, mPage, 20,
                        Integer.valueOf(hotBeanProduct.getBrandId()), 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request; setDate lowers it again if that page
                // comes back empty.
                mPage++;
                isSrl = true;
                int userId = 0;
                if (userBean != null) {
                    userId = userBean.getId();
                }
                productPresenter.getDtkBrandDetail(userId, mPage, 20,
                        Integer.valueOf(hotBeanProduct.getBrandId()), 0);
            }
        });

        // The first load leaves isSrl false, so setDate shows it with setNewData.
        productPresenter.getDtkBrandDetail(userBean != null ? userBean.getId() : 0, mPage, 20,
                Integer.valueOf(hotBeanProduct.getBrandId()), 0);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void setDate(String tag, Object object) {
        // The tag is ignored, so every presenter result is treated as a BrandBean.
        BrandBean dtkBrandDetailBean = (BrandBean) object;
        List<ProductBean> productBeans = dtkBrandDetailBean.getProductBeans();
        // The title section comes from the response and the product section from the intent bean;
        // both are redone on every page.
        brandDetailAdapter.initHeaderTitle(dtkBrandDetailBean);

        brandDetailAdapter.initHeaderProduct(hotBeanProduct);
        if (mPage == 1) {
            mList.clear();
            brandDetailAdapter.notifyDataSetChanged();
        }
        if (productBeans != null && productBeans.size() > 0) {
            mList.addAll(productBeans);
            if (isSrl && mPage != 1) {
                // Example: 20 rows held, page 2 adds 20 and there is 1 header, so curPos = 40 - 20
                // + 1 = 21 and 20 rows are inserted from position 21.
                int curPos = mList.size() - productBeans.size() + brandDetailAdapter.getHeaderLayoutCount();
                brandDetailAdapter.notifyItemRangeInserted(curPos, productBeans.size());
            } else {
                brandDetailAdapter.setNewData(mList);
            }
            isSrl = false;
            //关闭或结束刷新与加载
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            // A full page of 20 means more may follow; anything shorter ends load-more.
            if (productBeans != null && productBeans.size() >= 20) {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
            } else {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            // An empty page undoes the increment so the next load-more asks for the same page.
            if (mPage > 1) {
                mPage--;
            }
            isSrl = false;
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTtitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
