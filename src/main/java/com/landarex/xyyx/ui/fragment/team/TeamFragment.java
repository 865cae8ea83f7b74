/*
 * Runs the team tab of the app. If a logged-in user is set, it fills a list header with team info
 * and loads pages of articles. If not, it hides the list behind a panel with a WebView page and a
 * login link. Server results come back through setDate as a request path plus data. EventBus login
 * and logout events swap the user and rerun setUpData. mPage and isSrl are shared by the refresh
 * and load-more listeners and setDate. setUpData and setDate use the adapter and header built in
 * setUpView, so that must run first.
 */
package com.landarex.xyyx.ui.fragment.team;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landarex.xyyx.App;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseFragment;
import com.landarex.xyyx.model.Article;
import com.landarex.xyyx.model.TeamInfo;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.model.event.LoginOutEvent;
import com.landarex.xyyx.model.event.MessageEvent;
import com.landarex.xyyx.presenter.SystemPresenter;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.activity.home.JSWebViewActivity;
import com.landarex.xyyx.ui.activity.home.LoginActivity;
import com.landarex.xyyx.ui.activity.home.ShareHaibaoActivity;
import com.landarex.xyyx.ui.adapter.TeamFragmentAdapter;
import com.landarex.xyyx.utils.PrefsStore;
import com.landarex.xyyx.utils.ViewAnimUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamFragment extends BaseFragment implements BaseCallBack {


    private List<Article> mList = new ArrayList<>();
    /**
     * Whether the floating button is shown. It pairs with distance, which sums scroll deltas that
     * move against this state.
     */
    private boolean visible = true;
    private int distance;

    /**
     * Page number for article requests, starting at 1. Load-more raises it and refresh sets it
     * back to 1.
     */
    private int mPage = 1;
    /**
     * Set by the refresh and load-more listeners so that setDate can insert a later page in place
     * instead of replacing all data. Cleared after a non-empty article result.
     */
    private boolean isSrl = false;
    private TeamFragmentAdapter teamFragmentAdapter;
    private LinearLayoutManager linearLayoutManager;
    private UserPresenter userPresenter;
    private SystemPresenter systemPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.fab_main)
    FloatingActionButton fabMain;

    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    @BindView(R.id.ll_not_login)
    RelativeLayout ll_not_login;

    @BindView(R.id.wb_createteam)
    WebView wb_createteam;

    @BindView(R.id.tv_login)
    TextView tv_login;

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;


    @BindView(R.id.ll_invite)
    LinearLayout ll_invite; //邀请好友


    private View header;
    private HomeViewModel homeViewModel;

    /**
     * Makes the title bar's right view open JSWebViewActivity with a fixed url, title and content
     * passed as extras.
     */
    private void initTtile()
    {
        titlebar.getRightCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), JSWebViewActivity.class);
                intent.putExtra("url", "https://www.shop.example/app/appweb/others/kefu.html");
                intent.putExtra("titleName", "官方客服/导师");
                intent.putExtra("content", "平台常见问题");
                startActivity(intent);
            }
        });
    }

    /**
     * 获取当前进程号对应的进程名
     *
     * @param context 上下文
     * @return 进程名
     */
    private String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Finds the running process whose pid matches this one. Returns null when nothing matches
        // or when context is null.
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }


    @Override
    protected void init() {
        // Registers for EventBus; onDestroy unregisters. Both subscribers are sticky, so an event
        // posted before registration is delivered right after this call, on the main thread.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginOutEvent event) {
        // A logout clears the user, so setUpData takes the not-logged-in branch and shows the
        // WebView panel.
        setUserBean(null);
        setUpData();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Any MessageEvent reloads the user saved under USER_BEAN and rebuilds the page with it.
        setUserBean((UserBean) PrefsStore.getInstance(getContext()).getObject("USER_BEAN"));
        setUpData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @OnClick({R.id.fab_main, R.id.ll_invite, R.id.tv_login})
    public void onViewClicked(View view) {
        Intent intent;
        // Dispatches the three views bound by onClick. The floating button scrolls back to the top
        // and the other two open login or sharing screens.
        switch (view.getId()) {

            case R.id.fab_main:
                //滑动到顶部
                recyclerView.smoothScrollToPosition(0);
                break;
            case R.id.tv_login:
                intent = new Intent(getMContext(), LoginActivity.class);
                getMContext().startActivity(intent);

                break;
            case R.id.ll_invite:
                intent = new Intent(getMContext(), ShareHaibaoActivity.class);
                getMContext().startActivity(intent);

                break;
        }
    }


    @Override
    public void setDate(String receive, Object data) {
        // receive must not be null, because equals is called on it. Any path other than the three
        // handled here is ignored.
        if (receive.equals("service/appplatform/community/v1/getArticle")) {
            List<Article> list= (ArrayList<Article>) data;
            // Page 1 means a first load or a refresh, so earlier items are dropped before the new
            // page is added.
            if (mPage == 1) {
                mList.clear();
            }
            // A null or empty page shows the cleared list and ends the refresh or load-more.
            if (list != null && list.size() > 0) {
                mList.addAll(list);
                if (isSrl && mPage != 1) {
                    // New rows start after the old items plus any header rows. Example: with 20
                    // old items, 20 new ones and one header, size is 40, so positionStart is 40 −
                    // 20 + 1 = 21.
                    int positionStart = mList.size() - list.size() + teamFragmentAdapter.getHeaderLayoutCount();
                    teamFragmentAdapter.notifyItemRangeInserted(positionStart, list.size());
                } else {
                    // First pages and loads not started by a listener replace the adapter data in
                    // full.
                    teamFragmentAdapter.setNewData(mList);
                }
                isSrl = false;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                // A full page of 20 leaves load-more enabled. A shorter page, for example 12
                // items, means the server has no more, so load-more is turned off.
                if (list != null && list.size() >= 20) {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                // An empty first page still pushes the cleared list, so old items vanish instead
                // of staying on screen.
                if (mPage == 1) {
                    teamFragmentAdapter.setNewData(mList);
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } else if (receive.equals("service/appplatform/user/v1/getTeamSelfInfo")) {
            TeamInfo team_info = (TeamInfo) data;
            // Caching the team info under TEAM_DETAIL lets a later setUpData fill the header
            // without a request.
            PrefsStore.getInstance(App.getInstance()).putObject("TEAM_DETAIL", team_info);
            teamFragmentAdapter.initHeader(header, team_info, userBean);
        } else if (receive.equals("ARTICLE_FENLEI")) {
                ArrayList list = (ArrayList) data;
                teamFragmentAdapter.setArticleDate(list);
            }

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_team;
    }

    @Override
    protected void setUpData() {
        // Creates fresh presenters on each call. The refresh and load-more listeners depend on
        // these fields and on userBean being set.
        if (userBean != null) {
            ll_not_login.setVisibility(View.INVISIBLE);
            userPresenter = new UserPresenter(getMContext(), this);
            // Uses the cached team info when present. Otherwise it asks the server, and the answer
            // reaches the header through setDate.
            TeamInfo team_info = (TeamInfo) PrefsStore.getInstance(getMContext()).getObject("TEAM_DETAIL");
            if (team_info != null) {
                teamFragmentAdapter.initHeader(header, team_info, userBean);
            } else {
                userPresenter.getTeamSelfInfo(userBean.getId(), 0);
            }

            systemPresenter = new SystemPresenter(getMContext(), this);
            // Both requests use the current mPage and a page size of 20, the same size setDate
            // compares against.
            systemPresenter.getArticleFenlei(1, mPage, 20, 0);
            systemPresenter.getArticleAndNotice(2, mPage, 20, 0);
        } else {
            ll_not_login.setVisibility(View.VISIBLE);
            //  未登录显示WebView
            // Android 9.0 起，非主进程中的WebView需设置数据目录后缀
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = getProcessName(getContext());
                if (!getContext().getPackageName().equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
            wb_createteam.loadUrl("https://www.shop.example/app/appweb/fentuan.html");
        }


    }

    @Override
    protected void setUpView() {
        initTtile();
        teamFragmentAdapter = new TeamFragmentAdapter(getMContext());
        teamFragmentAdapter.openLoadAnimation();
        linearLayoutManager = new LinearLayoutManager(getMContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(teamFragmentAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                /*
                * dy：RecyclerView向下滚动时为正值，向上滚动时为负值。
                */

                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                    ViewAnimUtil.fadeIn(fabMain);
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                    ViewAnimUtil.fadeOut(fabMain);
                    distance = 0;
                    visible = false;
                }
                if ((dy > 0 && visible) || (dy < 0 && !visible)) {
                    distance += dy;
                }

                // At the top of the list the button fades out even though visible is left
                // unchanged.
                if (!recyclerView.canScrollVertically(-1)) {
                    //列表不能下拉时的操作
                    ViewAnimUtil.fadeOut(fabMain);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the next page. With isSrl set, setDate appends it with a ranged insert.
                mPage++;
                isSrl = true;
                systemPresenter.getArticleAndNotice(2, mPage, 20, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to page 1 and reloads the team info as well, so the header and
                // list both update.
                mPage = 1;
                isSrl = true;
                userPresenter.getTeamSelfInfo(userBean.getId(), 0);
                systemPresenter.getArticleAndNotice(2, mPage, 20, 1);

            }
        });
        // The header is inflated against the RecyclerView for its layout params but not attached.
        // The adapter adds it once, and initHeader fills it later.
        header = getLayoutInflater().inflate(R.layout.header_team_home, recyclerView, false);
        //文章列表添加头部
        teamFragmentAdapter.addHeaderView(header);
    }
}
