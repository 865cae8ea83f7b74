/*
 * A screen that takes pasted text, sends it through ProductPresenter for link conversion, and
 * shows the converted text along with a product card. initData creates the presenter with the
 * activity as its BaseCallBack, and replies come back through setDate, keyed by an API path
 * string. The layout has two states. Before conversion, the convert button ll_tran shows; after a
 * successful batchTransTools reply it hides and the copy/share row ll_share appears, while
 * rl_qingkong returns the screen to the first state. productBean, filled by that reply, drives the
 * product card, and tapping the card either opens the detail screen or starts a second request
 * whose reply launches a link.
 */
package com.landarex.xyyx.ui.activity.team;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.model.BatchTransToolBean;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.selfviews.RoundImageView;
import com.landarex.xyyx.ui.activity.home.LoginActivity;
import com.landarex.xyyx.ui.activity.home.ProductDetailActivity;
import com.landarex.xyyx.utils.ClipboardUtil;
import com.landarex.xyyx.utils.ShareUtils;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TransActivity extends BaseActivity implements BaseCallBack {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.iv_grey)
    ImageView iv_grey;
    @BindView(R.id.tv_grey)
    TextView tv_grey;
    @BindView(R.id.rl_qingkong)
    RelativeLayout rl_qingkong;
    @BindView(R.id.et_comment)
    EditText et_comment;
    @BindView(R.id.iv_product_pic)
    RoundImageView iv_product_pic;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_quanhou)
    TextView tv_quanhou;
    @BindView(R.id.tv_quan_price)
    TextView tv_quan_price;
    @BindView(R.id.tv_fanli)
    TextView tv_fanli;
    @BindView(R.id.ll_tran)
    LinearLayout ll_tran;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.rl_copy)
    RelativeLayout rl_copy;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    /**
     * Created in initData; the conversion request and both card requests from this screen go
     * through it.
     */
    ProductPresenter productPresenter;
    /**
     * Product from the latest batchTransTools reply, replaced on every such reply even when the
     * code is not 1, so it may be null; read when the product card is tapped.
     */
    public ProductBean productBean;

    @BindView(R.id.ll_product_detail)
    LinearLayout ll_product_detail;

    @Override
    protected int getResourceId() {
        return R.layout.activity_trans;
    }

    @Override
    protected void initData() {
        productPresenter = new ProductPresenter(context, this);
    }

    @Override
    protected void initTtitleBar() {
        titlebar.getCenterTextView().setText("转链");
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // left button of the title bar
                if (action == 2) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initView() {
        // Tints the convert button by whether the box holds any text: the full main colour when it
        // is non-empty, the light variant when it is empty. Only onTextChanged does work, and it
        // reads the field rather than s.
        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_comment.getText().toString().length() > 0) {
                    ll_tran.setBackground(ContextCompat.getDrawable(TransActivity.this, R.drawable.bk_maincolor_radius5));
                } else {
                    ll_tran.setBackground(ContextCompat.getDrawable(TransActivity.this, R.drawable.bk_maincolor_light_radius5));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set ahead of super.onCreate, so both flags are already false when base creation runs.
        setShowTitle(false);
        setShowStatusBar(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick({R.id.rl_qingkong, R.id.ll_product_detail, R.id.ll_tran, R.id.rl_copy, R.id.rl_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Returns the screen to its pre-conversion state. Clearing the text also fires the
            // watcher, and the light background is set directly as well. productBean is kept, but
            // the hidden card can't be tapped until the next reply fills it again.
            case R.id.rl_qingkong://清空
                iv_grey.setImageResource(R.mipmap.grey_icon);
                tv_grey.setText("待转链");
                ll_product_detail.setVisibility(View.GONE);
                et_comment.setText("");
                ll_tran.setVisibility(View.VISIBLE);
                ll_tran.setBackground(ContextCompat.getDrawable(TransActivity.this, R.drawable.bk_maincolor_light_radius5));
                ll_share.setVisibility(View.GONE);
                break;
            case R.id.ll_tran://转链
                // Sends the current text with the user's relation id and id; its result is handled
                // in setDate under the batchTransTools path.
                productPresenter.transTools(et_comment.getText().toString(), String.valueOf(userBean.getRelationId()), String.valueOf(userBean.getId()), 1);
                break;
            case R.id.rl_copy://复制文案
                // Copies or shares whatever the box holds now, which after a successful conversion
                // is the comment from the reply.
                ClipboardUtil.getInstance().copyText(et_comment.getText().toString());
                ToastUtils.show("复制成功，快去分享给好友吧！~");
                break;
            case R.id.rl_share://分享文案
                ShareUtils.shareTextToWechat(et_comment.getText().toString());
                break;
            case R.id.ll_product_detail:
                // Dispatches on productSrc. Source 0 opens the detail screen with the bean as an
                // extra. Sources 2 and 3 need a logged-in user; otherwise they go to login, and
                // when logged in they fire a presenter call that setDate handles. Any other value,
                // such as 1, does nothing.
                if (productBean != null) {
                    if (productBean.getProductSrc() == 0) {
                        Intent intent = new Intent(context, ProductDetailActivity.class);
                        intent.putExtra("product", productBean);
                        startActivity(intent);
                    } else if (productBean.getProductSrc() == 2) {
                        if (userBean == null) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            // The product id string is parsed with Long.valueOf, which throws
                            // NumberFormatException if it isn't numeric.
                            productPresenter.jdZhuanlian(Long.valueOf(productBean.getProductId()), productBean.getCouponUrl(), userBean.getId(), 1, 1);
                        }
                    } else if (productBean.getProductSrc() == 3) {
                        if (userBean == null) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            productPresenter.pddZhuanlian(productBean.getProductSign(), userBean.getId(), 1);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void setDate(String apiCode, Object data) {
        // Replies are matched by exact API path; an unknown path is ignored.
        if (apiCode.equals("service/appplatform/product/v1/batchTransTools")) {
            BatchTransToolBean toolBean = (BatchTransToolBean) data;
            // Assigned before the code check, so a failed reply also replaces the old product.
            productBean = toolBean.getProductBean();
            // Code 1 is success: the status text becomes the reply message, the box gets the
            // converted comment, and the icon turns to the success image. Any other code only
            // changes the status text, leaving the buttons and the card as they were.
            if (toolBean.getCode() == 1) {
                tv_grey.setText(toolBean.getMsg());
                et_comment.setText(toolBean.getComment());
                iv_grey.setImageResource(R.mipmap.sucess_bluebk_icon);
                if (productBean != null) {
                    ll_product_detail.setVisibility(View.VISIBLE);
                    // Example: a fee of 3.5, a coupon of 10 and an after-coupon price of 29.9 show
                    // as "3.5元", "¥10" and "¥29.9".
                    tv_fanli.setText(productBean.getFee() + "元");
                    tv_quan_price.setText("¥" + productBean.getCouponInfoMoney());
                    tv_quanhou.setText("¥" + productBean.getQuanHouPrice());//券后价
                    tv_title.setText(productBean.getLongTitle());
                    // Picks the source logo for productSrc 0 to 3; any other value keeps whatever
                    // iv_logo showed before.
                    if (productBean.getProductSrc() == 0) {
                        RequestCreator requestCreator = Picasso.get().load(R.mipmap.taobao_icon);
                        // NO_STORE and NO_CACHE on both policies make Picasso skip its disk and
                        // memory caches for reading and writing, so each reply loads the image
                        // afresh.
                        requestCreator.networkPolicy(NetworkPolicy.NO_STORE, NetworkPolicy.NO_CACHE);
                        requestCreator.memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE);
                        requestCreator.into(iv_logo);
                    } else if (productBean.getProductSrc() == 1) {
                        RequestCreator requestCreator = Picasso.get().load(R.mipmap.tmall_icon);
                        requestCreator.networkPolicy(NetworkPolicy.NO_STORE, NetworkPolicy.NO_CACHE);
                        requestCreator.memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE);
                        requestCreator.into(iv_logo);
                    } else if (productBean.getProductSrc() == 2) {
                        RequestCreator requestCreator = Picasso.get().load(R.mipmap.jd_icon);
                        requestCreator.networkPolicy(NetworkPolicy.NO_STORE, NetworkPolicy.NO_CACHE);
                        requestCreator.memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE);
                        requestCreator.into(iv_logo);
                    } else if (productBean.getProductSrc() == 3) {
                        RequestCreator requestCreator = Picasso.get().load(R.mipmap.pdd_icon);
                        requestCreator.networkPolicy(NetworkPolicy.NO_STORE, NetworkPolicy.NO_CACHE);
                        requestCreator.memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE);
                        requestCreator.into(iv_logo);
                    }
                    RequestCreator requestCreator = Picasso.get().load(productBean.getMainPic());
                    requestCreator.networkPolicy(NetworkPolicy.NO_STORE, NetworkPolicy.NO_CACHE);
                    requestCreator.memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE);
                    // The default image shows while the main picture loads.
                    requestCreator.placeholder(R.mipmap.bg_default_img);
                    requestCreator.into(iv_product_pic);
                }
                // Swaps the convert button for the copy/share row, even when the reply carried no
                // product.
                ll_tran.setVisibility(View.GONE);
                ll_share.setVisibility(View.VISIBLE);
            } else {
                tv_grey.setText("转链异常");
            }
        } else if (apiCode.equals("service/appplatform/product/v1/pddZhuanLian")) {
            // Here the reply is a JSONObject. Uri.parse throws on a null schema_url; a URL that no
            // app handles shows the conversion error toast instead.
            JSONObject object = (JSONObject) data;
            String url = object.getString("schema_url");
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.show("转链异常");
            }
        } else if (apiCode.equals("service/appplatform/product/v1/jdZhuanLian")) {
            // This reply carries the URL as a plain String. It opens in the Kepler web view with a
            // default attach parameter and mOpenAppAction.
            String url = (String) data;
            KeplerApiManager.getWebViewService().openAppWebViewPage(context, url, mKeplerAttachParameter, mOpenAppAction);
        }
    }

    private KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();

    /**
     * Status callback for the Kepler open; the status code and message are ignored.
     */
    OpenAppAction mOpenAppAction = new OpenAppAction() {
        @Override
        public void onStatus(int i, String s) {

        }

    };

}
