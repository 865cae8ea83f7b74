/*
 * Checks strings for emptiness and phone format and searches for substrings, counting matches that
 * do not overlap.
 */
package com.landarex.xyyx.utils;

import java.util.regex.Pattern;

public class StringUtils {
    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0)
            return true;
        else
            return false;
    }
    /**
     * Returns the start of the num-th match that does not overlap an earlier one, or -1. Example:
     * indexOfNth("a,b,c", ",", 2) finds 1, then 3, and returns 3.
     */
    public static int indexOfNth(String str, String satellite, int num) {
        int from = 0;
        int found = 0;
        while (true) {
            int index = str.indexOf(satellite, from);
            if (index < 0) {
                return index;
            }
            if (++found == num) {
                return index;
            }
            from = index + satellite.length();
        }
    }
    public static boolean isPhoneNumber(CharSequence str) {
        if (isEmpty(str)) return false;
        else {
            // Eleven digits starting with 1, with a second digit from 3 to 9.
            String rule = "^[1][3-9][0-9]{9}$";
            return Pattern.compile(rule).matcher(str).matches();
        }
    }
    public static int countOccurrences(String haystack, String needle){
        int count = 0;
        int pos = 0;
        // The search resumes after each match, so "aaaa" holds "aa" twice, not three times.
        while ((pos = haystack.indexOf(needle, pos)) >= 0) {
            count++;
            pos += needle.length();
        }
        return count;
    }
}
