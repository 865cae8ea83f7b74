/*
 * Shows a list of drawable resources for a share screen, each with a QR code whose source depends
 * on type. Three types get a code generated from bean.getDuoMaiUrl(), two others load the bean's
 * mini-program QR image, and any other type leaves the code view untouched. onBindViewHolder sets
 * each row's checkbox from map, keyed by adapter position, before the base class calls convert.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landarex.xyyx.R;
import com.landarex.xyyx.model.LiveZhuanBean;
import com.landarex.xyyx.utils.QrCodeUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveZhuanShareAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public List data;
    public Context context;
    public String type;
    public LiveZhuanBean bean;
    /**
     * Maps a position to its check state: 1 means checked, and any other value or a missing key
     * means unchecked.
     */
    public Map<Integer, Integer> map = new HashMap<>();
    public View mainPicCheck;


    public LiveZhuanShareAdapter(List<Integer> data, LiveZhuanBean bean, String type, Map map,
                                 Context context) {
        super(R.layout.item_mainpic, data);
        this.context = context;
        this.data = data;
        this.bean = bean;
        this.type = type;
        this.map = map;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Keeps this holder out of the recycle pool, so its view is not reused for another
        // position.
        helper.setIsRecyclable(false);
        ImageView iv_mainpic = helper.getView(R.id.iv_mainpic);
        ImageView iv_qr_code = helper.getView(R.id.iv_qr_code);
        RelativeLayout rl_mainpic = helper.getView(R.id.rl_mainpic);
        // item is an Integer, so Picasso loads it as a drawable resource id; both caches are
        // skipped.
        RequestCreator s = com.squareup.picasso.Picasso.get().load(item);
        s.networkPolicy(NetworkPolicy.NO_STORE, NetworkPolicy.NO_CACHE);
        s.memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE);
        s.placeholder(R.mipmap.ic_error);
        s.into(iv_mainpic);

        if (type.equals("电影") || type.equals("特权") || type.equals("肯德基")) {
            // QrCodeUtils encodes the url at size 145.
            iv_qr_code.setImageBitmap(
                QrCodeUtils.createQrCodeWithSize(bean.getDuoMaiUrl(), 145));
        } else if (type.equals("饿了么外卖") || type.equals("美团外卖")) {
            Picasso.get().load(bean.getWxXiaoChengXuQrCode())
                .into(iv_qr_code);
        }
    }

    public View getCheckView() {
        return mainPicCheck;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Position 3 with map {3=1} gives a checked box, while {3=0}, no key 3 or a null map give
        // an unchecked one. This is set before super, so the state is in place before convert
        // runs.
        CheckBox cb = holder.getView(R.id.checkbox);
        if (map != null) {
            if (map.get(position) != null) {
                if (map.get(position) == 1) {
                    cb.setChecked(true);
                } else {
                    cb.setChecked(false);
                }
            } else {
                cb.setChecked(false);
            }
        } else {
            cb.setChecked(false);
        }
        super.onBindViewHolder(holder, position);
    }
}
