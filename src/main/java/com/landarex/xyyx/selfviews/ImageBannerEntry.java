package com.landarex.xyyx.selfviews;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.xyyx.R;
import com.squareup.picasso.Picasso;

/**
 * Banner entry that shows a Picasso-loaded image with a title and subtitle. Its value is the
 * title. Sameness compares title, subtitle and image URL, so two entries with one title but
 * different images count as changed.
 */
public class ImageBannerEntry implements BannerEntry<String> {
	private String title;
	private String subTitle;
	private String imgUrl;

	public ImageBannerEntry(String title, String subTitle, String url) {
		this.title = title;
		this.subTitle = subTitle;
		this.imgUrl = url;
	}

	/**
	 * Lets same() read the other entry's URL once it is known to be an ImageBannerEntry.
	 */
	private String getImgUrl() {
		return imgUrl;
	}

	@Override
	public String getValue() {
		return title;
	}

	@Override
	public CharSequence getTitle() {
		return title;
	}

	@Override
	public CharSequence getSubTitle() {
		return subTitle;
	}

	@Override
	public View onCreateView(ViewGroup parent) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_image_banner, parent, false);
		ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);
		TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
		TextView tvSubTitle = (TextView) view.findViewById(R.id.tv_sub_imgTitle);
		// Picasso loads the image asynchronously, so the image appears once it is fetched, while
		// both texts are set at once.
		Picasso.get().load(imgUrl).into(imageView);
		tvTitle.setText(title);
		tvSubTitle.setText(subTitle);
		return view;
	}

	@Override
	public boolean same(BannerEntry that) {
		// TextUtils.equals treats two nulls as equal, so entries with missing fields still match
		// each other.
		return that instanceof ImageBannerEntry
				&& TextUtils.equals(title, that.getTitle())
				&& TextUtils.equals(subTitle, that.getSubTitle())
				&& TextUtils.equals(imgUrl, ((ImageBannerEntry) that).getImgUrl());
	}
}
