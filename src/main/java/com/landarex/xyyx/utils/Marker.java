/*
 * Empty interface: it declares no members, so implementing it adds nothing.
 */
package com.landarex.xyyx.utils;

public interface Marker {}
