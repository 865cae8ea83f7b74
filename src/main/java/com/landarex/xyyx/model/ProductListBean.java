/*
 * Declares a product list bean that so far holds no fields or methods.
 */
package com.landarex.xyyx.model;

public class ProductListBean {
}
