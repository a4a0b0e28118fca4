package com.velrotor.reader.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Publication dates are "yyyy-MM-dd" days in the Copenhagen time zone.
 */
public class DateHelper {
    private static final TimeZone ZONE = TimeZone.getTimeZone("Europe/Copenhagen");

    /** Reformats a "yyyy-MM-dd" date with the pattern; an unreadable date is returned as given. */
    public static String convertYYYYMMDD2Format(String date, String pattern) {
        try {
            // Output uses the device locale for month and day names. Parsing uses Locale.US. Both
            // use Copenhagen, so the day cannot shift.
            SimpleDateFormat out = new SimpleDateFormat(pattern, Locale.getDefault());
            out.setTimeZone(ZONE);
            // format() gives a new instance on every call because SimpleDateFormat is not
            // thread-safe.
            return out.format(format().parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    public static String getTodaysDate() {
        return format().format(Calendar.getInstance(ZONE).getTime());
    }

    public static String getTomorrowsDate() {
        Calendar calendar = Calendar.getInstance(ZONE);
        // Adding a calendar day instead of 24 hours of milliseconds keeps the date right across
        // daylight-saving changes.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return format().format(calendar.getTime());
    }

    /** yyyy-MM-dd in Copenhagen time. */
    public static SimpleDateFormat format() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(ZONE);
        return format;
    }
}
