/*
 * Binds ProductBean entries into item_hot_product_list rows with the same fields, price
 * strike-through and uncached Picasso loading as HotProductAdapter. The rank badge is chosen by
 * layout position, not adapter position. setData keeps a ProductListBean in the public data field
 * and redraws; convert never reads that field.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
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

public class HotProductListAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    public Context context;
    public ProductListBean data;

    public HotProductListAdapter() {
        super(R.layout.item_hot_product_list);
    }

    public HotProductListAdapter(Context context) {
        super(R.layout.item_hot_product_list);
        this.context = context;
    }

    public HotProductListAdapter(List<ProductBean> data) {
        super(R.layout.item_hot_product_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {

        // Layout positions 1, 2 and 3 get the three badges, so position 0 shows none. The badge is
        // cleared rather than hidden, leaving the view's space in place.
        ImageView ivRank = helper.getView(R.id.iv_rank);
        // Positions other than 1–3 clear ivRank, so a recycled view shows no badge.
        if(helper.getLayoutPosition()==1){
            ivRank.setImageResource(2131624017);
        }else if(helper.getLayoutPosition()==2){
            ivRank.setImageResource(2131624259);
        }else if(helper.getLayoutPosition()==3){
            ivRank.setImageResource(2131624068);
        }else{
            ivRank.setImageDrawable(null);
        }

        TextView tvQuanHouPrice = helper.getView(R.id.tv_quan_hou);

        TextView tvSellNumber = helper.getView(R.id.tv_sell_number);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvCouponMoney = helper.getView(R.id.tv_coupon_money);

        TextView tvFee = helper.getView(R.id.tv_fee);

        TextView tvPrice = helper.getView(R.id.tv_price);
        ImageView ivMainPic = helper.getView(R.id.iv_main);

        tvSellNumber.setText(item.getSellNumber());
        tvTitle.setText(item.getTitle());
        tvCouponMoney.setText(item.getCouponInfoMoney());
        tvFee.setText(item.getFee());
        tvQuanHouPrice.setText(item.getQuanHouPrice());

        // ORing adds strike-through without dropping other paint flags, so repeated binds are
        // harmless.
        tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvPrice.setText(item.getPrice());

        RequestCreator requestCreator = Picasso.get().load(item.getMainPic());

        // Skips both the HTTP and memory caches on read and write, so each bind fetches the
        // picture again.
        requestCreator.networkPolicy(NetworkPolicy.NO_STORE, NetworkPolicy.NO_CACHE);
        requestCreator.memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE);
        // The placeholder stays until the image arrives.
        requestCreator.placeholder(2131623981);

        requestCreator.into(ivMainPic);

    }

    /**
     * Only assigns data and refreshes; the list the rows are drawn from is left as it was.
     */
    public void setData(ProductListBean productListBean) {
        data = productListBean;
        notifyDataSetChanged();

    }
}
