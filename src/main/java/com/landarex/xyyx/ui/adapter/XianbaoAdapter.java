/*
 * Binds each XianBaoBean post into a list row showing an optional image, a time and the post's
 * comment text, in which every "去购买/领券" marker becomes a tappable red link. Tapping a marker
 * converts only the product at that marker's index, while the row's ticket button converts all of
 * the post's links at once. Both paths require a stored USER_BEAN and open the login screen
 * otherwise; type 0 items also require Taobao binding and show the authorisation dialog instead.
 * The ProductPresenter reports results back through setDate, keyed by request name. Batch results
 * are spliced into the comment and copied to the clipboard, and single results open the link in
 * the Kepler web view, an ACTION_VIEW app or AliBaichuangUtil.
 */
package com.landarex.xyyx.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.xyyx.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.base.BaseDialog;
import com.landarex.xyyx.model.BatchTransBean;
import com.landarex.xyyx.model.GaoYongZhuanLianBean;
import com.landarex.xyyx.model.HomeBean;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.model.XianBaoBean;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.selfviews.RoundImageView;
import com.landarex.xyyx.ui.activity.home.LoginActivity;
import com.landarex.xyyx.ui.activity.home.PhotoViewActivity;
import com.landarex.xyyx.utils.AliBaichuangUtil;
import com.landarex.xyyx.utils.ClipboardUtil;
import com.landarex.xyyx.utils.ImageSaver;
import com.landarex.xyyx.utils.LoginRouter;
import com.landarex.xyyx.utils.PrefsStore;
import com.landarex.xyyx.utils.StringUtils;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class XianbaoAdapter extends BaseQuickAdapter<XianBaoBean, BaseViewHolder> implements BaseCallBack {
    /**
     * Item whose ticket button was tapped last. setDate reads its comment when the batchTrans
     * response arrives, so it must be set before that request is sent, as the ticket click
     * listener does.
     */
    public XianBaoBean currentXianBaoBean;
    public ProductPresenter productPresenter;
    public Context context;
    public Activity activity;
    public HomeBean data;
    //构建KeplerAttachParameter对象
    private KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();

    /**
     * Status listener handed to openAppWebViewPage; its body is empty, so open results are not
     * acted on.
     */
    OpenAppAction mOpenAppAction = new OpenAppAction() {
        @Override
        public void onStatus(int i, final String s) {
        }
    };

    /**
     * context is used to launch screens, read prefs and build the dialog, and activity is handed
     * to AliBaichuangUtil. Passing this to the presenter makes it the BaseCallBack whose setDate
     * receives responses.
     */
    public XianbaoAdapter(Context context, Activity activity) {

        super(2131493083);
        this.context = context;
        this.activity = activity;
        this.productPresenter = new ProductPresenter(context, this);
    }

    public XianbaoAdapter(List<XianBaoBean> data) {
        super(2131493078, data);
        this.productPresenter = new ProductPresenter(context, this);
    }

    public XianbaoAdapter() {
        super(2131493083);
        this.productPresenter = new ProductPresenter(context, this);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final XianBaoBean data) {
        RoundImageView iv = helper.getView(2131296619);
        TextView time = helper.getView(2131297457);
        TextView sc = helper.getView(2131297328);
        LinearLayout save_img = helper.getView(2131296682);
        LinearLayout get_ticket = helper.getView(2131296678);
        // Rows without an image URL hide the image view entirely rather than showing the
        // placeholder.
        if (StringUtils.isEmpty(data.getImgUrl())) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.VISIBLE);
            RequestCreator request = Picasso
                    .get()
                    .load(data.getImgUrl());
            request.placeholder(2131623981);
            // Both policies skip caching, so the image is fetched from the network on every bind;
            // the same drawable serves as both placeholder and error image.
            request.networkPolicy(NetworkPolicy.NO_STORE, NetworkPolicy.NO_CACHE);
            request.memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE);
            request.error(2131623981);
            request.into(iv);
        }
        time.setText(data.getAddTime());
        // Cleared first because the link branch appends to the view instead of setting it; without
        // this a reused row would keep its old text in front.
        sc.setText("");
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        int count;
        // A null comment is normalised to empty so the counting and substring calls below work;
        // empty text gives count 0 and is shown as plain text.
        if (data.getComment() == null)
            data.setComment("");
        count = StringUtils.countOccurrences(data.getComment(), "去购买/领券");
        if (count == 0) {
            sc.setText(data.getComment());
        } else {
            // The builder receives the comment verbatim, segment by segment, so its offsets equal
            // the comment's and startPosition/endPosition can mark spans directly. For
            // "A去购买/领券B去购买/领券C": i=1 appends "A去购买/领券" and spans 1..7, i=2 appends "B去购买/领券" and
            // spans 8..14, and the last pass adds "C".
            int start = 0;
            // 每个“去购买/领券”变为可点击的链接，点击时转换对应序号的商品链接
            for (int i = 1; i <= count; i++) {
                // One-based marker index captured for this span's click; position - 1 selects the
                // matching entry in the item's tkl, jdUrl or pddUrl list.
                final int position = i;
                int startPosition = StringUtils.indexOfNth(data.getComment(), "去购买/领券", i);
                // The marker is six characters long, so endPosition points just past it.
                int endPosition = startPosition + 6;
                CharSequence c = data.getComment().substring(start, endPosition);
                builder.append(c);
                builder.setSpan(
                        new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                UserBean userBean = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");
                                if (userBean == null) {
                                    Intent it = new Intent(context, LoginActivity.class);
                                    context.startActivity(it);
                                } else {
                                    // Type 0 converts the single matching tkl entry once Taobao is
                                    // bound. Types 2 and 3 wrap one URL in a list and send that
                                    // list's toString text through batchTrans_1. Any other type
                                    // does nothing.
                                    if (data.getType() == 0) {
                                        if (userBean.getTaobaoIsBind() == 0) {
                                            showTbaAuthDialog();
                                        } else {
                                            productPresenter.gaoYongZhuanLianByTKL(data.getTkl().get(position - 1), String.valueOf(userBean.getRelationId()), 1);
                                        }
                                    } else if (data.getType() == 2) {
                                        List<String> pUrlList = new ArrayList<>();
                                        pUrlList.add(data.getJdUrl().get(position - 1));
                                        productPresenter.batchTrans_1(pUrlList.toString(), String.valueOf(userBean.getId()), 2, 1);
                                    } else if (data.getType() == 3) {
                                        List<String> pUrlList = new ArrayList<>();
                                        pUrlList.add(data.getPddUrl().get(position - 1));
                                        productPresenter.batchTrans_1(pUrlList.toString(), String.valueOf(userBean.getId()), 3, 1);
                                    }
                                }
                            }
                        }, startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#EA4B24")), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                int tempPosition = endPosition;
                // After the last marker, the rest of the comment is appended so that trailing text
                // is not lost.
                if (i == count) {
                    CharSequence lc = data.getComment().substring(tempPosition);
                    builder.append(lc);
                }
                start = endPosition;

            }
            // A transparent highlight hides the tap background, and LinkMovementMethod is what
            // lets the ClickableSpans receive taps.
            sc.setHighlightColor(0);
            sc.append(builder);
            sc.setMovementMethod(LinkMovementMethod.getInstance());
        }
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(context, PhotoViewActivity.class);
                it.putExtra("image", data.getImgUrl());
                context.startActivity(it);
            }
        });


        save_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils.isEmpty(data.getImgUrl())) {
                    // Saving runs on a new thread, off the UI thread; the success toast follows
                    // once saveAllImages returns.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            List<String> urlList = new ArrayList();
                            urlList.add(data.getImgUrl());
                            new ImageSaver(urlList, context).saveAllImages();
                            ToastUtils.show("保存成功");
                        }
                    }).start();
                } else {
                    ToastUtils.show("图片不存在");
                }
            }
        });

        get_ticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recorded so that setDate knows which comment to splice the converted links into.
                currentXianBaoBean = data;
                UserBean userBean = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");
                if (userBean == null) {
                    Intent it = new Intent(context, LoginActivity.class);
                    context.startActivity(it);
                } else {
                    if (data.getType() == 0) {
                        if (userBean.getTaobaoIsBind() == 0) {
                            showTbaAuthDialog();
                        } else {
                            // Sends all of the item's links as one list string; setDate matches
                            // the converted links back to the markers by index.
                            productPresenter.batchTrans(data.getTkl().toString(), String.valueOf(userBean.getRelationId()), 0, 1);
                        }
                    } else if (data.getType() == 2) {
                        productPresenter.batchTrans(data.getJdUrl().toString(), String.valueOf(userBean.getId()), 2, 1);
                    } else if (data.getType() == 3) {
                        productPresenter.batchTrans(data.getPddUrl().toString(), String.valueOf(userBean.getId()), 3, 1);
                    }
                }
            }
        });

    }



    public Bitmap convertViewToBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // createBitmap copies the cached bitmap so the returned one stays valid after
        // destroyDrawingCache.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.destroyDrawingCache();
        return bitmap;
    }

    @Override
    public void setDate(String url, Object t) {
        if (url.equals("service/appplatform/product/v1/batchTrans")) {
            BatchTransBean result = (BatchTransBean) t;
            int count = StringUtils.countOccurrences(currentXianBaoBean.getComment(), "去购买/领券");
            if (count == 0) {
                ClipboardUtil.getInstance().copyText("👉" + currentXianBaoBean.getComment());
            } else {
                // Walks the segments the same way as convert, but replaces each marker with the
                // converted link at the same index; a null list or entry leaves that marker in
                // place. With lists [L1, L2], "A去购买/领券B去购买/领券C" becomes "AL1BL2C".
                int start = 0;
                StringBuffer sb = new StringBuffer();
                // 把每个“去购买/领券”替换为转换后的链接
                for (int i = 1; i <= count; i++) {
                    int startPosition = StringUtils.indexOfNth(currentXianBaoBean.getComment(), "去购买/领券", i);
                    int endPosition = startPosition + 6;
                    String c = currentXianBaoBean.getComment().substring(start, endPosition);
                    if (result.getLists() != null && result.getLists().get(i - 1) != null)
                        c = c.replace("去购买/领券", result.getLists().get(i - 1));
                    sb.append(c);
                    int tempPosition = endPosition;
                    if (i == count) {
                        CharSequence lc = currentXianBaoBean.getComment().substring(tempPosition);
                        sb.append(lc);
                    }
                    start = endPosition;
                }
                ClipboardUtil.getInstance().copyText("👉" + sb.toString());
            }

            ToastUtils.show("复制成功，快去分享给好友吧！~");
        } else if (url.equals("BATCH_TRAN_1")) {
            BatchTransBean result = (BatchTransBean) t;
            // 京东的链接
            if (result.getType() == 2 && result.getLists() != null && result.getLists().get(0) != null) {
                KeplerApiManager.getWebViewService().openAppWebViewPage(context, result.getLists().get(0), mKeplerAttachParameter, mOpenAppAction);
            } else if (result.getType() == 3 && result.getLists() != null && result.getLists().get(0) != null) {
                Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(result.getLists().get(0)));
                context.startActivity(it);
            }
        } else if (url.equals("service/appplatform/product/v1/gaoYongZhuanLianByTklv2")) {
            GaoYongZhuanLianBean bean = (GaoYongZhuanLianBean) t;
            // If no coupon click URL came back, a toast asks the user to copy the text and open
            // Taobao by hand.
            if (bean != null && bean.getCouponClickurl() != null) {
                AliBaichuangUtil.openTaobaoUrl(bean.getCouponClickurl(), activity);
            } else {
                ToastUtils.show("请尝试 复制文案 后打开淘宝！");
            }
        }
    }

    /**
     * Shown when a type 0 item is used before Taobao is bound. Confirming dismisses the dialog and
     * routes to ConfigActivity through LoginRouter; declining or tapping outside cancels it.
     */
    public void showTbaAuthDialog() {
        final BaseDialog baseDialog = new BaseDialog(context, 2131886279, 2131492966);
        ImageView iv = baseDialog.findViewById(2131296601);
        TextView title = baseDialog.findViewById(R.id.title);
        TextView content = baseDialog.findViewById(R.id.content);
        TextView no = baseDialog.findViewById(2131297324);
        TextView yes = baseDialog.findViewById(2131297451);
        Picasso
                .get()
                .load(2131624195).into(iv);
        title.setText("- 淘宝授权 -");
        content.setText("应淘宝官方要求，获取返利收益前需要进行官方授权，请前往个人中心进行淘宝授权。");
        yes.setText("去授权");
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
                LoginRouter.routeWithLogin(context, "ConfigActivity", null);
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //执行取消操作
                baseDialog.cancel();
            }
        });
        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.show();
    }

}
