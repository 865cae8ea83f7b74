/*
 * Prepares the category list for the two-level menu. filterNullOperList prunes the parsed data in
 * place, and merageOperLevel2List then flattens it into the rows the level-2 adapter shows.
 * Flattening reuses the child objects and stamps each with a row type and a parent index, so the
 * rows and the original children are the same objects.
 */
package com.landarex.xyyx.selfviews.thirdmenu;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DiscoverIndexUtil {

    /**
     * Removes null categories, and children that are null or have neither a title nor a picture.
     */
    public static void filterNullOperList(List<DiscoverOper> list) {
        if (list == null) {
            return;
        }
        // Entries are removed through the iterator, so they can be dropped during the walk;
        // removing through the list inside a for-each loop can throw
        // ConcurrentModificationException.
        Iterator<DiscoverOper> iterator = list.iterator();
        while (iterator.hasNext()) {
            DiscoverOper oper = iterator.next();
            if (oper == null) {
                iterator.remove();
            } else if (oper.getChildren() != null) {
                filterEmpty(oper.getChildren().getBanner());
                filterEmpty(oper.getChildren().getWebview());
            }
        }
    }

    private static void filterEmpty(List<DiscoverOper> list) {
        if (list == null) {
            return;
        }
        Iterator<DiscoverOper> iterator = list.iterator();
        while (iterator.hasNext()) {
            DiscoverOper oper = iterator.next();
            // An entry with only a title or only a picture is kept; an entry is removed only when
            // both are empty.
            if (oper == null || (TextUtils.isEmpty(oper.getTitle()) && TextUtils.isEmpty(oper.getPic()))) {
                iterator.remove();
            }
        }
    }

    /**
     * Rows of the level-2 list: for each category a title row carrying the category's id, then its
     * banners and its sub-categories. Every row keeps the index of its category in parentPosition.
     */
    public static List<DiscoverOper> merageOperLevel2List(List<DiscoverOper> list) {
        List<DiscoverOper> rows = new ArrayList<>();
        if (list == null) {
            return rows;
        }
        for (int i = 0; i < list.size(); i++) {
            // The entries must not be null, as filterNullOperList ensures; a null entry would fail
            // at getTitle.
            DiscoverOper oper = list.get(i);
            // Example: category A with 1 banner and 2 sub-categories, then B with no children,
            // gives the rows title A, banner, mini, mini, title B, with parent indexes 0, 0, 0, 0,
            // 1.
            DiscoverOper title = new DiscoverOper();
            title.setTitle(oper.getTitle());
            title.setElement_id(oper.getElement_id());
            title.setTypeTitle(true);
            title.setItemType(DiscoverOper.TYPE_TITLE);
            title.setParentPosition(i);
            rows.add(title);
            if (oper.getChildren() == null) {
                continue;
            }
            addRows(rows, oper.getChildren().getBanner(), DiscoverOper.TYPE_BANNER, i);
            addRows(rows, oper.getChildren().getWebview(), DiscoverOper.TYPE_MINI, i);
        }
        return rows;
    }

    private static void addRows(List<DiscoverOper> rows, List<DiscoverOper> children, int type, int parentPosition) {
        if (children == null) {
            return;
        }
        for (DiscoverOper child : children) {
            child.setItemType(type);
            child.setParentPosition(parentPosition);
            rows.add(child);
        }
    }
}
