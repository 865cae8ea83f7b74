/*
 * Shows a one-column list of hot products for the tag given in the fragment arguments, with a
 * header view, pull-to-refresh and paged load-more. init builds the presenter and requests page 1.
 * The refresh and load-more handlers reset or advance mPage and repeat the same search, and the
 * presenter hands the rows back through setDate, which replaces or appends to mList and the
 * adapter. mPage and isSrl are shared between the request handlers and setDate, which reads them
 * to choose between a full reset and a range insert. A floating button fades out while the list
 * scrolls down, fades back in on upward scrolling, and scrolls the list to the top when tapped.
 */
package com.landarex.xyyx.ui.fragment.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseFragment;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.activity.home.ProductDetailActivity;
import com.landarex.xyyx.ui.adapter.HotProductListAdapter;
import com.landarex.xyyx.utils.LogUtils;
import com.landarex.xyyx.utils.ViewAnimUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HotTabProductFragment extends BaseFragment implements BaseCallBack {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fab_main)
    FloatingActionButton fabMain;
    /**
     * Assigned in init; both refresh handlers call it, so they depend on init having run first.
     */
    public ProductPresenter productPresenter;
    private HotProductListAdapter hotProductListAdapter;
    private int headerHeight;
    private int totalDy = 0;
    private LinearLayoutManager linearLayoutManager;
    private int distance;//滑动距离
    private boolean visible = true;
    /**
     * Rows gathered across pages: setDate clears it on page 1 and appends each later page, and
     * item clicks index into it.
     */
    private List<ProductBean> mList = new ArrayList<>();
    private View header;
    /**
     * 1-based page number sent with each search; refresh resets it to 1, and load more increments
     * it before requesting.
     */
    private int mPage = 1;
    /**
     * Set by refresh and load more, and cleared once setDate appends rows; together with mPage !=
     * 1 it selects a range insert instead of setNewData.
     */
    private boolean isSrl = false;//是否是下啦加载
    public int searchCondition;
    private int productTags;


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_hotproduct;
    }

    @Override
    protected void setUpView() {
        hotProductListAdapter = new HotProductListAdapter();
        hotProductListAdapter.openLoadAnimation();
        // Vertical and not reversed, so the header sits at the top and new pages go at the bottom.
        linearLayoutManager = new LinearLayoutManager(getMContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtils.debug(dx + "==========" + dy);
                // distance collects dy only while scrolling runs against the button's state (down
                // while shown, up while hidden), and it is checked before the current dy is added,
                // so a toggle lands one callback after the threshold is passed. With a slop of 8,
                // for example: visible, then dy 5 and 5 give a distance of 10; the third callback
                // sees 10 > 8, fades out, resets distance to 0 and sets visible false.
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                    //显示
                    ViewAnimUtil.fadeIn(fabMain);
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                    //隐藏
                    ViewAnimUtil.fadeOut(fabMain);
                    distance = 0;
                    visible = false;
                }
                if ((dy > 0 && visible) || (dy < 0 && !visible)) {
                    distance += dy;
                }
                // canScrollVertically(-1) is false only at the very top, so the button is faded
                // out there, while visible is left unchanged.
                if (!recyclerView.canScrollVertically(-1)) {
                    //滚动到顶部时
                    ViewAnimUtil.fadeOut(fabMain);
                }
            }

        });
        recyclerView.setAdapter(hotProductListAdapter);
        // Inflated against the RecyclerView for layout params but not attached, so the adapter can
        // own it as a header.
        header = getLayoutInflater().inflate(R.layout.item_hist_header_view, recyclerView, false);
        hotProductListAdapter.addHeaderView(header);
        // Opens the detail screen, passing the clicked ProductBean from mList as the "product"
        // extra.
        hotProductListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getMContext(), ProductDetailActivity.class);
            intent.putExtra("product", mList.get(position));
            getMContext().startActivity(intent);
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                isSrl = true;
                // 999999999 is sent as the user id when no user is logged in; onRefresh and init
                // use the same fallback.
                int uId = 999999999;
                if (userBean != null) {
                    uId = userBean.getId();
                }
                // The page size of 20 matches the threshold setDate uses to decide whether more
                // pages exist.
                productPresenter.searchHotProduct(uId, mPage, 20,productTags,1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                isSrl = true;
                int uId = 999999999;
                if (userBean != null) {
                    uId = userBean.getId();
                }
                productPresenter.searchHotProduct(uId, mPage, 20,productTags,1);
            }
        });
    }


    @Override
    protected void setUpData() {

    }


    @Override
    protected void init() {
        // The fragment must be created with arguments, or getArguments() returns null and this
        // line throws.
        productTags = getArguments().getInt("prodcutTags");
        productPresenter=new ProductPresenter(getMContext(),this);
        int uId = 999999999;
        if (userBean != null) {
            uId = userBean.getId();
        }
        // The first load passes 0 as the last argument, where refresh and load more pass 1, and it
        // leaves isSrl false so setDate uses setNewData.
        productPresenter.searchHotProduct(uId, mPage, 20,productTags,0);
    }

    @OnClick(R.id.fab_main)
    public void onViewClicked() {
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void setDate(@NonNull String apiPath, @NonNull Object date) {
        // Only the searchHotProduct path is handled; the cast assumes that path delivers an
        // ArrayList of ProductBean.
        if (apiPath.equals("service/appplatform/product/v1/searchHotProduct")){
            List<ProductBean>list=((ArrayList<ProductBean>)date);
            // Page 1, whether from the first load or a refresh, drops the earlier rows before the
            // new ones are added.
            if (mPage==1){
                mList.clear();
                hotProductListAdapter.notifyDataSetChanged();
            }
            if (list!=null&&list.size()>0){
                mList.addAll(list);
                if (isSrl&&mPage!=1){
                    int size = this.mList.size();
                    // The insert position skips the header: with one header, 20 rows already shown
                    // and 20 new ones, size is 40 and the range starts at 40 - 20 + 1 = 21 for 20
                    // items.
                    hotProductListAdapter.notifyItemRangeInserted(size - list.size() + hotProductListAdapter.getHeaderLayoutCount(), list.size());
                }else {
                    hotProductListAdapter.setNewData(mList);
                }
                isSrl=false;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                // A full page of 20 means more may follow; a shorter page, such as 13 rows, marks
                // the end so load more stops.
                if (list != null && list.size() >= 20) {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                }
            } else if (refreshLayout != null) {
                // An empty or null page ends both the refresh and paging.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

}
