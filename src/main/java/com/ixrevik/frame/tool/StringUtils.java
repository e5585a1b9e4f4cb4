package com.ixrevik.frame.tool;

import java.util.Locale;

public class StringUtils {

    /**
     * null or "" is empty.
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * The number as text with two decimals; null or "" gives "0.00".
     */
    public static String pointsForTwo(String s) {
        if (isEmpty(s)) {
            return "0.00";
        }
        return String.format(Locale.US, "%.2f", Double.parseDouble(s));
    }
}
