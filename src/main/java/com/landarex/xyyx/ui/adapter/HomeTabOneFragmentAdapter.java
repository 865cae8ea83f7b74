/*
 * Drives a home-screen list whose rows show DaRenBean picks and whose header holds a banner, a
 * menu grid, a theme image, a scrolling income ticker and a horizontal hot-product list. The host
 * first calls initHeader to bind the header views into headerHolder, feeds data through the
 * setters and then calls the init methods, each of which reads headerHolder. Taps check the stored
 * user and Taobao binding before opening screens, web pages or links; some taps start a request on
 * SystemPresenter, whose reply comes back through setDate. A loading dialog opened by
 * jumpTBActivity is closed in setDate when a Taobao link arrives.
 */
package com.landarex.xyyx.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseDialog;
import com.landarex.xyyx.model.AppLayoutConfig;
import com.landarex.xyyx.model.DaRenBean;
import com.landarex.xyyx.model.GuideArticle;
import com.landarex.xyyx.model.HomeBean;
import com.landarex.xyyx.model.LiveZhuanBean;
import com.landarex.xyyx.model.MenuConfig;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.model.ProductTagsBean;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.presenter.SystemPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.selfviews.BannerEntry;
import com.landarex.xyyx.selfviews.BannerView;
import com.landarex.xyyx.selfviews.ImageBannerEntry;
import com.landarex.xyyx.selfviews.MarqueeTextView;
import com.landarex.xyyx.selfviews.RoundImageView;
import com.landarex.xyyx.ui.activity.home.HotProductActivity;
import com.landarex.xyyx.ui.activity.home.JSWebViewActivity;
import com.landarex.xyyx.ui.activity.home.JSWebViewActivityBigWordNoShare;
import com.landarex.xyyx.ui.activity.home.JiaochengActivity;
import com.landarex.xyyx.ui.activity.home.LoginActivity;
import com.landarex.xyyx.ui.activity.home.ProductDetailActivity;
import com.landarex.xyyx.ui.activity.home.ProductListActivity;
import com.landarex.xyyx.ui.activity.home.TencentWebViewActivityNoShare;
import com.landarex.xyyx.utils.AliBaichuangUtil;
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

public class HomeTabOneFragmentAdapter extends BaseQuickAdapter<DaRenBean, BaseViewHolder> implements  BaseCallBack {

    /**
     * Loading dialog shown while a Taobao activity link is fetched; replaced on each
     * jumpTBActivity call and cancelled in setDate's fallback branch.
     */
    public BaseDialog jumpActivityDialog;

    /**
     * Hot products given through setHotProductDate; initHotProduct hands this list to its adapter
     * and its click listener indexes it by position, so it must be set first.
     */
    private List<ProductBean> productBeanList;
    public Context context;
    public Activity activity;
    /**
     * Null until initHeader runs; initMenu, initTheme, initBanner, initHotProduct and
     * initGunDongIncome dereference it without a check, while startBanner and stopBanner test for
     * null.
     */
    public HeaderViewHolder headerHolder;

    private HashMap<Integer, Integer> hashMap = new HashMap<>();
    public HomeBean data;
    private int mHeight;
    private int mWidth;
    /**
     * Banner entries from the last initBanner call; startBanner and stopBanner act only when it
     * holds at least one entry.
     */
    List<ImageBannerEntry> items;
    /**
     * Configs with positionId 2 from the last initTheme call, in input order; jumpHuoDong reads
     * them by index.
     */
    List<AppLayoutConfig> themeLists;

    public void setHotProductDate(List<ProductBean> productBeanList){
        this.productBeanList = productBeanList;
    }

    public void setIncomeDate(List lists){
        this.views = lists;
    };

    public List<View> views;

    public SystemPresenter systemPresenter;
    /**
     * This constructor and the list one leave context, activity and systemPresenter null, so
     * header methods that use them need the Context, Activity constructor.
     */
    public HomeTabOneFragmentAdapter(){
        super(R.layout.darenmadan_adapter);
    }

    /**
     * The presenter gets this adapter as its callback, which is how request results reach setDate.
     */
    public HomeTabOneFragmentAdapter(Context context,Activity activity){
        super(R.layout.darenmadan_adapter);
        this.context = context;
        this.activity = activity;
        systemPresenter = new SystemPresenter(context, this);
    }
    public HomeTabOneFragmentAdapter(List<DaRenBean> list) {
        super(R.layout.darenmadan_adapter, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder,final DaRenBean bean) {
        LinearLayout ll_product=baseViewHolder.getView(R.id.ll_product);
        LinearLayout ll_video=baseViewHolder.getView(R.id.ll_video);
        RoundImageView iv_icon=baseViewHolder.getView(R.id.iv_icon);
        TextView tv_name_video=baseViewHolder.getView(R.id.tv_name_video);
        TextView tv_price=baseViewHolder.getView(R.id.tv_price);
        TextView tv_name=baseViewHolder.getView(R.id.tv_name);
        TextView tv_content=baseViewHolder.getView(R.id.tv_content);
        // Category codes "1" to "4" each choose a label ending in a slash; any other code leaves
        // the label text as it was.
        if(bean.getTalentcat().equals("1")){
            tv_name_video.setText("好物/");
        }else if(bean.getTalentcat().equals("2")){
            tv_name_video.setText("潮流/");
        }else if(bean.getTalentcat().equals("3")){
            tv_name_video.setText("美食/");
        }else if(bean.getTalentcat().equals("4")){
            tv_name_video.setText("生活/");
        }
        // Item count followed by a fixed suffix, so an item count of 5 shows as 5 and then the
        // suffix.
        tv_price.setText(bean.getItemnum()+"单品");
        tv_name.setText(bean.getName());
        tv_content.setText(bean.getArticle());
        ll_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ProductListActivity.class);
                intent.putExtra("goodIds",bean.getTk_item_id());
                mContext.startActivity(intent);
            }
        });
        ll_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, JSWebViewActivityBigWordNoShare.class);
                // The article page is addressed by appending the bean id to a fixed page address,
                // and the bean's short title becomes the page title.
                intent.putExtra("url","https://www.shopapp.example/app/appweb/activity/darenshuo.html?id="+bean.getId() );
                intent.putExtra("titleName", bean.getShorttitle());
                mContext.startActivity(intent);

            }
        });


        // Both policies turn off cache reads and writes, so each bind fetches the banner from the
        // network again; the placeholder shows while loading and on failure.
        RequestCreator requestCreator = Picasso.get().load(bean.getArticle_banner());
        requestCreator.placeholder(R.drawable.default_pic);
        requestCreator.networkPolicy(NetworkPolicy.NO_STORE, NetworkPolicy.NO_CACHE);
        requestCreator.memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE);
        requestCreator.error(R.drawable.default_pic);
        requestCreator.into(iv_icon);
    }


    public void initHeader(final String searchKeyword,View header){
            // Binds the header view into headerHolder; must run before any other header method.
            headerHolder = new HeaderViewHolder(header);
    }
    /**
     * Fills the menu grid and decides what a tap does, checking the tapped config in order: status
     * 2 shows its ext text and stops; isLogin 1 with no stored user opens login; isTbAuth 1 with
     * no user or no Taobao binding shows the authorisation prompt. Only then does type pick the
     * action: 1 opens path in an in-app web view, 2 hands path to the system as a link, 3 needs a
     * user and calls jumpTBActivity; any other type does nothing.
     */
    public void initMenu(List<MenuConfig> list){
        MenuAdapter menuAdapter = new MenuAdapter(context,list);
        headerHolder.menuGview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The user is read from preferences on each tap, so a login made after the grid
                // was built is picked up.
                UserBean userBeanLocal = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");
                if(list.get(i).getStatus() == 2){
                    ToastUtils.show(list.get(i).getExt());
                    return;
                }
                //需要登陆的
                if(list.get(i).getIsLogin() == 1){
                    if (userBeanLocal == null) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                        return;
                    }
                }
                //需要淘宝授权的
                if(list.get(i).getIsTbAuth() == 1){
                    if (userBeanLocal == null || userBeanLocal.getTaobaoIsBind() == 0) {
                        //淘宝没有绑定  弹窗
                        showTbaAuthDialog();
                        return;
                    }
                }
                if(list.get(i).getType() == 1){
                    Intent intent = new Intent(mContext, TencentWebViewActivityNoShare.class);
                    intent.putExtra("url",list.get(i).getPath());
                    intent.putExtra("titleName",list.get(i).getName());
                    mContext.startActivity(intent);
                }else if(list.get(i).getType() == 2){
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(list.get(i).getPath()));
                    context.startActivity(intent);
                }else if(list.get(i).getType() == 3){
                    if (userBeanLocal == null) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                        return;
                    }
                    // For example, a type 3 item with path P tapped by a user whose relation id is
                    // 42 calls jumpTBActivity(P, "42").
                    jumpTBActivity(list.get(i).getPath(), String.valueOf(userBeanLocal.getRelationId()));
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

    public void initTheme(List<AppLayoutConfig> list){
        // Starts a fresh list on each call, keeping configs with positionId 2; for positionIds [1,
        // 2, 2] it keeps the last two, and only the first kept config's picture is loaded into the
        // theme image.
        themeLists = new ArrayList<>();
        for (int i = 0;i<list.size();i++){
            if(list.get(i).getPositionId() == 2){
                themeLists.add(list.get(i));
            }
        }
        if(themeLists.size() > 0 && themeLists.get(0) != null){
            Picasso.get().load(themeLists.get(0).getMainPic()).into(headerHolder.theme_a);
        }
    }

    /**
     * Shows the Taobao authorisation prompt; confirm closes it and routes to ConfigActivity
     * through LoginRouter, while cancel or a tap outside just closes it.
     */
    public void showTbaAuthDialog(){
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialogStyle, R.layout.todayincomedialog);
        ImageView qdll = dialog.findViewById(R.id.qdll);
        TextView title = (TextView) dialog.findViewById(R.id.title);
        TextView content = (TextView) dialog.findViewById(R.id.content);
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        TextView confirm = (TextView) dialog.findViewById(R.id.confirm);
        Picasso.get().load(R.drawable.imtb).into(qdll);
        title.setText("- 淘宝授权 -");
        content.setText("应淘宝官方要求，获取返利收益前需要进行官方授权，请前往个人中心进行淘宝授权。");
        confirm.setText("去授权");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                LoginRouter.routeWithLogin(context, "ConfigActivity", null);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    /**
     * Builds banner pages from configs with positionId 1; items and bannerLists grow together, so
     * a page position indexes the matching config. For positionIds [2, 1, 1], page 1 maps to the
     * third config.
     */
    public void initBanner(List<AppLayoutConfig> list){
        items = new ArrayList<>();
        List<AppLayoutConfig> bannerLists = new ArrayList<>();
        for (int i = 0;i<list.size();i++){
                if(list.get(i).getPositionId() == 1){
                    items.add(new ImageBannerEntry("","",list.get(i).getMainPic()));
                    bannerLists.add((AppLayoutConfig) list.get(i));
            }
        }
        headerHolder.homeViewPager.setEntries(items);
        headerHolder.homeViewPager.selectCenterPage(2);
        headerHolder.homeViewPager.setOnPageClickListener(new BannerView.OnPageClickListener() {
            @Override
            public void onPageClick(BannerEntry entry, int position) {
                AppLayoutJumpUtil.jumpByConfig(context, bannerLists.get(position));
            }
        });
        if (items != null && items.size() > 0) {
            headerHolder.homeViewPager.start();
        }
    }
    /**
     * Shows productBeanList in a horizontal list, since orientation 0 is LinearLayoutManager's
     * horizontal value; a tap opens the detail screen with the product at that position.
     */
    public void initHotProduct(){
        HotProductAdapter hotGoodsAdapter = new HotProductAdapter(context);
        hotGoodsAdapter.openLoadAnimation();
        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(context, 0, false);
        headerHolder.hotProductRecyclerView.setLayoutManager(linearLayoutManagers);
        headerHolder.hotProductRecyclerView.setAdapter(hotGoodsAdapter);
        hotGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, ProductDetailActivity.class);
                intent.putExtra("product", productBeanList.get(position));
                context.startActivity(intent);
            }
        });
        hotGoodsAdapter.setNewData(productBeanList);
    }
    /**
     * Shows the marquee and gives it the views stored by setIncomeDate.
     */
    public void initGunDongIncome(){

        headerHolder.marqueeTv.setVisibility(View.VISIBLE);
        headerHolder.marqueeTv.setTextArraysAndClickListener(views);
    }

    /**
     * Restarts autoplay only when the header exists and both the banner's own entries and items
     * are non-empty, so it does nothing before initHeader or initBanner.
     */
    public void startBanner(){
        if (headerHolder != null) {
            if (headerHolder.homeViewPager.getEntries() != null && headerHolder.homeViewPager.getEntries().size() > 0) {
                if (items != null && items.size() > 0) {
                    headerHolder.homeViewPager.start();
                }
            }
        }
    }

    /**
     * Stops autoplay under the same header and items checks, so calling it before the banner is
     * built has no effect.
     */
    public void stopBanner(){
        if (headerHolder != null) {
            if (items != null && items.size() > 0) {
                headerHolder.homeViewPager.stop();
            }
        }
    }

    /**
     * Holds the header's views, filled by ButterKnife.bind in the constructor; the six clickable
     * ones send taps to click.
     */
    public class HeaderViewHolder {
        @BindView(R.id.homeViewPager)
        BannerView homeViewPager;

        @BindView(R.id.ll_guide)
        LinearLayout ll_guide;
        @BindView(R.id.iv_quanyi)
        RoundImageView iv_quanyi;
        @BindView(R.id.theme_a)
        RoundImageView theme_a;
        @BindView(R.id.marqueeTv)
        MarqueeTextView marqueeTv;
        @BindView(R.id.ll_gendu)
        LinearLayout ll_gendu;
        @BindView(R.id.ll_chongbang)
        LinearLayout ll_chongbang;
        @BindView(R.id.ll_guide_1)
        LinearLayout ll_guide_1;
        @BindView(R.id.hotProductRecyclerView)
        RecyclerView hotProductRecyclerView;
        @BindView(R.id.menugview)
        GridView menuGview;

        public HeaderViewHolder(View headerView) {
            ButterKnife.bind(this, headerView);
        }

        @OnClick({  R.id.iv_quanyi, R.id.ll_guide_1,R.id.ll_chongbang,R.id.ll_guide,R.id.ll_gendu,R.id.theme_a})
        public void click(View view) {
            Intent intent;
            // A bundle is made on every tap, but only the ll_chongbang branch fills and uses it.
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.iv_quanyi://权益
                    UserBean userBeanLocal = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");
                    if (userBeanLocal == null) {
                        //登陆
                        intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    } else {
                        //直播赚需要请求数据
                        //直播赚直接进行请求
                        systemPresenter.getLiveZhuan(userBeanLocal.getId(), "特权", 1);
                    }
                    break;
                case R.id.ll_guide_1://教程
                    intent = new Intent(mContext, JiaochengActivity.class);
                    intent.putExtra("type", "2");
                    mContext.startActivity(intent);
                    break;
                case R.id.ll_chongbang:
                    bundle.putString("titleName", "每日冲榜得大奖");
                    bundle.putString("url", "https://www.shopapp.example/app/appweb/bisai/index.html");
                    LoginRouter.routeWithLogin(context, "JSWebViewActivity", bundle);
                    break;
                case R.id.ll_guide:
                    intent = new Intent(mContext, JiaochengActivity.class);
                    intent.putExtra("type", "2");
                    mContext.startActivity(intent);
                    break;
                case R.id.ll_gendu:
                    intent = new Intent(context, HotProductActivity.class);
                    context.startActivity(intent);
                    break;
                case R.id.theme_a:
                    jumpHuoDong(0);

                    break;
            }
        }
    }
    //首页其它的内容
    public class HeaderOtherViewHolder {
        @BindView(R.id.menugview)
        GridView menuGview;
        @BindView(R.id.product_tab)
        TabLayout product_tab;
        public HeaderOtherViewHolder(View installHeaderView) {
            ButterKnife.bind(this, installHeaderView);
        }
    }

    /**
     * Binds a new HeaderOtherViewHolder to header on each call, turns each tag into a map with
     * image, text and keyword keys in list order for the menu grid, and returns the tab bar for
     * the caller to fill.
     */
    public TabLayout initOtherHeader(List<ProductTagsBean> productTagsBeanList,View header){
        HeaderOtherViewHolder headerOtherViewHolder = new HeaderOtherViewHolder(header);
        List<Map<String,Object>> menus = new ArrayList<>();
        for(ProductTagsBean productTagsBean : productTagsBeanList){
            Map<String,Object> menu = new HashMap<>();
            menu.put("image",productTagsBean.getPicUrl());
            menu.put("text",productTagsBean.getName());
            menu.put("keyword",productTagsBean.getSearchKeyword());
            menus.add(menu);
        }
        MenuImageAdapter menuAdapter = new MenuImageAdapter(context,menus);
        headerOtherViewHolder.menuGview.setAdapter(menuAdapter);
        return headerOtherViewHolder.product_tab;
    }
    @Override
    public void setDate(String apiName, Object o) {
        if (apiName.equals("service/appplatform/community/v1/getGuideArticle")) {
            GuideArticle guideArticle = (GuideArticle) o;
            Intent intent = new Intent(mContext, JSWebViewActivity.class);
            intent.putExtra("url", guideArticle.getUrl());
            intent.putExtra("titleName", guideArticle.getTitle());
            mContext.startActivity(intent);
        }else if(apiName.equals("service/appplatform/product/getLiveZhuan")){
            LiveZhuanBean liveZhuanBean = (LiveZhuanBean) o;
            Intent intent = new Intent(context, TencentWebViewActivityNoShare.class);
            intent.putExtra("url",liveZhuanBean.getDuoMaiUrl());
            intent.putExtra("titleName", "生活权益");
            activity.startActivity(intent);
        }else{
            JSONObject json = (JSONObject) o;
            // Cancels the loading dialog that the latest jumpTBActivity call stored in
            // jumpActivityDialog.
            jumpActivityDialog.cancel();
            AliBaichuangUtil.openTaobaoUrl(json.getString("click_url"),activity);
        }
    }
    //主题活动


    public void jumpHuoDong(int i) {
        UserBean userBeanLocal = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");
        if (userBeanLocal == null) {
            //登陆
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        } else {
            if (themeLists != null && themeLists.size() > 0 ) {
                //进行判断
                if (themeLists.get(i).getJumpType() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("titleName",themeLists.get(i).getContent());
                    bundle.putString("url", themeLists.get(i).getUrl());
                    bundle.putString("shareUrl", themeLists.get(i).getShareUrl());
                    bundle.putString("picUrl", themeLists.get(i).getMainPic());
                    LoginRouter.routeWithLogin(context, "AppLayOutWebViewActivity", bundle);
                } else {
                    //判断是否绑定了淘宝
                    if (userBeanLocal.getTaobaoIsBind() == 0) {
                        //淘宝没有绑定  弹窗
                        showTbaAuthDialog();
                    } else {
                        //进行跳转
                        jumpTBActivity(themeLists.get(i).getActivityId(), String.valueOf(userBeanLocal.getRelationId()));
                    }
                }
            }
        }
    }
    /**
     * Shows the loading dialog before starting the request, so jumpActivityDialog is set when
     * setDate later cancels it; callers pass the user's relation id as sellerId.
     */
    public void jumpTBActivity(String activityId, String sellerId) {
        showJumpActivityDialog();
        systemPresenter.activityTrans(activityId,sellerId,0);
    }

    /**
     * Each call creates a new dialog and overwrites the field; a tap outside closes it.
     */
    public void showJumpActivityDialog(){
        jumpActivityDialog = new BaseDialog(context, R.style.BaseDialogStyle, R.layout.loadingdialog);
        jumpActivityDialog.setCanceledOnTouchOutside(true);
        jumpActivityDialog.show();
    }
}
