/*
 * Shows ProductTagsBean names as chips and highlights those marked in a position-to-flag map.
 * onBindViewHolder picks a green background with white text when the map holds 1 for the position,
 * and a gray background with #666666 text otherwise. It then calls the base bind, which calls
 * convert to set the name.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landarex.xyyx.R;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.model.ProductTagsBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TikTokMenuAdapter extends BaseQuickAdapter<ProductTagsBean, BaseViewHolder> {
    public Context context;
    private HashMap<Integer, Integer> hashMap = new HashMap<>();
    public ProductBean bean;
    /**
     * Keys are adapter positions and the value 1 marks a selected chip. The constructor stores the
     * caller's map by reference, so the caller's changes show on the next bind.
     */
    public Map<Integer, Integer>map = new HashMap<>();
    public TikTokMenuAdapter(Context context) {
        super(R.layout.tik_tok_menu);
    }

    public TikTokMenuAdapter(ProductBean bean) {
        super(R.layout.tik_tok_menu);
        this.bean = bean;
    }

    public TikTokMenuAdapter(List<ProductTagsBean> data, Map<Integer, Integer>map, Context context) {
        super(R.layout.tik_tok_menu, data);
        this.map = map;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductTagsBean data) {
        // Marks the holder non-recyclable, so RecyclerView does not return it to the pool for
        // reuse at another position.
        helper.setIsRecyclable(false);
        TextView textView = helper.getView(R.id.tv_tags);
        textView.setText(data.getName());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        RelativeLayout relativeLayout = holder.getView(R.id.layout_tags);
        TextView textView = holder.getView(R.id.tv_tags);
        int textColor = 0;
        if (map!=null&&map.get(position)==1) {
            relativeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_stroke_green));
            textColor = context.getResources().getColor(R.color.white);
        }else{
            relativeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_stroke_gray));
            textColor = Color.parseColor("#666666");
        }
        textView.setTextColor(textColor);
        super.onBindViewHolder(holder, position);
    }
}
