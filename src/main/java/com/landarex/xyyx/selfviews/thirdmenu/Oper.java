package com.landarex.xyyx.selfviews.thirdmenu;

/**
 * An entry of the category menu as the level-1 list shows it.
 */
public interface Oper {
    String getTitle();
}
