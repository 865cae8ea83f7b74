/*
 * Shows one product category as a paged, two-column product grid, searched by the keyword of the
 * ProductTagsBean passed in the arguments. init creates the ProductPresenter and requests page 1
 * with sort mode 1. setUpView builds the grid and its header, then wires pull-to-refresh and
 * load-more, the floating scroll-to-top button, and the sticky tab bar. Two tab bars carry the
 * sort options: the optional one in the header and topTab in the sticky bar. Each mirrors its
 * selection onto the other, and isAccessProductDate makes sure one selection sends only one
 * request. The listeners use productPresenter, so init must have run before any of them fires.
 */
package com.landarex.xyyx.ui.fragment.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseFragment;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.model.ProductTagsBean;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.activity.home.ProductDetailActivity;
import com.landarex.xyyx.ui.adapter.HomeTabOneFragmentAdapter;
import com.landarex.xyyx.ui.adapter.MMStaggeredGridLayoutManager;
import com.landarex.xyyx.utils.DensityUtils;
import com.landarex.xyyx.utils.LogUtils;
import com.landarex.xyyx.utils.ViewAnimUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BaseCallBack so that ProductPresenter can deliver results through setDate.
 */
public class HomeTabOtherFragment extends BaseFragment implements BaseCallBack {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fab_main)
    FloatingActionButton fabMain;
    /**
     * Sticky bar that holds topTab. The scroll listener shows it once the list has scrolled past
     * the header and hides it otherwise.
     */
    @BindView(R.id.tag_productTab)
    LinearLayout productTab;
    @BindView(R.id.tag_product_top_tab)
    TabLayout topTab;

    /**
     * Inflated from header_product and added as the adapter's header view. When the tag has
     * sub-categories, it also hosts headTabLayout.
     */
    private View header;

    /**
     * Read from the "prodcutTags" argument (key spelled as is). It supplies the search keyword for
     * every request and the cids for the header tabs.
     */
    private ProductTagsBean productTagsBean;
    //上下滑动的距离
    private int distance;
    /**
     * Tracks whether the fab is treated as shown. It starts true, and the scroll hysteresis flips
     * it.
     */
    private boolean visible = true;
    /**
     * Item clicks read the product at the clicked position from this list.
     */
    private List<ProductBean> mList = new ArrayList<>();
    /**
     * 1-based page number. It is reset to 1 on refresh and tab changes, and incremented on
     * load-more.
     */
    private int mPage = 1;
    private boolean isSrl = false;
    /**
     * Stays null when the tag has no cids, so every use is guarded.
     */
    private TabLayout headTabLayout;

    public HomeTabOneFragmentAdapter homeTabOneFragmentAdapter;
    //1综合，2价格，3高值券，4销量
    public int searchCondition;
    /**
     * Running sum of every dy since setup, used as the current scroll offset.
     */
    private int totalDy ;
    /**
     * Set once after the first layout. Until then it is 0, so any downward scroll shows the sticky
     * bar.
     */
    private int headerHeight;
    /**
     * Reset to false at the start of each tab selection and set true once a request is sent. It
     * lets a selection that was mirrored into the other bar skip sending a second request.
     */
    public boolean isAccessProductDate=false;
    public ProductPresenter productPresenter;


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_one_tab;
    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected void init() {
        // The Bundle lookup returns null when the key is absent, which makes the getSearchKeyword
        // call below throw.
        productTagsBean = (ProductTagsBean) getArguments().getSerializable("prodcutTags");

        // Starts on sort mode 1, the mode the tab listeners assign to the "综合" tab.
        searchCondition=1;

        //初始化搜索器
        productPresenter = new ProductPresenter(getMContext(), this);
        // Fallback user id used when no user is logged in. The same fallback appears in every
        // request below.
        int userId = 999999999;
        if (userBean != null) {
            userId = userBean.getId().intValue();
        }
        // Requests page 1 with 20 results per page, sorted by searchCondition and filtered by the
        // tag's keyword.
        productPresenter.searchProduct(0, userId, mPage, 20,searchCondition,productTagsBean.getSearchKeyword(),"", 0);
    }

    @Override
    protected void setUpView() {
        final HomeTabOneFragmentAdapter finalHomeTabOneFragmentAdapter = new HomeTabOneFragmentAdapter(getContext(), getActivity());
        homeTabOneFragmentAdapter = finalHomeTabOneFragmentAdapter;
        finalHomeTabOneFragmentAdapter.openLoadAnimation();
        final MMStaggeredGridLayoutManager manager = new MMStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With automatic gap handling off, the columns can leave gaps. onScrollStateChanged closes
        // them by hand.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(manager);
        //获取header高度
        ViewTreeObserver vto = recyclerView.getViewTreeObserver();
        // Child heights are only known after layout, so the header height is read on the first
        // global layout pass.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the measurement run once, not on every later
                // layout.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = recyclerView.getMeasuredWidth();
                int height = recyclerView.getMeasuredHeight();
                if(recyclerView!=null && recyclerView.getChildAt(0)!=null){
                    // Child 0 is the header. Example: a header 300px tall, with 35dp worth 105px
                    // at density 3, gives headerHeight 195. The sticky bar therefore appears when
                    // less than 35dp of the header is still on screen.
                    headerHeight = recyclerView.getChildAt(0).getHeight()-DensityUtils.dp2px(getMContext(),35);
                }
            }
        });
        recyclerView.setAdapter(finalHomeTabOneFragmentAdapter);
        header = getLayoutInflater().inflate(R.layout.header_product, recyclerView, false);
        // The header occupies the first adapter position, before any product.
        finalHomeTabOneFragmentAdapter.addHeaderView(header);
        //二级子标签
        if (productTagsBean.getCids()!=null&&productTagsBean.getCids().size()>0){
            headTabLayout=finalHomeTabOneFragmentAdapter.initOtherHeader(productTagsBean.getCids(), header);
        }

        finalHomeTabOneFragmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(getMContext(), ProductDetailActivity.class);
                intent.putExtra("product", mList.get(i));
                getMContext().startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page using the current sort mode and keyword.
                mPage++;
                isSrl = true;
                int userId = 999999999;
                if (userBean != null) {
                    userId = userBean.getId().intValue();
                }
                //更新此界面
                productPresenter.searchProduct(0, userId, mPage, 20,searchCondition,productTagsBean.getSearchKeyword(),"", 0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 with the current sort mode and keyword.
                mPage = 1;
                isSrl = true;
                int userId = 999999999;
                if (userBean != null) {
                    userId = userBean.getId().intValue();
                }
                //更新此界面
                productPresenter.searchProduct(0, userId, mPage, 20,searchCondition,productTagsBean.getSearchKeyword(),"", 0);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalDy+=dy;
                // Example: with headerHeight 195, scrolling 120px and then 80px gives totalDy 200,
                // and the bar turns visible. Scrolling back up 10px gives 190, and it hides again.
                if(headerHeight<totalDy){
                    productTab.setVisibility(View.VISIBLE);
                }else {
                    productTab.setVisibility(View.INVISIBLE);
                }
                // Hysteresis: distance grows only while scrolling against the fab's current state.
                // Once it passes the touch slop, the fab fades and the count restarts. Example: if
                // the slop were 8, two 5px downward moves make distance 10, and the next callback
                // fades the fab out.
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                    ViewAnimUtil.fadeIn(fabMain);
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                    ViewAnimUtil.fadeOut(fabMain);
                    distance = 0;
                    visible = false;
                }

                if ((dy > 0 && visible) || (dy < 0&& !visible)) {
                    distance += dy;
                }

                // At the very top of the list the fab is faded out, whatever visible says.
                if (!recyclerView.canScrollVertically(-1)) {
                    ViewAnimUtil.fadeOut(fabMain);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // One slot per span, since the grid has two columns.
                int[] into = new int[2];
                manager.findFirstCompletelyVisibleItemPositions(into);
                // Once scrolling stops with position 1 (the first product after the header) fully
                // visible in either column, span assignments are recomputed to close the gaps left
                // by GAP_HANDLING_NONE.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (into[0] == 1 || into[1] == 1)) {
                    manager.invalidateSpanAssignments();
                }
            }
        });
        if (headTabLayout != null) {
            headTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Selecting topTab's tab below runs topTab's listener synchronously. That
                    // listener sends the request and sets this flag true, so the check further
                    // down skips a duplicate. If that tab was already selected, only its reselect
                    // callback runs, and this listener sends the request itself.
                    isAccessProductDate=false;
                    // Assumes topTab has at least as many tabs as the header bar.
                    topTab.getTabAt(tab.getPosition()).select();
                    // Maps the tab text to a sort mode. A tab whose text matches none of the four
                    // keeps the previous searchCondition.
                    if(tab.getText().equals("综合")){
                        searchCondition=1;
                    }else if (tab.getText().equals("价格最低")){
                        searchCondition=2;
                    }else if (tab.getText().equals("高值券")){
                        searchCondition=3;
                    }else if (tab.getText().equals("销量最高")){
                        searchCondition=4;
                    }
                    mPage = 1;
                    isSrl = true;
                    //两栏互相选中时只加载一次
                    if(!isAccessProductDate){
                        LogUtils.debug("head访问");
                        int userId = 999999999;
                        if (userBean != null) {
                            userId = userBean.getId().intValue();
                        }
                        //更新此界面
                        productPresenter.searchProduct(0, userId, mPage, 20,searchCondition,productTagsBean.getSearchKeyword(),"", 0);
                        isAccessProductDate=true;
                    }

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
        // Mirror of the header listener. Selecting the header tab re-enters that listener, which
        // clears the flag before this one sets it.
        topTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                isAccessProductDate=false;
                // The header bar may not exist, so it is mirrored only when present.
                if (headTabLayout != null) headTabLayout.getTabAt(tab.getPosition()).select();
                if(tab.getText().equals("综合")){
                    searchCondition=1;
                }else if (tab.getText().equals("价格最低")){
                    searchCondition=2;
                }else if (tab.getText().equals("高值券")){
                    searchCondition=3;
                }else if (tab.getText().equals("销量最高")){
                    searchCondition=4;
                }
                mPage = 1;
                isSrl = true;
                //两栏互相选中时只加载一次
                if(!isAccessProductDate){
                    LogUtils.debug("顶部访问");
                    int userId = 999999999;
                    if (userBean != null) {
                        userId = userBean.getId().intValue();
                    }
                    //更新此界面
                    productPresenter.searchProduct(0, userId, mPage, 20,searchCondition,productTagsBean.getSearchKeyword(),"", 0);
                    isAccessProductDate=true;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });




    }
    @Override
    public void setDate(String s, Object o) {

    }

    /**
     * Smoothly scrolls the grid back to the first position, where the header sits.
     */
    @OnClick({R.id.fab_main})
    public void onViewClicked() {
        recyclerView.smoothScrollToPosition(0);
    }


}
