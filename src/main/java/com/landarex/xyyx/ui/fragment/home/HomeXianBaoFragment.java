/*
 * Shows a paged list of XianBaoBean items chosen by the "type" argument, with pull-to-refresh,
 * load-more and a fading scroll-to-top button. Each request goes to ProductPresenter.getXianbao
 * for 20 items. Results come back through setDate, which replaces the list on page 1 and appends
 * on later pages. setDate also updates the no-data placeholder and ends the refresh or load-more
 * state.
 */
package com.landarex.xyyx.ui.fragment.home;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseFragment;
import com.landarex.xyyx.model.XianBaoBean;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.adapter.XianbaoAdapter;
import com.landarex.xyyx.ui.fragment.team.HomeViewModel;
import com.landarex.xyyx.utils.LogUtils;
import com.landarex.xyyx.utils.ViewAnimUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HomeXianBaoFragment extends BaseFragment implements BaseCallBack {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fab_main)
    FloatingActionButton fabMain;
    @BindView(R.id.fragment_home_xianbao_llnodata)
    LinearLayout ll_nodata;


    private View header;
    private HomeViewModel homeViewModel;
    private XianbaoAdapter xianbaoAdapter;
    private ProductPresenter productPresenter;
    /**
     * Holds every page loaded so far. The adapter receives this same list through setNewData.
     */
    private List<XianBaoBean> mList = new ArrayList<>();
    private int distance;//上下滑动的距离
    private boolean visible = true;

    private LinearLayoutManager linearLayoutManager;

    /**
     * 1-based page number. Refresh resets it to 1, and load-more increments it before the request.
     */
    private int mPage = 1;
    /**
     * Set true by refresh and load-more, and reset once a non-empty page has been applied.
     * Together with mPage it decides between an insert notification and setNewData.
     */
    private boolean isSrl = false;
    public int type;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_xianbao;
    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected void init() {
        // Bundle.getInt returns 0 when the key is absent.
        type = getArguments().getInt("type");
        //更新此界面
        productPresenter = new ProductPresenter(getMContext(), this);
        productPresenter.getXianbao(type, mPage, 20, 0);
    }

    @Override
    protected void setUpView() {
        xianbaoAdapter = new XianbaoAdapter(getMContext(), getActivity());
        xianbaoAdapter.openLoadAnimation();
        // VERTICAL is a static constant, so reading it through the still-null field does not
        // dereference it.
        linearLayoutManager = new LinearLayoutManager(getMContext(), linearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(xianbaoAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Same hysteresis as the product grid: the fab fades only after the opposing
                // scroll exceeds the touch slop.
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                    ViewAnimUtil.fadeIn(fabMain);
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                    ViewAnimUtil.fadeOut(fabMain);
                    distance = 0;
                    visible = false;
                }

                //大于0，向上滑动
                if ((dy > 0 && visible) || (dy < 0 && !visible)) {
                    distance += dy;
                }

                // At the top of the list the fab is faded out, whatever visible says.
                if (!recyclerView.canScrollVertically(-1)) {
                    ViewAnimUtil.fadeOut(fabMain);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                isSrl = true;
                //更新此界面
                productPresenter.getXianbao(type, mPage, 20, 0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                isSrl = true;
                //更新此界面
                productPresenter.getXianbao(type, mPage, 20, 0);
            }
        });

    }

    @Override
    public void setDate(String s, Object o) {
        // Only this endpoint's results are handled; any other key is ignored.
        if (s.equals("service/appplatform/product/getXianBao")) {
            List<XianBaoBean> results = (ArrayList<XianBaoBean>) o;
            // On page 1 the old items are dropped first, so a refresh replaces the list instead of
            // appending to it.
            if (mPage == 1) {
                mList.clear();
                xianbaoAdapter.notifyDataSetChanged();
            }
            if (results != null && results.size() > 0) {
                ll_nodata.setVisibility(View.INVISIBLE);
                mList.addAll(results);
                // Example: 20 items are already loaded and page 2 returns 20. The list grows to
                // 40, and positions 20 to 39 are announced as inserted. This works because the
                // adapter displays mList itself, which the earlier setNewData handed it.
                if (isSrl && mPage != 1) {
                    int position = mList.size() - results.size();
                    xianbaoAdapter.notifyItemRangeInserted(position, results.size());
                } else {
                    xianbaoAdapter.setNewData(mList);
                }
                isSrl = false;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                // A full page of 20 means more may exist. Fewer, e.g. 13, disables further
                // load-more.
                if (results != null && results.size() >= 20) {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                // An empty or null page stops both indicators. The placeholder is shown only if
                // nothing at all has been loaded.
                LogUtils.debug("无数据" + mList.size());
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMoreWithNoMoreData();
                if (mList.size() < 1) {
                    ll_nodata.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Both click methods are bound to the fab, and the binding calls each of them on every click.
     */
    @OnClick({R.id.fab_main})
    public void onViewClicked() {
        recyclerView.smoothScrollToPosition(0);
    }

    @OnClick({R.id.fab_main})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab_main:
                recyclerView.smoothScrollToPosition(0);
                break;
        }
    }
}
