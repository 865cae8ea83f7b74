/*
 * Shows one channel's paged order list for the current user and reloads it on pull-to-refresh,
 * load-more and order-status events. init derives a channel label and an assign flag from the
 * fragment arguments and asks UserPresenter for page 1; results come back through setDate.
 * setUpView builds the adapter, the scroll-driven fade of the back-to-top button and the refresh
 * listeners. mPage, isSrl and mList are shared by every request path and by setDate, which uses
 * them to choose between replacing the list and appending a page.
 */
package com.landarex.xyyx.ui.fragment.me;

import android.os.Bundle;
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
import com.landarex.xyyx.model.OrderBean;
import com.landarex.xyyx.model.event.OrderStatusEvent;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.adapter.MyTBOrderAdapter;
import com.landarex.xyyx.ui.fragment.team.HomeViewModel;
import com.landarex.xyyx.utils.ViewAnimUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTBOrderTabFragment extends BaseFragment implements BaseCallBack {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fab_main)
    FloatingActionButton fabMain;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    private LinearLayoutManager linearLayoutManager;
    private MyTBOrderAdapter myTBOrderAdapter;
    /**
     * Order status filter sent with every request; starts at 0 and is replaced only by an
     * OrderStatusEvent.
     */
    private int orderStatus = 0;
    private int orderAssign;
    private HomeViewModel homeViewModel;
    private UserPresenter userPresenter;
    private View header;
    /**
     * Whether the floating button is currently shown; distance builds up vertical scroll only in
     * the direction that would flip it.
     */
    private boolean visible = true;
    private int distance;

    private List<OrderBean> mList = new ArrayList<>();
    /**
     * Page index starting at 1; page 1 makes setDate clear the list before adding rows.
     */
    private int mPage = 1;
    /**
     * Set before refresh, load-more and status-change requests; together with a page above 1 it
     * makes setDate insert only the new range, and setDate clears it after a non-empty page.
     */
    private boolean isSrl = false;
    private int channel;
    /**
     * Default label, kept when the channel is not one of the codes handled in init, for example 1.
     */
    private String channelDesc = "生活服务";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_tab_me_order;
    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected void init() {
        // The arguments must carry "channel" and "orderAssign"; a missing key reads as 0, which
        // picks the channel-0 label.
        Bundle bundle = getArguments();
        channel = bundle.getInt("channel");
        if(channel == 0){
            channelDesc = "淘宝";
        }else if(channel == 2){
            channelDesc = "京东";
        }else if(channel == 3){
            channelDesc = "拼多多";
        }else if(channel == 4){
            channelDesc = "生活服务";
        }else if(channel == 5){
            channelDesc = "唯品会";
        }
        orderAssign = bundle.getInt("orderAssign");
        userPresenter = new UserPresenter(getMContext(), this);
        // First load uses page size 20, the same size setDate uses to decide whether more pages
        // remain.
        userPresenter.getOrder(mPage, 20,userBean.getId(), userBean.getSelfInviteCode(), orderStatus,orderAssign, channelDesc,0);
    }

    /**
     * Sticky, so a status event posted before this fragment registered in onStart is still
     * delivered on registration; it relies on the adapter and presenter already existing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(OrderStatusEvent event) {
        orderStatus = event.getStatus();
        // Restarts at page 1 and empties the list at once, so orders from the previous status are
        // not shown while the request runs.
        mPage = 1;
        isSrl = true;
        mList.clear();
        myTBOrderAdapter.notifyDataSetChanged();
        userPresenter.getOrder(mPage, 20,userBean.getId(), userBean.getSelfInviteCode(), orderStatus,orderAssign, channelDesc,0);
    }

    @Override
    protected void setUpView() {
        myTBOrderAdapter = new MyTBOrderAdapter(getMContext(),orderAssign);
        myTBOrderAdapter.openLoadAnimation();
        linearLayoutManager = new LinearLayoutManager(getMContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(myTBOrderAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {    //向上滚动超过阈值时显示按钮
                    ViewAnimUtil.fadeIn(fabMain);
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {   //向下滚动超过阈值时隐藏按钮
                    ViewAnimUtil.fadeOut(fabMain);
                    distance = 0;
                    visible = false;
                }

                // distance grows only when dy pushes toward a change: scrolling down while visible
                // or up while hidden. For example, with a touch slop of 8 and the button visible,
                // three events of dy 3 bring distance to 9, and the next callback fades the button
                // out and resets distance.
                if ((dy > 0 && visible) || (dy < 0 && !visible)) {  //dx,dy表示横向和竖向滑动的方向
                    distance += dy;
                }
                // At the very top of the list the button is faded out while visible is left
                // unchanged.
                if (!recyclerView.canScrollVertically(-1)) {
                    ViewAnimUtil.fadeOut(fabMain);
                }
            }

        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Next page; isSrl makes setDate append with a range insert instead of replacing
                // the list.
                mPage++;
                isSrl = true;
                userPresenter.getOrder(mPage, 20,userBean.getId(), userBean.getSelfInviteCode(), orderStatus,orderAssign, channelDesc,0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to page 1; setDate clears and replaces the list when that page
                // arrives.
                mPage = 1;
                isSrl = true;
                userPresenter.getOrder(mPage, 20,userBean.getId(), userBean.getSelfInviteCode(), orderStatus,orderAssign, channelDesc,0);
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so status events reach this fragment only while it
        // is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setDate(String businessType, Object object) {
        // The result is cast to a list of OrderBean whatever businessType is.
        List<OrderBean> list = (ArrayList<OrderBean>) object;
        if (mPage == 1) {
            mList.clear();
            myTBOrderAdapter.notifyDataSetChanged();
        }
        if (list != null && list.size() > 0) {
            if (null != ll_nodata) {
                ll_nodata.setVisibility(View.INVISIBLE);
            }

            mList.addAll(list);
            if (isSrl && mPage != 1) {
                // Example: 20 rows held and page 2 brings 15, so mList is now 35, positionStart is
                // 20, and rows 20 to 34 are reported as inserted.
                int positionStart = mList.size() - list.size();
                myTBOrderAdapter.notifyItemRangeInserted(positionStart, list.size());
            } else {
                // The first page or the initial load hands the whole list to the adapter.
                myTBOrderAdapter.setNewData(mList);
            }
            isSrl = false;
            if (null != refreshLayout) {
                refreshLayout.finishRefresh();
            }

            // A full page of 20 means more may exist; fewer ends load-more until the next refresh.
            if (list != null && list.size() >= 20) {
                if (null != refreshLayout) {
                    refreshLayout.finishLoadMore();
                }

            } else {
                if (null != refreshLayout) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }
        } else {
            // An empty or null page stops both refresh and load-more and reports no more data.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMoreWithNoMoreData();

            // The empty view appears only when nothing has been loaded, so an empty later page
            // keeps earlier rows visible.
            if (mList.size() < 1) {
                if (null != ll_nodata) {
                    ll_nodata.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    @OnClick(R.id.fab_main)
    public void onViewClicked() {
        // Clicking the floating button scrolls smoothly back to the first row.
        recyclerView.smoothScrollToPosition(0);
    }
}
