/*
 * Lists ProductBean rows in the product_item layout and also drives a brand header above the list.
 * initHeader must run first, because initHeaderTitle and initHeaderProduct both use headerHolder.
 * The header shows the brand logo and text, plus a horizontal list of that brand's products.
 * Tapping a header product sends a user with no stored user to login. Otherwise it asks
 * ProductPresenter for the product detail, and the presenter answers through setDate, which opens
 * ProductDetailActivity. Only the (Context, Activity) constructor sets context and
 * productPresenter, which convert, the click path and setDate all use.
 */
package com.landarex.xyyx.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landarex.xyyx.R;
import com.landarex.xyyx.model.BrandBean;
import com.landarex.xyyx.model.HomeBean;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.selfviews.RoundImageView;
import com.landarex.xyyx.ui.activity.home.LoginActivity;
import com.landarex.xyyx.ui.activity.home.ProductDetailActivity;
import com.landarex.xyyx.utils.ImageSpanUtil;
import com.landarex.xyyx.utils.PrefsStore;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.HashMap;
import java.util.List;

public class BrandDetailAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> implements BaseCallBack {

    public Activity activity;
    public HomeBean data;
    public HeaderViewHolder headerHolder;
    public Context context;
    public ProductPresenter productPresenter;
    private List<ProductBean> productBeanList;
    private int mWidth;
    private int mHeight;
    private HashMap<Integer, Integer> hashMap = new HashMap<>();

    public BrandDetailAdapter(List<ProductBean> productBeanList) {

        super(R.layout.product_item, productBeanList);
    }

    public BrandDetailAdapter() {
        super(R.layout.product_item);
    }

    /**
     * This is the constructor to use when the header click path and setDate are needed. It also
     * registers this adapter as the presenter's callback.
     */
    public BrandDetailAdapter(Context context, Activity activity) {
        super(R.layout.product_item);
        this.context = context;
        this.activity = activity;
        productPresenter = new ProductPresenter(context, this);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        ImageView iv = (ImageView) helper.getView(R.id.ivPhotoUrl);
        TextView tv1 = (TextView) helper.getView(R.id.tvTitle);
        TextView tv2 = (TextView) helper.getView(R.id.tvCouponInfoMoney);
        TextView tv3 = (TextView) helper.getView(R.id.tvFee);
        TextView tv4 = (TextView) helper.getView(R.id.tvQuanHouPrice);
        TextView tv5 = (TextView) helper.getView(R.id.tvPrice);
        TextView tv6 = (TextView) helper.getView(R.id.tvSellNumber);
        TextView tv7 = (TextView) helper.getView(R.id.tvFee2);
        // The title gets an icon span chosen from the product source, placed in front of the long
        // title.
        tv1.setText(ImageSpanUtil.buildIconSpan(context, String.valueOf(item.getProductSrc()), item.getLongTitle()));
        tv2.setText(item.getCouponInfoMoney());
        tv3.setText(item.getFee());
        tv4.setText(item.getQuanHouPrice());
        // OR-ing keeps the existing paint flags and adds strike-through, which marks tvPrice as
        // the original price.
        tv5.setPaintFlags(tv5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv5.setText(item.getPrice());
        tv6.setText(item.getSellNumber());
        // tvFee and tvFee2 show the same fee value.
        tv7.setText(item.getFee());
        RequestCreator creator = Picasso.get().load(item.getMainPic());
        creator.placeholder(R.mipmap.default_icon);
        // With no disk or memory caching the image is fetched again on each bind. The default icon
        // shows while it loads and if it fails.
        creator.networkPolicy(NetworkPolicy.NO_STORE, NetworkPolicy.NO_CACHE);
        creator.memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE);
        creator.error(R.mipmap.default_icon);
        creator.into(iv);
    }

    public void initHeader(View headerView) {
        headerHolder = new HeaderViewHolder(headerView);
    }

    public void initHeaderProduct(BrandBean brandBean) {
        BrandProductAdapter brandProductAdapter = new BrandProductAdapter(context);
        // Turns on BaseQuickAdapter's load animation for the header product items.
        brandProductAdapter.openLoadAnimation();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        headerHolder.recyclerView.setLayoutManager(linearLayoutManager);
        headerHolder.recyclerView.setAdapter(brandProductAdapter);
        // The click listener captures this list. The position it is given indexes into the same
        // list passed to setNewData below.
        List<ProductBean> productBeanList = brandBean.getProductBeans();

        brandProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Login state is read from the stored "USER_BEAN" object, and null means no user
                // is logged in.
                UserBean userBean = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");
                if (userBean == null) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    ProductBean productBean = (ProductBean) productBeanList.get(position);
                    productPresenter.getTBProductDetail(userBean.getId(), productBean.getProductId(), 0);
                }
            }
        });

        // The data is set after the listener, so clicks work from the first draw.
        brandProductAdapter.setNewData(productBeanList);
    }

    public void initHeaderTitle(BrandBean brandBean) {
        RequestCreator creator = Picasso.get().load(brandBean.getBrandLogo());
        creator.networkPolicy(NetworkPolicy.NO_STORE, NetworkPolicy.NO_CACHE);
        creator.memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE);
        creator.placeholder(R.mipmap.default_icon);
        creator.into(headerHolder.iv_pic1);
        headerHolder.tv_brand_name.setText(brandBean.getBrandName());
        headerHolder.tv_brand_desc.setText(brandBean.getBrandFeatures());
        // Joins the fan count and the recent sales into one line.
        headerHolder.tv_brand_sell.setText("粉丝：" + brandBean.getFans() + " | 近期销量：" + brandBean.getSales());
        // The two tabs indent the description's first line.
        headerHolder.tv_brand_comment.setText("\t\t" + brandBean.getBrandDesc());

    }

    @Override
    public void setDate(String tag, Object date) {
        // The tag is ignored, and every result is cast to ProductBean.
        ProductBean productBean = (ProductBean) date;
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("product", productBean);
        context.startActivity(intent);
    }

    /**
     * The generated binding class fills these fields when ButterKnife.bind runs in the
     * constructor.
     */
    public class HeaderViewHolder {
        @BindView(R.id.iv_pic1)
        RoundImageView iv_pic1;//品牌logo
        @BindView(R.id.tv_brand_name)
        TextView tv_brand_name;//品牌名称
        @BindView(R.id.tv_brand_desc)
        TextView tv_brand_desc;//品牌标语
        @BindView(R.id.tv_brand_sell)
        TextView tv_brand_sell;//品牌销售、粉丝信息
        @BindView(R.id.tv_brand_comment)
        TextView tv_brand_comment;//品牌描述
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
