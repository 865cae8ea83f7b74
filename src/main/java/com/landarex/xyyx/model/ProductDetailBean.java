/*
 * Holds a list of image URL strings for one product behind a getter and setter.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;
import java.util.List;

public class ProductDetailBean implements Serializable {
    public List<String> ImageUrl;

    public List<String> getImageUrl() {
        return ImageUrl;
    }

    /**
     * The parameter differs from the field only in case, so the bare assignment targets the field
     * ImageUrl without needing this.
     */
    public void setImageUrl(List<String> imageUrl) {
        ImageUrl = imageUrl;
    }
}
