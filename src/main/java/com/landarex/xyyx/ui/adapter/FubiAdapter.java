/*
 * Shows one row per TaskConfig, with a header filled from a TaskListBean and a footer filled from
 * a JSON object. A tap on a row's button picks the action by task id. The ad-video task plays a
 * preloaded rewarded video, the reward task credits the user and shows the reward dialog at once,
 * and the share task routes to a share screen. The three-argument constructor builds the AdSlot
 * and starts the first ad load, and every ad close starts the next. mIsLoaded, ifRewardVerify,
 * currentPostiton and currentTaskId carry state between the row click handler and the ad
 * callbacks. The reward dialog plays a sound and is dismissed by a timer task that posts to the
 * handler.
 */
package com.landarex.xyyx.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.constant.AppConstants;
import com.landarex.xyyx.base.BaseDialog;
import com.landarex.xyyx.model.AppConfig;
import com.landarex.xyyx.model.TaskConfig;
import com.landarex.xyyx.model.TaskListBean;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.ui.activity.me.FuBiDetailActivity;
import com.landarex.xyyx.ui.activity.me.FuBiHuanQianActivity;
import com.landarex.xyyx.utils.DialogHelper;
import com.landarex.xyyx.utils.LogUtils;
import com.landarex.xyyx.utils.LoginRouter;
import com.landarex.xyyx.utils.PrefsStore;
import com.landarex.xyyx.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FubiAdapter extends BaseQuickAdapter<TaskConfig, BaseViewHolder> implements AdapterView.OnItemSelectedListener {
    /**
     * Assigned only by setTask and read only by the ad-close callback to find the rewarded task's
     * fee and title; convert renders the base adapter's items instead.
     */
    public List<TaskConfig> data;
    public TaskListBean taskListBean;
    public HeaderViewHolder headerHolder;
    public FooterViewHolder footerViewHolder;
    private UserPresenter userPresenter;
    /**
     * Created on the thread that builds the adapter, so CloseDialogTask's messages are handled on
     * that thread's looper.
     */
    public Handler handler = new MyHandler();
    public UserBean userBean;
    /**
     * One Timer shared by every reward dialog; each showJiangliDialog call schedules one more
     * CloseDialogTask on it.
     */
    public Timer timerl = new Timer();
    public Context context;
    public Activity activity;
    public BaseDialog baseDialog;
    /**
     * Index into data of the last tapped row, already shifted past the header.
     */
    public int currentPostiton;
    public int currentTaskId;
    public TaskConfig currentTaskConfig = new TaskConfig();
    /**
     * Becomes true only in onRewardVideoCached and false on a new load or when the ad is shown, so
     * it gates playback.
     */
    public boolean mIsLoaded;
    public TTAdNative mTTAdNative;
    /**
     * Written by onRewardVerify and read in onAdClose to decide on the reward dialog; reset once
     * that dialog is shown.
     */
    public boolean ifRewardVerify;
    private AdSlot adSlot;
    private static final String TAG = "RewardVideoActivity";
    private TTRewardVideoAd mttRewardVideoAd;
    private boolean mHasShowDownloadActive = false;

    public FubiAdapter() {
        super(R.layout.item_user);
    }

    public FubiAdapter(List<TaskConfig> data) {
        super(R.layout.item_user, data);
    }

    public FubiAdapter(Context context, Activity activity, UserPresenter userPresenter) {
        super(R.layout.item_user);
        this.context = context;
        this.activity = activity;
        this.userPresenter = userPresenter;
        // If no USER_BEAN is stored, no AdSlot is built and no ad ever loads, so the ad-video row
        // keeps showing the loading toast.
        this.userBean = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        AppConfig appConfig=(AppConfig)PrefsStore.getInstance(context).getObject("SYSTEM_INFO");
        String codeid="YOUR_CSJ_CODE_ID";
        // The configured code id replaces the default only when SYSTEM_INFO exists and its code id
        // is non-empty; a null config or empty id keeps the default.
        if(appConfig!=null){
            String codeidTmp=appConfig.getCsjCodeid();
            if(!StringUtils.isEmpty(codeidTmp)){
                codeid=codeidTmp;
            }
        }
        if (userBean != null) {
            // The same slot object is reused for every reload, because onAdClose passes it back
            // into initRewardVideo.
            adSlot = new AdSlot.Builder().setCodeId(codeid)
                    .setRewardName("福币") //奖励的名称
                    .setRewardAmount(300)   //奖励的数量
                    //用来标识用户的id
                    .setUserID(userBean.getId() + "")
                    //附加参数
                    .setMediaExtra(userBean.getUserName() + "")
                    .setOrientation(TTAdConstant.VERTICAL)
                    .build();
            initRewardVideo(adSlot);
        }
    }


    /**
     * Starts an asynchronous load whose outcome arrives in the listener. onRewardVideoAdLoad
     * stores the ad and attaches its listeners, and onRewardVideoCached marks it playable. onError
     * only logs, leaving mIsLoaded unchanged and scheduling no retry.
     */
    private void initRewardVideo(final AdSlot adSlot) {
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                //获取错误码和错误信息
                Log.e(TAG, "Callback --> onError" + code + "===" + message);
            }

            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "Callback --> onRewardVideoCached");
                mIsLoaded = true;
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e(TAG, "Callback --> onRewardVideoAdLoad");
                // A loaded ad is not yet playable: the flag drops here and rises only once the
                // video is cached, so a tap in between gets the loading toast.
                mIsLoaded = false;
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> rewardVideoAd close");
                        // The dialog appears only if onRewardVerify reported true before the
                        // close. After 1000 ms it reads fee and title from data at
                        // currentPostiton; for example, a tap at layout position 3 shows the entry
                        // at index 2.
                        if (ifRewardVerify) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e(TAG, "Callback --> 奖励：" + currentPostiton + "====" + data.get(currentPostiton).getFee() + "===" + data.toString());
                                    showJiangliDialog(data.get(currentPostiton).getFee(), data.get(currentPostiton).getTitle());
                                    ifRewardVerify = false;
                                }
                            }, 1000);
                        }
                        //保持可循环调用,预加载下一次广告
                        initRewardVideo(adSlot);
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "Callback --> rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        Log.e(TAG, "Callback --> " + logString);
                        // Crediting happens here through the presenter, not on close; the stored
                        // flag only decides whether onAdClose shows the dialog.
                        ifRewardVerify = rewardVerify;
                        if (rewardVerify) {
                            userPresenter.updateUserJifen(userBean.getId(), currentTaskId, 0);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo");
                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d(TAG, "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d(TAG, "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d(TAG, "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d(TAG, "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d(TAG, "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                    }
                });
            }

        });
    }

    /**
     * Binds one task row. Progress shows as done over total, and the button is hidden when
     * getShowButton() returns 0. The icon uses the same placeholder while loading and on error.
     * The click listener is replaced on each bind and captures this row's item.
     */
    @Override
    protected void convert(BaseViewHolder helper, TaskConfig item) {
        ImageView ivIcon = (ImageView) helper.getView(R.id.ivIcon);
        TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
        TextView tvFee = (TextView) helper.getView(R.id.tvFee);
        TextView tvTitleDesc = (TextView) helper.getView(R.id.tvTitleDesc);
        LinearLayout llButton = (LinearLayout) helper.getView(R.id.llButton);
        TextView tvButton = (TextView) helper.getView(R.id.tvButton);
        TextView tvDoneNum = (TextView) helper.getView(R.id.tvDoneNum);
        TextView tvNum = (TextView) helper.getView(R.id.tvNum);
        tvDoneNum.setText(item.getDoneNum() + "");
        tvNum.setText(" /" + item.getNum() + "个");
        if (item.getShowButton() == 0) {
            llButton.setVisibility(View.GONE);
        } else {
            llButton.setVisibility(View.VISIBLE);
            tvButton.setText(item.getButtonText());
        }
        Picasso.get().load(item.getIcon()).placeholder(R.mipmap.class_normal).error(R.mipmap.class_normal).into(ivIcon);
        tvTitle.setText(item.getTitle());
        tvFee.setText("+" + item.getFee() + "福币");
        tvTitleDesc.setText(item.getTitleDesc());
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //减去头部布局占用的位置
                currentPostiton = helper.getLayoutPosition() - 1;
                String message = "";
                // Only exact equality of done and total counts as finished, e.g. 5 of 5; then just
                // the toast is shown and currentTaskId is left as it was.
                if (item.getNum() == item.getDoneNum()) {
                    message = "今天改任务已经做完啦~明天再来吧~";
                } else {
                    currentTaskId = item.getId();
                    currentTaskConfig = item;
                    if (item.getId() == AppConstants.TASK_AD_VIDEO) {
                        // The ad plays only if an ad object exists and is cached; clearing
                        // mIsLoaded at once stops a second tap replaying it before onAdClose
                        // starts the next load.
                        if (mttRewardVideoAd != null && mIsLoaded) {
                            mttRewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "afyx");
                            mIsLoaded = false;
                        } else {
                            message = "广告视频加载中.....请等待3到4秒~";
                        }
                    } else if (item.getId() == AppConstants.TASK_REWARD) {
                        // Credit is requested and the dialog shown straight away, without waiting
                        // for the presenter's result.
                        userPresenter.updateUserJifen(userBean.getId(), currentTaskId, 0);
                        showJiangliDialog(item.getFee(), item.getTitle());
                    } else if (item.getId() == AppConstants.TASK_SHARE) {
                        LoginRouter.routeWithLogin(activity, "ShareHaibaoActivity", null);
                    }
                }
                // Only the finished and still-loading branches set a message, so the other paths
                // show no toast.
                if (!message.isEmpty())
                    ToastUtils.show(message);
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Ignores the message contents; it dismisses the reward dialog only if it is still showing, so
     * a dialog already closed by an outside tap is left alone.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (baseDialog != null && baseDialog.isShowing()) {
                DialogHelper.dismissDialog(baseDialog);
            }
        }
    }


    /**
     * Runs on the Timer's own thread, so it only posts an empty message and leaves the dismissal
     * to the handler's thread.
     */
    public class CloseDialogTask extends TimerTask {
        @Override
        public void run() {
            LogUtils.error("取消=====");
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * onAdClose indexes this list by currentPostiton, so it must list tasks in the same order as
     * the displayed rows.
     */
    public void setTask(List<TaskConfig> taskList) {
        this.data = taskList;
    }

    /**
     * Builds a new dialog on every call and stores it in baseDialog, so the timer closes whichever
     * dialog is newest when it fires. It then plays coin.aac from assets and schedules the close
     * 1500 ms later.
     */
    public void showJiangliDialog(String fee, String title) {
        baseDialog = new BaseDialog(context, R.style.MyDialog, R.layout.dialog_fubi_jiangli);
        TextView tvFee = baseDialog.findViewById(R.id.tvFee);
        TextView tvTitle = baseDialog.findViewById(R.id.tvTitle);
        tvTitle.setText(title + "奖励");
        tvFee.setText("+" + fee);
        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.show();
        // The player is released on completion or, when opening or preparing the asset throws
        // IOException, in the catch block.
        final MediaPlayer player = new MediaPlayer();
        AssetManager assetManager = activity.getResources().getAssets();
        try {
            AssetFileDescriptor fileDescriptor = assetManager.openFd("coin.aac");
            player.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            // The descriptor is closed once setDataSource has returned, before prepare.
            fileDescriptor.close();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            // prepare is synchronous here, so start can follow directly.
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
        }
        timerl.schedule(new CloseDialogTask(), 1500);
    }

    /**
     * Binds the header views under the given view and fills them. It stores taskListBean so a tap
     * on rl_change_money can pass it on. With a coin value of 100, tv_value reads "今日汇率：100福币=1元".
     */
    public void initHeader(View view, TaskListBean taskListBean) {
        this.taskListBean = taskListBean;
        headerHolder = new HeaderViewHolder(view);
        headerHolder.tv_fubi.setText(taskListBean.getTotalFubi());
        headerHolder.tv_fentuan_fubi.setText(taskListBean.getTodayFensiFubi());
        headerHolder.tv_money.setText("约" + taskListBean.getTotalFubiMoney() + "元");
        headerHolder.tv_today_fubi.setText(taskListBean.getTodayFubi());
        headerHolder.tv_value.setText("今日汇率：" + taskListBean.getCoinValue() + "福币=1元");
    }

    /**
     * Resets only the total and money texts; headerHolder is null until initHeader has run.
     */
    public void initHeaderDate(){
        headerHolder.tv_fubi.setText("0");
        headerHolder.tv_money.setText("约0元");
    }

    /**
     * Reads five string values from resultData by these exact key names and fills the footer views
     * with them.
     */
    public void initFooter(View view, JSONObject resultData) {
        footerViewHolder = new FooterViewHolder(view);
        footerViewHolder.tv_valid_user.setText(resultData.getString("validMember"));
        footerViewHolder.tv_unvalid_num.setText(resultData.getString("invalidMember"));
        footerViewHolder.tv_invinteward.setText(resultData.getString("invinteTotalReard"));
        footerViewHolder.tv_order.setText(resultData.getString("totalOrder"));
        footerViewHolder.tv_order_ureward.setText(resultData.getString("OrderTotalReard"));
    }

    /**
     * ButterKnife.bind in the constructor fills the seven fields and routes clicks on both layouts
     * to click.
     */
    public class HeaderViewHolder {
        @BindView(R.id.rl_jump_detail)
        RelativeLayout rl_jump_detail;
        @BindView(R.id.rl_change_money)
        RelativeLayout rl_change_money;
        @BindView(R.id.tv_fubi)
        TextView tv_fubi;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_today_fubi)
        TextView tv_today_fubi;
        @BindView(R.id.tv_fentuan_fubi)
        TextView tv_fentuan_fubi;
        @BindView(R.id.tv_value)
        TextView tv_value;

        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.rl_jump_detail, R.id.rl_change_money})
        public void click(View view) {
            Bundle bundle = new Bundle();
            // Change-money opens FuBiHuanQianActivity only once initHeader has stored a
            // taskListBean, while the detail layout always opens FuBiDetailActivity. Both start
            // through the base adapter's mContext.
            switch (view.getId()) {
                case R.id.rl_change_money:
                    if (taskListBean != null) {
                        Intent intent1 = new Intent(mContext, FuBiHuanQianActivity.class);
                        intent1.putExtra("taskListBean", taskListBean);
                        mContext.startActivity(intent1);
                    }
                    break;
                case R.id.rl_jump_detail:
                    Intent intent = new Intent(mContext, FuBiDetailActivity.class);
                    mContext.startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Holds the footer TextViews that initFooter fills; they are bound from the given view in the
     * constructor.
     */
    public class FooterViewHolder {
        @BindView(R.id.tv_valid_user)
        TextView tv_valid_user;
        @BindView(R.id.tv_unvalid_num)
        TextView tv_unvalid_num;
        @BindView(R.id.tv_invinteward)
        TextView tv_invinteward;
        @BindView(R.id.tv_order)
        TextView tv_order;
        @BindView(R.id.tv_order_ureward)
        TextView tv_order_ureward;

        public FooterViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
