/*
 * Shows the user's fubi history as a paged list under a header built from an intent extra, and
 * reloads the list after an exchange request. initView wires the adapter, a scroll listener that
 * fades the floating button in and out, and pull-to-refresh/load-more, then requests page 1
 * through UserPresenter. The presenter answers through setDate, which merges each page into mList
 * and finishes the refresh layout's loading state. A sticky MessageFubiEvent, received only
 * between onStart and onStop, reloads the stored user and redraws the header.
 */
package com.landarex.xyyx.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.model.FubiHistory;
import com.landarex.xyyx.model.TaskListBean;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.model.event.MessageFubiEvent;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.adapter.FubiHuanQianAdapter;
import com.landarex.xyyx.ui.fragment.team.HomeViewModel;
import com.landarex.xyyx.utils.ViewAnimUtil;
import com.landarex.xyyx.utils.PrefsStore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FuBiHuanQianActivity extends BaseActivity implements BaseCallBack {


    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fab_main)
    FloatingActionButton fabMain;
    private FubiHuanQianAdapter fubiHuanQianAdapter;
    private LinearLayoutManager linearLayoutManager;
    private UserPresenter userPresenter;
    private View header;
    /**
     * Scroll amount summed since the button last changed state; it only grows in the direction
     * that would flip visible.
     */
    private int distance;
    private boolean visible = true;
    private HomeViewModel homeViewModel;
    /**
     * Rows gathered across all loaded pages; the adapter positions of these rows follow the header
     * rows.
     */
    private List<FubiHistory> mList = new ArrayList<>();

    /**
     * One-based page number; every request asks for 20 rows, and setDate relies on that size to
     * detect the last page.
     */
    private int mPage = 1;
    /**
     * Set just before a refresh or load-more request and cleared in setDate; together with mPage
     * it decides between inserting rows and replacing the data.
     */
    private boolean isSrl = false;

    @Override
    protected int getResourceId() {
        return R.layout.activity_fubi_huan_qian;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowTitle(false);
        setShowStatusBar(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTtitleBar() {
        titlebar.getCenterTextView().setText("福币兑换");
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action code 2 finishes the activity; every other title bar action is
                // ignored.
                if (action == 2) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initView() {
        // The extra may be null if the caller did not pass it; it is handed to initHeader as is.
        TaskListBean taskListBean = (TaskListBean) getIntent().getSerializableExtra("taskListBean");
        userPresenter = new UserPresenter(context,this);
        //设置Adapter
        fubiHuanQianAdapter = new FubiHuanQianAdapter(context, userPresenter);
        fubiHuanQianAdapter.openLoadAnimation();
        linearLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(fubiHuanQianAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The check runs before this callback's dy is added, so a toggle fires on the
                // callback after the threshold is crossed. For example, if the slop were 8 and the
                // button visible, scrolling down by 5 and then 5 leaves distance at 10, and the
                // third callback fades the button out and resets distance to 0.
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                    ViewAnimUtil.fadeIn(fabMain);
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                    ViewAnimUtil.fadeOut(fabMain);
                    distance = 0;
                    visible = false;
                }

                // Only scrolling down while shown or up while hidden counts; movement the other
                // way is not added and does not reset distance.
                if ((dy > 0 && visible) || (dy < 0 && !visible)) {
                    distance += dy;
                }
                // While the list cannot scroll further up, the button is faded out on every
                // callback; visible is not changed here.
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
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes setDate clear mList before adding the fresh rows.
                mPage = 1;
                isSrl = true;
                userPresenter.getFubiHistory(userBean.getId(),mPage,20,0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage = mPage + 1;
                isSrl = true;
                userPresenter.getFubiHistory(userBean.getId(),mPage,20,0);
            }
        });

        // The header is added before any data arrives, so getHeaderLayoutCount already includes it
        // when setDate computes insert positions.
        header = getLayoutInflater().inflate(R.layout.view_header_fubi, recyclerView, false);
        fubiHuanQianAdapter.addHeaderView(header);
        fubiHuanQianAdapter.initHeader(header, taskListBean);
        // The first load runs with isSrl false, so setDate shows it with setNewData rather than a
        // range insert.
        userPresenter.getFubiHistory(userBean.getId(),mPage,20,0);
    }

    /**
     * Being sticky, the last posted event is delivered again on each registration in onStart, even
     * if it was posted while this activity was stopped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageFubiEvent messageFubiEvent) {
        setUserBean((UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN"));
        fubiHuanQianAdapter.initHeaderDate();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits delivery to the time the activity is
        // visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.fab_main})
    public void onViewClicked() {
        // Position 0 is the header row, so this returns to the very top of the list.
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void setDate(String flag, Object bean) {
        // The flag names the request that produced bean; only these two requests are handled here.
        if (flag.equals("service/appplatform/user/v1/getFubiHistory")){
            List<FubiHistory> list = (List<FubiHistory>) bean;
            // Page 1 replaces the data, so the old rows are dropped before the new ones are added.
            if (mPage==1) {
                mList.clear();
            }
            // A null or empty page adds nothing, but still finishes the refresh layout's state.
            if (list!=null && list.size()>0){
                // Insert position counts the header rows. With one header and 20 rows loaded, the
                // next page starts at adapter position 21.
                int positionStart = mList.size() + fubiHuanQianAdapter.getHeaderLayoutCount();
                mList.addAll(list);
                // Only later pages from load-more are inserted in place; the first page, whether
                // initial or refreshed, replaces the adapter's data.
                if (isSrl && mPage!=1){
                    fubiHuanQianAdapter.notifyItemRangeInserted(positionStart,list.size());
                }else{
                    fubiHuanQianAdapter.setNewData(mList);
                }
            }else if (mPage==1){
                // An empty first page still replaces the data, so the list shows no rows instead
                // of keeping stale ones.
                fubiHuanQianAdapter.setNewData(mList);
            }

            isSrl = false;
            if (refreshLayout!=null){
                refreshLayout.finishRefresh();
            }

            // A full page of 20 means more may follow. A page of 7, an empty page or a null list
            // marks the end, so load-more stops.
            if (list != null && list.size() >= 20) {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
            }else{
                if (refreshLayout!=null){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

        }else if (flag.equals("service/appplatform/user/v1/fubiCrashOut")){
            // After an exchange request the history is reloaded from page 1, so the new record
            // appears before the toast text is read.
            mPage = 1;
            isSrl = true;
            userPresenter.getFubiHistory(userBean.getId(),mPage,20,0);
            ToastUtils.show("已发起兑换，请福友稍等片刻~");
        }
    }
}
