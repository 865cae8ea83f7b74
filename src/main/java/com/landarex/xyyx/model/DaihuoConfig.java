/*
 * Serializable id and name pair for a goods or new-user category, read through getters.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;

/**
 * 带货/拉新分类
 */
public class DaihuoConfig implements Serializable {
    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
