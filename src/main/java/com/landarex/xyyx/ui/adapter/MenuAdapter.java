/*
 * Turns a list of menu entries supplied by the caller into grid cells, each holding one name
 * label. A cell is inflated once and rebound whenever it is reused.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.model.MenuConfig;

import java.util.List;

/**
 * Menu grid of the home header: one cell per menu entry, showing its name. Clicks are handled by
 * the grid's item listener.
 */
public class MenuAdapter extends BaseAdapter {
    private Context context;
    /**
     * The same list object the caller passed; the grid reflects changes to it only after
     * notifyDataSetChanged.
     */
    private List<MenuConfig> data;

    public MenuAdapter(Context context, List<MenuConfig> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Returns the position as the id; these ids are not stable.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(context, R.layout.item_grid_name, null);
        }
        // Looked up on every bind rather than cached in a holder, so each bind costs one
        // findViewById.
        TextView textView = (TextView) view.findViewById(R.id.tv_grid_name);
        textView.setText(data.get(i).getName());
        return view;
    }
}
