/*
 * Turns a list of maps into grid cells, each with a picture and a caption. Tapping the picture
 * opens HomeProductSearchActivity with the map's keyword as the search term. Each map is read
 * under the keys image, text and keyword.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.ui.activity.home.HomeProductSearchActivity;
import com.squareup.picasso.RequestCreator;

import java.util.List;
import java.util.Map;

public class MenuImageAdapter extends BaseAdapter {
    private Context context;
    private List<Map<String,Object>> data;

    public MenuImageAdapter(Context context, List<Map<String,Object>> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // setData swaps the list without a notify call, so the caller has to call
        // notifyDataSetChanged before a new size shows.
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new view is inflated on every call, and the passed-in view is not reused.
        view = View.inflate(context, R.layout.item_menu_image, null);

        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        TextView textView = (TextView) view.findViewById(R.id.text);

        // image and text are read with toString, so both keys must be present and non-null; when
        // keyword is missing, an empty productName is sent.
        RequestCreator s = com.squareup.picasso.Picasso.get().load(data.get(i).get("image").toString());
        s.placeholder (R.mipmap.ic_error);
        s.into(imageView);
        textView.setText(data.get(i).get("text").toString());

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, HomeProductSearchActivity.class);
                intent.putExtra("productName", data.get(i).get("keyword")==null?"":data.get(i).get("keyword").toString());
                context.startActivity(intent);
            }
        });


        return view;
    }

    public void setData(List<Map<String,Object>> data) {
        this.data = data;
    }
}
