/*
 * Builds the share screen for a single product. onCreate reads the serialized ProductBean and a
 * source code from the intent, and initView uses that code to ask ProductPresenter for a converted
 * order link. initView also fills a two-row horizontal staggered grid with the product's pictures
 * below a header view. The presenter answers through setDate, which builds the share text with
 * prices and link, fills the edit field and the comment text, and gives the adapter a QR code of
 * the link. The user picks pictures either through the view the adapter returns from getCheckView
 * or by toggling item checkboxes, which are kept in viewCheck. onClick then copies text to the
 * clipboard and renders the chosen views to bitmaps for sharing or saving.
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

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.base.BaseDialog;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.adapter.MMStaggeredGridLayoutManager;
import com.landarex.xyyx.ui.adapter.ShareProductImageAdapter;
import com.landarex.xyyx.utils.ClipboardUtil;
import com.landarex.xyyx.utils.ImageSaver;
import com.landarex.xyyx.utils.ShareUtils;
import com.landarex.xyyx.utils.QrCodeUtils;
import com.squareup.picasso.Picasso;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class JDAndPDDShareProductActivity extends BaseActivity implements BaseCallBack {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.tv_fengxiang_zhuan)
    TextView tvFengxiangZhuan;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.et_kouling)
    EditText etKouling;
    @BindView(R.id.ll_copy_kl)
    LinearLayout llCopyKl;
    @BindView(R.id.tv_ping_lun)
    TextView tvPingLun;
    @BindView(R.id.tv_copy_PL)
    TextView tvCopyPL;
    @BindView(R.id.ll_save_pic)
    LinearLayout llSavePic;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Builds the view's drawing cache, turns it into a bitmap with Bitmap.createBitmap, then
     * destroys the cache. The view must already be laid out with a non-zero size, or there is no
     * cache to copy.
     */
    public Bitmap convertViewToBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.destroyDrawingCache();
        return bitmap;
    }

    public String pengyouquanDesc;
    public String noTkl;
    public String tkl;
    private ProductPresenter productPresenter;
    private ProductBean bean;
    private BaseDialog jumpPyq;
    private ShareProductImageAdapter shareProductImageAdapter;
    private int src;
    private View header;

    @Override
    protected int getResourceId() {
        return R.layout.activity_share_product;
    }

    @Override
    protected void initTtitleBar() {
       titlebar.getCenterTextView().setText("创建分享");
       titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
           @Override
           public void onClicked(View v, int action, String extra) {
               // Only action 2 from the title bar closes the screen; every other action is
               // ignored.
               if (action == 2){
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
        productPresenter = new ProductPresenter(context, this);
        // src picks the link-conversion call. It is 2 when the intent has no "src" extra, so
        // jdZhuanlian is the default; 3 calls pddZhuanlian and 5 calls vipZhuanlian. Any other
        // value sends no request, so setDate never fills the share text.
        if (src == 2) {
            productPresenter.jdZhuanlian(Long.valueOf(bean.getProductId()), bean.getCouponUrl(), userBean.getId(), 1, 1);//点击京东转链
        } else if (src == 3) {
            productPresenter.pddZhuanlian(bean.getProductSign(), userBean.getId(), 1);
        } else if (src == 5) {
            productPresenter.vipZhuanlian(userBean.getId(), bean.getProductId(), "1", 1);
        }
        // The fee comes straight from the bean, so it shows before any link response arrives.
        tvFengxiangZhuan.setText(bean.getFee());
        shareProductImageAdapter = new ShareProductImageAdapter(bean);
        shareProductImageAdapter.openLoadAnimation();
        MMStaggeredGridLayoutManager layoutManager = new MMStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);

        // The header is inflated against recyclerView to get its layout params, but is not
        // attached to it; the adapter places it as a header.
        header = getLayoutInflater().inflate(R.layout.head_view_share_product, recyclerView, false);
        shareProductImageAdapter.addHeaderView(header, 0, 0);
        recyclerView.setAdapter(shareProductImageAdapter);
        shareProductImageAdapter.initHeader("", header);
        // Toggles the tapped item's checkbox and keeps viewCheck in step with it. A view is added
        // only when its box was unchecked and removed when it was checked, so each item view
        // appears at most once, in the order it was picked.
        shareProductImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CheckBox checkBox = view.findViewById(R.id.iv_check);
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                    viewCheck.remove(view);
                } else {
                    viewCheck.add(view);
                    checkBox.setChecked(true);
                }
            }
        });

        // With no picture list the grid keeps only its header and no items.
        if (bean.getSmallPic() != null) {
            shareProductImageAdapter.setNewData(bean.getSmallPic());
            // viewCheck holds item views, so each stays cached for its own picture and is never
            // rebound to another one.
            recyclerView.setItemViewCacheSize(bean.getSmallPic().size());
        }

    }

    /**
     * Item views whose checkbox is currently checked. Index 0 is the earliest pick still checked,
     * and that is the one the share buttons use.
     */
    private List<View> viewCheck = new ArrayList<>();

    @OnClick({R.id.tv_copy_PL, R.id.ll_copy_kl, R.id.ll_save_pic, R.id.ll_weixin, R.id.ll_qq})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_weixin:
                // Exactly one picture may be shared, counting the adapter's view and the checked
                // items together. A non-null getCheckView plus one checked item, or no adapter
                // view plus two checked items, gives this toast. No picture at all falls through
                // to the next check.
                if ((shareProductImageAdapter.getCheckView() != null && viewCheck.size() > 0) || (shareProductImageAdapter.getCheckView() == null && viewCheck.size() > 1)) {
                    ToastUtils.show("只能分享一张图片");
                    return;
                }

                if (shareProductImageAdapter.getCheckView() == null && viewCheck.size() == 0) {
                    ToastUtils.show("请至少选中一张图片");
                    return;
                }
                // The text goes to the clipboard before the image is handed to the share call.
                ClipboardUtil.getInstance().copyText(etKouling.getText().toString());//复制文案
                ToastUtils.show("文案和图片复制成功，赶快分享给你的微信好友吧。");
                View checkView1;
                CheckBox checkBox1;
                // The adapter's view wins over checked items. Its checkbox is hidden so that the
                // rendered bitmap has no check mark, and it is shown again after the share call
                // returns.
                if (shareProductImageAdapter.getCheckView() != null) {
                    checkBox1 = shareProductImageAdapter.getCheckView().findViewById(2131296401);
                    checkBox1.setVisibility(View.INVISIBLE);
                    checkView1 = shareProductImageAdapter.getCheckView();
                } else {
                    checkBox1 = viewCheck.get(0).findViewById(R.id.iv_check);
                    checkBox1.setVisibility(View.INVISIBLE);
                    checkView1 = viewCheck.get(0);
                }

                ShareUtils.shareImageToWechat(convertViewToBitmap(checkView1));
                checkBox1.setVisibility(View.VISIBLE);

                break;
            case R.id.ll_qq:
                ClipboardUtil.getInstance().copyText(etKouling.getText().toString());//复制文案
                // Same one-picture rule as the WeChat branch, but the text is copied before the
                // checks, so a rejected click still leaves the text on the clipboard.
                if ((shareProductImageAdapter.getCheckView() != null && viewCheck.size() > 0) || (shareProductImageAdapter.getCheckView() == null && viewCheck.size() > 1)) {
                    ToastUtils.show("只能分享一张图片");
                    return;
                }
                if (shareProductImageAdapter.getCheckView() == null && viewCheck.size() == 0) {
                    ToastUtils.show("请至少选中一张图片");
                    return;
                }
                ToastUtils.show("文案和图片复制成功，赶快分享给你的微信好友吧。");
                View checkView;
                CheckBox checkBox;
                if (shareProductImageAdapter.getCheckView() != null) {
                    checkBox = shareProductImageAdapter.getCheckView().findViewById(2131296401);
                    checkBox.setVisibility(View.INVISIBLE);
                    checkView = shareProductImageAdapter.getCheckView();
                } else {
                    checkBox = viewCheck.get(0).findViewById(R.id.iv_check);
                    checkBox.setVisibility(View.INVISIBLE);
                    checkView = viewCheck.get(0);
                }
                // Shares the rendered picture through shareTextImageToMoments with an empty text
                // argument; the share text travels only through the clipboard.
                ShareUtils.shareTextImageToMoments("", convertViewToBitmap(checkView));
                checkBox.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_copy_kl:
                ClipboardUtil.getInstance().copyText(etKouling.getText().toString());
                ToastUtils.show("文案复制成功，赶快分享给你的好友吧。");
                break;
            case R.id.ll_save_pic:
                // Saving needs at least one picture but, unlike sharing, allows several. The
                // adapter's view and every checked item are each saved as a separate bitmap.
                if (shareProductImageAdapter.getCheckView() == null && viewCheck.size() == 0) {
                    ToastUtils.show("请选择需要保存的图片");
                    return;
                }
                ToastUtils.show("保存中.....");
                if (shareProductImageAdapter.getCheckView() != null) {
                    View checkView2 = shareProductImageAdapter.getCheckView();
                    CheckBox checkBox2 = checkView2.findViewById(2131296401);
                    checkBox2.setVisibility(View.INVISIBLE);
                    ImageSaver.saveBitmap(convertViewToBitmap(checkView2),
                            context);
                    checkBox2.setVisibility(View.VISIBLE);
                }
                // Each item's checkbox is hidden just before that item is rendered. Every box
                // stays hidden until all items are saved, and the next loop shows them again. For
                // example, with two checked items there are two saveBitmap calls, then both boxes
                // reappear.
                for (int i = 0; i < viewCheck.size(); i++) {
                    View view1 = viewCheck.get(i);
                    CheckBox checkBox2 = view1.findViewById(R.id.iv_check);
                    checkBox2.setVisibility(View.INVISIBLE);
                    ImageSaver.saveBitmap(convertViewToBitmap(view1),
                            context);
                }
                for (int i = 0; i < viewCheck.size(); i++) {
                    View view1 = viewCheck.get(i);
                    CheckBox checkBox2 = view1.findViewById(R.id.iv_check);
                    checkBox2.setVisibility(View.VISIBLE);
                }
                ToastUtils.show("保存成功");
                break;
            case R.id.tv_copy_PL:
                // Copies only the link line that setDate put in the comment view.
                ClipboardUtil.getInstance().copyText(tvPingLun.getText().toString());
                ToastUtils.show("评论复制成功");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowTitle(false);
        setShowStatusBar(false);
        // initView reads bean and src, so both are taken from the intent before super.onCreate
        // runs.
        bean = (ProductBean) getIntent().getSerializableExtra("product");
        src = getIntent().getSerializableExtra("src") != null ? (Integer) getIntent().getSerializableExtra("src") : 2;

        super.onCreate(savedInstanceState);
    }

    @Override
    public void setDate(String url, Object object) {
        // Dispatches on the request path. Each response has its own shape: a plain String link, a
        // JSONObject with "short_url", or a JSONArray whose first element holds "url". Paths that
        // match none of these are ignored.
        if (url.equals("service/appplatform/product/v1/jdZhuanLian")) {

            String url11 = (String) object;
            // The share text has four newline-separated lines: title, price, discounted price and
            // order link. For example, price 19.9 and discounted price 9.9 give the title, a price
            // line ending in "19.9元", a discounted line ending in "9.9元", then the link line.
            tkl = bean.getLongTitle() + "\n【京东价】" + bean.getPrice() + "元\n【券后价】" + bean.getQuanHouPrice() + "元"
                    + "\n【点击下单】" + url11;
            noTkl = "";
            shareProductImageAdapter.setIvCode(QrCodeUtils.createQrCode(url11));//设置二维码
            etKouling.setText(tkl);
            tvPingLun.setText("【点击下单】" + url11);

        } else if (url.equals("service/appplatform/product/v1/pddZhuanLian")) {
            JSONObject object1 = (JSONObject) object;
            String url1 = object1.getString("short_url");
            tkl = bean.getLongTitle() + "\n【拼多多价】" + bean.getPrice() + "元\n【券后价】" + bean.getQuanHouPrice() + "元"
                    + "\n【点击下单】" + url1;
            noTkl = "";
            shareProductImageAdapter.setIvCode(QrCodeUtils.createQrCode(url1));//设置二维码
            etKouling.setText(tkl);
            tvPingLun.setText("【点击下单】" + url1);
        }else if (url.equals("service/appplatform/product/v1/tranVip")) {
            JSONArray arr = (JSONArray) object;
            // The response array must hold at least one element, because only index 0 is read.
            JSONObject obj = arr.getJSONObject(0);
            String linkUrl = obj.getString("url");
            tkl = bean.getLongTitle() + "\n【原价】" + bean.getPrice() + "元\n【折后价】" + bean.getQuanHouPrice() + "元"
                    + "\n【点击下单】" + linkUrl;
            noTkl = "";
            shareProductImageAdapter.setIvCode(QrCodeUtils.createQrCode(linkUrl));//设置二维码
            etKouling.setText(tkl);
            tvPingLun.setText("【点击下单】" + linkUrl);
        }
    }

    /**
     * Creates a new dialog on each call and keeps it in jumpPyq so that the cancel button can
     * close that same instance; a touch outside the dialog also cancels it.
     */
    public void showPYQDialog() {
        jumpPyq = new BaseDialog(context, R.style.MyDialog, R.layout.dialog_share_pyq);
        ImageView imageView = jumpPyq.findViewById(R.id.iv);
        TextView title = jumpPyq.findViewById(R.id.title);
        TextView cancel = jumpPyq.findViewById(R.id.cancel);
        TextView shareToPyq = jumpPyq.findViewById(R.id.share);
        Picasso.get().load(R.drawable.pic).into(imageView);

        title.setText("- 发朋友圈 -");
        shareToPyq.setText("去发圈");
        shareToPyq.setOnClickListener(new View.OnClickListener() {
            View shareView;

            @Override
            public void onClick(View v) {
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpPyq.cancel();
            }
        });
        jumpPyq.setCanceledOnTouchOutside(true);
        jumpPyq.show();
    }
}
