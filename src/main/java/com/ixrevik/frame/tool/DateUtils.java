package com.ixrevik.frame.tool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date-time text is "yyyy-MM-dd HH:mm:ss" throughout: times and getTodayDateTime2 give it,
 * dataOne reads it and division splits it.
 */
public class DateUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * "yyyy-MM-dd HH:mm:ss" to its instant in milliseconds, as digits ("0" when unreadable).
     */
    public static String dataOne(String time) {
        try {
            return String.valueOf(new SimpleDateFormat(PATTERN, Locale.US).parse(time).getTime());
        } catch (ParseException e) {
            return "0";
        }
    }

    /**
     * Milliseconds (digits) to "yyyy-MM-dd HH:mm:ss".
     */
    public static String times(String millis) {
        return new SimpleDateFormat(PATTERN, Locale.US).format(new Date(Long.parseLong(millis)));
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getTodayDateTime2() {
        return new SimpleDateFormat(PATTERN, Locale.US).format(new Date());
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to [year, month, day, hour, minute, second].
     */
    public static String[] division(String time) {
        return time.split("[- :]");
    }
}
