/*
 * Loads promotion data for the "type" string from the launching intent, then shows a single
 * sideways-scrolling row of poster images and prepares the link-sharing fields. initData asks
 * SystemPresenter for the data, and the reply comes back through setDate, which fills the copy
 * text, title, content, logo bitmap and shareUrl and then builds the adapter. Poster selection is
 * kept in a shared position-to-flag map plus lastPosition; the item click listener updates both
 * and the poster share button reads lastPosition. Both share buttons depend on setDate having run:
 * before that, the poster button only shows a toast and the link button passes empty strings and a
 * null bitmap.
 */
package com.landarex.xyyx.ui.activity.school;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.model.LiveZhuanBean;
import com.landarex.xyyx.model.LiveZhuanData;
import com.landarex.xyyx.presenter.SystemPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.adapter.LiveZhuanShareAdapter;
import com.landarex.xyyx.ui.adapter.MMStaggeredGridLayoutManager;
import com.landarex.xyyx.utils.ClipboardUtil;
import com.landarex.xyyx.utils.DialogHelper;
import com.landarex.xyyx.utils.LogUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class LiveZhuanShareActivity extends BaseActivity implements BaseCallBack {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.rv_tuiguang)
    RecyclerView rv_tuiguang;
    @BindView(R.id.rt_wenan)
    EditText rt_wenan;

    @BindView(R.id.rl_share_url)
    RelativeLayout rl_share_url;
    @BindView(R.id.rl_share_haibao)
    RelativeLayout rl_share_haibao;


    public SystemPresenter systemPresenter;
    public String type;
    /**
     * Index of the currently selected poster; it starts at 0 to match the 0=1 entry that setDate
     * writes into map.
     */
    public int lastPosition = 0;
    public String shareUrl = "";
    public String shareTitle = "";
    public String shareContent = "";
    public Bitmap shareBitmap = null;
    public View currentView;
    public int currentPostion;
    public LiveZhuanShareAdapter liveZhuanShareAdapter;
    /**
     * Selection flags by adapter position: 1 marks the selected poster and 0 a deselected one,
     * while positions never clicked have no entry. The same instance is handed to the adapter
     * constructor.
     */
    public Map<Integer, Integer> map = new HashMap<>();

    @Override
    protected int getResourceId() {
        return R.layout.activity_livezhuanshare;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        systemPresenter = new SystemPresenter(context, this);
        // The reply arrives in setDate, matched there on the getLiveZhuan method path.
        systemPresenter.getLiveZhuan(userBean.getId(),type,0);

    }

    @Override
    protected void initTtitleBar() {
        titlebar.getCenterTextView().setText("立即推广");
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Action 2 from the title bar closes this screen; every other action is ignored.
                if (action == 2) {
                    finish();
                }
            }
        });
    }


    @OnClick({R.id.rl_share_url, R.id.rl_share_haibao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_share_haibao:
                //分享海报
                ClipboardUtil.getInstance().copyText(rt_wenan.getText().toString());
                // This is null when setDate has not built the adapter yet, or when the selected
                // item's view is not currently laid out in the RecyclerView.
                View bitmapByView3 = liveZhuanShareAdapter == null ? null : liveZhuanShareAdapter.getViewByPosition(lastPosition, R.id.webView);
                if (bitmapByView3 != null) {
                    CheckBox viewByPosition4 = (CheckBox) liveZhuanShareAdapter.getViewByPosition(lastPosition, R.id.cb_cb);
                    // Hides the selected item's checkbox before its view goes to the share sheet;
                    // nothing in this method shows it again.
                    viewByPosition4.setVisibility(View.INVISIBLE);
                    DialogHelper.showShareSheet(this, bitmapByView3, rt_wenan.getText().toString());
                } else {
                    ToastUtils.show("请选择需要分享的图片");
                }
                break;
            case R.id.rl_share_url:
                //点击分享按钮
                LogUtils.error(shareUrl+"===");
                // Shares whatever setDate stored; if setDate has not run, shareUrl, shareTitle and
                // shareContent are still empty and shareBitmap is null.
                DialogHelper.showWebShareSheet(context, shareUrl, shareTitle, shareContent, shareBitmap);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both flags are set before super.onCreate, so they are already in place when the base
        // onCreate runs.
        setShowTitle(false);
        setShowStatusBar(false);
        super.onCreate(savedInstanceState);

    }



    @Override
    public void setDate(String method, Object loadData) {
        // Only the getLiveZhuan reply is handled and other method paths are ignored; loadData must
        // then be a LiveZhuanBean, or the cast throws ClassCastException.
        if ("service/appplatform/product/getLiveZhuan".equals(method)) {

            LiveZhuanBean liveZhuanBean=(LiveZhuanBean) loadData;
            rt_wenan.setText(LiveZhuanData.getShareWenan(type));
            shareTitle=LiveZhuanData.getShareTitle(type);
            shareContent=LiveZhuanData.getShareContent(type);
            // Title, content, copy text and logo all come from LiveZhuanData keyed by type, so
            // none of them depend on the server reply.
            shareBitmap = BitmapFactory.decodeResource(getResources(), LiveZhuanData.getShareLogo(type),null);

            // A null type, or a value that matches no case, leaves shareUrl unchanged, which is ""
            // on the first reply. Four of the five listed types use getDuoMaiUrl and only one uses
            // getTbShortUrl.
            if (type != null) {
                switch (type) {
                    case "电影":
                        shareUrl = liveZhuanBean.getDuoMaiUrl();
                        break;
                    case "特权":
                        shareUrl = liveZhuanBean.getDuoMaiUrl();
                        break;
                    case "肯德基":
                        shareUrl = liveZhuanBean.getDuoMaiUrl();
                        break;
                    case "饿了么外卖":
                        shareUrl = liveZhuanBean.getTbShortUrl();
                        break;
                    case "美团外卖":
                        shareUrl = liveZhuanBean.getDuoMaiUrl();
                        break;
                }
            }


            // Marks position 0 as selected so the first poster starts checked, in step with
            // lastPosition's initial 0.
            map.put(0, 1);
            liveZhuanShareAdapter = new LiveZhuanShareAdapter(Arrays.asList(LiveZhuanData.getHaiBaoImg(type)),  liveZhuanBean,type,map,context);
            //使用加载动画
            liveZhuanShareAdapter.openLoadAnimation();
            // One span laid out horizontally gives a single row that scrolls sideways.
            StaggeredGridLayoutManager mStaggeredGridLayoutManager = new MMStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
            mStaggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            rv_tuiguang.setLayoutManager(mStaggeredGridLayoutManager);

            rv_tuiguang.setItemViewCacheSize(40);
            rv_tuiguang.setAdapter(liveZhuanShareAdapter);
            // Gives the adapter its RecyclerView, which the getViewByPosition lookups in both
            // click handlers rely on.
            liveZhuanShareAdapter.bindToRecyclerView(rv_tuiguang);

            liveZhuanShareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the clicked item's checkbox is shown directly here; the previously
                    // selected one is left alone, and only its map flag is cleared below.
                    CheckBox viewByPosition = (CheckBox)liveZhuanShareAdapter.getViewByPosition(position, R.id.cb_cb);
                    viewByPosition.setVisibility(View.VISIBLE);
                    // Example: with lastPosition 0, clicking position 2 leaves map as {0=0, 2=1}
                    // and lastPosition as 2, and notifyDataSetChanged then rebinds the visible
                    // items.
                    map.put(lastPosition, 0);
                    map.put(position, 1);
                    lastPosition = position;
                    liveZhuanShareAdapter.notifyDataSetChanged();
                }
            });

        }
    }


}
