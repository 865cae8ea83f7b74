/*
 * Contract for views that show a current page out of a total page count.
 */
package com.landarex.xyyx.selfviews.page;

public interface Pageable {
    void setCurrentPage(int currentPage);

    void setTotalPage(int totalPage);
}
