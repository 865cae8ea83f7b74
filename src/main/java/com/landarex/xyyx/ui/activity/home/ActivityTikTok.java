/*
 * Runs a vertical, one-item-per-page video feed of products, with a horizontal row of category
 * tags above it. initView builds the tag row from JSON stored in preferences, wires up refresh and
 * load-more, and attaches a page-snapping layout manager that auto-plays the item in view;
 * initData then requests the first page. Each request goes through productPresenter, which reports
 * back through setDate, where the results replace or extend mList and the refresh layout is told
 * whether more pages exist. Playback is released on pause, when the current page is released, and
 * when the playing item scrolls off outside screen mode 1.
 */
package com.landarex.xyyx.ui.activity.home;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.landarex.xyyx.App;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.model.ProductTagsBean;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.selfviews.JzvdStdTikTok;
import com.landarex.xyyx.ui.adapter.MMStaggeredGridLayoutManager;
import com.landarex.xyyx.ui.adapter.OnViewPagerListener;
import com.landarex.xyyx.ui.adapter.TikTokAdapter;
import com.landarex.xyyx.ui.adapter.TikTokMenuAdapter;
import com.landarex.xyyx.ui.adapter.ViewPagerLayoutManager;
import com.landarex.xyyx.utils.GsonUtil;
import com.landarex.xyyx.utils.PrefsStore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityTikTok extends BaseActivity implements BaseCallBack {


    /**
     * Recomputed in initData; it falls back to 999999999 when userBean is null, as every request
     * in this class does.
     */
    public int userId;
    /**
     * Starts at -1 so that the first onPageSelected, at position 0, is not mistaken for a repeat.
     */
    private int mCurrentPosition = -1;
    private boolean visible = true;
    /**
     * Page number sent with each request; when it is 1, setDate clears mList before adding rows.
     */
    private int mPage = 1;
    /**
     * Set by refresh and load-more; setDate uses it together with mPage to choose between
     * appending rows and replacing the list.
     */
    private boolean isSrl = false;
    private List<ProductBean> mList = new ArrayList<>();
    private String menuId = "";
    private ProductPresenter productPresenter;
    private List<ProductTagsBean> productTagsBeans;

    /**
     * Maps each tag index to a 0/1 selection flag and is shared with TikTokMenuAdapter; after the
     * first tap exactly one entry is 1.
     */
    public Map<Integer, Integer> map = new HashMap<>();
    @BindView(R.id.rv_tiktok)
    RecyclerView rvTiktok;
    @BindView(R.id.rv_fenlei)
    RecyclerView rv_fenlei;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    private int distance;
    private LinearLayoutManager linearLayoutManager;
    private TikTokAdapter tikTokAdapter;
    private ViewPagerLayoutManager mViewPagerLayoutManager;

    /**
     * Starts the player found in the first attached child of rvTiktok, and does nothing if the
     * list, the child or the player is missing.
     */
    private void autoPlayVideo(int position) {
        if(rvTiktok!=null&&rvTiktok.getChildAt(0)!=null){
            JzvdStdTikTok videoplayer = (JzvdStdTikTok) rvTiktok.getChildAt(0).findViewById(R.id.videoplayer);
            if (videoplayer != null){
                videoplayer.startVideoAfterPreloading();
            }
        }
    }

    @Override
    protected int getResourceId() {
        return R.layout.activity_tiktok;
    }

    @Override
    protected void initData() {
        userId = userBean != null ? userBean.getId() : 999999999;
        productPresenter.getDouYingProduct(userId, menuId, mPage, 20, 0);

    }

    @Override
    protected void initTtitleBar() {

    }

    /**
     * Index of the selected tag; lastPosition is the tag whose flag in map was last set to 1.
     */
    private int position = 0;
    private int lastPosition = 0;

    @Override
    protected void initView() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        productPresenter = new ProductPresenter(context, this);
        //分类
        String productTags = PrefsStore.getInstance(App.getContext()).getString("PRODUCT_TAGS_SHOUYE", "");
        productTagsBeans = GsonUtil.getGson().fromJson(productTags, new TypeToken<List<ProductTagsBean>>() {

        }.getType());
        if (productTagsBeans != null && productTagsBeans.size() > 0) {
            for (int i = 0; i < productTagsBeans.size(); i++) {
                map.put(i, 0);
            }
            TikTokMenuAdapter daihuoFenleiAdapter = new TikTokMenuAdapter(productTagsBeans, map, context);
            daihuoFenleiAdapter.openLoadAnimation();
            StaggeredGridLayoutManager mStaggeredGridLayoutManager = new MMStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
            mStaggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            rv_fenlei.setLayoutManager(mStaggeredGridLayoutManager);
            rv_fenlei.setItemViewCacheSize(40);
            rv_fenlei.setAdapter(daihuoFenleiAdapter);
            daihuoFenleiAdapter.bindToRecyclerView(rv_fenlei);
            daihuoFenleiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Example: the last tap was tag 0 and tag 3 is tapped, so map[0] becomes 0,
                    // map[3] becomes 1 and lastPosition becomes 3. Tapping tag 3 again only
                    // rewrites map[3] as 1.
                    if (lastPosition == position) {
                        map.put(position, 1);
                    } else {
                        map.put(lastPosition, 0);
                        map.put(position, 1);
                        ActivityTikTok.this.position = position;
                        lastPosition = position;
                    }
                    ActivityTikTok.this.position = position;
                    // A tag switch restarts at page 1, so setDate replaces the list rather than
                    // appending, whatever isSrl holds.
                    mPage = 1;
                    menuId = String.valueOf(productTagsBeans.get(position).getId());
                    int userId = userBean != null ? userBean.getId() : 999999999;
                    productPresenter.getDouYingProduct(userId, menuId, mPage, 20, 0);
                    daihuoFenleiAdapter.notifyDataSetChanged();


                }
            });
        }

        rvTiktok.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dy>0 表示向下滑动
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                    //向上滚动
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                    //向下滚动
                    distance = 0;
                    visible = false;
                }
                if ((visible && dy > 0) || (!visible && dy < 0)) {
                    distance += dy;
                }
                if (!recyclerView.canScrollVertically(-1)) {
                }
            }
        });
        //下拉刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {


            // Load more asks for the next page; isSrl together with a page above 1 makes setDate
            // append the rows.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                mPage++;
                isSrl = true;
                int userId = userBean != null ? userBean.getId() : 999999999;
                productPresenter.getDouYingProduct(userId, menuId, mPage, 20, 0);
            }

            // Refresh restarts at page 1, so setDate clears mList and replaces the shown data.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新数据
                mPage = 1;
                isSrl = true;
                int userId = userBean != null ? userBean.getId() : 999999999;
                productPresenter.getDouYingProduct(userId, menuId, mPage, 20, 0);
            }
        });
        tikTokAdapter = new TikTokAdapter(context, this);
        tikTokAdapter.openLoadAnimation();
        //设置滚动方向，Vertical=竖屏滑动，Horizontal=横屏滑动
        mViewPagerLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        rvTiktok.setLayoutManager(mViewPagerLayoutManager);
        rvTiktok.setAdapter(tikTokAdapter);
        mViewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                //自动播放第一条
                autoPlayVideo(0);
            }


            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Playback stops only when the page being released is the current one; releasing a
                // neighbouring page leaves the playing video alone.
                if (mCurrentPosition == position) {
                    Jzvd.releaseAllVideos();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // A repeated selection of the same page is ignored so the video is not restarted.
                if (mCurrentPosition == position) {
                    return;
                }
                autoPlayVideo(position);
                mCurrentPosition = position;
            }
        });

        rvTiktok.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When a detached item holds the url that is now playing, playback is released
                // unless the current player's screen is 1.
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource != null &&
                        jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    // screen 1 is fullscreen
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1
                            ) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // If Jzvd.backPress returns true, the player has handled the press and the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every video whenever the activity is paused.
        Jzvd.releaseAllVideos();
    }


    @Override
    public void setDate(String method, Object data) {
        if (method.equals("service/appplatform/product/getDouYingProduct")) {
            // The data is cast to a list of ProductBean without a check. beans may be null, and
            // initDate receives it before any test.
            List<ProductBean> beans = (ArrayList<ProductBean>) data;
            tikTokAdapter.initDate(beans);
            // Page 1 always starts from an empty mList, whether or not the response has rows.
            if (mPage == 1) {
                mList.clear();
            }
            if (beans != null && beans.size() > 0) {
                mList.addAll(beans);
                // Appending notifies only the new range, which works because the adapter was last
                // given mList itself through setNewData. Example: mList held 20 rows and 20 more
                // arrive, so the size is 40 and rows 20 to 39 are reported as inserted.
                if (isSrl && mPage != 1) {
                    //如果是加载更多
                    int position = mList.size() - beans.size();
                    tikTokAdapter.notifyItemRangeInserted(position, beans.size());
                } else {
                    tikTokAdapter.setNewData(mList);
                }
                isSrl = false;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                // A full page of 20 means more rows may exist, and a shorter page marks the end of
                // the feed. This 20 matches the page size passed in every request.
                if (beans != null && beans.size() >= 20) {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    int position = mList.size() - 1;
                }
            } else if (beans != null) {
                //没有更多
                if (mPage == 1) {
                    // An empty first page clears the shown list by handing over the now-empty
                    // mList. An empty later page leaves the rows as they are and only ends
                    // loading.
                    tikTokAdapter.setNewData(mList);
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                int position = mList.size() - 1;
            }
        }

    }
}
