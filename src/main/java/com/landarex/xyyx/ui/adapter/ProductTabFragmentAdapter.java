/*
 * Shows a product list in which each row gets a title with a source icon, a coupon, a fee, a
 * discounted price and a struck-through original price, a sales count, an image, an optional shop
 * name and a compare badge. Tapping a row's bottom area sends users with no saved USER_BEAN to
 * login. For logged-in users, product sources 2, 3 and 5 open the share screen with the product,
 * and any other source does nothing. The adapter also offers a helper that pulls the product_tab
 * TabLayout out of a header view.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.landarex.xyyx.R;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.ui.activity.home.JDAndPDDShareProductActivity;
import com.landarex.xyyx.ui.activity.home.LoginActivity;
import com.landarex.xyyx.utils.ImageSpanUtil;
import com.landarex.xyyx.utils.PrefsStore;
import com.landarex.xyyx.utils.StringUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class ProductTabFragmentAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    private List<ProductBean> proList = new ArrayList<>();
    /**
     * Set only by the Context constructor; convert and the click handler use it for the title icon
     * and for starting activities.
     */
    public Context context;

    public ProductTabFragmentAdapter() {
        super(R.layout.product_item_layout);
    }

    public ProductTabFragmentAdapter(Context context) {
        super(R.layout.product_item_layout);
        this.context = context;
    }

    public ProductTabFragmentAdapter(List<ProductBean> data) {
        super(R.layout.product_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductBean data) {
        LinearLayout content_layout = helper.getView(R.id.content_layout);
        LinearLayout shop_name_container = helper.getView(R.id.shop_name_container);
        RelativeLayout re_compare = helper.getView(R.id.re_compare);
        ImageView pro_img = helper.getView(R.id.pro_img);
        TextView product_title = helper.getView(R.id.product_title);
        TextView shop_name = helper.getView(R.id.shop_name);
        TextView coupon_tx = helper.getView(R.id.coupon_tx);
        RelativeLayout bottom_layout = helper.getView(R.id.bottom_layout);
        TextView tv_fee = helper.getView(R.id.tv_fee);
        TextView quan_hou_tx = helper.getView(R.id.quan_hou_tx);
        TextView price_tx = helper.getView(R.id.price_tx);
        TextView sell_number_tx = helper.getView(R.id.sell_number_tx);
        TextView tv_fee_bottom = helper.getView(R.id.tv_fee_bottom);
        // productSrc is turned into a string so the icon span can be picked by product source.
        product_title.setText(ImageSpanUtil.buildIconSpan(context, String.valueOf(data.getProductSrc()), data.getTitle()));
        coupon_tx.setText(data.getCouponInfoMoney());
        tv_fee.setText(data.getFee());
        quan_hou_tx.setText(data.getQuanHouPrice());
        // 添加删除线
        price_tx.setPaintFlags(price_tx.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        price_tx.setText(data.getPrice());
        sell_number_tx.setText(data.getSellNumber());
        tv_fee_bottom.setText(data.getFee());

// 加载图片
        RequestCreator creator = Picasso.get().load(data.getMainPic());
        // Images skip both the disk and memory caches, so every bind fetches the picture again; zw
        // shows while it loads and when loading fails.
        creator.networkPolicy(NetworkPolicy.NO_STORE,NetworkPolicy.NO_CACHE);
        creator.memoryPolicy(MemoryPolicy.NO_STORE,MemoryPolicy.NO_CACHE);
        creator.placeholder(R.mipmap.zw);
        creator.memoryPolicy(MemoryPolicy.NO_CACHE);
        creator.error(R.mipmap.zw);
        creator.into(pro_img);
        // A missing or empty shop name hides the whole container with GONE, so the row collapses.
        if (!StringUtils.isEmpty(data.getShopName())) {
            shop_name_container.setVisibility(View.VISIBLE);
            shop_name.setText(data.getShopName());
        } else {
            shop_name_container.setVisibility(View.GONE);
        }
        // Only the exact string "1" shows the compare badge; INVISIBLE keeps its space, so row
        // layouts do not shift.
        if ("1".equals(data.getIsCompare())) {
            re_compare.setVisibility(View.VISIBLE);
        } else {
            re_compare.setVisibility(View.INVISIBLE);
        }
// 布局点击事件
        bottom_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is read when the row is tapped, not when it is bound, so a login
                // after the list appears takes effect at once.
                UserBean user = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");
                Intent intent = null;
                if (user == null) {
                    intent = new Intent(context, LoginActivity.class);
                } else {
                    // Sources 2, 3 and 5 go to the share screen with the product and its source as
                    // extras; any other source returns before startActivity, so the tap does
                    // nothing.
                    if (data.getProductSrc() == 3 || data.getProductSrc() == 2 || data.getProductSrc() == 5) {
                        intent = new Intent(context, JDAndPDDShareProductActivity.class);
                        intent.putExtra("product", data);
                        intent.putExtra("src", data.getProductSrc());
                    } else {
                        return;
                    }
                }
                context.startActivity(intent);
            }
        });
    }

    /**
     * Each call binds a new holder to headerView and returns its product_tab; the holder itself is
     * not kept.
     */
    public TabLayout getTabLayout(View headerView) {

        HeaderOtherViewHolder vv = new HeaderOtherViewHolder(headerView);
        return vv.product_tab;
    }

    public void setProductBeanList(List<ProductBean> proList) {
        this.proList = proList;
    }

     public class HeaderOtherViewHolder {
        @BindView(R.id.product_tab)
        TabLayout product_tab;

        public HeaderOtherViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
