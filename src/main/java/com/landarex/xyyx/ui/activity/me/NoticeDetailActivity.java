/*
 * Shows a fixed list of sample notices whose kind comes from the "type" intent extra, with the
 * same scroll-driven floating button as the notice list. onCreate stores the type, initTtitleBar
 * picks the title from it, and initView builds the entries and hands them to the adapter. initData
 * does nothing and no refresh listener is set, so the list never reloads.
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
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.model.NoticeEntity;
import com.landarex.xyyx.ui.adapter.NoticeAdapter;
import com.landarex.xyyx.utils.LogUtils;
import com.landarex.xyyx.utils.ViewAnimUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 消息详情
 */
public class NoticeDetailActivity extends BaseActivity {

    @BindView(R.id.fab_main)
    FloatingActionButton fabMain;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private View header;
    public NoticeAdapter noticeAdapter;
    private LinearLayoutManager linearLayoutManager;
    private boolean visible = true;

    private List<Object> mList = new ArrayList<>();
    private int mPage = 1;
    private boolean isSrl = false;
    /**
     * Taken from the intent, with 1 as the default.
     */
    public int noticeType;//1收益,2低价

    @Override
    protected int getResourceId() {
        return 2131492928;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowTitle(false);
        setShowStatusBar(false);
        // Read before super.onCreate, so noticeType already holds the extra when BaseActivity's
        // onCreate runs.
        noticeType = getIntent().getIntExtra("type", 1);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initTtitleBar() {
        String title = "消息中心";
        // Types 1, 2 and 3 choose their own title. Any other value keeps the default title.
        if (noticeType == 1) {
            title = "收益消息";
        } else if (noticeType == 2) {
            title = "低价好物";
        } else if (noticeType == 3) {
            title = "达人说";
        }
        titlebar.getCenterTextView().setText(title);
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        noticeAdapter = new NoticeAdapter(new ArrayList<>(), context);
        noticeAdapter.openLoadAnimation();

        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(noticeAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtils.debug(dx + "==========" + dy);
                // The threshold is checked before this call's dy is added. For example, with a
                // slop of 8, distance 9 and a visible button, this call fades the button out and
                // resets distance to 0.
                if (distance < -ViewConfiguration.getTouchSlop()
                        && !visible) {
                    ViewAnimUtil.fadeIn(fabMain);
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                    ViewAnimUtil.fadeOut(fabMain);
                    distance = 0;
                    visible = false;
                }

                // Only movement that would flip visibility is counted: down while shown, or up
                // while hidden.
                if ((dy > 0 && visible) || (dy < 0 && !visible)) {
                    distance += dy;
                }

                // canScrollVertically(-1) returns false at the top of the list.
                boolean canScrollVertically = recyclerView.canScrollVertically(-1);
                // hide the button once the list is back at the top
                if (!canScrollVertically) {
                    ViewAnimUtil.fadeOut(fabMain);
                }
            }

        });
        List<NoticeEntity> noticeEntities = new ArrayList<>();
        // The nested loops run 7 × 3 = 21 times. Type 1 gives 21 entries with random types and
        // type 2 gives 21 entries of type 7. Any other type adds nothing, so the list shows empty.
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 3; j++) {
                if (noticeType == 1) {
                    // nextInt(6) returns 0 to 5, so adding 1 gives types 1 to 6.
                    NoticeEntity type = new NoticeEntity(new Random().nextInt(6) + 1);
                    noticeEntities.add(type);
                } else if (noticeType == 2) {
                    NoticeEntity type = new NoticeEntity(7);
                    noticeEntities.add(type);
                }
            }
        }
        // Replaces the adapter's empty starting list with the built entries.
        noticeAdapter.setNewData(noticeEntities);
    }

    /**
     * Signed running sum of dy since the floating button last toggled.
     */
    private int distance;

    /**
     * Bound only to fab_main. It scrolls to the first item, after which the scroll listener fades
     * the button out.
     */
    @OnClick({R.id.fab_main})
    public void onViewClicked() {
        recyclerView.smoothScrollToPosition(0);
    }
}
