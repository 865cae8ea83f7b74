/*
 * Provides list and collection helpers that accept null: a null collection counts as empty with
 * size 0, so every index into it is invalid.
 */
package com.landarex.xyyx.utils;

import java.util.Collection;
import java.util.List;

public class CollectionUtils {

    public static <T> T getOrNull(List<T> target, int index) {
        if (CollectionUtils.isValidIndex(target, index)) {
            // Returns null both for an invalid index and for a stored null element, and the two
            // cannot be told apart.
            return target.get(index);
        }
        return null;
    }
    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isValidIndex(Collection<?> c, int index) {
        return index >= 0 && index < sizeOf(c);
    }

    public static int sizeOf(Collection<?> c) {
        return c == null ? 0 : c.size();
    }
}
