/*
 * Shows a shareable poster screen. It displays an image loaded from the pic extra, a QR code built
 * from a fixed page address plus the user's own invite code, and the title extra in the title bar.
 * Tapping the download area renders the rl_share layout to a bitmap and saves it. Tapping the
 * share area opens a share sheet over that same layout.
 */
package com.landarex.xyyx.ui.activity.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.utils.DialogHelper;
import com.landarex.xyyx.utils.ImageSaver;
import com.landarex.xyyx.utils.QrCodeUtils;
import com.squareup.picasso.Picasso;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ActivityHaibaoActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.rl_download)
    RelativeLayout rl_download;
    @BindView(R.id.rl_share_haibao)
    RelativeLayout rl_share_haibao;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.img_pic)
    ImageView img_pic;
    @BindView(R.id.iv_code)
    ImageView ivCode;

    String pic = "";
    String url = "";
    String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read, and the title and status-bar flags are set, before super.onCreate,
        // so they are in place for whatever the base setup reads. getExtras must not return null
        // here.
        Bundle bundle = getIntent().getExtras();
        pic = bundle.getString("pic");
        url = bundle.getString("url");
        title = bundle.getString("title");
        setShowTitle(false);
        setShowStatusBar(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getResourceId() {
        return R.layout.activity_haibao;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void initView() {
        Picasso.get()
                .load(pic)
                .into(img_pic);


        // Depends on userBean being set; the invite code is appended to the query string as it is.
        Bitmap bitmap = QrCodeUtils.createQrCode("https://www.shop.example/appweb/download/download.html?code=" + userBean.getSelfInviteCode());
        ivCode.setImageBitmap(bitmap);
        rl_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures rl_share, the same view the share sheet receives, so the saved image
                // and the shared image match.
                ImageSaver.saveBitmap(convertViewToBitmap(rl_share), context);
                ToastUtils.show("保存成功");

            }
        });
        rl_share_haibao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.showShareSheet(ActivityHaibaoActivity.this, rl_share, "11");
            }
        });

    }

    @Override
    protected void initData() {


    }

    /**
     * Renders the view through its drawing cache: the cache is built, passed to createBitmap, then
     * destroyed. The view needs a non-zero laid-out size for a cache to exist, and the drawing
     * cache stays enabled afterwards.
     */
    public Bitmap convertViewToBitmap(View view) {

        view.setDrawingCacheEnabled(true);

        view.buildDrawingCache();

        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());

        view.destroyDrawingCache();

        return bitmap;
    }

    @Override
    protected void initTtitleBar() {
        titlebar.getCenterTextView().setText(title);
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Action 2 closes the screen; every other title bar action opens
                // JSWebViewActivityNoShare with a fixed page url and a fixed title.
                if (action == 2) {
                    finish();
                } else {
                    Intent intent = new Intent(context, JSWebViewActivityNoShare.class);
                    intent.putExtra("url", "https://www.shop.example/appweb/others/guide2.html");
                    intent.putExtra("titleName", "活动规则");
                    startActivity(intent);
                }

            }
        });

    }

}
