/*
 * Fills one product card in a brand's horizontal list. It shows the discount with a "折" suffix,
 * the fee, the post-coupon price, the original price struck through, and the main image loaded
 * through Picasso with both caches bypassed. The special-text label is hidden but keeps its space
 * when the text is empty. setData stores a ProductListBean and refreshes every row, but convert
 * reads only the per-row ProductBean.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.model.ProductListBean;
import com.landarex.xyyx.utils.StringUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class BrandProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    public Context context;
    public ProductListBean data;

    public BrandProductAdapter() {
        super(2131493027);
    }

    public BrandProductAdapter(Context context) {
        super(2131493027);
        this.context = context;
    }

    public BrandProductAdapter(List<ProductBean> data) {
        super(2131493027, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductBean item) {
        TextView tvDiscount = holder.getView(2131297438);
        TextView tvCoupon = holder.getView(2131297428);

        TextView tvSpecial = holder.getView(2131297343);

        // INVISIBLE rather than GONE keeps the label's space, so cards with and without special
        // text stay the same height. The else branch must set VISIBLE again because holders are
        // reused.
        if (StringUtils.isEmpty(item.getSpecialText())) {
            tvSpecial.setVisibility(View.INVISIBLE);
        } else {
            tvSpecial.setVisibility(View.VISIBLE);
            tvSpecial.setText(item.getSpecialText());
        }
        TextView tvFee = holder.getView(2131297344);
        TextView tvPrice = holder.getView(2131297405);
        ImageView ivImage = holder.getView(2131296625);

        tvDiscount.setText(item.getDiscount() + "折");

        tvFee.setText(item.getFee());
        tvCoupon.setText(item.getQuanHouPrice());
        // strike through the original price
        tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvPrice.setText(item.getPrice());

        RequestCreator creator = Picasso.get().load(item.getMainPic());
        creator.networkPolicy(NetworkPolicy.NO_STORE, NetworkPolicy.NO_CACHE);
        creator.memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE);
        creator.placeholder(2131623981);
        creator.into(ivImage);
    }

    /**
     * Replaces the whole data object and calls notifyDataSetChanged, so every visible card is
     * bound again.
     */
    public void setData(ProductListBean date) {
        this.data = date;
        notifyDataSetChanged();
    }
}
