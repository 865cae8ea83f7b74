/*
 * Holds one brand's display data, all as Strings, together with a list of ProductBean entries, in
 * a serializable bean whose public fields are mirrored by getters and setters. Values pass through
 * unchanged, so readers must parse count- or discount-like text themselves.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;
import java.util.List;

public class BrandBean implements Serializable {
    public String brandDesc;
    /**
     * fans and sales are text, so summing or sorting them numerically needs parsing; as strings,
     * "900" sorts after "1000".
     */
    public String fans;
    public String brandFeatures;
    public String sales;
    public String brandName;
    public String brandId;
    public String brandLogo;
    /**
     * maxDiscount and maxDiscountAmount are separate strings, and the class computes neither of
     * them from productBeans.
     */
    public String maxDiscount;
    public String maxDiscountAmount;
    /**
     * Stored by reference: setProductBeans keeps the caller's list and getProductBeans hands back
     * that same list, so edits through either side are seen by both, and null stays null.
     */
    public List<ProductBean> productBeans;

    public List<ProductBean> getProductBeans() {
        return productBeans;
    }

    public void setProductBeans(List<ProductBean> productBeans) {
        this.productBeans = productBeans;
    }

    public String getBrandDesc() {
        return brandDesc;
    }

    public void setBrandDesc(String brandDesc) {
        this.brandDesc = brandDesc;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public String getBrandFeatures() {
        return brandFeatures;
    }

    public void setBrandFeatures(String brandFeatures) {
        this.brandFeatures = brandFeatures;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getMaxDiscount() {
        return maxDiscount;
    }

    public void setMaxDiscount(String maxDiscount) {
        this.maxDiscount = maxDiscount;
    }

    public String getMaxDiscountAmount() {
        return maxDiscountAmount;
    }

    public void setMaxDiscountAmount(String maxDiscountAmount) {
        this.maxDiscountAmount = maxDiscountAmount;
    }
}
