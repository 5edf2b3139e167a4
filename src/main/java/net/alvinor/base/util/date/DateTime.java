/*
 * Formats and parses timestamps with a set of shared SimpleDateFormat patterns and computes month
 * boundaries with Calendar. The label methods check, in order, today (through Android's
 * DateUtils.isToday), then yesterday and the day before, or tomorrow and the day after, and
 * otherwise fall back to a plain date pattern. Each of the four is* checks compares year, month
 * and day in the default time zone against a Calendar shifted from now. The month helpers return
 * epoch milliseconds, and the parse methods and newInstance build DateTime values through
 * BaseDate's long constructor.
 */
package net.alvinor.base.util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTime extends BaseDate {

    // 以秒为单位的时间长度
    public static final int DAYS = 86400;
    public static final int HOURS = 3600;
    public static final int MINUTES = 60;
    /**
     * MONTHS is 28 × DAYS (4 × WEEKS = 2419200 seconds), a fixed length rather than a calendar
     * month.
     */
    public static final int MONTHS = 2419200;
    public static final int SECONDS = 1;
    private static final int WEEKS = 604800;
    /**
     * YEARS is 12 × MONTHS, i.e. 336 × 86400 = 29030400 seconds.
     */
    private static final int YEARS = 29030400;

    /**
     * 缩写短日期格式
     */
    public static final SimpleDateFormat FORMATTER_SHORT = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * 完整日期格式
     */
    public static final SimpleDateFormat FORMATTER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * 不带秒的日期格式
     */
    public static final SimpleDateFormat FORMATTER_NOTSS = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * 带有中文"年"、"月"、"日"的格式，精确到分。
     */
    public static final SimpleDateFormat FORMATTER_CN_SHORT = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    /**
     * 带有中文"年"、"月"、"日"的格式，精确到秒。
     */
    public static final SimpleDateFormat FORMATTER_CN = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
    /**
     * 带有中文"年"、"月"、"日"的格式，精确到秒。
     */
    public static final SimpleDateFormat FORMATTER_CN_MM = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
    /**
     * 缩写短年月日
     */
    public static final SimpleDateFormat FORMATTER_SLASH = new SimpleDateFormat("yy/MM/dd");
    /**
     * "月/日"的格式，例如：03/01
     */
    public static final SimpleDateFormat FORMATTER_MM_DD = new SimpleDateFormat("MM/dd");
    /**
     * 带有中文"月"和"日"的格式。
     */
    public static final SimpleDateFormat FORMATTER_CN_MM_DD = new SimpleDateFormat("MM月dd日");
    /**
     * 带有中文"月"和"日"的格式，含时分。
     */
    public static final SimpleDateFormat FORMATTER_CN_MM_DD_HH_mm = new SimpleDateFormat("MM月dd日 HH:mm");
    /**
     * 带有短格式"月-日"的格式。
     */
    public static final SimpleDateFormat FORMATTER_M_D = new SimpleDateFormat("M-d");
    /**
     * 例如：03-01
     */
    public static final SimpleDateFormat FORMATTER_MM_HEN_DD = new SimpleDateFormat("MM-dd");
    /**
     * 例如：03-01 05:14
     */
    public static final SimpleDateFormat FORMATTER_MM_HEN_DD_HH_mm = new SimpleDateFormat("MM-dd HH:mm");
    /**
     * 月份，例如：03月
     */
    public static final SimpleDateFormat FORMATTER_MM = new SimpleDateFormat("MM月");
    /**
     * 月份，例如：3月
     */
    public static final SimpleDateFormat FORMATTER_M = new SimpleDateFormat("M月");
    /**
     * 日，例如：1日
     */
    public static final SimpleDateFormat FORMATTER_DD = new SimpleDateFormat("d日");
    /**
     * 今天
     */
    public static final SimpleDateFormat FORMATTER_TODAY = new SimpleDateFormat("yyyy-MM-dd(今天) HH:mm");
    /**
     * 今天
     */
    public static final SimpleDateFormat FORMATTER_TODAY_SHORT = new SimpleDateFormat("今天");
    /**
     * 昨天
     */
    public static final SimpleDateFormat FORMATTER_YESTERDAY_SHORT = new SimpleDateFormat("昨天");
    /**
     * 昨天
     */
    public static final SimpleDateFormat FORMATTER_YESTERDAY = new SimpleDateFormat("yyyy-MM-dd(昨天) HH:mm");
    /**
     * 前天
     */
    public static final SimpleDateFormat FORMATTER_BEFORE_YESTERDAY = new SimpleDateFormat("yyyy-MM-dd(前天) HH:mm");
    /**
     * 前天
     */
    public static final SimpleDateFormat FORMATTER_BEFORE_YESTERDAY_SHORT = new SimpleDateFormat("前天");
    /**
     * 明天
     */
    public static final SimpleDateFormat FORMATTER_BEFORE_TOMORROW = new SimpleDateFormat("yyyy-MM-dd(明天) HH:mm");
    /**
     * 后天
     */
    public static final SimpleDateFormat FORMATTER_BEFORE_AFTER_TOMORROW = new SimpleDateFormat("yyyy-MM-dd(后天) HH:mm");
    /**
     * 短时间
     */
    public static final SimpleDateFormat FORMATTER_HH_MM = new SimpleDateFormat("HH:mm");

    /**
     * Time of day to the second, e.g. 05:14:09.
     */
    public static final SimpleDateFormat FORMATTER_HH_MM_SS = new SimpleDateFormat("HH:mm:ss");

    /**
     * Minute and second fields only, e.g. 14:09; the hour is not shown.
     */
    public static final SimpleDateFormat FORMATTER_MM_SS = new SimpleDateFormat("mm:ss");

    /**
     * 按yyyy-MM-dd解析日期
     * @param dateText yyyy-MM-dd
     */
    public static DateTime shortParseFor(String dateText){

        Date date = null;
        try {
            // DateFormat.parse reads from the start of the text and need not use all of it, so
            // input with a trailing time part still parses to midnight of that day in the default
            // time zone. The formatter is lenient by default, so an out-of-range day such as 30
            // for February rolls into the next month.
            date = FORMATTER_SHORT.parse(dateText);
        }catch (ParseException e) {
            e.printStackTrace();
        }

        return new DateTime(date);
    }

    /**
     * 先按yyyy-MM-dd HH:mm:ss解析，失败时再按yyyy-MM-dd HH:mm解析
     * @param dateText yyyy-MM-dd HH:mm 或 yyyy-MM-dd HH:mm:ss
     */
    public static DateTime parseFor(String dateText){

        Date date = null;
        try {
            // The full pattern is tried first, so input with seconds keeps them. Input without
            // seconds fails here and is parsed with the minute pattern.
            date = FORMATTER.parse(dateText);
        }catch (ParseException e) {


            try {
                // Reached only when the full pattern rejects the text; if this pattern fails too,
                // both exceptions are printed.
                date = FORMATTER_NOTSS.parse(dateText);
            } catch (ParseException e1) {
                e1.printStackTrace();
                e.printStackTrace();
            }
        }



        return new DateTime(date);
    }

    /**
     * 格式yyyy-MM-dd HH:mm:ss
     * @param baseDate
     * @return yyyy-MM-dd HH:mm:ss
     */
    public static String formatFor(BaseDate baseDate) {
        // Always second precision in the default time zone, e.g. 2 p.m. prints as 14:00:00.
        return FORMATTER.format(baseDate);
    }

    /**
     * 格式HH:mm
     * @param baseDate
     * @return HH:mm
     */
    public static String formatHour(BaseDate baseDate) {
        return FORMATTER_HH_MM.format(baseDate);
    }

    /**
     * 时间格式化
     *
     * @param date
     *            日期
     * @param simpleDateFormat
     *            格式化样式
     */
    public static String formatFor(BaseDate date, SimpleDateFormat simpleDateFormat) {
        // The caller's formatter is used as given, so its own pattern, time zone and locale decide
        // the result.
        SimpleDateFormat formatter = simpleDateFormat;
        String dateString = formatter.format(date);
        return dateString;
    }


    /**
     * Looks backward only: today, yesterday and the day before get a bracketed label with the time
     * to the minute, and any other date, past or future, gets the Chinese pattern. Days are
     * compared as calendar days, so 23:59 yesterday and 00:01 today get different labels although
     * only two minutes apart.
     */
    public static String getTimesAgo(BaseDate dateTime) {

        if (android.text.format.DateUtils.isToday(dateTime.getTime())) {
            return FORMATTER_TODAY.format(dateTime);
        } else if (isYesterday(dateTime)) {
            return FORMATTER_YESTERDAY.format(dateTime);
        } else if (isBeforeYesterday(dateTime)) {
            return FORMATTER_BEFORE_YESTERDAY.format(dateTime);
        }
        return FORMATTER_CN_SHORT.format(dateTime);
    }

    /**
     * 获取这条消息发送的时间
     *
     * @param dateTime
     * @return 今天、昨天、前天，或MM月dd日
     */
    public static String getTimesAgoShort(BaseDate dateTime) {

        // The *_SHORT patterns hold no ASCII pattern letters, so format returns just the literal
        // word whatever the time.
        if (android.text.format.DateUtils.isToday(dateTime.getTime())) {
            return FORMATTER_TODAY_SHORT.format(dateTime);
        } else if (isYesterday(dateTime)) {
            return FORMATTER_YESTERDAY_SHORT.format(dateTime);
        } else if (isBeforeYesterday(dateTime)) {
            return FORMATTER_BEFORE_YESTERDAY_SHORT.format(dateTime);
        }
        return FORMATTER_CN_MM_DD.format(dateTime);
    }

    /**
     * Same labels as getTimesAgoShort, but older dates come out as MM/dd, e.g. 03/01.
     */
    public static String getTimesAgoShortNoSrt(BaseDate dateTime) {
        if (android.text.format.DateUtils.isToday(dateTime.getTime())) {
            return FORMATTER_TODAY_SHORT.format(dateTime);
        } else if (isYesterday(dateTime)) {
            return FORMATTER_YESTERDAY_SHORT.format(dateTime);
        } else if (isBeforeYesterday(dateTime)) {
            return FORMATTER_BEFORE_YESTERDAY_SHORT.format(dateTime);
        }
        return FORMATTER_MM_DD.format(dateTime);
    }

    /**
     * Returns the words directly; older dates show only the day of month, e.g. 1日, so the same day
     * in different months gives the same text.
     */
    public static String getTimesAgoShortRi(BaseDate dateTime) {
        if (android.text.format.DateUtils.isToday(dateTime.getTime())) {
            return "今天";
        } else if (isYesterday(dateTime)) {
            return "昨天";
        } else if (isBeforeYesterday(dateTime)) {
            return "前天";
        }
        return FORMATTER_DD.format(dateTime);
    }

    /**
     * Older dates come out as MM-dd, e.g. 03-01.
     */
    public static String getTimesAgoShortRiAndYue(BaseDate dateTime) {
        if (android.text.format.DateUtils.isToday(dateTime.getTime())) {
            return "今天";
        } else if (isYesterday(dateTime)) {
            return "昨天";
        } else if (isBeforeYesterday(dateTime)) {
            return "前天";
        }
        return FORMATTER_MM_HEN_DD.format(dateTime);
    }

    /**
     * Each label is followed by a space and HH:mm, e.g. a time at 05:14 yesterday gives "昨天
     * 05:14"; older dates give MM-dd HH:mm.
     */
    public static String getTimesAgoShortRiAndYueAndHHmm(BaseDate dateTime) {
        if (android.text.format.DateUtils.isToday(dateTime.getTime())) {
            return "今天 " +FORMATTER_HH_MM.format(dateTime);
        } else if (isYesterday(dateTime)) {
            return "昨天 "+ FORMATTER_HH_MM.format(dateTime);
        } else if (isBeforeYesterday(dateTime)) {
            return "前天 "+ FORMATTER_HH_MM.format(dateTime);
        }
        return FORMATTER_MM_HEN_DD_HH_mm.format(dateTime);
    }

    /**
     * Looks forward: today, tomorrow and the day after get bracketed labels. A past date other
     * than today gets no label and falls through to yyyy-MM-dd HH:mm.
     */
    public static String getTimesAfter(BaseDate dateTime) {

        if (android.text.format.DateUtils.isToday(dateTime.getTime())) {
            return FORMATTER_TODAY.format(dateTime);
        } else if (isTomorrow(dateTime)) {
            return FORMATTER_BEFORE_TOMORROW.format(dateTime);
        } else if (isAfterTomorrow(dateTime)) {
            return FORMATTER_BEFORE_AFTER_TOMORROW.format(dateTime);
        }
        return FORMATTER_NOTSS.format(dateTime);
    }


    /**
     * Shifting DAY_OF_MONTH with add carries into larger fields, so on the first of a month the
     * target day is the last day of the previous month, and on January 1st the last day of the
     * previous year. The time of day plays no part.
     */
    public static boolean isYesterday(BaseDate dateTime) {
        Calendar lastCal = Calendar.getInstance();
        lastCal.add(Calendar.DAY_OF_MONTH, -1);
        int currYear = lastCal.get(Calendar.YEAR);
        int currMonth = lastCal.get(Calendar.MONTH);
        int currDay = lastCal.get(Calendar.DATE);

        // The same Calendar is reused for the argument; the target's three fields were read before
        // this reset.
        lastCal.setTimeInMillis(dateTime.getTime());
        int nextYear = lastCal.get(Calendar.YEAR);
        int nextMonth = lastCal.get(Calendar.MONTH);
        int nextDay = lastCal.get(Calendar.DATE);

        return currYear == nextYear && currMonth == nextMonth && currDay == nextDay;

    }

    /**
     * Same field comparison as isYesterday, against now plus one day; month and year ends carry
     * over the same way.
     */
    public static boolean isTomorrow(BaseDate dateTime) {
        Calendar lastCal = Calendar.getInstance();
        lastCal.add(Calendar.DAY_OF_MONTH, 1);
        int currYear = lastCal.get(Calendar.YEAR);
        int currMonth = lastCal.get(Calendar.MONTH);
        int currDay = lastCal.get(Calendar.DATE);

        lastCal.setTimeInMillis(dateTime.getTime());
        int nextYear = lastCal.get(Calendar.YEAR);
        int nextMonth = lastCal.get(Calendar.MONTH);
        int nextDay = lastCal.get(Calendar.DATE);

        return currYear == nextYear && currMonth == nextMonth && currDay == nextDay;

    }

    /**
     * Compares against now plus two days, e.g. on the 30th of a 30-day month the target is the 2nd
     * of the next month.
     */
    public static boolean isAfterTomorrow(BaseDate dateTime) {
        Calendar lastCal = Calendar.getInstance();
        lastCal.add(Calendar.DAY_OF_MONTH, 2);
        int currYear = lastCal.get(Calendar.YEAR);
        int currMonth = lastCal.get(Calendar.MONTH);
        int currDay = lastCal.get(Calendar.DATE);

        lastCal.setTimeInMillis(dateTime.getTime());
        int nextYear = lastCal.get(Calendar.YEAR);
        int nextMonth = lastCal.get(Calendar.MONTH);
        int nextDay = lastCal.get(Calendar.DATE);

        return currYear == nextYear && currMonth == nextMonth && currDay == nextDay;

    }

    /**
     * Compares against now minus two days, e.g. on the 1st the target is the second-to-last day of
     * the previous month.
     */
    public static boolean isBeforeYesterday(BaseDate dateTime) {
        Calendar lastCal = Calendar.getInstance();
        lastCal.add(Calendar.DAY_OF_MONTH, -2);
        int currYear = lastCal.get(Calendar.YEAR);
        int currMonth = lastCal.get(Calendar.MONTH);
        int currDay = lastCal.get(Calendar.DATE);

        lastCal.setTimeInMillis(dateTime.getTime());
        int nextYear = lastCal.get(Calendar.YEAR);
        int nextMonth = lastCal.get(Calendar.MONTH);
        int nextDay = lastCal.get(Calendar.DATE);

        return currYear == nextYear && currMonth == nextMonth && currDay == nextDay;

    }

    /**
     * Formatting now to the second and parsing it back drops the milliseconds, so a clock reading
     * ending in .742 seconds becomes .000. If the parse fails, the current time is used with its
     * milliseconds.
     */
    public static DateTime newInstance(){
        String format = FORMATTER.format(new Date());
        DateTime date = null;
        try {
            date = new DateTime(FORMATTER.parse(format));
        } catch (ParseException e) {
            e.printStackTrace();
            date = new DateTime(System.currentTimeMillis());
        }
        return date;
    }

    public DateTime(){

    }

    public DateTime(long time){
        super(time);
    }

    /**
     * Only the millisecond value of date is passed on, and a null date throws
     * NullPointerException.
     */
    public DateTime(Date date){
        super(date.getTime());
    }



    /**
     * 获取某个月的最后一天，时分秒沿用当前时间
     * @param year
     * @param month
     */
    public static long getLastDayOfMonth(int year, int month) {
        // Day 1 is set before the month changes so that getActualMaximum, which resolves the
        // fields, cannot see a day too large for the target month. Called on the 31st with month 2
        // without this step, the fields would roll into March and return 31. month is 1-based,
        // hence month - 1.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);

        //设置年份
        cal.set(Calendar.YEAR, year);
        //设置月份
        cal.set(Calendar.MONTH, month - 1);

        //获取某月最大天数
        int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        //设置日历中月份的最大天数
        cal.set(Calendar.DAY_OF_MONTH, lastDay);

        //获取月份最后一天时间
        return cal.getTimeInMillis();
    }

    /**
     * 获取第一天
     *
     * @param year  年
     * @param month 月
     */
    public static long getFirstDayOfMonth(int year, int month) {
        // Year, month and day are all set before any field is read, so the calendar resolves them
        // together. getMinimum gives the day of month's lowest value, 1 in the Gregorian calendar.
        // Hour, minute, second and millisecond stay those of now, unlike in getCurrentDayOfMonth.
        Calendar cal = Calendar.getInstance();
        //设置年份
        cal.set(Calendar.YEAR, year);
        //设置月份
        cal.set(Calendar.MONTH, month - 1);

        //获取某月最小天数
        int firstDay = cal.getMinimum(Calendar.DAY_OF_MONTH);
        //设置日历中月份的最小天数
        cal.set(Calendar.DAY_OF_MONTH, firstDay);
        //获取月份第一天时间
        return cal.getTimeInMillis();
    }

    /**
     * 获取当月第一天的零点
     */
    public static long getCurrentDayOfMonth() {
        // Returns midnight on the 1st of the current month. MILLISECOND is reset too, so the
        // result is exactly that moment.
        Calendar cal = Calendar.getInstance();
        Date d = new Date();
        cal.setTime(d);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
        // HOUR_OF_DAY (0–23) is set rather than HOUR, so the result does not depend on the AM/PM
        // field.
        cal.set(Calendar.HOUR_OF_DAY, cal.getActualMinimum(Calendar.HOUR_OF_DAY));
        cal.set(Calendar.MINUTE, cal.getActualMinimum(Calendar.MINUTE));
        cal.set(Calendar.SECOND, cal.getActualMinimum(Calendar.SECOND));
        cal.set(Calendar.MILLISECOND, cal.getActualMinimum(Calendar.MILLISECOND));
        return cal.getTimeInMillis();
    }

    /**
     * 获取当月最后一天
     */
    public static long getLastDayOfMonth() {
        Calendar cal = Calendar.getInstance();
        Date d = new Date();
        cal.setTime(d);
        // Ends at 23:59:59 on the last day of the current month. MILLISECOND is not set, so it
        // keeps the current value and the result falls somewhere within that final second.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        cal.set(Calendar.HOUR_OF_DAY, cal.getActualMaximum(Calendar.HOUR_OF_DAY));
        cal.set(Calendar.MINUTE, cal.getActualMaximum(Calendar.MINUTE));
        cal.set(Calendar.SECOND, cal.getActualMaximum(Calendar.SECOND));
        return cal.getTimeInMillis();
    }

    /**
     * 根据偏移月数获取那个月的第一天
     *
     * @param month 相对于time偏移的月数
     * @param time  时间
     */
    public static long getMinDayOfMonth(int month, long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        // The month is added, not set, so a negative offset moves back and whole years carry. add
        // keeps the day inside the new month: the 31st plus one month becomes the 30th of a 30-day
        // month. The day is then reset to the 1st below.
        cal.add(Calendar.MONTH, month);

        //获取某月最小天数
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
        cal.set(Calendar.HOUR_OF_DAY, cal.getActualMinimum(Calendar.HOUR_OF_DAY));
        cal.set(Calendar.MINUTE, cal.getActualMinimum(Calendar.MINUTE));
        cal.set(Calendar.SECOND, cal.getActualMinimum(Calendar.SECOND));
        // MILLISECOND is reset too, so the result is exactly midnight on the 1st.
        cal.set(Calendar.MILLISECOND, cal.getActualMinimum(Calendar.MILLISECOND));

        //获取月份第一天时间
        return cal.getTimeInMillis();
    }

    /**
     * 根据偏移月数获取那个月的最后一天
     *
     * @param month 相对于time偏移的月数
     * @param time  时间
     */
    public static long getMaxDayOfMonth(int month, long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        // The offset is applied first, so getActualMaximum below measures the target month. From
        // the 31st of January with offset 1, add gives February's last day, which is then
        // confirmed as the maximum.
        cal.add(Calendar.MONTH, month);

        //获取某月最大天数
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        // 23:59:59 is set, but MILLISECOND keeps its value from time, so the result lies within
        // the month's final second.
        cal.set(Calendar.HOUR_OF_DAY, cal.getActualMaximum(Calendar.HOUR_OF_DAY));
        cal.set(Calendar.MINUTE, cal.getActualMaximum(Calendar.MINUTE));
        cal.set(Calendar.SECOND, cal.getActualMaximum(Calendar.SECOND));

        //获取月份最大一天时间
        return cal.getTimeInMillis();
    }


    /**
     * 根据时间获取月份
     *
     * @param time
     */
    public static String getDateMonth(long time) {
        // M prints the month without a leading zero, e.g. 3月 rather than 03月.
        return FORMATTER_M.format(new Date(time));
    }


    /**
     * 根据时间获取年月
     *
     * @param time
     */
    public static String getDateYearAndMonth(long time) {
        // A new formatter is built on each call. It gives the four-digit year and two-digit month
        // with Chinese markers.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(new Date(time));
    }

}
