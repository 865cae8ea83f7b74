/*
 * Shows one product's images in a staggered grid under a header image, lets the user tick images,
 * and shares, saves or copies the ticked images and the product text. The ProductBean comes from
 * the "product" intent extra in onCreate, and initView uses it to fill the grid and to ask
 * ProductPresenter for a GaoYongZhuanLianBean. That result comes back through setDate, which
 * builds the three share texts and the QR code. Header selection is read from the adapter's
 * getCheckView, and grid selection from viewCheck. Each image action hides the check box,
 * snapshots the view to a Bitmap, then shows the box again.
 */
package com.landarex.xyyx.ui.activity.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.base.BaseDialog;
import com.landarex.xyyx.model.AppConfig;
import com.landarex.xyyx.model.GaoYongZhuanLianBean;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.adapter.MMStaggeredGridLayoutManager;
import com.landarex.xyyx.ui.adapter.ShareProductImageAdapter;
import com.landarex.xyyx.utils.ClipboardUtil;
import com.landarex.xyyx.utils.ImageSaver;
import com.landarex.xyyx.utils.LogUtils;
import com.landarex.xyyx.utils.PrefsStore;
import com.landarex.xyyx.utils.QrCodeUtils;
import com.landarex.xyyx.utils.ShareUtils;
import com.squareup.picasso.Picasso;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BaseCallBack so the presenter's reply lands in setDate.
 */
public class ShareProductActivity extends BaseActivity implements BaseCallBack {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.ll_pengyouquan)
    LinearLayout llPengyouquan;
    @BindView(R.id.tv_fengxiang_zhuan)
    TextView tvFengxiangZhuan;
    @BindView(R.id.ll_share_bar)
    LinearLayout a;
    @BindView(R.id.et_kouling)
    EditText etKouling;
    @BindView(R.id.cb_tkl_box)
    CheckBox cbTklBox;
    @BindView(R.id.ll_copy_kl)
    LinearLayout llCopyKl;
    @BindView(R.id.tv_ping_lun)
    TextView tvPingLun;
    @BindView(R.id.tv_copy_P_L)
    TextView tvCopyPL;
    @BindView(R.id.ll_save_pic)
    LinearLayout llSavePic;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ShareProductImageAdapter shareProductImageAdapter;
    private ProductBean bean;
    private View header;
    private ProductPresenter productPresenter;
    /**
     * tkl, noTkl and pengyouquanDesc stay null until setDate receives a non-null result.
     */
    public String tkl;
    public String noTkl;
    public String pengyouquanDesc;
    private BaseDialog jumpPyq;
    /**
     * Ticked grid item views in the order they were ticked. The header image is never added here;
     * its state comes from the adapter.
     */
    private List<View> viewCheck = new ArrayList<>();


    /**
     * view 转 Bitmap
     */
    public Bitmap convertViewToBitmap(View view) {
        // The drawing cache is copied with createBitmap before destroyDrawingCache, so the
        // returned bitmap outlives the freed cache. The copy shows exactly what is drawn, which is
        // why callers hide the check box first.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.destroyDrawingCache();
        return bitmap;
    }

    @Override
    protected int getResourceId() {
        return R.layout.activity_share_product;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTtitleBar() {
        titlebar.getCenterTextView().setText("创建分享");
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action 2 closes the screen; every other title bar action is ignored.
                if (action == 2) {
                    finish();
                }
            }
        });

    }

    @Override
    protected void initView() {
        productPresenter = new ProductPresenter(context, this);
        // Depends on bean set in onCreate. The reply goes to setDate, and until then the share
        // texts are null.
        productPresenter.gaoYongZhuanLianByProduct(bean.getProductId(), String.valueOf(userBean.getRelationId()), 1);
        tvFengxiangZhuan.setText(bean.getFee());
        shareProductImageAdapter = new ShareProductImageAdapter(bean);
        shareProductImageAdapter.openLoadAnimation();
        StaggeredGridLayoutManager staggeredGridLayoutManage = new MMStaggeredGridLayoutManager(2, 0);
        // GAP_HANDLING_NONE stops the layout manager from moving items across spans to close gaps,
        // so items keep their place.
        staggeredGridLayoutManage.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(staggeredGridLayoutManage);

        // Inflating with the RecyclerView as parent but attach=false gives proper layout params
        // without adding the view; the adapter adds it as a header.
        header = getLayoutInflater().inflate(R.layout.shareproduct_image_header, recyclerView, false);
        shareProductImageAdapter.addHeaderView(header, 0, 0);
        recyclerView.setAdapter(shareProductImageAdapter);
        shareProductImageAdapter.initHeader("", header);
        shareProductImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the item's own check box and keeps viewCheck in step. Unticking removes
                // the view and ticking appends it, so get(0) is the earliest ticked item still
                // selected.
                CheckBox cbCheck = view.findViewById(R.id.cb_check);
                if (cbCheck.isChecked()) {
                    cbCheck.setChecked(false);
                    viewCheck.remove(view);
                } else {
                    viewCheck.add(view);
                    cbCheck.setChecked(true);
                }
            }
        });
        // With no small pictures the grid shows only the header.
        if (bean.getSmallPic() != null) {
            shareProductImageAdapter.setNewData(bean.getSmallPic());
            // viewCheck holds item views, so each stays cached for its own picture and is never
            // rebound to another one.
            recyclerView.setItemViewCacheSize(bean.getSmallPic().size());
        }
    }

    @OnClick({R.id.tv_copy_P_L, R.id.cb_tkl_box, R.id.ll_copy_kl, R.id.ll_save_pic, R.id.ll_weixin, R.id.ll_pengyouquan})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_pengyouquan:
                // This text goes to the clipboard before the checks, so it is copied even when the
                // share is refused.
                ClipboardUtil.getInstance().copyText(pengyouquanDesc);
                // Shares need exactly one image in all. For example, the header plus one item
                // makes 2 and is refused, two items with no header is refused, and nothing ticked
                // falls to the next branch.
                if ((shareProductImageAdapter.getCheckView() != null && viewCheck.size() > 0) || (shareProductImageAdapter.getCheckView() == null && viewCheck.size() > 1)) {
                    ToastUtils.show("只能分享一张图片");
                    return;
                } else if (shareProductImageAdapter.getCheckView() == null && viewCheck.size() == 0) {
                    ToastUtils.show("请至少选中一张图片");
                    return;
                } else {
                    ToastUtils.show("文案和图片复制成功，赶快分享给你的微信好友吧。");
                    View view;
                    CheckBox cbCheck;
                    if (shareProductImageAdapter.getCheckView() != null) {
                        // check box of the header image
                        cbCheck = shareProductImageAdapter.getCheckView().findViewById(2131296401);
                        cbCheck.setVisibility(View.INVISIBLE);
                        view = shareProductImageAdapter.getCheckView();
                    } else {
                        cbCheck = viewCheck.get(0).findViewById(R.id.cb_check);
                        cbCheck.setVisibility(View.INVISIBLE);
                        view = viewCheck.get(0);
                    }
                    // The check box is made visible again right after the snapshot, so it never
                    // appears in the shared image.
                    ShareUtils.shareTextImageToMoments("", convertViewToBitmap(view));
                    cbCheck.setVisibility(View.VISIBLE);
                    return;
                }
            case R.id.ll_weixin:
                // Same one-image rule as above. Here nothing is copied until the check passes.
                if ((shareProductImageAdapter.getCheckView() != null && viewCheck.size() > 0) || (shareProductImageAdapter.getCheckView() == null && viewCheck.size() > 1)) {
                    ToastUtils.show("只能分享一张图片");
                    return;
                } else if (shareProductImageAdapter.getCheckView() == null && viewCheck.size() == 0) {
                    ToastUtils.show("请至少选中一张图片");
                    return;
                } else {
                    // Copies the edit box as it stands, including any edits by the user.
                    ClipboardUtil.getInstance().copyText(etKouling.getText().toString());
                    ToastUtils.show("文案和图片复制成功，赶快分享给你的微信好友吧。");
                    View view;
                    CheckBox cbCheck;
                    if (shareProductImageAdapter.getCheckView() != null) {
                        // check box of the header image
                        cbCheck = shareProductImageAdapter.getCheckView().findViewById(2131296401);
                        cbCheck.setVisibility(View.INVISIBLE);
                        view = shareProductImageAdapter.getCheckView();
                    } else {
                        cbCheck = viewCheck.get(0).findViewById(R.id.cb_check);
                        cbCheck.setVisibility(View.INVISIBLE);
                        view = viewCheck.get(0);
                    }
                    ShareUtils.shareImageToWechat(convertViewToBitmap(view));
                    cbCheck.setVisibility(View.VISIBLE);
                    return;
                }
            case R.id.cb_tkl_box:
                // The click has already flipped the box, so the branch follows its new state:
                // ticked shows tkl, unticked shows noTkl. Either way, any edits in etKouling are
                // replaced.
                if (!cbTklBox.isChecked()) {
                    etKouling.setText(noTkl);
                    cbTklBox.setChecked(false);
                } else {
                    etKouling.setText(tkl);
                    cbTklBox.setChecked(true);
                }
                break;

            case R.id.ll_copy_kl:
                ClipboardUtil.getInstance().copyText(etKouling.getText().toString());
                ToastUtils.show("文案复制成功，赶快分享给你的好友吧。");
                break;
            case R.id.ll_save_pic:
                // Saving accepts any number of images. The header is saved first, then each item
                // in tick order, with one saveBitmap call per image.
                if (shareProductImageAdapter.getCheckView() == null && viewCheck.size() == 0) {
                    ToastUtils.show("请选择需要保存的图片");
                    return;
                } else {
                    ToastUtils.show("保存中.....");
                    if (shareProductImageAdapter.getCheckView() != null) {
                        View itemView = shareProductImageAdapter.getCheckView();
                        // check box of the header image
                        CheckBox cbCheck = itemView.findViewById(2131296401);
                        cbCheck.setVisibility(View.INVISIBLE);
                        ImageSaver.saveBitmap(convertViewToBitmap(itemView), context);
                        cbCheck.setVisibility(View.VISIBLE);
                    }
                    for (int i = 0; i < viewCheck.size(); i++) {
                        View itemView = viewCheck.get(i);
                        CheckBox cbCheck = itemView.findViewById(R.id.cb_check);
                        cbCheck.setVisibility(View.INVISIBLE);
                        ImageSaver.saveBitmap(convertViewToBitmap(itemView), context);
                    }
                    // Item check boxes are shown again only after every item has been snapshotted.
                    for (int i = 0; i < viewCheck.size(); i++) {
                        viewCheck.get(i).findViewById(R.id.cb_check).setVisibility(View.VISIBLE);
                    }
                }
                // Shown once all the saveBitmap calls have returned.
                ToastUtils.show("保存成功");
                break;
            case R.id.tv_copy_P_L:
                ClipboardUtil.getInstance().copyText(tvPingLun.getText().toString());
                ToastUtils.show("评论复制成功");
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowTitle(false);
        setShowStatusBar(false);
        // bean is assigned before super.onCreate runs.
        bean = (ProductBean) getIntent().getSerializableExtra("product");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setDate(String key, Object value) {
        // This local bean is the presenter's result and hides the field. this.bean is still the
        // product. key is not used.
        GaoYongZhuanLianBean bean = (GaoYongZhuanLianBean) value;
        if (bean != null) {
            AppConfig config = (AppConfig) PrefsStore.getInstance(context).getObject("SYSTEM_INFO");
            // The share link joins the website from the stored AppConfig, a fixed path, the
            // result's productId, and the user's relation id and invite code. It is logged and
            // encoded into the header's QR code with size argument 150.
            String targetUrl = config.getWebsite() + "kdd/appweb/share/share.html?productId=" + bean.getProductId() + "&relationId=" + userBean.getRelationId() + "&code=" + userBean.getSelfInviteCode();
            // tkl is noTkl plus the line with the result's getTkl code. pengyouquanDesc holds only
            // the long title and the description.
            tkl = this.bean.getLongTitle() + "\n" + "【在售价】" + this.bean.getPrice() + "元\n" + "【券后价】" + this.bean.getQuanHouPrice() + "元\n" + "【优惠券】" + this.bean.getCouponInfoMoney() + "元\n" + "复制这条信息," + bean.getTkl() + "," + "打开【Tao宝】即可领券下单\n" + "---------------------------\n" + "【推荐理由】" + this.bean.getProductDesc() + "\n" ;
            noTkl = this.bean.getLongTitle() + "\n" + "【在售价】" + this.bean.getPrice() + "元\n" + "【券后价】" + this.bean.getQuanHouPrice() + "元\n" + "【优惠券】" + this.bean.getCouponInfoMoney() + "元\n"  + "---------------------------\n" + "【推荐理由】" + this.bean.getProductDesc() + "\n";
            pengyouquanDesc = this.bean.getLongTitle() + "\n" + this.bean.getProductDesc() + "\n";
            LogUtils.error("=============" + targetUrl);
            shareProductImageAdapter.setIvCode(QrCodeUtils.createQrCodeWithSize(targetUrl, 150));
            // The edit box starts with the tkl version of the text.
            etKouling.setText(tkl);
            tvPingLun.setText("復製这条（" + bean.getTkl() + "）进入【 Tao宝】即可抢购");
        } else {
            ToastUtils.show("商品异常，请稍后重试");
        }
    }

    /**
     * Builds a new BaseDialog on each call and keeps it in jumpPyq so the cancel button can close
     * it.
     */
    public void showPYQDialog() {
        jumpPyq = new BaseDialog(context, R.style.dialog, R.layout.dialog_jump_pyq);
        ImageView ivTupian = jumpPyq.findViewById(R.id.iv_tupian);
        TextView title = jumpPyq.findViewById(R.id.title);
        TextView tvConsole = jumpPyq.findViewById(R.id.tv_console);
        TextView tvSure = jumpPyq.findViewById(R.id.tv_sure);
        Picasso.get().load(R.drawable.step2).into(ivTupian);
        title.setText("- 发朋友圈 -");
        tvSure.setText("去发圈");
        tvSure.setOnClickListener(new View.OnClickListener() {
            View shareView;

            @Override
            public void onClick(View v) {
            }
        });
        tvConsole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpPyq.cancel();
            }
        });
        // Touching outside also cancels, just like the cancel button.
        jumpPyq.setCanceledOnTouchOutside(true);
        jumpPyq.show();
    }

}
