/*
 * Holds the parsed category list and, beside it, the derived level-2 rows.
 */
package com.landarex.xyyx.selfviews.thirdmenu;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * The parsed menu JSON. localLevel2List is filled locally from the categories.
 */
public class DiscoverIndexResult {

    private List<DiscoverOper> discoverList;
    private List<DiscoverOper> localLevel2List;

    /**
     * The annotation on both the getter and the setter maps this property to the JSON key
     * zhekou_discover_left_nav, for parsing and for writing.
     */
    @JSONField(name = "zhekou_discover_left_nav")
    public List<DiscoverOper> getDiscoverList() {
        return discoverList;
    }

    @JSONField(name = "zhekou_discover_left_nav")
    public void setDiscoverList(List<DiscoverOper> discoverList) {
        this.discoverList = discoverList;
    }

    /**
     * Stays null until a caller sets it.
     */
    public List<DiscoverOper> getLocalLevel2List() {
        return localLevel2List;
    }

    public void setLocalLevel2List(List<DiscoverOper> localLevel2List) {
        this.localLevel2List = localLevel2List;
    }
}
