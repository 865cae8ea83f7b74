/*
 * One model class serves both as the parsed JSON node and as a flattened row. children holds
 * banner entries and webview entries, each itself a DiscoverOper. The local fields decide how the
 * level-2 adapter draws and groups a row.
 */
package com.landarex.xyyx.selfviews.thirdmenu;

import java.util.List;

/**
 * One category of the menu JSON (see NavJsonBuilder): a level-1 category with its children, or,
 * after DiscoverIndexUtil.merageOperLevel2List, one row of the level-2 list. The row fields
 * (typeTitle, itemType, parentPosition) are set locally and are not part of the JSON.
 */
public class DiscoverOper implements Oper {

    /**
     * Row kinds, stored in itemType and used directly as RecyclerView view types, so they must
     * stay distinct.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_MINI = 1;
    public static final int TYPE_BANNER = 2;

    private String title;
    private int element_id;
    private String pic;
    private Children children;

    /**
     * Set only on the title rows that merageOperLevel2List builds; getSelectPosition finds
     * headings by this flag.
     */
    private boolean typeTitle;
    /**
     * Defaults to the sub-category type, so a row that is never given a type is drawn as a cell.
     */
    private int itemType = TYPE_MINI;
    /**
     * Index of the level-1 category the row belongs to, within the filtered list the rows were
     * built from.
     */
    private int parentPosition;

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getElement_id() {
        return element_id;
    }

    public void setElement_id(int element_id) {
        this.element_id = element_id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public Children getChildren() {
        return children;
    }

    public void setChildren(Children children) {
        this.children = children;
    }

    public boolean isTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(boolean typeTitle) {
        this.typeTitle = typeTitle;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public static class Children {
        private List<DiscoverOper> banner;
        private List<DiscoverOper> webview;

        public List<DiscoverOper> getBanner() {
            return banner;
        }

        public void setBanner(List<DiscoverOper> banner) {
            this.banner = banner;
        }

        public List<DiscoverOper> getWebview() {
            return webview;
        }

        public void setWebview(List<DiscoverOper> webview) {
            this.webview = webview;
        }
    }
}
