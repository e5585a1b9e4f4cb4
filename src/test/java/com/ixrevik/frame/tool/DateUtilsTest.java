/*
 * Pins the date helpers the hall relies on: a fixed time survives dataOne then times and splits
 * into six zero-padded parts, dataOne preserves order and spacing, and the current time splits
 * into the same six parts.
 */
package com.ixrevik.frame.tool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

/**
 * The hall sorts pushed orders by Long.parseLong(dataOne(time)) and labels them "今HH:mm" from
 * division(times(dataOne(time))), comparing the day with division(getTodayDateTime2()).
 */
public class DateUtilsTest {

    @Test
    public void orderTimeRoundTripsIntoSixParts() {
        String[] parts = DateUtils.division(DateUtils.times(DateUtils.dataOne("2024-05-15 09:30:07")));
        // Parts keep their leading zeros, as in "05" and "09", which the "今HH:mm" label depends
        // on.
        assertArrayEquals(new String[]{"2024", "05", "15", "09", "30", "07"}, parts);
        assertEquals("今09:30", "今" + parts[3] + ":" + parts[4]);
    }

    @Test
    public void laterOrderTimeGivesLargerNumber() {
        long earlier = Long.parseLong(DateUtils.dataOne("2024-05-15 09:30:00"));
        long later = Long.parseLong(DateUtils.dataOne("2024-05-15 09:31:00"));
        // A one-minute gap gives 60000, so dataOne yields milliseconds.
        assertEquals(60000L, later - earlier);
        assertTrue(Long.parseLong(DateUtils.dataOne("2024-05-16 00:00:00")) > later);
    }

    @Test
    public void todaySplitsLikeAnOrderTime() {
        String[] today = DateUtils.division(DateUtils.getTodayDateTime2());
        assertEquals(6, today.length);
        // Index 2 is the day, compared with a fresh two-digit day of the month.
        assertEquals(new SimpleDateFormat("dd", Locale.US).format(new Date()), today[2]);
    }
}
