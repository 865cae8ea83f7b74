/*
 * Bundles an int code, a message, one ProductBean and a comment string into a serializable holder
 * whose public fields and accessors share the same state. code reads 0 until set and the object
 * fields read null, and serializing it fails if productBean refers to a non-serializable object.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;

public class BatchTransToolBean implements Serializable{
    public int code;
    public String msg;
    public ProductBean productBean;
    public String comment;

    public int getCode() {
        return code;
    }

    public ProductBean getProductBean() {
        return productBean;
    }

    public void setProductBean(ProductBean productBean) {
        this.productBean = productBean;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
