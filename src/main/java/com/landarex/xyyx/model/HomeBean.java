/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.landarex.xyyx.model;

public class HomeBean {
}
