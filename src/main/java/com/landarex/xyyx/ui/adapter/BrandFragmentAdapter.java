/*
 * Renders a product feed as a BaseQuickAdapter list and also fills two kinds of list header that
 * callers inflate themselves. convert fills each product row with text fields and an uncached
 * picture. For the main header, initHeader must run first: it binds headerHolder, which
 * initBanner, initTheme, initMenu, initGunDongIncome and initHotProduct then fill. setIncomeDate
 * and setHotProductDate must be called before the init method that reads their data. Header, menu
 * and theme taps launch screens, some of them gated on a stored user record and its
 * getTaobaoIsBind flag. setDate receives the presenter result that a theme tap requests.
 */
package com.landarex.xyyx.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseDialog;
import com.landarex.xyyx.model.AppLayoutConfig;
import com.landarex.xyyx.model.GuideArticle;
import com.landarex.xyyx.model.HomeBean;
import com.landarex.xyyx.model.MenuConfig;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.model.ProductTagsBean;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.presenter.SystemPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.selfviews.BannerEntry;
import com.landarex.xyyx.selfviews.BannerView;
import com.landarex.xyyx.selfviews.GalleryTransformer;
import com.landarex.xyyx.selfviews.ImageBannerEntry;
import com.landarex.xyyx.selfviews.MarqueeTextView;
import com.landarex.xyyx.selfviews.RoundImageView;
import com.landarex.xyyx.ui.activity.home.HotProductActivity;
import com.landarex.xyyx.ui.activity.home.JSWebViewActivity;
import com.landarex.xyyx.ui.activity.home.JiaochengActivity;
import com.landarex.xyyx.ui.activity.home.LoginActivity;
import com.landarex.xyyx.ui.activity.home.ProductDetailActivity;
import com.landarex.xyyx.ui.activity.home.TencentWebViewActivityNoShare;
import com.landarex.xyyx.utils.AliBaichuangUtil;
import com.landarex.xyyx.utils.ImageSpanUtil;
import com.landarex.xyyx.utils.AppLayoutJumpUtil;
import com.landarex.xyyx.utils.LoginRouter;
import com.landarex.xyyx.utils.PrefsStore;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandFragmentAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> implements BaseCallBack {
    /**
     * Set only by the two-argument constructor; the other constructors leave context and activity
     * null, yet convert's icon span and most click handlers use context.
     */
    public Context context;
    public Activity activity;
    public SystemPresenter systemPresenter;
    /**
     * Loading dialog shown by showJumpActivityDialog while the theme request runs; setDate cancels
     * it when a non-guide result arrives.
     */
    public BaseDialog jumpActivityDialog;
    private HashMap<Integer, Integer> hashMap = new HashMap<>();
    /**
     * Null until initHeader runs; every header init method dereferences it directly, while only
     * startBanner and stopBanner check it first.
     */
    public HeaderViewHolder headerHolder;
    public List<View> views;
    /**
     * Position-2 layout configs collected by initTheme; jumpHuoDong indexes into this list.
     */
    List<AppLayoutConfig> themeLists;
    private List<ProductBean> productBeanList;

    public HomeBean data;
    private int mWidth, mHeight;
    /**
     * Banner entries built by initBanner; startBanner and stopBanner act only when this list is
     * non-empty.
     */
    List<ImageBannerEntry> items;

    public BrandFragmentAdapter() {
        super(R.layout.item_hot_product);
    }

    public BrandFragmentAdapter(Context context, Activity activity) {
        super(R.layout.item_hot_product);
        this.context = context;
        this.activity = activity;
    }

    public BrandFragmentAdapter(List<ProductBean> data) {
        super(R.layout.item_hot_product, data);
    }

    /**
     * Fills one product row: the name gets an icon span chosen from the product source, the prices
     * and fees are set as text, and the original price is struck through.
     */
    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        ImageView image = helper.getView(R.id.iv_product);
        TextView productName = helper.getView(R.id.tv_product_name);
        TextView vipFeeShare = helper.getView(R.id.share_money_vip);
        TextView commonFeeShare = helper.getView(R.id.share_money_ordinary);
        TextView sellPrice = helper.getView(R.id.tv_product_sell_price);
        final TextView originalPrice = helper.getView(R.id.tv_product_original_price);
        TextView sellNumber = helper.getView(R.id.tv_product_sell_count);
        TextView fee = helper.getView(R.id.fee11);

        productName.setText(ImageSpanUtil.buildIconSpan(context, String.valueOf(item.getProductSrc()), item.getLongTitle()));

        vipFeeShare.setText(item.getCouponInfoMoney());//金额
        commonFeeShare.setText(item.getFee());
        sellPrice.setText(item.getQuanHouPrice());
        // OR-ing the flag keeps the view's other paint flags, and a recycled row that already has
        // it is left unchanged.
        originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        originalPrice.setText(item.getPrice());//原价
        sellNumber.setText(item.getSellNumber());
        fee.setText(item.getFee());

        RequestCreator requestCreator = Picasso.get().load(item.getMainPic());
        requestCreator.placeholder(R.mipmap.ic_default);
        // Both the network and memory caches are skipped for reading and writing, so every bind
        // fetches the picture again; ic_default shows while loading and on failure.
        requestCreator.networkPolicy(NetworkPolicy.NO_STORE, NetworkPolicy.NO_CACHE);
        requestCreator.memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE);
        requestCreator.error(R.mipmap.ic_default);
        requestCreator.into(image);
    }

    /**
     * Binds headerHolder to the inflated header; this must run before any other header init
     * method, because they dereference it.
     */
    public void initHeader(String type, View inflate) {
        headerHolder = new HeaderViewHolder(inflate);

    }

    /**
     * Binds the alternative header and turns each tag into a map with image, text and keyword keys
     * for MenuImageAdapter. It returns the header's TabLayout for the caller to populate; an empty
     * tag list gives an empty grid.
     */
    public TabLayout initOtherHeader(List<ProductTagsBean> productTags, View inflate) {
        HeaderOtherViewHolder headerOtherViewHolder = new HeaderOtherViewHolder(inflate);
        List<Map<String, Object>> data_list = new ArrayList<Map<String, Object>>();
        for (ProductTagsBean productTag : productTags) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("image", productTag.getPicUrl());
            map.put("text", productTag.getName());
            map.put("keyword", productTag.getSearchKeyword());
            data_list.add(map);
        }

        MenuImageAdapter adap = new MenuImageAdapter(context, data_list);
        headerOtherViewHolder.menuGview.setAdapter(adap);

        return headerOtherViewHolder.product_tab;
    }

    /**
     * Views of the main header, bound in the constructor; as an inner class, its click handler
     * reaches the adapter's context, themeLists and jumpHuoDong.
     */
    public class HeaderViewHolder {
        @BindView(R.id.home_view_pager)
        BannerView homeViewPager;
        @BindView(R.id.ll_guide)
        LinearLayout ll_guide;
        @BindView(R.id.theme_a)
        RoundImageView theme_a;
        @BindView(R.id.marquee_tv)
        MarqueeTextView marqueeTv;
        @BindView(R.id.ll_gendu)
        LinearLayout ll_gendu;
        @BindView(R.id.ll_chongbang)
        LinearLayout ll_chongbang;
        @BindView(R.id.ll_guide_1)
        LinearLayout ll_guide_1;
        @BindView(R.id.hot_product_recycler_view)
        RecyclerView hotProductRecyclerView;
        @BindView(R.id.menu_gview)
        GridView menuGview;


        public HeaderViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }

        /**
         * Both guide views open the tutorial screen with type 2, ll_gendu opens the hot product
         * list, ll_chongbang routes through LoginRouter to a web page with a fixed title and url,
         * and theme_a opens the first theme entry.
         */
        @OnClick({R.id.ll_guide_1, R.id.ll_chongbang, R.id.ll_guide, R.id.ll_gendu, R.id.theme_a})
        public void click(View v) {
            Bundle bundle = new Bundle();
            Intent intent;
            switch (v.getId()) {
                case R.id.ll_guide:
                    intent = new Intent(mContext, JiaochengActivity.class);
                    intent.putExtra("type", "2");
                    mContext.startActivity(intent);
                    break;
                case R.id.ll_gendu:
                    intent = new Intent(context, HotProductActivity.class);
                    context.startActivity(intent);
                    break;
                case R.id.ll_chongbang:
                    bundle.putString("titleName", "每日冲榜得大奖");
                    bundle.putString("url", "https://www.promo-portal.example/appweb/bisai/index.html");
                    LoginRouter.routeWithLogin(context, "JSWebViewActivity", bundle);
                    break;
                case R.id.ll_guide_1:
                    intent = new Intent(mContext, JiaochengActivity.class);
                    intent.putExtra("type", "2");
                    mContext.startActivity(intent);
                    break;
                case R.id.theme_a:
                    jumpHuoDong(0);
                    break;
            }
        }
    }

    /**
     * Holds the tab strip and menu grid of the alternative header.
     */
    public class HeaderOtherViewHolder {
        @BindView(R.id.product_tab)
        TabLayout product_tab;
        @BindView(R.id.menu_gview)
        GridView menuGview;

        public HeaderOtherViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Starts auto-play only when the header exists, the banner already has entries and initBanner
     * produced at least one item, so calling it before initBanner does nothing.
     */
    public void startBanner() {
        if (headerHolder != null) {
            List<?> entries = headerHolder.homeViewPager.getEntries();
            if (entries != null && entries.size() > 0) {
                if (items != null && items.size() > 0) {
                    headerHolder.homeViewPager.start();
                }
            }
        }
    }

    /**
     * Checks items but not the banner's entries; before initBanner, items is null and nothing
     * happens.
     */
    public void stopBanner() {
        if (headerHolder != null) {
            if (items != null && items.size() > 0) {
                headerHolder.homeViewPager.stop();
            }
        }
    }

    /**
     * 初始化banner
     */
    public void initBanner(List<AppLayoutConfig> AppLayOutConfigs) {
        // Keeps only configs whose positionId is 1 and builds image entries and bannerLists in the
        // same order, so a tapped page's position indexes bannerLists directly. For example,
        // configs with positions 2, 1, 1 give two pages mapped to the second and third configs.
        List<AppLayoutConfig> bannerLists = new ArrayList<>();

        items = new ArrayList<>();
        for (int i = 0; i < AppLayOutConfigs.size(); i++) {
            if (AppLayOutConfigs.get(i).getPositionId() == 1) {
                items.add(new ImageBannerEntry("","", AppLayOutConfigs.get(i).getMainPic()));
                bannerLists.add(AppLayOutConfigs.get(i));
            }
        }
        // From Lollipop on, the neighbouring pages peek by 30 with a gallery transform; older
        // versions peek by 20 without a transform.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            headerHolder.homeViewPager.setShowLeftAndRightPage(30, true, new GalleryTransformer());
        } else {
            headerHolder.homeViewPager.setShowLeftAndRightPage(20);
        }
        headerHolder.homeViewPager.setEntries(items);
        headerHolder.homeViewPager.selectCenterPage(2);
        headerHolder.homeViewPager.setOnPageClickListener(new BannerView.OnPageClickListener() {
            @Override
            public void onPageClick(BannerEntry entry, int position) {
                AppLayoutJumpUtil.jumpByConfig(context, bannerLists.get(position));
            }
        });

        // Auto-play starts only when at least one position-1 config was found.
        if (items != null && items.size() > 0) {
            headerHolder.homeViewPager.start();
        }

    }

    /**
     * 初始化主题
     */
    public void initTheme(List<AppLayoutConfig> AppLayOutConfigs) {
        // Collects position-2 configs in input order and loads the first one's picture into
        // theme_a; with none, themeLists stays empty and theme_a keeps its current image.
        themeLists = new ArrayList<>();
        for (int i = 0; i < AppLayOutConfigs.size(); i++) {
            if (AppLayOutConfigs.get(i).getPositionId() == 2) {
                themeLists.add(AppLayOutConfigs.get(i));
            }
        }
        if (themeLists.size()>0 && themeLists.get(0)!=null){
            Picasso.get().load(themeLists.get(0).getMainPic()).into(headerHolder.theme_a);
        }
    }

    public void initMenu(final List<MenuConfig> menus) {
        MenuAdapter menuAdapter = new MenuAdapter(context, menus);
        headerHolder.menuGview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The user record is read at tap time, so a login made after setup is seen on the
                // next tap.
                UserBean userBean = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");
                // Status 2 blocks the entry and shows its ext text instead of navigating.
                if (menus.get(i).getStatus() == 2) {
                    ToastUtils.show(menus.get(i).getExt());
                } else {
                    // The login check comes before the auth check, so a logged-out user tapping an
                    // entry with isLogin 1 goes to login rather than to the auth dialog.
                    if (menus.get(i).getIsLogin() == 1 && userBean==null){
                        Intent intent1 = new Intent(context, LoginActivity.class);
                        context.startActivity(intent1);
                    }else if (menus.get(i).getIsTbAuth()==1 && userBean.getTaobaoIsBind()==0){
                        showTbaAuthDialog();
                    }else {
                        Intent intent;
                        // Type 1 opens the path in the in-app web view with the entry's name as
                        // title, type 2 hands the path to the system as a view intent, and any
                        // other type does nothing.
                        if (menus.get(i).getType() == 1) {
                            intent = new Intent(mContext, TencentWebViewActivityNoShare.class);
                            intent.putExtra("url", menus.get(i).getPath());
                            intent.putExtra("titleName",menus.get(i).getName());
                            mContext.startActivity(intent);
                        } else if (menus.get(i).getType() == 2) {
                            intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(menus.get(i).getPath()));
                            context.startActivity(intent);
                        }
                    }

                }
            }
        });
        headerHolder.menuGview.setFocusable(true);
        headerHolder.menuGview.setFocusableInTouchMode(true);
        headerHolder.menuGview.requestFocus();
        headerHolder.menuGview.setAdapter(menuAdapter);
        headerHolder.menuGview.setFocusable(true);
        headerHolder.menuGview.setFocusableInTouchMode(true);
        headerHolder.menuGview.requestFocus();
    }


    /**
     * Shows the marquee and hands it the views list stored by setIncomeDate, which must be called
     * first.
     */
    public void initGunDongIncome() {
        headerHolder.marqueeTv.setVisibility(View.VISIBLE);
        headerHolder.marqueeTv.setTextArraysAndClickListener(views);
    }

    public void setIncomeDate(List views){
        this.views = views;
    }

    public void setHotProductDate(List<ProductBean> productBeanList) {
        this.productBeanList = productBeanList;
    }

    /**
     * Builds a horizontal strip from productBeanList, which setHotProductDate stores earlier. A
     * tap opens the detail screen for the product at that position, read from the same list given
     * to setNewData, so positions line up.
     */
    public void initHotProduct() {
        HotProductAdapter adapter;
        adapter = new HotProductAdapter(context);
        adapter.openLoadAnimation();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL,false);
        headerHolder.hotProductRecyclerView.setLayoutManager(linearLayoutManager);
        headerHolder.hotProductRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, ProductDetailActivity.class);
                intent.putExtra("product", productBeanList.get(position));
                context.startActivity(intent);
            }
        });
        adapter.setNewData(productBeanList);
    }

    /**
     * Presenter callback: the guide-article path opens its url in the JS web view. Any other path
     * is taken as the activityTrans result, so the loading dialog is cancelled and the string is
     * passed to openTaobaoUrl.
     */
    @Override
    public void setDate(String apiPath, Object o) {
        if (apiPath.equals("service/appplatform/community/v1/getGuideArticle")){
            GuideArticle guideArticle = (GuideArticle) o;
            Intent intent = new Intent(mContext, JSWebViewActivity.class);
            intent.putExtra("url", guideArticle.getUrl());
            intent.putExtra("titleName", guideArticle.getTitle());
            mContext.startActivity(intent);
        }else {
            jumpActivityDialog.cancel();
            AliBaichuangUtil.openTaobaoUrl((String) o, activity);
        }
    }

    /**
     * With no stored user, this goes to login. If jumpType is 1, a web page opens through
     * LoginRouter with title, url, share url and picture. Otherwise a user whose getTaobaoIsBind
     * is 0 gets the auth dialog, and any other user sees a loading dialog while SystemPresenter
     * requests the activity transfer, whose answer arrives in setDate.
     */
    public void jumpHuoDong(int position) {
        UserBean userBean = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");
        if (userBean == null) {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        } else if (themeLists.get(position).getJumpType() == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("titleName", themeLists.get(position).getContent());
            bundle.putString("url", themeLists.get(position).getUrl());
            bundle.putString("shareUrl", themeLists.get(position).getShareUrl());
            bundle.putString("picUrl", themeLists.get(position).getMainPic());
            LoginRouter.routeWithLogin(context, "AppLayOutWebViewActivity", bundle);
        } else if (userBean.getTaobaoIsBind()==0){
            showTbaAuthDialog();
        } else {
            showJumpActivityDialog();
            // The adapter passes itself as the callback, which is why it implements BaseCallBack.
            systemPresenter = new SystemPresenter(context, this);
            systemPresenter.activityTrans(themeLists.get(position).getActivityId(), String.valueOf(userBean.getRelationId()), 0);
        }
    }

    /**
     * Builds a one-off auth prompt: confirm dismisses it and routes to ConfigActivity through
     * LoginRouter, while cancel or an outside tap only closes it.
     */
    public void showTbaAuthDialog() {
        final BaseDialog baseDialog = new BaseDialog(context, R.style.dialog_AlertDialog_style,
                R.layout.dlg_tbaauth);
        ImageView imgHead = baseDialog.findViewById(R.id.ic_ali);
        TextView tvContent = baseDialog.findViewById(R.id.content);
        TextView tvTitle = baseDialog.findViewById(R.id.title);
        TextView tvCancel = baseDialog.findViewById(R.id.btn_cancel);
        TextView tvOk = baseDialog.findViewById(R.id.btn_ok);
        Picasso.get().load(R.mipmap.iv_ali).into(imgHead);
        tvTitle.setText("- 淘宝授权 -");
        tvContent.setText("应淘宝官方要求，获取返利收益前需要进行官方授权，请前往个人中心进行淘宝授权。");
        tvOk.setText("去授权");
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
                LoginRouter.routeWithLogin(context, "ConfigActivity", null);

            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.cancel();
            }
        });

        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.show();
    }

    /**
     * Creates a fresh loading dialog on each call and replaces the previous one; an outside tap
     * can cancel it before setDate does.
     */
    public void showJumpActivityDialog() {
        jumpActivityDialog = new BaseDialog(context, R.style.dialog_AlertDialog_style,
                R.layout.dlg_loading);
        jumpActivityDialog.setCanceledOnTouchOutside(true);
        jumpActivityDialog.show();
    }

}
