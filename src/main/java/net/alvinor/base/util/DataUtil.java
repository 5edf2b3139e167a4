/*
 * Each method takes a fresh Calendar.getInstance() and moves its date. It then passes the Calendar
 * to startOfDay or endOfDay, which overwrite the time fields in place and return that same
 * Calendar.
 */
package net.alvinor.base.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Start and end moments of today, yesterday, this week and this year, in the default time zone.
 * A start is 00:00:00.000 and an end is 23:59:59.999 of its day.
 */
public class DataUtil {

    public static Date getDayBegin() {
        return startOfDay(Calendar.getInstance()).getTime();
    }

    public static Date getDayEnd() {
        return endOfDay(Calendar.getInstance()).getTime();
    }

    public static Date getBeginDayOfYesterday() {
        Calendar cal = Calendar.getInstance();
        // add rolls the month and year back as well, so on 1 March this gives the last day of
        // February.
        cal.add(Calendar.DAY_OF_MONTH, -1);
        return startOfDay(cal).getTime();
    }

    public static Date getEndDayOfYesterDay() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, -1);
        return endOfDay(cal).getTime();
    }

    /**
     * Monday of the current week; on a Sunday that is six days back.
     */
    public static Date getBeginDayOfWeek() {
        Calendar cal = Calendar.getInstance();
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so Wednesday (4) goes back 4 − 2 = 2
        // days. Sunday would give −1, hence the special case.
        int back = dayOfWeek == Calendar.SUNDAY ? 6 : dayOfWeek - Calendar.MONDAY;
        cal.add(Calendar.DAY_OF_MONTH, -back);
        return startOfDay(cal).getTime();
    }

    public static Date getBeginDayOfYear() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return startOfDay(cal).getTime();
    }

    public static Date getEndDayOfYear() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, Calendar.DECEMBER);
        // December has 31 days in every year, so setting day 31 is always valid.
        cal.set(Calendar.DAY_OF_MONTH, 31);
        return endOfDay(cal).getTime();
    }

    private static Calendar startOfDay(Calendar cal) {
        // HOUR_OF_DAY rather than HOUR sets the 24-hour field, so the result is midnight whether
        // the current time is AM or PM.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    private static Calendar endOfDay(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal;
    }
}
