/*
 * Lists share images by url and fills a separate header with one product's title, prices, main
 * picture and a QR code image. Images load through Picasso with caching turned off on both the
 * network and memory side, so every bind downloads again and nothing is stored. Tapping the
 * header's main-picture row toggles a check box, and mainPicCheck follows that choice for callers
 * of getCheckView. initHeader reads bean, which only the ProductBean constructor sets. setIvCode
 * writes to ivCode, which only initHeader sets.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.selfviews.RoundImageView;
import com.landarex.xyyx.utils.LogUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.HashMap;
import java.util.List;

public class ShareProductImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private HashMap<Integer, Integer> hashMap = new HashMap<Integer, Integer>();
    public Context context;
    public ProductBean bean;
    public ImageView ivCode;
    public View mainPicCheck;

    public ShareProductImageAdapter(Context context) {
        super(2131493074);
        this.context = context;
    }

    public ShareProductImageAdapter(ProductBean bean) {
        super(2131493074);
        this.bean = bean;
    }

    public ShareProductImageAdapter(List<String> data) {
        super(2131493074, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, String data) {
        LogUtils.debug("赋值======" + data);
        ImageView image = (ImageView) holder.getView(2131296624);
        RequestCreator request = Picasso.get().load(data);
        request.networkPolicy(NetworkPolicy.NO_STORE, NetworkPolicy.NO_CACHE);
        request.memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE);
        request.placeholder(2131623981).error(2131623981).into(image);
    }

    /**
     * Returns the main-picture layout while it is selected and null otherwise. Before the first
     * click it already returns the layout, because initHeader assigns it.
     */
    public View getCheckView() {
        return mainPicCheck;
    }

    public void initHeader(String title, final View holder) {
        TextView subTitle = (TextView) holder.findViewById(2131297299);
        ivCode = (ImageView) holder.findViewById(2131296566);
        TextView afterCoupon = (TextView) holder.findViewById(2131297294);
        TextView originalPrice = (TextView) holder.findViewById(2131297405);
        TextView couponPrice = (TextView) holder.findViewById(2131297295);
        RoundImageView mainPic = (RoundImageView) holder.findViewById(2131296886);
        CheckBox checkBox = (CheckBox) holder.findViewById(2131296401);
        couponPrice.setText(bean.getCouponInfoMoney());
        afterCoupon.setText(bean.getQuanHouPrice());
        LogUtils.debug("=========" + bean.getTitle());
        subTitle.setText(bean.getTitle());
        // OR-ing in the strike-through flag keeps the view's other paint flags.
        originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        originalPrice.setText(bean.getPrice());
        RequestCreator request = Picasso.get().load(bean.getMainPic());
        request.networkPolicy(NetworkPolicy.NO_STORE, NetworkPolicy.NO_CACHE);
        request.memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE);
        // Unlike the list rows, this load sets no error image.
        request.placeholder(2131624165).into(mainPic);
        LinearLayout llMainPic = (LinearLayout) holder.findViewById(2131296721);
        // Counts as selected by default, before any click.
        mainPicCheck = llMainPic;
        holder.findViewById(2131296721).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check box is looked up again inside the listener. After each click,
                // mainPicCheck is non-null exactly when the box ends up checked.
                CheckBox checkBox = (CheckBox) holder.findViewById(2131296401);
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                    mainPicCheck = null;
                } else {
                    mainPicCheck = llMainPic;
                    checkBox.setChecked(true);
                }
            }
        });
    }

    /**
     * Requires initHeader to have run first; until then ivCode is null and this throws
     * NullPointerException.
     */
    public void setIvCode(Bitmap bmpQrCode) {
        ivCode.setImageBitmap(bmpQrCode);
    }
}
