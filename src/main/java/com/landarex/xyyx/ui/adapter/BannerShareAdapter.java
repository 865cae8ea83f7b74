/*
 * Builds the pages of a ViewPager from a list of drawable resource ids, one share page per id.
 * Each page shows its image, the user's invite code and a QR code made from a download address
 * that ends in that code. Pages are kept by position and reused, so each page is inflated and its
 * QR bitmap drawn only once. Every page is sized to the same fixed aspect ratio. The pager reports
 * its current page through setPrimaryItem, and getCur hands that view back to callers.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.landarex.xyyx.R;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.utils.AppUtils;
import com.landarex.xyyx.utils.LogUtils;
import com.landarex.xyyx.utils.QrCodeUtils;

import java.util.List;

public class BannerShareAdapter extends PagerAdapter {
    private final int screenWidth;
    private SparseArray<View> mPageCache = new SparseArray<>();
    private Context context;
    private List<Integer> list;
    private View mCurrentView;
    private UserBean userBean;
    public BannerShareAdapter(Context context, List<Integer> list,UserBean userBean) {
        this.context = context;
        this.list = list;
        this.userBean = userBean;
        // Page width is 80 less than the width AppUtils reports for the screen, and it is fixed
        // when the adapter is built.
        screenWidth = AppUtils.getScreenWidth() - 80;
    }


    @Override
    public int getCount() {
        return list.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view cached for this position is re-added as it is. Its text, QR code and image are
        // not set again, so later changes to userBean do not reach a page that already exists.
        View view = mPageCache.get(position);
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_banner_share_item, container, false);
            ImageView iv = (ImageView) view.findViewById(R.id.banner_img);

            TextView inviteCode = view.findViewById(R.id.tv_invite_code);
            inviteCode.setText("邀请码：" + userBean.getSelfInviteCode());
            ImageView qrCode = view.findViewById(R.id.iv_qr_code);
            String qrurl = "https://www.shop.example/app/appweb/download/download.html?code=" + userBean.getSelfInviteCode();
            qrCode.setImageBitmap(QrCodeUtils.createQrCode(qrurl));

            iv.setImageResource(list.get(position));
        }
        // When the position is already cached, SparseArray.append falls back to put and stores the
        // same view again.
        mPageCache.append(position, view);
        container.addView(view);
        // page keeps a 275:400 width-to-height ratio
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = screenWidth;
        // Multiplying before dividing keeps precision under integer division. For example, a width
        // of 1000 gives 400000 / 275 = 1454.
        lp.height = screenWidth * 400 / 275;
        view.setLayoutParams(lp);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view. The cache still holds it for the next instantiateItem at this
        // position.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == object;
    }

    public View getCur() {
        // Null until the pager first calls setPrimaryItem.
        return mCurrentView;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        LogUtils.debug("======" + object);
        // The pager calls this with the key of the page it is showing, which here is the page view
        // itself.
        mCurrentView = (View) object;
    }
}
