/*
 * Shows a list of categories with selection highlighting. onBindViewHolder first looks up the
 * row's position in map, where a value of 1 means selected. It sets the background and text color
 * to match, then calls super, which runs convert to set the name. Only the four-argument
 * constructor sets map and context from the caller, and the caller keeps the same map object, so
 * changing it and refreshing changes the highlight. convert marks each holder not recyclable.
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
import com.landarex.xyyx.model.DaihuoConfig;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.utils.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DaihuoFenleiAdapter extends BaseQuickAdapter<DaihuoConfig, BaseViewHolder> {
    public ProductBean bean;
    private HashMap<Integer, Integer> hashMap = new HashMap<>();
    public Context context;

    /**
     * Keyed by adapter position. The four-argument constructor replaces this map with the caller's
     * own instance.
     */
    public Map<Integer, Integer> map = new HashMap<>();

    public DaihuoFenleiAdapter(Context context) {
        super(2131493049);
    }


    public DaihuoFenleiAdapter(ProductBean bean) {
        super(2131493049);
        this.bean = bean;
    }

    /**
     * Takes the layout from the caller instead of the fixed one used by the other constructors. It
     * is the only constructor that sets context, which onBindViewHolder uses for drawables and
     * colors.
     */
    public DaihuoFenleiAdapter(List<DaihuoConfig> data, Map map, Context context, int layoutResId) {
        super(layoutResId, data);
        this.map = map;
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, DaihuoConfig item) {
        // Marking the holder not recyclable stops the RecyclerView from reusing it for another
        // position.
        holder.setIsRecyclable(false);
        TextView mTvName = holder.getView(2131297335);
        mTvName.setText(item.getName());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Logs each position with its map value every time a row is bound.
        LogUtils.error("====" + position + "====" + map.get(position));
        RelativeLayout ll_bg = holder.getView(2131296680);
        TextView mTvName = holder.getView(2131297335);
        // a value of 1 marks the selected category
        if (map != null && map.get(position) == 1) {
            ll_bg.setBackground(ContextCompat.getDrawable(context, 2131231097));
            mTvName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            ll_bg.setBackground(ContextCompat.getDrawable(context, 2131231090));
            mTvName.setTextColor(Color.parseColor("#666666"));
        }
        // super is called last, so convert sets the name after the background and text color are
        // already applied.
        super.onBindViewHolder(holder, position);
    }

}
