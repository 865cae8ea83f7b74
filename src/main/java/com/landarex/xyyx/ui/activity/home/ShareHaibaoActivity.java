/*
 * Shows a swipeable carousel of invitation posters and lets the user copy an invite text and share
 * the poster on screen. initView fills the pager with drawable IDs, attaches BannerShareAdapter
 * and AlphaTransformer, and tracks the selected page in currentPositionId and currentView. Each of
 * the three buttons lands in onClick. onClick always puts the invite text on the clipboard. It
 * then either asks for storage permission through showClose and getStorage, or captures the
 * current poster view to a file and hands it to ShareUtils. A click made before storage is granted
 * only copies the text.
 */
package com.landarex.xyyx.ui.activity.home;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.base.BaseDialog;
import com.landarex.xyyx.ui.adapter.BannerShareAdapter;
import com.landarex.xyyx.utils.ClipboardUtil;
import com.landarex.xyyx.utils.DensityUtils;
import com.landarex.xyyx.utils.ImageSaver;
import com.landarex.xyyx.utils.ShareUtils;
import com.landarex.xyyx.utils.LogUtils;
import com.squareup.picasso.Picasso;

import permission.helper.api.PermissionCallback;
import permission.helper.api.PermissionRequest;
import permission.helper.api.Permissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareHaibaoActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_yaoqingpengyou)
    LinearLayout llYaoqingpengyou;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.ll_pengyouquan)
    LinearLayout llPengyouquan;
    /**
     * Drawable resource IDs, one per carousel page, in page order; the adapter is built from this
     * list and onPageSelected reads it by position, so both rely on the same order.
     */
    private ArrayList<Integer> list;
    /**
     * Pixel value of 60dp, used only for the negative page margin set in initView.
     */
    private int margin;
    private BannerShareAdapter adater;

    @Override
    protected int getResourceId() {
        return R.layout.activity_share_haibao;
    }

    @Override
    protected void initTtitleBar() {
    }

    @Override
    protected void initData() {

    }

    private int screenWidth;

    @Override
    protected void initView() {
        margin = DensityUtils.dp2px(60.0F);
        // A negative margin lets neighbouring pages overlap the centred one.
        viewpager.setPageMargin(-margin);
        viewpager.setOffscreenPageLimit(10);
        list = new ArrayList<>();
        list.add(2131624051);
        list.add(2131624050);
        list.add(2131624049);
        list.add(2131624047);
        list.add(2131624055);
        list.add(2131624056);
        list.add(2131624053);
        list.add(2131624054);
        list.add(2131624048);
        list.add(2131624052);

        // userBean comes from BaseActivity and is passed to the adapter along with the list;
        // onClick also reads the invite code from it.
        adater = new BannerShareAdapter(this, list, userBean);
        viewpager.setAdapter(adater);

        viewpager.setPageMargin(10);
        // With reverseDrawingOrder false, pages draw in their natural order while AlphaTransformer
        // scales and fades each by its offset.
        viewpager.setPageTransformer(false, new AlphaTransformer());
        viewpager.setCurrentItem(0);

        viewpager.setOffscreenPageLimit(3);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtils.debug("onPageScrolled:" + currentPositionId);
            }

            @Override
            public void onPageSelected(int position) {
                // Records the drawable ID of the newly selected page, which onClick uses as the
                // saved file's name; until a page is selected it keeps its default of 0.
                currentPositionId = list.get(position);
                currentView = viewpager.getChildAt(position);
                LogUtils.debug("onPageSelected:" + currentPositionId);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private View currentView;
    private int currentPositionId;

    /**
     * Shrinks and dims pages by their offset from the centre: position 0 is the centred page, and
     * -1 and 1 are the neighbours on either side.
     */
    class AlphaTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.7f;
        private static final float MIN_ALPHA = 0.9f;

        @Override
        public void transformPage(View page, float position) {
            // Pages more than one page width away get the smallest look, scale 0.7 and alpha 0.9.
            if (position < -1 || position > 1) {
                page.setAlpha(MIN_ALPHA);
                page.setScaleX(MIN_SCALE);
                page.setScaleY(MIN_SCALE);
            } else if (position <= 1) {
                // scaleFactor only drives the alpha. It falls from 1 at the centre to 0.7 once the
                // absolute position reaches 0.3. For example, position 0.2 gives scaleFactor 0.8
                // and alpha 0.9 + 0.1 / 0.3 × 0.1 ≈ 0.933, and position 0 gives alpha 1.
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                // Scale falls linearly by 0.3 per page width on either side, so position 0.5 gives
                // 0.85 and ±1 gives 0.7, matching the outer branch.
                if (position < 0) {
                    page.setScaleX(1 + 0.3F * position);
                    page.setScaleY(1 + 0.3F * position);
                } else {
                    page.setScaleX(1 - 0.3F * position);
                    page.setScaleY(1 - 0.3F * position);
                }

                // Fade the page relative to its size.
                page.setAlpha(MIN_ALPHA +
                        (scaleFactor - MIN_SCALE) /
                                (1 - MIN_SCALE) * (1 - MIN_ALPHA));
            }
        }
    }


    /**
     * Decodes the drawable resource pic to a bitmap and writes it as a PNG named after the
     * resource ID into the app's private files directory. It returns a File for that path whether
     * or not the write succeeded. The cast requires the resource to be a bitmap drawable.
     */
    public File getFile(int pic) {
        Bitmap bm = ((BitmapDrawable) this.getResources().getDrawable(pic)).getBitmap();
        String picName = pic + ".png";
        String filesDir = this.getFilesDir() + java.io.File.separator + picName;
        // PNG is lossless, so the quality value 100 has no effect on the output.
        try {
            //文件输出流
            java.io.OutputStream os = new java.io.FileOutputStream(filesDir);
            //压缩图片
            bm.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.close();
        } catch (Exception e) {

        }
        java.io.File file = new java.io.File(filesDir);
        return file;
    }

    @OnClick({R.id.ll_yaoqingpengyou, R.id.ll_weixin, R.id.ll_pengyouquan})
    public void onClick(View view) {
        // The invite code appears twice, once in the download link and once in the copy token.
        String htmlText = "邀请您使用乐购吧，全网高返利！先领券，再购物，更划算！\n-------------\n" +
                "下载链接：https://app.example/appweb/download/download.html?code=" + userBean.getSelfInviteCode() + "\n-------------\n" +
                "1、下载乐购吧APP\n" +
                "2、复制这条口令<阿福>" + userBean.getSelfInviteCode() + "<阿福>\n" +
                "3、打开乐购吧，领取现金红包和首单0元福利\n";

        // The copy runs before the permission check, so every click copies the text even when
        // sharing cannot proceed.
        ClipboardUtil.getInstance().copyText(htmlText);
        // Without the storage group no toast or share happens; the dialog offers to request the
        // permission instead.
        if (!PermissionRequest.isGranted(this, Permissions.Group.STORAGE)) {
            showClose();
        } else {
            switch (view.getId()) {
                //邀请朋友
                case R.id.ll_yaoqingpengyou:

                    ToastUtils.show("邀请链接已复制");
                    break;
                //保存并分享到微信
                case R.id.ll_weixin:
                    ToastUtils.show("邀请链接已复制");

                    // Prefers the adapter's current view and falls back to the pager's first child
                    // when the adapter reports none.
                    if (adater.getCur() == null) {
                        currentView = viewpager.getChildAt(0);
                    } else {
                        currentView = adater.getCur();

                    }
                    // The image is captured from the rendered view, so whatever the adapter drew
                    // on it is part of the shared poster.
                    Bitmap bitmap = ImageSaver.captureView(currentView);
                    File filepengyouquan = ImageSaver.saveBitmapForShare(bitmap, currentPositionId + "", context);
                    ShareUtils.shareFileToWechat(filepengyouquan);
                    break;
                //保存到手机并分享到朋友圈
                case R.id.ll_pengyouquan:
                    ToastUtils.show("邀请链接已复制");
                    if (adater.getCur() == null) {
                        currentView = viewpager.getChildAt(0);
                    } else {
                        currentView = adater.getCur();
                    }
                    Bitmap bitmappengyouquan = ImageSaver.captureView(currentView);
                    File filepengyouquanFile = ImageSaver.saveBitmapForShare(bitmappengyouquan, currentPositionId + "", context);

                    // Unlike the WeChat branch, this one sends the invite text together with the
                    // image.
                    ShareUtils.shareTextFileToMoments(htmlText, filepengyouquanFile);
                    break;
            }
        }
    }

    /**
     * Requests the storage permission group. The result arrives later in the callback, and nothing
     * here resumes the share, so the user has to tap a share button again.
     */
    public void getStorage() {

        PermissionRequest request = PermissionRequest.with(this);
        request.addPermissions(Permissions.Group.STORAGE);
        request.request(new PermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // all is false when only part of the group was granted.
                if (all) {
                    ToastUtils.show("授权成功，可以分享啦~");
                } else {
                    ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                }

            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // A denial that can still be asked again is ignored; only a permanent one gets the
                // toast and the settings hand-off.
                if (never) {
                    ToastUtils.show("被永久拒绝授权，请手动授予权限");
                    // permanently denied: hand the denied permissions on to the permission helper
                    PermissionRequest.openPermissionSettings(ShareHaibaoActivity.this, permissions);
                }
            }
        });
    }

    /**
     * Builds and shows the permission prompt: confirming starts getStorage and closes the dialog,
     * while cancelling or touching outside only closes it.
     */
    public void showClose() {

        final BaseDialog dialog = new BaseDialog(this.context, R.style.DialogSmart, R.layout.yl_dialog_warning);
        ImageView ivClose = dialog.findViewById(R.id.iv_close);
        TextView tvTitle = dialog.findViewById(R.id.title);
        TextView tvContent = dialog.findViewById(R.id.content);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvConfirm = dialog.findViewById(R.id.tv_confirm);

        Picasso.get().load(R.mipmap.shanchukuang).into(ivClose);

        tvTitle.setText("- 提示 -");
        tvContent.setText("分享功能需要获取手机存储权限，请授权。");
        tvConfirm.setText("授权");
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getStorage();
                dialog.cancel();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
