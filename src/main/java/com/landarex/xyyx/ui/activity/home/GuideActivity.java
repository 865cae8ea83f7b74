/*
 * Runs a first-run guide of three full-screen images in a ViewPager, with a row of dots below it
 * and a start button shown only on the last page. initView asks for permissions, builds the pages
 * and then the dots, in that order, because the dot count comes from viewList. onPageSelected
 * keeps the dot colours and the button's visibility in step with the page. Tapping the start
 * button stores IS_FIRST_OPEN_APP as false in PrefsStore, opens MainActivity and finishes this
 * screen.
 */
package com.landarex.xyyx.ui.activity.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.ui.activity.MainActivity;
import com.landarex.xyyx.ui.adapter.GuidePageAdapter;
import com.landarex.xyyx.utils.LogUtils;
import com.landarex.xyyx.utils.PrefsStore;

import permission.helper.api.PermissionCallback;
import permission.helper.api.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>引导页面</p>
 */

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.guide_ib_start)
    RelativeLayout guideIbStart;//引导页最后一页的按钮
    @BindView(R.id.guide_vp)
    ViewPager guideVp;
    @BindView(R.id.ll_guide_point)
    LinearLayout llGuidePoint;

    /**
     * One view per guide page, and its size sets the number of dots.
     */
    private List<View> viewList;
    /**
     * Drawable ids, one per page, and onPageSelected uses its length as the page count.
     */
    private int[] imagePositionArray;
    /**
     * One dot per page, with each dot's index equal to its page's position.
     */
    private ImageView[] ivPointArray;

    private ImageView iv_point;


    @Override
    protected int getResourceId() {
        return R.layout.activity_guide;
    }

    /**
     * 申请权限
     */
    public void getStorage() {

        PermissionRequest inst;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            inst = PermissionRequest.with(GuideActivity.this);
            inst.addPermission("android.permission.POST_NOTIFICATIONS");
            inst.addPermission("android.permission.MANAGE_EXTERNAL_STORAGE");
            inst.addPermission("android.permission.READ_PHONE_STATE");
            // Nothing waits on this result, so the guide pages are built whatever the user
            // answers.
            inst.request(new PermissionCallback() {

                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {//获取成功
                        LogUtils.error("获取权限成功");
                    } else {//获取部分权限成功，但部分权限未正常授予
                        LogUtils.error("获取部分权限成功，但部分权限未正常授予");
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    if (never) {
                        //被永久拒绝授权，请手动授予权限
                        LogUtils.error("被永久拒绝授权，请手动授予权限");

                        // Receives the list of denied permissions so the settings screen covers
                        // those.
                        PermissionRequest.openPermissionSettings(GuideActivity.this, permissions);

                    } else {//获取权限失败
                        LogUtils.error("获取权限失败");

                    }
                }
            });
        } else {
            inst = PermissionRequest.with(GuideActivity.this);
            inst.addPermission("android.permission.POST_NOTIFICATIONS");
            inst.addPermission("android.permission.MANAGE_EXTERNAL_STORAGE");
            inst.addPermission("android.permission.READ_PHONE_STATE");
            inst.request(new PermissionCallback() {

                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {//获取成功
                        LogUtils.error("获取权限成功");
                    } else {//获取部分权限成功，但部分权限未正常授予
                        LogUtils.error("获取部分权限成功，但部分权限未正常授予");
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    if (never) {
                        //被永久拒绝授权，请手动授予权限
                        LogUtils.error("被永久拒绝授权，请手动授予权限");

                        PermissionRequest.openPermissionSettings(GuideActivity.this, permissions);

                    } else {//获取权限失败
                        LogUtils.error("获取权限失败");

                    }
                }
            });
        }


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTtitleBar() {

    }

    private void initPoint() {
        llGuidePoint = (LinearLayout) findViewById(R.id.ll_guide_point);
        // Sized from viewList, so initViewPager must have run first.
        ivPointArray = new ImageView[viewList.size()];

        //循环取得小点图片
        for (int i = 0; i < viewList.size(); i++) {
            iv_point = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so each dot gets 20 px on both sides.
            params.setMargins(20, 0, 20, 0);
            iv_point.setLayoutParams(params);
            ivPointArray[i] = iv_point;
            // Page 0 shows at start, so its dot starts white and the others start grey.
            if (i == 0) {
                //默认选中第一张图片
                ivPointArray[i].setBackgroundResource(R.drawable.shape_dot_white);
            } else {
                ivPointArray[i].setBackgroundResource(R.drawable.shape_dot_grey);
            }

            //将数组中的ImageView加入到ViewGroup
            llGuidePoint.addView(ivPointArray[i]);

        }
    }

    private void initViewPager() {

        //加载ViewPager中的ImageView图片、
        //图片资源ID
        imagePositionArray = new int[]{R.mipmap.guide_one, R.mipmap.guide_two, R.mipmap.guide_three};

        viewList = new ArrayList<>();

        // One LayoutParams object is shared by all three image views.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < imagePositionArray.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(params);
            imageView.setBackgroundResource(imagePositionArray[i]);
            viewList.add(imageView);
        }
        guideVp.setAdapter(new GuidePageAdapter(viewList));
        guideVp.addOnPageChangeListener(this);
    }


    @Override
    protected void initView() {
        // Building the pages comes before the dots, because initPoint reads viewList.
        getStorage();
        initViewPager();
        initPoint();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        //改变指示器
        for (int i = 0; i < imagePositionArray.length; i++) {
            // For example, selecting page 2 of 3 turns dot 2 white and dots 0 and 1 grey.
            ivPointArray[position].setBackgroundResource(R.drawable.shape_dot_white);
            if (position != i) {
                ivPointArray[i].setBackgroundResource(R.drawable.shape_dot_grey);
            }
        }
        //判断是否 是最后一页，若是则显示按钮
        if (position == imagePositionArray.length - 1) {
            guideIbStart.setVisibility(View.VISIBLE);
        } else {
            guideIbStart.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick({R.id.ll_guide_point, R.id.guide_ib_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clicks on the dot row are routed here but do nothing.
            case R.id.ll_guide_point:
                break;
            case R.id.guide_ib_start:
                //点击跳转到主页
                PrefsStore.getInstance(context).putBoolean("IS_FIRST_OPEN_APP", Boolean.valueOf(false));
                Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing removes the guide from the back stack, so Back from MainActivity does
                // not return to it.
                finish();
                break;
            default:
        }
    }
}
