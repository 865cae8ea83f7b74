/*
 * Shows a list of image URL strings, one per item_image_list row. Each is loaded into iv_image
 * with Picasso, with every cache turned off and the same drawable used as placeholder and error
 * image.
 */
package com.landarex.xyyx.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landarex.xyyx.R;
import com.landarex.xyyx.utils.StringUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ImageRecyclerViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageRecyclerViewAdapter() {
        super(R.layout.item_image_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


        if(item.startsWith("//")){
            item="http:"+item;
        }

        // For an empty string no request starts, so a recycled row keeps the image it last showed.
        if (!StringUtils.isEmpty(item)) {

            RequestCreator requestCreator = Picasso.get().load(item);

            requestCreator.networkPolicy(NetworkPolicy.NO_STORE, NetworkPolicy.NO_CACHE);
            requestCreator.memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE);
            requestCreator.placeholder(2131624163);
            // On a failed load, the placeholder drawable stays in place as the error image.
            requestCreator.error(2131624163);

            ImageView ivImage = helper.getView(R.id.iv_image);

            requestCreator.into(ivImage);
        }


    }
}
