/*
 * Shows a swipeable pager of images taken from one comma-separated "images" extra, and from three
 * clickable views either closes the screen, saves the current image on a background thread, or
 * opens NoticeImageViewShareActivity with the same "images" and "desc" extras. onCreate parses the
 * extras before calling super, so imagesLists is set before initView builds the adapter from it.
 * The page-change listener keeps currentPosition and currentView in step with the pager, and the
 * save action reads currentPosition. The class also holds a builder for a bottom share dialog laid
 * out from R.layout.view_share.
 */
package com.landarex.xyyx.ui.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.ui.adapter.MyAdapter;
import com.landarex.xyyx.ui.adapter.ZoomOutPageTransformer;
import com.landarex.xyyx.utils.ImageSaver;
import com.landarex.xyyx.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NoticeImageViewActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_save_pic)
    LinearLayout llSavePic;
    @BindView(R.id.ll_share)
    LinearLayout llShare;


    /**
     * Raw comma-separated string, kept unsplit so the share screen receives exactly what this
     * screen received.
     */
    private String images;
    private String desc;
    /**
     * Either the fixed-size list from Arrays.asList or, when the extra is empty or missing, an
     * empty ArrayList.
     */
    private List<String> imagesLists;
    /**
     * Pager child at currentPosition, refreshed on every scroll and selection callback.
     */
    public View currentView;
    private int currentPosition;


    @Override
    protected int getResourceId() {
        return R.layout.activity_notice_img_view;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The list is filled before super.onCreate runs, so it is non-null for any later step that
        // reads it.
        images = getIntent().getStringExtra("images");
        desc = getIntent().getStringExtra("desc");
        // Example: "a.jpg,b.jpg" gives two pages, and "a.jpg," gives one because split drops
        // trailing empty strings. An empty or missing extra gives zero pages.
        if (StringUtils.isEmpty(images)) {
            imagesLists = new ArrayList<>();
        } else {
            imagesLists = Arrays.asList(images.split(","));
        }
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initTtitleBar() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        viewpager.setAdapter(new MyAdapter(this, imagesLists));
        viewpager.setPageMargin(20);//设置page间间距，自行根据需求设置
        // A limit equal to the list size keeps every page attached, so getChildAt can reach any
        // page. With an empty list the limit is 0, and ViewPager raises values below 1 to 1.
        viewpager.setOffscreenPageLimit(imagesLists.size());
        viewpager.setPageTransformer(true, new ZoomOutPageTransformer());
        viewpager.setCurrentItem(0);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager reports the leftmost visible page here, so during a drag toward the
                // next page this still holds the earlier index until onPageSelected reports the
                // target.
                currentPosition = position;
                currentView = viewpager.getChildAt(currentPosition);
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                currentView = viewpager.getChildAt(currentPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick({R.id.iv_back, R.id.ll_save_pic, R.id.ll_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_save_pic:
                // The save runs on a new thread so the download in saveImageFromUrl stays off the
                // click handler. It reads currentPosition when the thread starts, not when the
                // view was tapped.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ImageSaver imageSaver = new ImageSaver(context);
                        imageSaver.saveImageFromUrl(imagesLists.get(currentPosition));
                        ToastUtils.show("保存成功");
                    }
                }).start();
                break;
            case R.id.ll_share:
                // Forwards the original string rather than the parsed list, so the share screen
                // splits it the same way again.
                Intent intent = new Intent(context, NoticeImageViewShareActivity.class);
                intent.putExtra("images", images);
                intent.putExtra("desc", desc);
                context.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Each setOnClickListener call replaces the one before it, so ll_pengyouquan keeps only the
     * toast handler from its last registration, and ll_weixin keeps an empty handler.
     */
    private void showShareDialog() {
        Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.view_share, null);
        //微信好友
        inflate.findViewById(R.id.ll_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //微信朋友圈
        inflate.findViewById(R.id.ll_pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        inflate.findViewById(R.id.ll_pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("暂未开放，敬请期待");
            }
        });
        inflate.findViewById(R.id.ll_pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("暂未开放，敬请期待");
            }
        });

        //将布局设置给Dialog
        dialog.setContentView(inflate);
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;//设置x坐标
        lp.y = 0;//设置y坐标
        // The width comes from the display metrics, so the sheet spans the full screen width at
        // the bottom gravity set above.
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // Passing 0 for both specs means MeasureSpec.UNSPECIFIED, so the layout reports its
        // natural height, which then becomes the window height.
        inflate.measure(0, 0);
        lp.height = inflate.getMeasuredHeight();
        lp.alpha = 9f; //设置透明度
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        dialog.show();
    }
}
