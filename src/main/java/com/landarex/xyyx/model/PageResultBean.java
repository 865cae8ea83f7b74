/*
 * Holds one page of results as a fastjson JSONArray alongside a separate count. count is never
 * derived from the array, so the two can disagree, and dataArray is null until set.
 */
package com.landarex.xyyx.model;

import com.alibaba.fastjson.JSONArray;

public class PageResultBean {

    public int count;
    public JSONArray dataArray;


    public int getCount() {
        return count;
    }

    public JSONArray getDataArray() {
        return dataArray;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDataArray(JSONArray dataArray) {
        this.dataArray = dataArray;
    }
}
