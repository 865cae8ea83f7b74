/*
 * Shows a task list with a header and a footer. The header is filled from the task-list reply and
 * the footer from the reward-data reply, both requested at the end of initView. The UserPresenter
 * is built with this activity as its callback, so replies arrive in setDate by request path; an
 * updateUserJifen reply triggers a fresh task-list request. A MessageFubiEvent, received only
 * between onStart and onStop, reloads the saved user and refreshes the header.
 */
package com.landarex.xyyx.ui.activity.me;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.model.TaskConfig;
import com.landarex.xyyx.model.TaskListBean;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.model.event.MessageFubiEvent;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.adapter.FubiAdapter;
import com.landarex.xyyx.ui.fragment.team.HomeViewModel;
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

public class FuBiActivity extends BaseActivity implements BaseCallBack {


    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private HomeViewModel homeViewModel;
    private LinearLayoutManager linearLayoutManager;

    private FubiAdapter fubiAdapter;
    /**
     * Tasks from the task-list reply; cleared before each page-1 reply.
     */
    private List<TaskConfig> mList = new ArrayList<>();
    private UserPresenter userPresenter;
    private int distance;
    private boolean visible = true;

    private View header;
    private View footerheader;
    private int mPage = 1;
    /**
     * Set by pull-to-refresh and the updateUserJifen reply; cleared by setDate after a non-empty
     * task list.
     */
    private boolean isSrl = false;

    @Override
    protected int getResourceId() {
        return R.layout.activity_fubi;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initTtitleBar() {
        titlebar.getCenterTextView().setText("福币专区");
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initView() {
        userPresenter = new UserPresenter(context, this);
        // The adapter gets this activity and the shared presenter, so replies to requests made
        // through that presenter come back to setDate here.
        fubiAdapter = new FubiAdapter(context, this, userPresenter);
        fubiAdapter.openLoadAnimation();
        linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(fubiAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Requests the task list again from page 1; the reward footer is not reloaded.
                mPage = 1;
                isSrl = true;
                userPresenter.queryTaskList(userBean.getId(), 0);
            }
        });
        //在加载和刷新的回调中，一定记得把刷新或者加载的Layout关闭掉。
        header = getLayoutInflater().inflate(R.layout.fubi_header, recyclerView, false);
        // Header and footer are added before any data, so the first replies fill views already in
        // place.
        fubiAdapter.addHeaderView(header);
        footerheader = getLayoutInflater().inflate(R.layout.fubi_footer, recyclerView, false);
        fubiAdapter.addFooterView(footerheader);
        // Both loads start only after the adapter has its header and footer, and their replies
        // fill them through setDate. userBean must already be set when initView runs.
        userPresenter.queryTaskList(userBean.getId(), 0);
        userPresenter.getRewardData(userBean.getId(), 0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowTitle(false);
        setShowStatusBar(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started; onStop undoes it, so each onStart registers once.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageFubiEvent messageFubiEvent) {
        // Reloads the user saved under USER_BEAN and redraws the header; as a sticky subscriber it
        // also gets any stored sticky MessageFubiEvent when registered in onStart.
        setUserBean((UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN"));
        fubiAdapter.initHeaderDate();
    }

    @Override
    public void setDate(String functionName, Object data) {
        if (functionName.equals("service/appplatform/community/v1/getTaskList")) {
            TaskListBean taskListBean = (TaskListBean) data;
            // The header is refilled on every task-list reply, before the task list is checked, so
            // it updates even when no tasks come back.
            fubiAdapter.initHeader(header, taskListBean);
            List<TaskConfig> taskConfig = taskListBean.getTaskConfig();
            if (mPage == 1) {
                mList.clear();
            }
            if (taskConfig != null && taskConfig.size() > 0) {
                mList.addAll(taskConfig);
                // The adapter receives the task list both through setTask and, below, as its data.
                fubiAdapter.setTask(mList);
                if (isSrl && mPage != 1) {
                    int size = mList.size();
                    fubiAdapter.notifyItemRangeInserted(size, taskConfig.size());
                } else {
                    fubiAdapter.setNewData(mList);
                }
                isSrl = false;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }

                // Fewer than 20 tasks marks the list as having no more data.
                if (taskConfig != null && taskConfig.size() >= 20) {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        } else if (functionName.equals("service/appplatform/community/v1/updateUserJifen")) {
            // An updateUserJifen reply makes the task list reload from page 1.
            mPage = 1;
            isSrl = true;
            userPresenter.queryTaskList(userBean.getId(), 0);
        } else if (functionName.equals("service/appplatform/user/getRewardData")) {
            JSONObject hisdata = (JSONObject) data;
            // The reward data goes only into the footer view.
            fubiAdapter.initFooter(footerheader, hisdata);
        }

    }
}
