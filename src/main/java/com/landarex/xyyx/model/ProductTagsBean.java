/*
 * Serializable product tag that can nest: cids holds child tags of the same type, so a tree of any
 * depth can be walked recursively.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;
import java.util.List;

/**
 * 产品标签（分类），cids为下级分类
 */
public class ProductTagsBean implements Serializable {
    public int id;
    public String name;
    public String picUrl;
    public String searchKeyword;
    public List<ProductTagsBean> cids;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The only setter of the class; the other fields are read through getters.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public List<ProductTagsBean> getCids() {
        return cids;
    }
}
