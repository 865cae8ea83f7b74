/*
 * Shows the comma-separated image list in a pager built on MyAdapterWithCode and offers four
 * actions. Two actions copy desc to the clipboard and share a snapshot of the current page, one
 * saves every image in list order, and one closes the screen. onCreate reads the extras before
 * calling super. The page listener keeps currentView on the current child, because both share
 * actions capture that view rather than the image URL.
 */
package com.landarex.xyyx.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseNormalActivity;
import com.landarex.xyyx.ui.adapter.MyAdapterWithCode;
import com.landarex.xyyx.ui.adapter.ZoomOutPageTransformer;
import com.landarex.xyyx.utils.ClipboardUtil;
import com.landarex.xyyx.utils.ImageSaver;
import com.landarex.xyyx.utils.ShareUtils;
import com.landarex.xyyx.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NoticeImageViewShareActivity extends BaseNormalActivity {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.ll_pengyouquan)
    LinearLayout llPengyouquan;
    @BindView(R.id.ll_save_pic)
    LinearLayout ll_save_pic;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;


    private String desc;
    /**
     * Starts as an empty list, so the pager has zero pages when no images extra is given.
     */
    private List<String> imagesLists =new ArrayList<>();
    /**
     * Passed to ImageSaver.captureView by both share actions, and null until the first page
     * callback fires.
     */
    public View currentView;
private int currentPosition;

    @Override
    protected int getResourceId() {
        return R.layout.activity_notice_img_share;
    }

    @Override
    protected void initTtitleBar() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        String images = getIntent().getStringExtra("images");
        desc = getIntent().getStringExtra("desc");
        // When the extra is empty, the list keeps its initial empty ArrayList.
        if (!StringUtils.isEmpty(images)) {
            imagesLists = Arrays.asList(images.split(","));
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        viewpager.setAdapter(new MyAdapterWithCode(this, imagesLists));
        viewpager.setPageMargin(20);//设置page间间距，自行根据需求设置
        // Keeps every page attached so getChildAt can find the view for any position. With zero
        // images the limit is raised to ViewPager's minimum of 1.
        viewpager.setOffscreenPageLimit(imagesLists.size());
        viewpager.setPageTransformer(true, new ZoomOutPageTransformer());
        viewpager.setCurrentItem(0);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition =position;
                currentView = viewpager.getChildAt(currentPosition);
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition =position;
                currentView = viewpager.getChildAt(currentPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick({R.id.ll_weixin, R.id.ll_pengyouquan,R.id.ll_save_pic,R.id.tv_cancle})
    public void onClick(View view) {
        ImageSaver imageSaver = new ImageSaver(context);

        switch (view.getId()) {
            case R.id.ll_weixin:
                ToastUtils.show("文案已复制");
                // desc goes to the clipboard before sharing starts, and only the captured image is
                // passed to the share call.
                ClipboardUtil.getInstance().copyText(desc);
                ShareUtils.shareImageToWechat(ImageSaver.captureView(this.currentView));
                break;
            case R.id.ll_pengyouquan:
            ClipboardUtil.getInstance().copyText(desc);
            // This branch shows desc inside the toast and passes both desc and the snapshot to
            // shareTextImageToMoments.
            ToastUtils.show("文案已复制"+desc);
            ShareUtils.shareTextImageToMoments(desc,ImageSaver.captureView(this.currentView));

                break;
            case R.id.ll_save_pic:
                ToastUtils.show("保存中...");
                // Each image is saved in list order by calls made on the thread that delivered the
                // click. The "saving" toast comes first and the "saved" toast after the loop ends.
                for (int x = 0; x < imagesLists.size(); x++) {
                    imageSaver.saveImageFromUrl(imagesLists.get(x));
                }
                ToastUtils.show("保存成功");
                break;
            case R.id.tv_cancle:
                finish();
                break;
            default:
                break;
        }
    }
}
