/*
 * Renders ProductBean rows in item_hot_corner_list: a rank badge, sales count, title, coupon
 * amount, fee, post-coupon price, a struck-through original price, and a main picture loaded with
 * Picasso. The badge depends on adapter position, so the first three rows get one of three images
 * and later rows hide it. setData stores a ProductListBean in the public data field and redraws,
 * but convert reads only the item it is given.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landarex.xyyx.R;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.model.ProductListBean;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class HotProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    public Context context;
    public ProductListBean data;

    public HotProductAdapter() {
        super(R.layout.item_hot_corner_list);
    }

    public HotProductAdapter(Context context) {
        super(R.layout.item_hot_corner_list);
        this.context = context;
    }

    public HotProductAdapter(List<ProductBean> data) {
        super(R.layout.item_hot_corner_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {

        ImageView ivRank = helper.getView(R.id.iv_rank);
        // Hiding first resets a recycled view that last showed a badge, so rows after the third
        // stay blank.
        ivRank.setVisibility(View.INVISIBLE);
        // Uses adapter positions 0 to 2, whereas HotProductListAdapter picks badges by layout
        // positions 1 to 3.
        if (helper.getAdapterPosition() == 0) {
            ivRank.setVisibility(View.VISIBLE);
            ivRank.setImageResource(2131624017);

        } else if (helper.getAdapterPosition() == 1) {
            ivRank.setVisibility(View.VISIBLE);
            ivRank.setImageResource(2131624259);

        } else if (helper.getAdapterPosition() == 2) {
            ivRank.setVisibility(View.VISIBLE);
            ivRank.setImageResource(2131624068);
        }

        TextView tvSellNumber = helper.getView(R.id.tv_sell_number);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvCouponMoney = helper.getView(R.id.tv_coupon_money);

        TextView tvQuanHouPrice = helper.getView(R.id.tv_quan_hou);
        TextView tvFee = helper.getView(R.id.tv_fee);

        TextView tvPrice = helper.getView(R.id.tv_price);
        ImageView ivMainPic = helper.getView(R.id.iv_main);

        tvSellNumber.setText(item.getSellNumber());
        tvTitle.setText(item.getTitle());
        tvCouponMoney.setText(item.getCouponInfoMoney());
        tvFee.setText(item.getFee());
        tvQuanHouPrice.setText(item.getQuanHouPrice());

        // ORing keeps the existing paint flags and adds strike-through; rebinding leaves it set
        // just once.
        tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvPrice.setText(item.getPrice());

        RequestCreator requestCreator = Picasso.get().load(item.getMainPic());

        // NO_CACHE skips reading and NO_STORE skips writing, for both the network cache and the
        // memory cache, so every bind requests the image again.
        requestCreator.networkPolicy(NetworkPolicy.NO_STORE, NetworkPolicy.NO_CACHE);
        requestCreator.memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE);
        // This placeholder shows until the load completes.
        requestCreator.placeholder(2131623981);

        requestCreator.into(ivMainPic);

    }

    /**
     * Stores the bean and triggers a redraw. Rows are rebuilt from the adapter's own item list,
     * which this method does not change.
     */
    public void setData(ProductListBean productListBean) {
        data = productListBean;
        notifyDataSetChanged();

    }
}
