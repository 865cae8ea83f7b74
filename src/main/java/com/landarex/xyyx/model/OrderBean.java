/*
 * Describes one order as text fields (title, picture, status, id, fee, source, refund tag, and
 * pay, protect and finish times) plus an int orderBelong and a matching nickname. All of these are
 * public and also reachable through getters and setters. No field is parsed or checked, so times
 * and fee stay as the strings given, and any unset String is null.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;

public class OrderBean implements Serializable {
    public String productTitle;
    public String orderPayTime;
    public String orderPic;
    public String status;
    public String orderId;
    public String fee;
    public String orderSrc;
    public String orderProtectTime;
    public String orderFinishTime;
    /**
     * Held as a String here, while UserBean keeps its refundTag as an Integer, so values moved
     * between the two need converting.
     */
    public String refundTag;

    /**
     * Primitive, so it reads 0 when never set, and a caller cannot tell an unset value from an
     * explicit 0.
     */
    public int orderBelong;

    public int getOrderBelong() {
        return orderBelong;
    }

    public void setOrderBelong(int orderBelong) {
        this.orderBelong = orderBelong;
    }

    /**
     * Declared between accessor pairs, but field order has no effect in Java. This is an ordinary
     * instance field that defaults to null.
     */
    public String orderBelongNickName;

    public String getOrderBelongNickName() {
        return orderBelongNickName;
    }

    public void setOrderBelongNickName(String orderBelongNickName) {
        this.orderBelongNickName = orderBelongNickName;
    }

    public String getRefundTag() {
        return refundTag;
    }

    public void setRefundTag(String refundTag) {
        this.refundTag = refundTag;
    }

    public String getFee() {
        return fee;
    }

    public String getOrderFinishTime() {
        return orderFinishTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderPayTime() {
        return orderPayTime;
    }

    public String getOrderPic() {
        return orderPic;
    }

    public String getOrderProtectTime() {
        return orderProtectTime;
    }

    public String getOrderSrc() {
        return orderSrc;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getStatus() {
        return status;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setOrderFinishTime(String orderFinishTime) {
        this.orderFinishTime = orderFinishTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderPayTime(String orderPayTime) {
        this.orderPayTime = orderPayTime;
    }

    public void setOrderPic(String orderPic) {
        this.orderPic = orderPic;
    }

    public void setOrderProtectTime(String orderProtectTime) {
        this.orderProtectTime = orderProtectTime;
    }

    public void setOrderSrc(String orderSrc) {
        this.orderSrc = orderSrc;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
