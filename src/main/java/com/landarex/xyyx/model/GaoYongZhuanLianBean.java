/*
 * Carries one product's text fields, including coupon info, links, a product id and the tkl
 * string, in a serializable bean with public fields and matching accessors. Every value is a
 * String stored unchanged.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;

public class GaoYongZhuanLianBean implements Serializable {
	public String couponInfo;
	public String size;
	public String title;
	/**
	 * quanhouJiage is stored as text, so any arithmetic on it needs parsing first, with null and
	 * non-numeric values handled by the caller.
	 */
	public String quanhouJiage;
	public String couponClickurl;
	public String pictUrl;
	public String productId;
	public String tkl;
	public String getCouponInfo() {
		return couponInfo;
	}
	public void setCouponInfo(String couponInfo) {
		this.couponInfo = couponInfo;
	}
	public String getSize() {
		return size;
	}
	public void setSize(String size) {
		this.size = size;
	}
	public String getTitle() {
		return title;
	}
	/**
	 * getTkl and setTkl sit between getTitle and setTitle; the order has no effect, since each
	 * pair touches only its own field.
	 */
	public String getTkl() {
		return tkl;
	}
	public void setTkl(String tkl) {
		this.tkl = tkl;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getQuanhouJiage() {
		return quanhouJiage;
	}
	public void setQuanhouJiage(String quanhouJiage) {
		this.quanhouJiage = quanhouJiage;
	}
	public String getCouponClickurl() {
		return couponClickurl;
	}
	public void setCouponClickurl(String couponClickurl) {
		this.couponClickurl = couponClickurl;
	}
	public String getPictUrl() {
		return pictUrl;
	}
	public void setPictUrl(String pictUrl) {
		this.pictUrl = pictUrl;
	}
	public String getProductId() {
		return productId;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
}
