/*
 * Binds each ProductBean into a product_item row and wires the row's buttons: it sets prices, the
 * source icon and tip, the copy text, the main picture and up to three thumbnails. The buy and
 * convert buttons send requests to a ProductPresenter that was created with this adapter as its
 * BaseCallBack, and setDate then copies the returned link or text to the clipboard or opens it.
 * convert and setDate share state through currentPosition and the list given to initDate. When the
 * Taobao account is not bound, showTbaAuthDialog leads to login, which runs the Baichuan login and
 * then opens the OAuth authorize page. Of the constructors, only (Context, Activity) sets the
 * context, activity and presenter that the click handlers and callbacks use.
 */
package com.landarex.xyyx.ui.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.xyyx.R;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.base.BaseDialog;
import com.landarex.xyyx.model.AppConfig;
import com.landarex.xyyx.model.GaoYongZhuanLianBean;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.selfviews.RoundImageView;
import com.landarex.xyyx.ui.activity.home.JDAndPDDShareProductActivity;
import com.landarex.xyyx.ui.activity.home.LoginActivity;
import com.landarex.xyyx.ui.activity.home.ProductDetailActivity;
import com.landarex.xyyx.ui.activity.home.ProductImageViewActivity;
import com.landarex.xyyx.ui.activity.home.ShareProductActivity;
import com.landarex.xyyx.utils.AliBaichuangUtil;
import com.landarex.xyyx.utils.ClipboardUtil;
import com.landarex.xyyx.utils.DateUtil;
import com.landarex.xyyx.utils.ImageSaver;
import com.landarex.xyyx.utils.PrefsStore;
import com.landarex.xyyx.utils.StringUtils;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SchoolTabProductShareAdapter extends
        BaseQuickAdapter<ProductBean, BaseViewHolder> implements BaseCallBack
{
    private HashMap<Integer,Integer> hashMap = new HashMap<>();
    public Activity activity;
    public Context context;
    private BaseDialog baseDialog;
    public ProductPresenter productPresenter;
    /**
     * Passed unchanged with each Kepler web view page that setDate opens for a source-2 buy reply.
     */
    private KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();


    public ProductBean currentProductBean;
    /**
     * The adapter layout position of the row whose source 0/1 conversion was last requested;
     * setDate uses it as an index into data when no system config is cached.
     */
    public int currentPosition;


    /**
     * The list supplied by initDate; setDate's fallback indexes it by currentPosition, so it must
     * follow the same order as the rows on screen.
     */
    public List<ProductBean> data;


    OpenAppAction mOpenAppAction = new OpenAppAction()
    {
        @Override
        public void onStatus(final int status, String url) {

        }
    };

    /**
     * Sets only the layout; context, activity and productPresenter stay null unless the public
     * fields are assigned, and the click handlers and setDate need them.
     */
    public SchoolTabProductShareAdapter()
    {
        super(R.layout.product_item);
    }

    /**
     * Runs on every bind of a possibly recycled row, so each visual branch below resets what an
     * earlier bind may have set, and every listener is replaced so clicks act on this bind's
     * product.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final ProductBean data)
    {
        final LinearLayout saveLayout =
                helper.getView(R.id.save_layout);

        final LinearLayout copyLayout =
                helper.getView(R.id.copy_layout);

        final LinearLayout convertLayout =
                helper.getView(R.id.convert_layout);

        final LinearLayout shareLayout =
                helper.getView(R.id.share_friend_layout);

        final LinearLayout buyLayout =
                helper.getView(R.id.buy_layout);

        final RoundImageView productImage =
                helper.getView(R.id.product_main_image);

        final ImageView productImageView1 =
                (RoundImageView) helper.getView(R.id.product_image_view1);

        final ImageView productImageView2 =
                (RoundImageView) helper.getView(R.id.product_image_view2);

        final ImageView productImageView3 =
                (RoundImageView) helper.getView(R.id.product_image_view3);

        final ImageView productSrcIcon =
                helper.getView(R.id.product_src_icon);


        final TextView sellNumberView =
                helper.getView(R.id.sell_number);

        final TextView tipView =
                helper.getView(R.id.tip);

        final TextView dateView =
                helper.getView(R.id.date);

        final TextView pyqView =
                helper.getView(R.id.pyq);

        final TextView productTitle =
                helper.getView(R.id.product_title);

        final TextView orignPrice =
                helper.getView(R.id.orign_price);

        final TextView quanhouPrice =
                helper.getView(R.id.quanhou_price);

        final TextView couponPrice =
                helper.getView(R.id.coupon_price);

        final TextView feeTextView =
                helper.getView(R.id.fee_tv);

        // getFee feeds two views: the original-price text with a yen sign and the fee label with a
        // yuan suffix.
        orignPrice.setText("¥" + data.getFee());
        sellNumberView.setText(data.getSellNumber());
        feeTextView.setText(data.getFee() + "元");
        couponPrice.setText("¥" + data.getCouponInfoMoney());
        quanhouPrice.setText("¥" + data.getQuanHouPrice());
        productTitle.setText(data.getLongTitle());
        // Shows the current date at bind time, formatted year-month-day, not a date taken from the
        // product.
        dateView.setText(DateUtil.formatDate(new Date(), "yyyy-MM-dd"));
        // The same pyq text is what the copy button puts on the clipboard.
        pyqView.setText(data.getPyq());



        // Only sources 0 to 3 set the icon and tip. Any other value clears them.
        if (data.getProductSrc() == 0)
        {
            RequestCreator picassoRequestCreator =
                    Picasso.get().load(R.mipmap.icon_tab_shop);
            picassoRequestCreator.networkPolicy(NetworkPolicy.NO_STORE,NetworkPolicy.NO_CACHE);
            // The NO_CACHE and NO_STORE memory policies stop Picasso from looking up or storing
            // the icon in its memory cache, so every bind decodes it again.
            picassoRequestCreator.memoryPolicy(MemoryPolicy.NO_STORE,MemoryPolicy.NO_CACHE);
            picassoRequestCreator.into(productSrcIcon);
            tipView.setText("复制这行话{淘口令}打开【🍑寳】即可查看");
        }  else if (data.getProductSrc() == 1) {
            RequestCreator picassoRequestCreator =
                    Picasso.get().load(R.mipmap.tab_pdd_icon_1);
            picassoRequestCreator.networkPolicy(NetworkPolicy.NO_STORE,NetworkPolicy.NO_CACHE);
            picassoRequestCreator.memoryPolicy(MemoryPolicy.NO_STORE,MemoryPolicy.NO_CACHE);
            picassoRequestCreator.into(productSrcIcon);
            tipView.setText("复制这行话{淘口令}打开【🍑寳】即可查看");
        }else if (data.getProductSrc() == 2) {
            RequestCreator picassoRequestCreator =
                    Picasso.get().load(R.mipmap.icon_tab_jd);
            picassoRequestCreator.networkPolicy(NetworkPolicy.NO_STORE,NetworkPolicy.NO_CACHE);
            picassoRequestCreator.memoryPolicy(MemoryPolicy.NO_STORE,MemoryPolicy.NO_CACHE);
            picassoRequestCreator.into(productSrcIcon);
            // Sources 2 and 3 show an order-link template, while sources 0 and 1 show the passcode
            // template.
            tipView.setText("下单链接：{下单链接}");
        }else if (data.getProductSrc() == 3) {
            RequestCreator picassoRequestCreator =
                    Picasso.get().load(R.mipmap.tab_pdd_icon);
            picassoRequestCreator.networkPolicy(NetworkPolicy.NO_STORE,NetworkPolicy.NO_CACHE);
            picassoRequestCreator.memoryPolicy(MemoryPolicy.NO_STORE,MemoryPolicy.NO_CACHE);
            picassoRequestCreator.into(productSrcIcon);
            tipView.setText("下单链接：{下单链接}");
        } else {
            // Cancelling first stops a load still pending from an earlier bind of this recycled
            // view from filling the icon after it has been cleared.
            Picasso.get().cancelRequest(productSrcIcon);
            productSrcIcon.setImageDrawable(null);
            tipView.setText("");
        }

        RequestCreator picassoImageRequestCreator =
                Picasso.get().load(data.getMainPic());
        picassoImageRequestCreator.networkPolicy(NetworkPolicy.NO_STORE,NetworkPolicy.NO_CACHE);
        picassoImageRequestCreator.memoryPolicy(MemoryPolicy.NO_STORE,MemoryPolicy.NO_CACHE);
        // The holder picture shows until the main picture arrives.
        picassoImageRequestCreator.placeholder(R.mipmap.holder_pic);
        picassoImageRequestCreator.into(productImage);

        // Thumbnails are bound only when a main picture exists. A null or empty small-picture list
        // leaves the three views hidden.
        productImageView1.setVisibility(View.INVISIBLE);
        productImageView2.setVisibility(View.INVISIBLE);
        productImageView3.setVisibility(View.INVISIBLE);
        if (!StringUtils.isEmpty(data.getMainPic()))
        {
            // Example: a list of size 2 shows views 1 and 2 loaded from indices 0 and 1; a list of
            // size 3 or more shows all three views from indices 0 to 2 and ignores the rest; size
            // 0 matches no branch.
            if (data.getSmallPic() != null && data.getSmallPic().size() == 1)
            {
                productImageView1.setVisibility(View.VISIBLE);
                productImageView2.setVisibility(View.INVISIBLE);
                productImageView3.setVisibility(View.INVISIBLE);
                RequestCreator picassoImageRequest1Creator =
                        Picasso.get().load(data.getSmallPic().get(0));
                picassoImageRequest1Creator.networkPolicy(NetworkPolicy.NO_STORE,NetworkPolicy.NO_CACHE);
                picassoImageRequest1Creator.memoryPolicy(MemoryPolicy.NO_STORE,MemoryPolicy.NO_CACHE);
                picassoImageRequest1Creator.into(productImageView1);
            }
            else if (data.getSmallPic() != null && data.getSmallPic().size() == 2)
            {
                productImageView1.setVisibility(View.VISIBLE);
                productImageView2.setVisibility(View.VISIBLE);
                productImageView3.setVisibility(View.INVISIBLE);
                RequestCreator picassoImageRequestCreator1 =
                        Picasso.get().load(data.getSmallPic().get(0));
                picassoImageRequestCreator1.networkPolicy(NetworkPolicy.NO_STORE,NetworkPolicy.NO_CACHE);
                picassoImageRequestCreator1.memoryPolicy(MemoryPolicy.NO_STORE,MemoryPolicy.NO_CACHE);
                picassoImageRequestCreator1.into(productImageView1);

                RequestCreator picassoImageRequestCreator2 =
                        Picasso.get().load(data.getSmallPic().get(1));
                picassoImageRequestCreator2.networkPolicy(NetworkPolicy.NO_STORE,NetworkPolicy.NO_CACHE);
                picassoImageRequestCreator2.memoryPolicy(MemoryPolicy.NO_STORE,MemoryPolicy.NO_CACHE);
                picassoImageRequestCreator2.into(productImageView2);
            }
            else if (data.getSmallPic() != null && data.getSmallPic().size() > 2)
            {
                productImageView1.setVisibility(View.VISIBLE);
                productImageView2.setVisibility(View.VISIBLE);
                productImageView3.setVisibility(View.VISIBLE);
                RequestCreator picassoImageRequestCreator1 =
                        Picasso.get().load(data.getSmallPic().get(0));
                picassoImageRequestCreator1.networkPolicy(NetworkPolicy.NO_STORE,NetworkPolicy.NO_CACHE);
                picassoImageRequestCreator1.memoryPolicy(MemoryPolicy.NO_STORE,MemoryPolicy.NO_CACHE);
                picassoImageRequestCreator1.into(productImageView1);

                RequestCreator picassoImageRequestCreator2 =
                        Picasso.get().load(data.getSmallPic().get(1));
                picassoImageRequestCreator2.networkPolicy(NetworkPolicy.NO_STORE,NetworkPolicy.NO_CACHE);
                picassoImageRequestCreator2.memoryPolicy(MemoryPolicy.NO_STORE,MemoryPolicy.NO_CACHE);
                picassoImageRequestCreator2.into(productImageView2);

                RequestCreator picassoImageRequestCreator3 =
                        Picasso.get().load(data.getSmallPic().get(2));
                picassoImageRequestCreator3.networkPolicy(NetworkPolicy.NO_STORE,NetworkPolicy.NO_CACHE);
                picassoImageRequestCreator3.memoryPolicy(MemoryPolicy.NO_STORE,MemoryPolicy.NO_CACHE);
                picassoImageRequestCreator3.into(productImageView3);
            }
        }

        // Source 1 opens the detail page directly. Sources 2 and 3 start a presenter request when
        // a user is stored and open login otherwise. Every other source does nothing.
        buyLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = null;

                if (data.getProductSrc() == 1)
                {
                    intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("product",data);
                }
                else if (data.getProductSrc() == 2)
                {
                    // A null USER_BEAN in PrefsStore is treated as not logged in, both here and in
                    // the other handlers.
                    UserBean userBean = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");

                    if (userBean != null)
                    {
                        // Unlike the convert button, this passes an empty string instead of the
                        // coupon URL and calls the _1 variant; the early return stops the
                        // startActivity below from running with a null intent.
                        productPresenter.jdZhuanlian1(
                                Long.valueOf(data.getProductId()),
                                "",
                                userBean.getId(),
                                1,
                                1
                        );
                        return;
                    }
                    else
                    {
                        intent = new Intent(context, LoginActivity.class);
                    }
                }
                else if (data.getProductSrc() == 3)
                {
                    UserBean userBean = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");

                    if (userBean != null)
                    {
                        productPresenter.pddZhuanlian1(data.getProductSign(),userBean.getId(),1);
                        return;
                    }
                    else
                    {
                        intent = new Intent(context, LoginActivity.class);
                    }
                }
                else
                {
                    // Source 0 and unknown sources have no buy action, so this returns before
                    // startActivity.
                    return;
                }

                context.startActivity(intent);
            }
        });

        // Needs a logged-in user. For sources 0 and 1 a getTaobaoIsBind value of 0 shows the
        // authorization dialog instead of sending a request. Each request's reply is handled in
        // setDate under the matching request path.
        convertLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                UserBean userBean = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");

                if (userBean == null)
                {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
                else
                {
                    if (data.getProductSrc() == 0 || data.getProductSrc() == 1)
                    {
                        if (userBean.getTaobaoIsBind() == 0)
                        {
                            showTbaAuthDialog();
                        }
                        else
                        {
                            // Saved before the request because the reply arrives later in setDate.
                            // getLayoutPosition is read at click time, so it gives the row's
                            // current position rather than its position at bind time.
                            currentProductBean = data;
                            currentPosition = helper.getLayoutPosition();
                            productPresenter.gaoYongZhuanLianByProduct(
                                    data.getProductId(),
                                    String.valueOf(userBean.getRelationId()),
                                    1
                            );
                        }
                    }
                    else if (data.getProductSrc() == 2)
                    {
                        // Sends the product's coupon URL; the reply is a plain string link that
                        // setDate prefixes and copies.
                        productPresenter.jdZhuanlian(
                                Long.valueOf(data.getProductId()),
                                data.getCouponUrl(),
                                userBean.getId(),
                                1,
                                1
                        );
                    }
                    else if (data.getProductSrc() == 3)
                    {
                        productPresenter.pddZhuanlian(
                                data.getProductSign(),
                                userBean.getId(),
                                1
                        );
                    }
                }
            }
        });

        // Logged-out users go to login. Sources 2, 3 and 5 open JDAndPDDShareProductActivity with
        // the source passed as the src extra. Every other source, including 0 and 1, opens
        // ShareProductActivity.
        shareLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent;

                UserBean userBean = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");

                if (userBean == null)
                {
                    intent = new Intent(context,LoginActivity.class);
                }
                else
                {
                    if (data.getProductSrc() == 3 || data.getProductSrc() == 2 || data.getProductSrc() == 5)
                    {
                        intent = new Intent(context,JDAndPDDShareProductActivity.class);
                        intent.putExtra("product",data);
                        intent.putExtra("src",data.getProductSrc());
                    }
                    else
                    {
                        intent = new Intent(context,ShareProductActivity.class);
                        intent.putExtra("product",data);
                    }
                }

                context.startActivity(intent);
            }
        });

        saveLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ToastUtils.show("保存中....");
                // Saving runs on a new thread so the UI thread does not block on image I/O; only
                // the small-picture list is saved, not the main picture.
                new Thread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        ImageSaver imageSaver = new ImageSaver(data.getSmallPic(),context);
                        imageSaver.saveAllImages();
                        // This toast is shown as soon as saveAllImages returns.
                        ToastUtils.show("保存成功");
                    }
                }).start();
            }
        });

        copyLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Copies the pyq text that the row shows, without any server request.
                ClipboardUtil.getInstance().copyText(data.getPyq());
                ToastUtils.show("文案复制成功");
            }
        });

        // All three thumbnails open the same viewer with the whole product; which thumbnail was
        // tapped is not passed on.
        productImageView1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(context, ProductImageViewActivity.class);
                intent.putExtra("product",data);
                context.startActivity(intent);
            }
        });

        productImageView2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(context, ProductImageViewActivity.class);
                intent.putExtra("product",data);
                context.startActivity(intent);
            }
        });

        productImageView3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(context, ProductImageViewActivity.class);
                intent.putExtra("product",data);
                context.startActivity(intent);
            }
        });

    }


    public  Bitmap convertViewToBitmap(View view){
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        // Copies the cached bitmap so that the returned bitmap stays valid after
        // destroyDrawingCache releases the cache on the next line.
        bitmap = Bitmap.createBitmap(bitmap);
        view.destroyDrawingCache();
        return bitmap;
    }


    public void initDate(List<ProductBean> list)
    {
        // Only stores the reference for setDate; it is not given to the base adapter, so it does
        // not change which rows are shown.
        data = list;
    }

    public SchoolTabProductShareAdapter(List<ProductBean> data)
    {
        // Uses the product_item_layout layout rather than product_item, and sets no context,
        // activity or presenter.
        super(R.layout.product_item_layout, data);
    }

    public SchoolTabProductShareAdapter(Context context, Activity activity)
    {
        super(R.layout.product_item);
        this.context = context;
        this.activity = activity;
        // The presenter is created with this adapter as its callback, so its results arrive in
        // setDate.
        this.productPresenter = new ProductPresenter(context,this);
    }

    public void  login()
    {
        // Requires a stored user; the relation-id request is sent before the login screen is
        // shown.
        final UserBean userBean = (UserBean) PrefsStore.getInstance(this.context).getObject("USER_BEAN");

        UserPresenter userPresenter = new UserPresenter(this.context,this);
        userPresenter.getRelationIdByLong("" + userBean.getId(),0);

        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {
                // Reads the stored user again when the callback runs instead of using the copy
                // read before login.
                UserBean userBean1 = (UserBean) PrefsStore.getInstance(SchoolTabProductShareAdapter.this.context).getObject("USER_BEAN");
                // Users who are already bound stop here after logging in; only unbound users are
                // sent to authorization.
                if (userBean1.getTaobaoIsBind() == 0)
                {
                    AppConfig appConfig = (AppConfig) PrefsStore.getInstance(context).getObject("SYSTEM_INFO");
                    // Without the cached SYSTEM_INFO config there is no app key or redirect URL,
                    // so a toast is shown and nothing opens.
                    if (appConfig == null)
                    {
                        ToastUtils.show("未获取配置信息，请重新打开app稍后重试。");
                        return;
                    }
                    // Nothing is URL-encoded. For user id 42 the query ends
                    // redirect_uri=<redirect>?state=42&view=wap, so state is carried inside the
                    // redirect_uri value and view stays a separate parameter of the authorize URL.
                    String url =
                            "https://oauth.m.taobao.com/authorize?" +
                                    "response_type=code&" +
                                    "client_id="+appConfig.getUnionAppKey()+"&" +
                                    "redirect_uri="+appConfig.getRedrectUrl() +"?state=" + userBean1.getId() +"&" +
                                    "view=wap";

                    AlibcShowParams alibcShowParams = new AlibcShowParams();

                    // Native open type with an empty back URL, empty taoke params and no extra
                    // params.
                    alibcShowParams.setOpenType(OpenType.Native);
                    alibcShowParams.setBackUrl("");

                    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");

                    HashMap<String, String> exParams = new HashMap<>();

                    // Opens from the activity given to the two-argument constructor; neither trade
                    // callback acts on the outcome.
                    AlibcTrade.openByUrl(
                            SchoolTabProductShareAdapter.this.activity,"",
                            url,
                            null,
                            new WebViewClient(),
                            new WebChromeClient(),
                            alibcShowParams,
                            alibcTaokeParams,
                            exParams,
                            new AlibcTradeCallback() {
                                @Override
                                public void onTradeSuccess(AlibcTradeResult tradeResult) {
                                }
                                @Override
                                public void onFailure(int code, String msg) {

                                }
                            });
                }
            }

            @Override
            public void onFailure(int code, String msg)
            {
                // A login failure shows the SDK's message as it is.
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Dispatches on the request path or key the presenter reports. Every handled branch except the
     * buy-button follow-ups falls through to the success toast. Unhandled types return silently.
     */
    @Override
    public void setDate(String type,Object data)
    {
        // Left empty until a copy branch fills it; only the three copy branches reach the toast at
        // the end.
        String copyText = "";

        if ("service/appplatform/product/v1/gaoYongZhuanLianByProduct".equals(type))
        {
            GaoYongZhuanLianBean gaoYongZhuanLianBean = (GaoYongZhuanLianBean) data;
            // If config is cached, the copied text wraps the returned passcode (getTkl). Otherwise
            // it falls back to the prices of the row at currentPosition with a placeholder where
            // the passcode would be.
            AppConfig systemInfo = (AppConfig) PrefsStore.getInstance(context).getObject("SYSTEM_INFO");

            if (systemInfo != null)
            {
                UserBean user = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");
                // share page link; built here but not part of the copied text
                String str = systemInfo.getWebsite() + "kdd/appweb/share/share.html?productId=" + gaoYongZhuanLianBean.getProductId() + "&relationId=" + user.getRelationId() + "&code=" + user.getSelfInviteCode();
                copyText = "👉复制这行话6" + gaoYongZhuanLianBean.getTkl() + "打开【🍑寳】即可查看:/";
            }
            else
            {
                // Reads this.data from initDate, not the data parameter, and uses getPrice where
                // the row shows getFee as the original price.
                copyText = "6👉\n原价"+this.data.get(currentPosition).getPrice()+"元\ufe0f" +
                        "\n券后价"+this.data.get(currentPosition).getQuanHouPrice()+"元" +
                        "\n复制这行话{未获取}打开【Tao宝】即可查看";
            }
            ClipboardUtil.getInstance().copyText(copyText);
        }
        else if (type.equals("service/appplatform/product/v1/jdZhuanLian"))
        {
            // The JD reply is a plain String link, while the PDD reply below is a fastjson
            // JSONObject whose short_url field holds the link.
            copyText ="下单链接：" + (String) data;
            ClipboardUtil.getInstance().copyText(copyText);
        }
        else if (type.equals("service/appplatform/product/v1/pddZhuanLian"))
        {
            JSONObject jsonObject = (JSONObject) data;
            copyText ="下单链接：" + jsonObject.getString("short_url");
            ClipboardUtil.getInstance().copyText(copyText);
        }
        else if (type.equals("TRANS_JD_PRODUCT_1"))
        {
            // Follow-up to the buy button for source 2: the link opens in the Kepler web view.
            String shareUrl = (String) data;
            KeplerApiManager.getWebViewService().openAppWebViewPage(context,shareUrl,mKeplerAttachParameter,mOpenAppAction);
            return;
        }
        else if (type.equals("TRANS_PDD_PRODUCT_1"))
        {
            // Follow-up to the buy button for source 3: schema_url is opened with a plain VIEW
            // intent; a link that no app handles shows the conversion error toast.
            JSONObject jsonObject = (JSONObject) data;
            String url = jsonObject.getString("schema_url");
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.show("转链异常");
            }
            return;
        }
        else
        {
            if ("service/appplatform/user/getRealtionIdForClient".equals(type))
            {
                // The relation-id reply goes straight to AliBaichuangUtil.updateUserInfo and
                // returns without a toast.
                AliBaichuangUtil.updateUserInfo(data);
            }
            return;
        }
        // Reached only after the gaoYongZhuanLianByProduct, jdZhuanLian and pddZhuanLian branches
        // have copied their text.
        ToastUtils.show("评论复制成功，赶快分享给你的好友吧。");
    }

    public void showTbaAuthDialog()
    {
        // A new dialog is built on each call and kept in baseDialog so that the close listener
        // cancels this instance.
        baseDialog = new BaseDialog(this.context, R.style.dialog, R.layout.tba_auth_dialog);
        ImageView productIcon = baseDialog.findViewById(R.id.product_icon);
        TextView titleTV = baseDialog.findViewById(R.id.title);
        TextView contentTV = baseDialog.findViewById(R.id.content);
        TextView closeTv = (TextView)  baseDialog.findViewById(R.id.close);
        TextView confirmTV = baseDialog.findViewById(R.id.confirm);
        Picasso.get().load(R.mipmap.tba_bg).into(productIcon);
        titleTV.setText("- 淘宝授权 -");
        contentTV.setText(
                "应淘宝官方要求，获取返利收益前需要进行官方授权，自买省钱、分享赚钱，更安全更实惠。");
        confirmTV.setText("去授权");
        confirmTV.setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Starts login without dismissing the dialog; the dialog closes only
                        // through the close button or a touch outside it.
                        login();
                    }
                }
        );
        closeTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                baseDialog.cancel();
            }
        });
        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.show();
    }
}
