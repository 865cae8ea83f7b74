/*
 * Groups the app's custom permission name strings in a nested permission class.
 */
package com.landarex.xyyx;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.landarex.xyyx.permission.JPUSH_MESSAGE";

    public static final String bridge = "com.landarex.xyyx.andpermission.bridge";
  }
}
