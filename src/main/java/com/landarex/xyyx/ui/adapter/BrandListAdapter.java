/*
 * Shows a list of brands, one row per brand, and each row holds its own horizontal list of that
 * brand's products. convert fills the header from the BrandBean and builds a new
 * BrandProductAdapter for the nested RecyclerView. Tapping the header opens BrandDetailActivity.
 * Tapping a product reads the stored "USER_BEAN" from PrefsStore. With no user it opens
 * LoginActivity; otherwise it asks ProductPresenter for the product details, which come back
 * through setDate and open ProductDetailActivity. Only the (Context, Activity) constructor sets
 * context and productPresenter, and both click paths and setDate use them.
 */
package com.landarex.xyyx.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landarex.xyyx.model.BrandBean;
import com.landarex.xyyx.model.HomeBean;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.selfviews.RoundImageView;
import com.landarex.xyyx.ui.activity.home.BrandDetailActivity;
import com.landarex.xyyx.ui.activity.home.LoginActivity;
import com.landarex.xyyx.ui.activity.home.ProductDetailActivity;
import com.landarex.xyyx.utils.PrefsStore;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.HashMap;
import java.util.List;

public class BrandListAdapter extends BaseQuickAdapter<BrandBean, BaseViewHolder> implements BaseCallBack {
    private int mWidth, mHeight;
    private List<BrandBean> brandBean;
    private HashMap<Integer, Integer> hashMap = new HashMap<>();
    public HomeBean data;
    public Context context;
    public Activity activity;

    /**
     * Built with this adapter as its BaseCallBack, so the product details it fetches are delivered
     * to setDate below.
     */
    public ProductPresenter productPresenter;

    public BrandListAdapter() {
        super(2131493026);
    }

    /**
     * Use this constructor whenever rows can be clicked, because the other two leave context and
     * productPresenter unset.
     */
    public BrandListAdapter(Context context, Activity activity) {
        super(2131493026);
        this.context = context;
        this.activity = activity;
        productPresenter = new ProductPresenter(context, this);
    }


    public BrandListAdapter(List<BrandBean> data) {
        super(2131493026, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BrandBean item) {

        RoundImageView brandLogo = holder.getView(2131296619);
        TextView brandName = holder.getView(2131297319);
        LinearLayout lv_head = holder.getView(2131296702);

        TextView tvPrice = holder.getView(2131297338);
        TextView tvSales = holder.getView(2131297439);

        // The logo is requested with Picasso's disk and memory caches bypassed both ways, so every
        // bind fetches it again from the network and stores nothing; the placeholder shows until
        // the fetch finishes.
        RequestCreator creator = Picasso.get().load(item.getBrandLogo());
        creator.networkPolicy(NetworkPolicy.NO_STORE, NetworkPolicy.NO_CACHE);
        creator.memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE);
        creator.placeholder(2131623981);
        creator.into(brandLogo);

        brandName.setText(item.getBrandName());
        tvSales.setText(item.getSales());
        tvPrice.setText("领券最高立减" + item.getMaxDiscountAmount() + " | 单品低至" + item.getMaxDiscount() + "折");

        RecyclerView recycler = holder.getView(2131296878);
        // A new nested adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous brand's products or click listener.
        BaseQuickAdapter adapter = new BrandProductAdapter(context);
        adapter.openLoadAnimation();
        recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(adapter);
        List<ProductBean> productBeans = item.getProductBeans();
        // The listener captures this brand's productBeans list, so the position it receives
        // indexes into the same list that setNewData hands to the nested adapter.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The stored user is read on every tap rather than once per bind, so logging in or
                // out takes effect without a rebind.
                UserBean userBean = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");
                if (userBean == null) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    ProductBean bean = productBeans.get(position);
                    // The details are not opened here; the presenter's answer arrives in setDate,
                    // which starts the detail screen.
                    productPresenter.getTBProductDetail(userBean.getId(), bean.getProductId(), 0);
                }

            }
        });
        adapter.setNewData(productBeans);

        lv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BrandDetailActivity.class);
                // The extra key is "product", but the value is the whole brand bean, so
                // BrandDetailActivity must read a BrandBean under that key.
                intent.putExtra("product", item);
                context.startActivity(intent);
            }
        });
    }

    /**
     * func is ignored and date is always cast to ProductBean, so any other payload sent to this
     * callback would throw ClassCastException.
     */
    @Override
    public void setDate(String func, Object date) {
        ProductBean bean = (ProductBean) date;
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("product", bean);
        context.startActivity(intent);
    }
}
