/*
 * Lists the user's withdrawal records below a header, with pull-to-refresh, load-more and a
 * floating button that scrolls to the top and fades with scroll direction. The UserPresenter is
 * built with this activity as its callback, so replies reach setDate by request path. There, mPage
 * and isSrl, set by the gesture listeners, decide whether a page replaces or extends the list. A
 * withdrawal reply saves the new user to PrefsStore and posts a MessageEvent. onMessageEvent,
 * registered only between onStart and onStop, uses that event to reload the user and redraw the
 * header.
 */
package com.landarex.xyyx.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.model.CrashOutList;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.model.event.MessageEvent;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.adapter.CrashOutAdapter;
import com.landarex.xyyx.utils.ViewAnimUtil;
import com.landarex.xyyx.utils.LogUtils;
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

public class CrashOutActivity extends BaseActivity implements BaseCallBack {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fab_main)
    FloatingActionButton fabMain;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    private CrashOutAdapter crashOutAdapter;
    private LinearLayoutManager linearLayoutManager;

    private UserPresenter userPresenter;
    /**
     * Scroll counted toward flipping the floating button since its last change; onScrolled
     * compares it with the touch slop.
     */
    private int distance;
    private boolean visible = true;
    /**
     * Records from every loaded page; a page-1 reply clears it first and later pages append.
     */
    private List<CrashOutList> mList = new ArrayList<>();

    private View header;
    private int mPage = 1;
    /**
     * True while a refresh, load-more or post-withdrawal reload awaits its reply; the first load
     * from initData leaves it false.
     */
    private boolean isSrl = false;

    @Override
    protected int getResourceId() {
        return R.layout.activity_crash_out;
    }

    @Override
    protected void initData() {
        // Requests page 1 with 20 rows when a user is set; it uses userPresenter, so initView must
        // have run first.
        if (userBean != null) {
            userPresenter.getCrashOutLog(mPage, 20, userBean.getId(), 0);
        }
    }


    @Override
    protected void initTtitleBar() {
        titlebar.getCenterTextView().setText("提现申请");
        View rightCustomView = titlebar.getRightCustomView();
        ImageView iv_right = (ImageView) rightCustomView.findViewById(R.id.iv_right);
        TextView tv_right = (TextView) rightCustomView.findViewById(R.id.tv_right);
        iv_right.setImageResource(R.mipmap.service_icon);
        tv_right.setText("提现解疑");
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action 2 finishes the activity; other action values are ignored.
                if (action == 2) {
                    finish();
                }
            }
        });
    }


    @Override
    protected void initView() {
        userPresenter = new UserPresenter(context, this);
        // The adapter shares this presenter, so replies to requests it sends also arrive in
        // setDate.
        crashOutAdapter = new CrashOutAdapter(context, userPresenter);
        crashOutAdapter.openLoadAnimation();
        linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtils.debug(dx + "==========" + dy);
                // The slop is tested against distance from earlier events, before this dy is
                // added. With a slop of 8 and the button shown, dy 5 then 5 reach 10, and the next
                // call fades it out and resets distance.
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                    ViewAnimUtil.fadeIn(fabMain);
                    //隐藏的 ,显现
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                    //显现的 ,隐藏
                    ViewAnimUtil.fadeOut(fabMain);
                    distance = 0;
                    visible = false;
                }
                // Only scrolling toward a state change counts: down while shown, up while hidden.
                if ((dy > 0 && visible) || (dy < 0 && !visible)) {
                    distance += dy;
                }
                // At the top the button fades out without changing visible or distance.
                if (!recyclerView.canScrollVertically(-1)) {
                    ViewAnimUtil.fadeOut(fabMain);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });

        recyclerView.setAdapter(crashOutAdapter);
        // Inflated against recyclerView for layout params but not attached; as a header it takes
        // row 0 and shifts record rows by the header count.
        header = getLayoutInflater().inflate(R.layout.cash_header, recyclerView, false);
        crashOutAdapter.addHeaderView(header);
        crashOutAdapter.initHeader(header);
        crashOutAdapter.initHeaderDate();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Next page; isSrl makes setDate append it with a range insert.
                mPage++;
                isSrl = true;
                userPresenter.getCrashOutLog(mPage, 20, userBean.getId(), 0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 1, so setDate clears mList and replaces the adapter data.
                mPage = 1;
                isSrl = true;
                userPresenter.getCrashOutLog(mPage, 20, userBean.getId(), 0);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so they are in place for the base class's setup.
        setShowTitle(false);
        setShowStatusBar(false);
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.fab_main})
    public void onViewClicked() {
        recyclerView.smoothScrollToPosition(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Reloads the user saved under USER_BEAN, which setDate's applyCrashOut branch writes
        // before posting this event. As a sticky subscriber it also gets any stored sticky
        // MessageEvent on register.
        setUserBean((UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN"));
        crashOutAdapter.initHeaderDate();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so each start registers once.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setDate(String functionName, Object data) {
        if (functionName.equals("service/appplatform/user/v1/getCrashOutLog")) {
            List<CrashOutList> crashOutLists = (ArrayList<CrashOutList>) data;
            if (mPage == 1) {
                mList.clear();
            }
            if (crashOutLists != null && crashOutLists.size() > 0) {
                ll_nodata.setVisibility(View.GONE);
                mList.addAll((List<CrashOutList>) data);
                if (isSrl && mPage != 1) {
                    // Adapter position of the first new row: records held before plus header rows.
                    // With one header, 20 held and 20 arriving, the insert covers 20 rows from
                    // position 21.
                    int size = mList.size() - crashOutLists.size() + crashOutAdapter.getHeaderLayoutCount();
                    crashOutAdapter.notifyItemRangeInserted(size, crashOutLists.size());
                } else {
                    crashOutAdapter.setNewData(mList);
                }
                isSrl = false;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }

                // A full page of 20 leaves load-more open; fewer, such as 13, ends it with no more
                // data.
                if (crashOutLists != null && crashOutLists.size() >= 20) {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                // Page 1 still shows the emptied list; the no-data view appears only when nothing
                // is loaded, so an empty later page keeps earlier records on screen.
                if (mPage == 1) {
                    crashOutAdapter.setNewData(mList);
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMoreWithNoMoreData();
                if (mList.size() < 1) {
                    ll_nodata.setVisibility(View.VISIBLE);
                }
            }
        } else if (functionName.equals("service/appplatform/user/v1/applyCrashOut")) {
            // This local shadows the inherited userBean, hence this.userBean in the reload below.
            UserBean userBean = (UserBean) data;
            if (userBean != null) {
                PrefsStore.getInstance(this).putObject("USER_BEAN", userBean);
                EventBus.getDefault().post(new MessageEvent("update user info"));
            }

            // Reloads from page 1 so the list reflects the new request.
            mPage = 1;
            isSrl = true;
            userPresenter.getCrashOutLog(mPage, 20, this.userBean.getId(), 0);
            crashOutAdapter.resetEtMoney();
            ToastUtils.show("提现申请已提交,等待审核。");
        }
    }
}
