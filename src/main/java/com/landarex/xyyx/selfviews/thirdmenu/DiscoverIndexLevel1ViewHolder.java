/*
 * Row holder for a first-level menu entry. It inflates its layout and binds its views through
 * ButterKnife. It registers itself as the click listener for the row. It shows an Oper's title in
 * either a normal or a highlighted style, chosen by the caller's selected flag.
 */
package com.landarex.xyyx.selfviews.thirdmenu;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landarex.xyyx.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class DiscoverIndexLevel1ViewHolder extends ExRvItemViewHolderBase {

    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_tip)
    ImageView mIvTip;

    public DiscoverIndexLevel1ViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_rv_gv_third_index_level_1);
        // Binding has to come after super so that itemView exists; ButterKnife then fills the
        // @BindView fields from it.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void initConvertView(View convertView) {
        convertView.setOnClickListener(this);
    }

    public void invalidateView(Oper entityDto, boolean selected) {
        // A null entity clears the text instead of throwing, so the row can still be styled.
        mTvName.setText(entityDto == null ? "" : entityDto.getTitle());

        if (selected) {
            setSelectedStyle();
        } else {
            setNormalStyle();
        }
    }

    public void setNormalStyle() {
        mTvName.setTextColor(Color.parseColor("#767676"));
        mTvName.setTextSize(12.5f);
        mRlRoot.setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    /**
     * The selected style differs only in text colour and a slightly larger text size; the
     * background stays white in both styles.
     */
    public void setSelectedStyle() {
        mTvName.setTextColor(Color.parseColor("#ecba0e"));
        mTvName.setTextSize(13.4f);
        mRlRoot.setBackgroundColor(Color.parseColor("#FFFFFF"));
    }
}
