/*
 * Serializable product record, with public fields and getters only; nearly all values, prices,
 * counts and times included, are Strings, so any arithmetic or date use must parse them first.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;
import java.util.List;

/**
 * 产品
 */
public class ProductBean implements Serializable {
    public String productId;
    /**
     * An int code, the only numeric field of this class.
     */
    public int productSrc;
    public String title;
    public String longTitle;
    public String mainPic;
    /**
     * Two picture lists, smallPic and productPics; each stays null unless set, so check before
     * looping over them.
     */
    public List<String> smallPic;
    public List<String> productPics;
    /**
     * price, quanHouPrice and couponInfoMoney are Strings; comparing them as text puts "10" before
     * "9", so parse them to numbers before comparing.
     */
    public String price;
    public String quanHouPrice;
    public String couponInfoMoney;
    public String fee;
    public String actuallyFee;
    /**
     * Coupon start and end times are Strings in whatever format the data uses; parse them before
     * comparing.
     */
    public String couponStartTime;
    public String couponEndTime;
    public String couponRemainCount;
    public String productDesc;
    public String sellNumber;
    public String shopName;
    /**
     * isCompare is a String, not a boolean, so its text value must be tested.
     */
    public String isCompare;
    public String couponUrl;
    public String productSign;
    public String pyq;
    public String videoUrl;
    public String discount;
    public String specialText;

    public String getProductId() {
        return productId;
    }

    public int getProductSrc() {
        return productSrc;
    }

    public String getTitle() {
        return title;
    }

    public String getLongTitle() {
        return longTitle;
    }

    public String getMainPic() {
        return mainPic;
    }

    public List<String> getSmallPic() {
        return smallPic;
    }

    public List<String> getProductPics() {
        return productPics;
    }

    public String getPrice() {
        return price;
    }

    public String getQuanHouPrice() {
        return quanHouPrice;
    }

    public String getCouponInfoMoney() {
        return couponInfoMoney;
    }

    public String getFee() {
        return fee;
    }

    public String getActuallyFee() {
        return actuallyFee;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public String getCouponRemainCount() {
        return couponRemainCount;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getSellNumber() {
        return sellNumber;
    }

    public String getShopName() {
        return shopName;
    }

    public String getIsCompare() {
        return isCompare;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public String getProductSign() {
        return productSign;
    }

    public String getPyq() {
        return pyq;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getDiscount() {
        return discount;
    }

    public String getSpecialText() {
        return specialText;
    }
}
