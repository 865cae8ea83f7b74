/*
 * Collects the raw content string, a transUrl string and an optional ProductBean, each stored and
 * returned unchanged by plain accessors.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;

/**
 * 粘贴板解析后的bean
 */
public class ParseClipBoard implements Serializable {
    public String content;
    public String transUrl;
    /**
     * Stays null until setProductBean is called, so callers must check it before use.
     */
    public ProductBean productBean;

    public String getContent() {
        return content;
    }

    public ProductBean getProductBean() {
        return productBean;
    }

    public String getTransUrl() {
        return transUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setProductBean(ProductBean productBean) {
        this.productBean = productBean;
    }

    public void setTransUrl(String transUrl) {
        this.transUrl = transUrl;
    }

}
