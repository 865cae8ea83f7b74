/*
 * Declares an empty class with no fields or methods, so instances carry no state.
 */
package com.landarex.xyyx.model;

public class ArticleBean {
}
