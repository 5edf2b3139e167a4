/*
 * Converts between millisecond timestamps, Date objects and formatted text, measures intervals
 * between two times, and builds short relative labels for display. Overloads without a format fall
 * back to DEFAULT_SDF. string2Date and the interval methods all go through string2Milliseconds, so
 * a parse failure reaches them as -1. Interval results pass through milliseconds2Unit and
 * Math.abs. The static SimpleDateFormat constants hold mutable state and are shared, so calls from
 * several threads at once need care.
 */
package net.alvinor.base.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * Each formatter uses the device's default locale and time zone, so output and parsing follow
     * the device settings.
     */
    public static final SimpleDateFormat DEFAULT_SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat DEFAULT_SDF_ONE = new SimpleDateFormat("yyyy年MM月dd HH:mm", Locale.getDefault());
    public static final SimpleDateFormat DEFAULT_YMD_SDF = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    public static final SimpleDateFormat one_simpleDataFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
    public static final SimpleDateFormat two_simpleDataFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());
    public static final SimpleDateFormat three_simpleDataFormat = new SimpleDateFormat(" HH:mm", Locale.getDefault());
    public static final SimpleDateFormat five_simpleDataFormat = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
    
    private TimeUtils() {
        // Throwing here stops instances even when the private constructor is reached by
        // reflection.
        throw new UnsupportedOperationException("u can't fuck me...");
    }
    
    /**
     * milliseconds2String:格式化时间
     * @param millis
     * @return String
     */
    public static String milliseconds2String(long millis) {
        return milliseconds2String(millis, DEFAULT_SDF);
    }
    
    /**
     * milliseconds2String:格式化时间
     * @param millis
     * @param sdf
     * @return String
     */
    public static String milliseconds2String(long millis, SimpleDateFormat sdf) {
        return sdf.format(new Date(millis));
    }

    
    /**
     * string2Milliseconds:截取时间字符串，转换时间
     * @param time
     * @return long
     */
    public static long string2Milliseconds(String time) {
        return string2Milliseconds(time, DEFAULT_SDF);
    }

    /**
     * string2Milliseconds:截取时间字符串，转换时间
     * @param time
     * @param sdf
     * @return long
     */
    public static long string2Milliseconds(String time, SimpleDateFormat sdf) {
        // -1 is the result whenever parsing fails; string2Date then yields Date(-1) rather than
        // null.
        long milliSec = -1;
        try {
            Date date = sdf.parse(time);
            milliSec = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return milliSec;
    }
    
    /**
     * string2Date:截取时间字符串，转换时间
     * @param time
     * @return Date
     */
    public static Date string2Date(String time) {
        return string2Date(time, DEFAULT_SDF);
    }
    /**
     * string3Date:默认字符串解析
     * @param time
     * @return Date
     */
    public static Date string3Date(String time) {
        return string2Date(time, DEFAULT_SDF_ONE);
    }
    
    /**
     * string2Date:截取时间字符串，转换时间
     * @param time
     * @param sdf
     * @return Date
     */
    public static Date string2Date(String time, SimpleDateFormat sdf) {
        return new Date(string2Milliseconds(time, sdf));
    }
    
    /**
     * date2String:格式化时间
     * @param date
     * @return String
     */
    public static String date2String(Date date) {
        return date2String(date, DEFAULT_SDF);
    }
    
    /**
     * date2String:格式化时间
     * @param date
     * @param sdf
     * @return String
     */
    public static String date2String(Date date, SimpleDateFormat sdf) {
        return sdf.format(date);
    }
    
    /**
     * date2Milliseconds 用Date 转换时间
     * @param date
     * @return long
     */
    public static long date2Milliseconds(Date date) {
        return date.getTime();
    }

    /**
     * milliseconds2Date:格式化毫秒显示时间
     * @param millis
     * @return Date
     */
    public static Date milliseconds2Date(long millis) {
        return new Date(millis);
    }
    
    /**
     * Integer division truncates toward zero: 90 000 ms in MIN gives 1, and 59 999 ms gives 0.
     */
    private static long milliseconds2Unit(long milliseconds, ConstUtils.TimeUnit unit) {
        long res;
        switch (unit) {
            case MSEC:
                res = milliseconds / 1;
                break;
            case SEC:
                res = milliseconds / 1000;
                break;
            case MIN:
                res = milliseconds / 60000;
                break;
            case HOUR:
                res = milliseconds / 3600000;
                break;
            case DAY:
                res = milliseconds / 86400000;
                break;
            default:
                res = -1;
                break;
        }
        return res;
    }
    
    /**
     * getIntervalTime:获取相隔时间
     * @param beginTime
     * @param endTime
     * @param timeUnit
     * @return long
     */
    public static long getIntervalTime(String beginTime, String endTime, ConstUtils.TimeUnit timeUnit) {
        return getIntervalTime(beginTime, endTime, timeUnit, DEFAULT_SDF);
    }

    /**
     * getIntervalTime:获取相隔时间
     * @param beginTime
     * @param endTime
     * @param timeUnit
     * @param sdf
     * @return long
     */
    public static long getIntervalTime(String beginTime, String endTime, ConstUtils.TimeUnit timeUnit, SimpleDateFormat sdf) {
        // Computed as begin minus end; Math.abs makes the argument order irrelevant.
        long interval = string2Milliseconds(beginTime, sdf) - string2Milliseconds(endTime, sdf);
        return Math.abs(milliseconds2Unit(interval, timeUnit));
    }
    
    /**
     * getIntervalTime:获取相隔时间
     * @param beginDate
     * @param endDate
     * @param timeUnit
     * @return long
     */
    public static long getIntervalTime(Date beginDate, Date endDate, ConstUtils.TimeUnit timeUnit) {
        // Both dates must be non-null, since date2Milliseconds calls getTime directly.
        long interval = date2Milliseconds(endDate) - date2Milliseconds(beginDate);
        return Math.abs(milliseconds2Unit(interval, timeUnit));
    }

    /**
     * getCurTimeMills:获取当前时间
     * @return long
     */
    public static long getCurTimeMills() {
        return System.currentTimeMillis();
    }
    
    /**
     * getCurTimeString:获取String类型时间
     * @return String
     */
    public static String getCurTimeString() {
        return date2String(new Date());
    }

    /**
     * getCurTimeString:获取String时间
     * @param sdf
     * @return String
     */
    public static String getCurTimeString(SimpleDateFormat sdf) {
        return date2String(new Date(), sdf);
    }
    
    /**
     * getCurTimeDate:获取Date类型时间
     * @return Date
     */
    public static Date getCurTimeDate() {
        return new Date();
    }
    
    /**
     * getIntervalByNow:获取相隔时间
     * @param time
     * @param timeUnit
     * @return long
     */
    public static long getIntervalByNow(String time, ConstUtils.TimeUnit timeUnit) {
        return getIntervalByNow(time, timeUnit, DEFAULT_SDF);
    }
    
    /**
     * getIntervalByNow:获取相隔时间
     * @param time
     * @param timeUnit
     * @param sdf
     * @return long
     */
    public static long getIntervalByNow(String time, ConstUtils.TimeUnit timeUnit, SimpleDateFormat sdf) {
        // The current time is formatted and then reparsed with the same sdf, so it is cut to that
        // format's resolution before the difference is taken. DEFAULT_SDF drops milliseconds.
        return getIntervalTime(getCurTimeString(sdf), time, timeUnit, sdf);
    }
    
    /**
     * getIntervalByNow:获取相隔时间
     * @param date
     * @param timeUnit
     * @return long
     */
    public static long getIntervalByNow(Date date, ConstUtils.TimeUnit timeUnit) {
        return getIntervalTime(getCurTimeDate(), date, timeUnit);
    }

    public static boolean isLeapYear(int year) {
        // Gregorian rule: 1900 is not a leap year but 2000 is.
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
    }
    
    /**
     * getDay:格式化时间：今天、昨天、前天MM月dd日
     * @param currentTime
     * @param yearSpacing
     * @return String
     */
    public static String getDay(long currentTime,int yearSpacing) {
    	String msgTime  = "";
    	SimpleDateFormat simpleDataFormat =new SimpleDateFormat("yyyy年MM月dd日");
    	// Both the target and now are formatted to the same day pattern and compared as strings,
    	// so matching is by calendar date in the default time zone. Yesterday and the day before
    	// are found by subtracting whole 24-hour spans from now.
    	String time = milliseconds2String(currentTime, simpleDataFormat);
    	String real = simpleDataFormat.format(new Date());
    	String yesterday = simpleDataFormat.format(new Date (date2Milliseconds(new Date())-24*60*60*1000));
    	String preTime = simpleDataFormat.format(new Date (date2Milliseconds(new Date())-2*24*60*60*1000));
    	if (real.equals(time)) {
    		msgTime = "今天";
		}
    	if (yesterday.equals(time)) {
    		msgTime = "昨天";
		}
    	if (preTime.equals(time)) {
    		msgTime = "前天";
		}
    	if (TextUtils.isEmpty(msgTime.trim())) {
    		// In "yyyy年MM月dd日" index 5 is the month's tens digit. When it is 0 and yearSpacing is
    		// below 6, substring(6, 11) drops that zero: month 03, day 05 gives "3月05日". Otherwise
    		// yearSpacing picks the start, so 0 keeps the year and 5 starts at the month.
    		if (Integer.valueOf(time.substring(5, 6))==0&&yearSpacing<6) {
    			msgTime = time.substring(6,11);
			}else {
				msgTime = time.substring(yearSpacing,11);
			}
    	    return msgTime;
		}
    	return msgTime;
    }
    
    /**
     * msgTime:格式化消息时间:今天的格式为：时:分，昨天和前天的格式为：昨天/前天+时:分，其余日期的格式为：MM月dd日 HH:mm
     * @param currentTime
     * @return String
     */
    public static String msgTime(long currentTime) {
    	String msgTime  = "";
    	SimpleDateFormat simpleDataFormat =new SimpleDateFormat("yyyy年MM月dd日");
    	SimpleDateFormat msgDataFormat =new SimpleDateFormat("HH:mm");
    	SimpleDateFormat spareTime =new SimpleDateFormat("MM月dd日 HH:mm");
    	String time = milliseconds2String(currentTime, simpleDataFormat);
    	String real = simpleDataFormat.format(new Date());
    	String yesterday = simpleDataFormat.format(new Date (date2Milliseconds(new Date())-24*60*60*1000));
    	String preTime = simpleDataFormat.format(new Date (date2Milliseconds(new Date())-2*24*60*60*1000));
    	// Today shows only HH:mm. Yesterday and the day before get their label, two spaces and
    	// HH:mm. Anything else falls through to the MM月dd日 HH:mm form.
    	if (real.equals(time)) {
    		msgTime += milliseconds2String(currentTime, msgDataFormat);
		}
    	if (yesterday.equals(time)) {
    		msgTime ="昨天"+"  "+ milliseconds2String(currentTime, msgDataFormat);
		}
    	if (preTime.equals(time)) {
    		msgTime ="前天"+"  "+ milliseconds2String(currentTime, msgDataFormat);
		}
    	if (TextUtils.isEmpty(msgTime.trim())) {
    	    msgTime = milliseconds2String(currentTime, spareTime);
		}
    	return msgTime;
    }

    
    /**
     * getTimesToNow:返回文字描述的日期
     * @param timestamp
     * @return String
     */
    public static String getTimesToNow(String timestamp){
    	// Both sides are parsed at minute precision, so seconds never count. A timestamp that does
    	// not parse in this pattern makes the method return null.
    	SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
     	String currentTime = formatter.format(new Date());
     	String date = null;
     	Date d;
		try {
			d = formatter.parse(timestamp);
	     	long temp = d.getTime();
			long times = formatter.parse(currentTime).getTime();
			// Days are whole 24-hour spans, not calendar days: 23 hours ago still counts as day 0
			// and shows in hours. For example, 90 minutes gives hour 1, shown as "1小时前".
			int day= (int) ((times-temp)/1000/60/60/24);
			if (day==0) {//当天
				int hour=(int) ((times-temp)/1000/60/60);
				if (hour==0) {//一小时内
					int minute=(int) ((times-temp)/1000/60);
					if (minute==0) {//一分钟内
						date="刚刚";
					}else {
						date=minute+"分钟前";
					}
				}else {
					date=hour+"小时前";
				}
			}else {
				if (day==1) {
					date="昨天";
				}else {
					date=day+"天前";
				}
			}		
		} catch (ParseException e) {
			e.printStackTrace();
		}
    	return date;
    }
    
    /**
     * 传入秒，返回时间格式
     * @param time
     * @return
     */
    public static  String getTime(int time){   
        // Each part is zero padded to two digits. Hours of 100 or more are printed in full.
        String hour=(time/3600<10) ? "0"+time/3600 : (time/3600)+"";   
        String minute=(time%3600)/60 <10 ? "0"+(time%3600)/60 : ((time%3600)/60)+"";   
        String second=(time%60)<10 ? "0"+time%60 : (time%60)+"";
        String result = "";
        // Under one hour only minutes and seconds are shown: 75 gives "01:15", while 3725 gives
        // "01:02:05".
        if (time < 3600) {
			result =  minute + ":" + second;
		}else {
			result = hour+":"+minute+":"+second;
		}
         
        return result;
        
	}
    
    /** 获取该字符串指定位置之间的内容 */
    public static String getMiddle(String source,String a,String b){
      // Same slicing as StringUtil.getMiddle: it starts one character after the first a and ends
      // before the last b.
      return source.substring(source.indexOf(a)+1, source.lastIndexOf(b));
    }
    
    /**
    * 获得指定日期的星期
    * @return String
    */
    public static String getWeek(long date){
        String Week = null;
        // The Calendar uses the default time zone. DAY_OF_WEEK runs from 1 for Sunday to 7 for
        // Saturday, and each value maps to one weekday label.
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(date));
        int wek = cal.get(Calendar.DAY_OF_WEEK);
        if (wek == 1) {
            Week = "周日";
        }
        if (wek == 2) {
            Week = "周一";
        }
        if (wek == 3) {
            Week = "周二";
        }
        if (wek == 4) {
            Week = "周三";
        }
        if (wek == 5) {
            Week = "周四";
        }
        if (wek == 6) {
            Week = "周五";
        }
        if (wek == 7) {
            Week = "周六";
        }
        return Week;
    }
}
