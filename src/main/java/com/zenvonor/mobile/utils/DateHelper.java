package com.zenvonor.mobile.utils;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date formatting and parsing. Patterns are applied in US English, like the server's dates
 * ("MMM d, yyyy" gives "Mar 5, 2024"); the chat and project texts follow the device's locale.
 * Formatting a null date for the screen gives "", for the server (UTC, ISO) null.
 */
public class DateHelper {

    /**
     * For example "March 5, 2024 2:07 PM".
     */
    public static final String LONG_DATE_AND_TIME_FORMAT = "MMMM d, yyyy h:mm a";
    /**
     * For example "Mar 5, 2:07 PM".
     */
    public static final String MONTH_DAY_SHORT_TIME_FORMAT = "MMM d, h:mm a";

    /**
     * The format of date fields the user types or picks, and of dates sent without a pattern.
     */
    private static final String DEFAULT_FORMAT = "MM/dd/yyyy";
    /**
     * The 'Z' is a literal, so the formatter must be switched to UTC, as formatInUTC does.
     */
    private static final String UTC_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String SHORT_UTC_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    /**
     * XXX writes the offset with a colon ("-05:00") and writes "Z" for a zero offset.
     */
    private static final String ISO_OFFSET_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

    public static String formatDate(Date date) {
        return formatDate(date, DEFAULT_FORMAT);
    }

    public static String formatDate(Date date, String format) {
        // A new formatter is made on each call because SimpleDateFormat is not thread safe.
        return date == null ? "" : new SimpleDateFormat(format, Locale.US).format(date);
    }

    /**
     * Parses a date typed or picked in the default format (MM/dd/yyyy).
     */
    public static Date convertToDate(String date) {
        return convertToDate(date, DEFAULT_FORMAT);
    }

    /**
     * For a pattern ending in the zone letter Z, the offset may also be written "Z" (UTC) or
     * "-05:00". Returns null for a null, empty or unreadable text.
     */
    public static Date convertToDate(String date, String format) {
        if (date == null || date.trim().isEmpty()) {
            return null;
        }
        String text = date.trim();
        // The pattern letter Z reads only offsets like "-0500". A quoted 'Z' ends the pattern with
        // a quote, so it is left alone here.
        if (format.endsWith("Z")) {
            if (text.endsWith("Z")) {
                // "2024-03-05T19:07:09Z" becomes "2024-03-05T19:07:09+0000".
                text = text.substring(0, text.length() - 1) + "+0000";
            } else if (text.matches(".*[+-]\\d\\d:\\d\\d")) {
                // Drops the colon, so "-05:00" becomes "-0500".
                text = text.substring(0, text.length() - 3) + text.substring(text.length() - 2);
            }
        }
        try {
            // The parser is lenient and may stop before the end of the text, so "02/30/2024" reads
            // as March 1, 2024 and trailing text is ignored.
            return new SimpleDateFormat(format, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Rewrites a timestamp from one pattern to another; an unreadable input is returned as it is.
     */
    public static String convertTimestamp(String input, String inputFormat, String outputFormat, Locale locale) {
        try {
            // A null input or pattern throws NullPointerException, which is caught, so a null
            // input comes back as null.
            Date date = new SimpleDateFormat(inputFormat, locale).parse(input);
            return new SimpleDateFormat(outputFormat, locale).format(date);
        } catch (ParseException | NullPointerException e) {
            return input;
        }
    }

    /**
     * The date in the locale's medium style, for lists ("Mar 5, 2024").
     */
    public static String formatDefaultDate(Date date) {
        // Uses the device locale and time zone, unlike formatDate.
        return date == null ? "" : DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
    }

    /**
     * Today's messages show the time only, older ones the date and time; the year shows only
     * when it is not this year.
     */
    public static String formatChatDate(Context context, Date date) {
        if (date == null) {
            return "";
        }
        int flags = DateUtils.FORMAT_SHOW_TIME;
        // "Today" is judged in the device's time zone.
        if (!DateUtils.isToday(date.getTime())) {
            flags |= DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH;
        }
        return DateUtils.formatDateTime(context, date.getTime(), flags);
    }

    /**
     * How long ago, such as "5 minutes ago" or "Yesterday"; older dates show as a date.
     */
    public static String formatChatContactDate(Context context, Date date) {
        if (date == null) {
            return "";
        }
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
    }

    /**
     * The day and month ("Mar 5"), with the year when it is not this year.
     */
    public static String formatProjectDate(Context context, Date date) {
        if (date == null) {
            return "";
        }
        return DateUtils.formatDateTime(context, date.getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH);
    }

    /**
     * For example "2024-03-05T19:07:09.000Z".
     */
    public static String formatUTC(Date date) {
        return formatInUTC(date, UTC_FORMAT);
    }

    /**
     * For example "2024-03-05T19:07:09Z", which the server's date reader accepts.
     */
    public static String formatShortUTC(Date date) {
        return formatInUTC(date, SHORT_UTC_FORMAT);
    }

    /**
     * Local time with its offset, for example "2024-03-05T14:07:09.000-05:00".
     */
    public static String isoFormatWithOffset(Date date) {
        return date == null ? null : new SimpleDateFormat(ISO_OFFSET_FORMAT, Locale.US).format(date);
    }

    private static String formatInUTC(Date date, String format) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.US);
        // Without this the time would be local but still carry the literal "Z".
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(date);
    }

    /**
     * Midnight, local time, of the given day; the month is zero based as in Calendar.
     */
    public static Date getDateWithoutTime(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields; without it the current time of day would remain. For
        // example (2024, 2, 5) gives March 5.
        calendar.clear();
        // Out-of-range values roll over, so (2024, 1, 30) gives March 1.
        calendar.set(year, month, dayOfMonth);
        return calendar.getTime();
    }

    /**
     * Midnight, local time, of the date's day.
     */
    public static Date removeTime(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return getDateWithoutTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static Date addDaystoDate(Date date, int days) {
        // A null date throws; there is no null check here.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * The next Monday to Friday after the date: a Friday gives the Monday after.
     */
    public static Date getNextBussinessDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Always moves at least one day, so Saturday and Sunday also give the Monday after.
        do {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        } while (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY
                || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
        return calendar.getTime();
    }

    /**
     * Whole hours from one date to the other; a missing start counts as long ago.
     */
    public static long hoursDiff(Date from, Date to) {
        // to must not be null. Division truncates toward zero, so 90 minutes gives 1 and minus 90
        // gives -1. MAX_VALUE makes any "older than" check pass.
        return from == null ? Long.MAX_VALUE : (to.getTime() - from.getTime()) / DateUtils.HOUR_IN_MILLIS;
    }

    /**
     * Whole minutes from one date to the other; a missing start counts as long ago.
     */
    public static long minutesDiff(Date from, Date to) {
        // to must not be null. 90 seconds gives 1, and a missing start gives MAX_VALUE.
        return from == null ? Long.MAX_VALUE : (to.getTime() - from.getTime()) / DateUtils.MINUTE_IN_MILLIS;
    }
}
