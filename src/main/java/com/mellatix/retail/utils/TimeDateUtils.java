/*
 * Static helpers that format, parse and compare dates for Chinese-language display text, plus one
 * helper that adds a fragment to an activity container. Most methods build a fresh
 * SimpleDateFormat or Calendar per call, so they share no state and can be called in any order.
 * Durations are measured in seconds or milliseconds and rendered as 天/小时/分钟 text by several
 * near-identical blocks. Epoch values passed as int are seconds and are widened to long before
 * being multiplied by 1000. Most parsing methods catch their own exceptions and return 0, false,
 * an empty string or null instead.
 */
package com.mellatix.retail.utils;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mellatix.retail.viewmodel.model.order.OrderPeriod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeDateUtils {

    /**
     * @param activity     要添加fragment的Activity
     * @param containerVidw Activity中装fragment的view容器
     * @param currentFragment 要添加的fragment
     */
    public static void addFragment(FragmentActivity activity,int containerVidw, Fragment currentFragment){
        // Adds the fragment through the activity's support FragmentManager in a single
        // transaction; commit() only schedules it, so the fragment is attached after this method
        // returns, not during it.
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(containerVidw,currentFragment);
        fragmentTransaction.commit();
    }

    // 向前 days 天
    public static String getOldDate(int days) {
        // days may be negative to go backwards. Calendar is lenient by default, so setting DATE
        // out of range rolls into a neighbouring month: on the 3rd with days -7 the field becomes
        // -4, which resolves to the date seven days earlier in the previous month.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        ca.set(Calendar.DATE, ca.get(Calendar.DATE) + days);
        Date time = null;
        try {
            // Formatting and re-parsing with the day-only pattern drops the time of day, leaving
            // midnight. The returned text is the same yyyy-MM-dd string either way.
            time = df.parse(df.format(ca.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println("前7天=="+df.format(time));
        return df.format(time);
    }


    /**
     * Builds tomorrow as yyyy-MM-dd by hand from today's fields. Days 30 and 31 and the last day of
     * February are treated as month ends; every other day is incremented in place.
     */
    public static String getTomoData(){
        List monthBigList;
        List monthMinList;
        // The month lists hold strings, so each lookup below converts month with String.valueOf
        // before calling contains.
        String[] monthBig = {"1","3","5","7","8","10","12"};//所以31天的满大月份的集合
        String[] monthMin = {"4","6","9","11"};//所有30天的满小月的集合
        monthBigList = Arrays.asList(monthBig);
        monthMinList = Arrays.asList(monthMin);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // On the 30th, a 31-day month moves to the 31st of the same month, while a 30-day month
        // rolls to the 1st of the next. For example, the 30th of April gives month 5, day 1 and
        // the text year + "-05-01".
        if(day==30){//因为当月为30天的时候分为两种情况
            if(monthBigList.contains(String.valueOf(month))){//当月为满大月的时候
                day=31;
            }
            if(monthMinList.contains(String.valueOf(month))){//当月为满小月的时候
                if(month==12){//当月为12月的时候
                    month = 1 ;
                    year = year + 1 ;
                }else{
                    month = month+1 ;
                }
                day=1;
            }
        }else if(day==31 || (month==2 && day==calendar.getActualMaximum(Calendar.DAY_OF_MONTH))){
            if(month==12){//当月为12月的时候
                month = 1 ;
                year = year + 1 ;
            }else{
                month = month+1 ;
            }
            day=1;
        }else {
            day=day+1;
        }
        // Month and day are zero-padded to two digits, so month 5 and day 1 become "-05" and
        // "-01".
        String monthStr = month < 10 ? "-0" + month : "-" + month ;
        if(day<10){
            return year + monthStr + "-0" + day ;
        }else {
            return year + monthStr + "-" + day ;
        }
    }


    /**
     * Repeats getTomoData's month-end checks but keeps only the year. The year increases only when
     * today is the 31st of December; every other day returns the current year.
     */
    public static int getTomoYear(){
        List monthBigList;
        List monthMinList;
        String[] monthBig = {"1","3","5","7","8","10","12"};//所以31天的满大月份的集合
        String[] monthMin = {"4","6","9","11"};//所有30天的满小月的集合
        monthBigList = Arrays.asList(monthBig);
        monthMinList = Arrays.asList(monthMin);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if(day==30){//因为当月为30天的时候分为两种情况
            if(monthBigList.contains(String.valueOf(month))){//当月为满大月的时候
                day=31;
            }
            if(monthMinList.contains(String.valueOf(month))){//当月为满小月的时候
                if(month==12){//当月为12月的时候
                    year = year + 1 ;
                }
            }
        }else if(day==31){
            if(month==12){//当月为12月的时候
                year = year + 1 ;
            }
        }
        return year ;
    }


    /**
     * Month counterpart of getTomoData. It returns 1 to 12 and advances only on the 30th of a
     * 30-day month, on the 31st, or on February's last day, with December wrapping to 1.
     */
    public static int getTomoMonth(){
        List monthBigList;
        List monthMinList;
        String[] monthBig = {"1","3","5","7","8","10","12"};//所以31天的满大月份的集合
        String[] monthMin = {"4","6","9","11"};//所有30天的满小月的集合
        monthBigList = Arrays.asList(monthBig);
        monthMinList = Arrays.asList(monthMin);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if(day==30){//因为当月为30天的时候分为两种情况
            if(monthBigList.contains(String.valueOf(month))){//当月为满大月的时候
                day=31;
            }
            if(monthMinList.contains(String.valueOf(month))){//当月为满小月的时候
                if(month==12){//当月为12月的时候
                    month = 1 ;
                }else{
                    month = month+1 ;
                }
            }
        }else if(day==31 || (month==2 && day==calendar.getActualMaximum(Calendar.DAY_OF_MONTH))){
            if(month==12){//当月为12月的时候
                month = 1 ;
            }else{
                month = month+1 ;
            }
        }
        return month ;
    }


    /**
     * Day counterpart of getTomoData. It returns 1 after a month end, 31 after the 30th of a
     * 31-day month, and otherwise today's day plus one.
     */
    public static int getTomoDay(){
        List monthBigList;
        List monthMinList;
        String[] monthBig = {"1","3","5","7","8","10","12"};//所以31天的满大月份的集合
        String[] monthMin = {"4","6","9","11"};//所有30天的满小月的集合
        monthBigList = Arrays.asList(monthBig);
        monthMinList = Arrays.asList(monthMin);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if(day==30){//因为当月为30天的时候分为两种情况
            if(monthBigList.contains(String.valueOf(month))){//当月为满大月的时候
                day=31;
            }
            if(monthMinList.contains(String.valueOf(month))){//当月为满小月的时候
                day=1;
            }
        }else if(day==31 || (month==2 && day==calendar.getActualMaximum(Calendar.DAY_OF_MONTH))){
            day=1;
        }else {
            day=day+1;
        }
        return day ;
    }


    /**
     * 将时间转为时间字符串
     * <p>格式为yyyy-MM-dd HH:mm</p>
     * @param date 时间
     */
    public static String getTime(Date date) {
        // Logs the raw millisecond value under the getTime() tag, then formats it in the device's
        // default time zone.
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * 将时间转为时间字符串，格式为MM-dd HH:mm，按空格拆分
     */
    public static String[] getDateTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        String time = format.format(date);
        // The pattern contains one space, so the result has two elements: the MM-dd part followed
        // by the HH:mm part.
        return time.split("\\ ");
    }

    /**
     * 将时间转为时间字符串
     * <p>格式为yyyy-MM-dd HH:mm:ss</p>
     * @param date 时间
     * @return 时间字符串
     */
    public static String getAllTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     *返回 1：后者早于前者，2：相等，3：后者晚于前者，解析失败返回 0
     */
    public static int timeCompare(String startTime, String finalTime ){

        // flag stays 0 when either string fails to parse, because the exception is swallowed.
        // Otherwise the three branches cover every ordering of the two millisecond values.
        int flag = 0 ;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date1 = sdf.parse(startTime);
            Date date2 = sdf.parse(finalTime);
            if (date2.getTime()< date1.getTime()) {
                flag = 1 ;
            }else if (date2.getTime() == date1.getTime()){
                flag = 2 ;
            }else if (date2.getTime() > date1.getTime()){
                flag = 3 ;
            }
        } catch (Exception e) {

        }
        return flag ;
    }


    /**
     * 2018年7月20日 14:13
     * 返回秒，解析失败返回 0
     */
    public static int getTime(String time) {
        // Parses text in the documented form into epoch seconds. The long is cast to int, matching
        // the int seconds that getDateYMDString, getDateString and getDateDayString accept.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");

        Date d;
        try {
            d = format.parse(time);
            long l = d.getTime()/1000;
            return (int) l ;
        } catch (ParseException e) {
            return 0 ;
        }
    }




    /**
     * @param timeStr 毫秒时间戳，转为 yyyy年MM月dd日 HH:mm
     */
    public static String getTimeStr(long timeStr) {
        // Takes milliseconds, unlike the int-based formatters below, which take seconds.
        Date date = new Date(timeStr);
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        String t = format.format(date);
        return t;
    }





    /**
     *返回 前面的小于后面的 true，否则 false
     */
    public static boolean timeCompare(String startTime, String finalTime,String format){

        // Returns true only when finalTime is strictly later. Equal times and unparsable input
        // both give false.
        boolean flag = false ;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            Date date1 = sdf.parse(startTime);
            Date date2 = sdf.parse(finalTime);
            if (date2.getTime() > date1.getTime()) {
                flag = true ;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag ;
    }


    /**
     *返回 后者比前者晚至少30天时 true 不满足则返回 false
     */
    public static boolean timeCompareMonth(String startTime, String finalTime,String format){

        boolean flag = false ;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            Date date1 = sdf.parse(startTime);
            Date date2 = sdf.parse(finalTime);
            long time1 = date1.getTime() ;
            long time2 = date2.getTime() ;
            long cha = time2 - time1 ;

            // Thirty days in milliseconds is 2,592,000,000. The 60L makes the whole product a
            // long, because that value exceeds Integer.MAX_VALUE.
            long cha2 = 60L * 60 * 24 * 30 * 1000 ;
            // The >= comparison lets exactly 30 days count. A finalTime earlier than startTime
            // gives a negative difference and therefore false.
            if (cha >= cha2) {

                flag = true ;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag ;
    }


    /**
     *返回 后者比前者晚至少365天时 true 不满足则返回 false
     */
    public static boolean timeCompareYear(String startTime, String finalTime,String format){

        boolean flag = false ;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            Date date1 = sdf.parse(startTime);
            Date date2 = sdf.parse(finalTime);
            long time1 = date1.getTime() ;
            long time2 = date2.getTime() ;
            long cha = time2 - time1 ;

            // 365 days in milliseconds is 31,536,000,000, computed in long for the same reason.
            // The span is a fixed 365 days regardless of leap years.
            long cha2 = 60L * 60 * 24 * 365 * 1000 ;
            if (cha >= cha2) {

                flag = true ;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag ;
    }


    /**
     * 比较业务规则
     */
    public static String getString(OrderPeriod period,String starts,String ends) {
        // Both bounds go through getTime(String), so they must match yyyy年MM月dd日 HH:mm. An
        // unparsable bound becomes 0 seconds and is compared as 0.
        int start = getTime(starts);
        int end = getTime(ends);
        //满足下面的一个条件就相交了
        boolean rg = false ;
        // Overlap test in seconds: true when start or end lies strictly inside the period, or when
        // start..end contains the whole period. With a period of 100–200, the range 150–300
        // matches through start. The range 200–300 does not match, because every comparison there
        // is strict.
        if ((period.getStartTime() < start && start < period.getEndTime()) || (period.getStartTime()< end && end < period.getEndTime()) || (start <= period.getStartTime() && period.getEndTime() <= end))
            rg = true ;

        String text = "";

        if (rg){
            // The text is built from the period's start and end days of month, then 日, the
            // minimum-limit value and 天起租. Days 05 and 10 with limit 3 give 05-10日3天起租.
            text = getDateDayString(period.getStartTime())+"-"+getDateDayString(period.getEndTime())+"日"+period.getMinLimit()+"天起租";
        }
        return  text;
    }

    /**
     * 转 yyyy年MM月dd日 HH:mm
     */
    public static String getDateYMDString(int time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        // Widening to long before multiplying by 1000 keeps the millisecond value from overflowing
        // int.
        long l = time;
        @SuppressWarnings("deprecation")
        String dd = format.format(new Date(l*1000));
        return dd;
    }


    /**
     * 转 MM月dd日 HH:mm
     */
    public static String getDateString(int time) {
        // Same seconds-to-milliseconds conversion as getDateYMDString, but the pattern leaves out
        // the year.
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm");
        long l = time;
        @SuppressWarnings("deprecation")
        String dd = format.format(new Date(l*1000));
        return dd;
    }
    /**
     * 带年份的 getDateString: yyyy年MM月dd日 HH:mm (time in seconds)
     */
    public static String getDateStringNY(long time) {
        // The long seconds are narrowed to int before delegating, so the value must fit in an int.
        return getDateYMDString((int) time);
    }

    /** Current time in milliseconds. */
    public static long getTimeStamp() {
        return System.currentTimeMillis();
    }
    /**
     * 转 dd
     */
    public static String getDateDayString(int time) {
        // Keeps only the two-digit day of month. getString uses it to build the period range text.
        SimpleDateFormat format = new SimpleDateFormat("dd");
        long l = time;
        @SuppressWarnings("deprecation")
        String dd = format.format(new Date(l*1000));
        return dd;
    }


    /**
     *返回 天数（不足一天按一天计）
     */
    public static String timeCompareSep(String startTime, String finalTime,String format){
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String str = "" ;
        try {
            Date date1 = sdf.parse(startTime);
            // Both times are cut to whole seconds before subtracting, so milliseconds in the
            // parsed values do not affect the count.
            final long diff = sdf.parse(finalTime).getTime()/1000 - date1.getTime()/1000;
            final long days = diff / 86400;
            long day = days ;
            // Leftover seconds round up to another day: 90000 s is 1 day plus 3600 s, giving "2天".
            // A negative difference keeps its sign under / and %, so it yields a zero or negative
            // count without rounding.
            if (diff % 86400 > 0) {
                day = days + 1;
            }
            str = day  + "天" ;

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the empty string when either time fails to parse.
        return str ;
    }




    /**
     *返回 秒级时间差的天、小时、分钟描述
     */
    public static String timeCompareSep(long startTime,long finalTime){
        // Inputs are in seconds. A zero or negative difference skips the breakdown and returns "".
        final long diff = finalTime - startTime;
        String str = "" ;
        if (diff > 0)
            try {
                final int minutes = (int) (diff / 60);
                int hours = 0;
                int day = 0 ;
                // Minutes are split into whole days, then the hours left after removing days, then
                // the minutes left after removing hours. For example, 90060 s is 1501 minutes,
                // which gives day 1, hours 61/60 = 1 and min 1, so "1天1小时1分钟".
                if (minutes >= 24 * 60) {
                    day = minutes / (24 * 60);
                }
                if (minutes >= 60) {
                    hours = minutes % (24 * 60) / 60;
                }
                int min = minutes % 60;
                // A positive difference under 60 s still reports 1分钟 instead of an empty string.
                if (minutes == 0 && diff > 0) {
                    min = 1;
                }
                // Zero parts are omitted, so 3600 s gives just "1小时".
                if (day > 0)
                    str += day + "天" ;
                if (hours > 0)
                    str += hours + "小时" ;
                if (min > 0)
                    str += min + "分钟" ;

            } catch (Exception e) {
                e.printStackTrace();
            }
        return str ;
    }




    /**
     *返回 秒级时间差的天、小时描述
     */
    public static String timeDifference(long startTime,long finalTime){
        final long diff = finalTime - startTime;
        String str = "" ;
        if (diff > 0)
            try {
                final int minutes = (int) (diff / 60);
                int hours = 0;
                int day = 0 ;
                if (minutes >= 24 * 60) {
                    day = minutes / (24 * 60);
                }
                if (minutes >= 60) {
                    hours = minutes % (24 * 60) / 60;
                }
                int min = minutes % 60;
                if (minutes == 0) {
                    int sign = diff < 0 ? -1 : diff == 0 ? 0 : 1;
                }
                // Same seconds breakdown as timeCompareSep(long, long), but only days and hours
                // are appended. So 3725 s gives "1小时", and any difference under an hour gives "".
                if (day > 0)
                    str += day + "天" ;
                if (hours > 0)
                    str += hours + "小时" ;
            } catch (Exception e) {
                e.printStackTrace();
            }
        return str ;
    }



    /**
     *返回距离现在的时间，时间差不大于0时返回 null
     */
    public static String getCutdownTime(boolean  end,int finalTime){
        String str = null ;
            try {
                // The current time is taken in epoch seconds as an int, the same unit as
                // finalTime.
                int startTime = (int)(Calendar.getInstance().getTime().getTime()/1000);
                long diff = 0 ;
                // With end set, the difference is the time elapsed since finalTime; otherwise it
                // is the time remaining until finalTime.
                if (end) {
                    diff = startTime - finalTime ;
                }else {
                     diff = finalTime - startTime ;
                }
                if (diff > 0){
                    final int minutes = (int) (diff / 60);
                    int hours = 0;
                    int day = 0 ;
                    if (minutes >= 24 * 60) {
                        day = minutes / (24 * 60);
                    }
                    if (minutes >= 60) {
                        hours = minutes % (24 * 60) / 60;
                    }
                    int min = minutes % 60;
                    if (minutes == 0 && diff > 0) {
                        min = 1;
                    }
                    // str becomes non-null only here, so callers get null when the difference is
                    // zero or negative and text otherwise.
                    str = "" ;
                    if (day > 0)
                        str += day + "天" ;
                    if (hours > 0)
                        str += hours + "小时" ;
                    if (min > 0)
                        str += min + "分钟" ;

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        return str ;
    }



    /**
     *返回订单专用说明，时间差不大于0时返回 null
     */
    public static String getOrderTimeDifference(long finalTime){
        String str = null ;
        try {
            // finalTime is a duration in milliseconds, not a timestamp. For example, 5,400,000 ms
            // becomes 5400 s, which is 90 minutes, giving "1小时30分钟".
            long diff = finalTime /1000 ;
            if (diff > 0){

                final int minutes = (int) (diff / 60);
                int hours = 0;
                int day = 0 ;
                if (minutes >= 24 * 60) {
                    day = minutes / (24 * 60);
                }
                if (minutes >= 60) {
                    hours = minutes % (24 * 60) / 60;
                }
                int min = minutes % 60;
                // Durations from 60,000 to 119,999 ms give "1分钟" through the normal path.
                // Durations from 1000 to 59,999 ms also report "1分钟" through this rule. Anything
                // under 1000 ms becomes 0 s and returns null.
                if (minutes == 0 && diff > 0) {
                    min = 1;
                }
                str = "" ;
                if (day > 0)
                    str += day + "天" ;
                if (hours > 0)
                    str += hours + "小时" ;
                if (min > 0)
                    str += min + "分钟" ;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return str ;
    }






    /**
     * 拆分 2018年7月20日 14:13 这样的时间
     * 返回 {月日, 时分, 星期}
     */
    public static String[] extractDate(String time,String format) {
        String weekDay = "";
        SimpleDateFormat format1 = new SimpleDateFormat(format);
        String date = "" ;
        String times = "" ;
        try {
            // Splits on the space and then on 年, so the text must contain a year followed by 年.
            // The documented example gives date 7月20日 and times 14:13. If any step throws, the
            // fields already set keep their values and the rest stay empty.
            date = time.split(" ")[0];
            date = date.split("年")[1];
            times = time.split(" ")[1];
            // The full string is parsed separately with the caller's pattern, only to find the
            // weekday.
            Date d = format1.parse(time);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            weekDay = getWeek(cal);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new String[]{date,times,weekDay};
    }


    /**
     * Maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, to 周日 through 周六. Any other
     * value yields just 周.
     */
    public static  String getWeek(Calendar cal) {
        String weekStr = "";
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                weekStr = "日";
                break;
            case 2:
                weekStr = "一";
                break;
            case 3:
                weekStr = "二";
                break;
            case 4:
                weekStr = "三";
                break;
            case 5:
                weekStr = "四";
                break;
            case 6:
                weekStr = "五";
                break;
            case 7:
                weekStr = "六";
                break;
            default:
                break;
        }
        return String.format("周%s", weekStr);
    }

    /**
     * Returns the date i days from today as yyyy年MM月dd日, with month and day zero-padded.
     * Calendar.add rolls across month and year ends, so i = 1 on a month's last day gives the 1st
     * of the next month.
     */
    @SuppressLint("DefaultLocale")
    public static String getStrDay(int i) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, i);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        String montos ;
        String days ;
        if (month > 9) {
            montos = "" + month;
        } else {
            montos = "0" + month;
        }
        int day = cal.get(Calendar.DAY_OF_MONTH);
        if (day > 9) {
            days = "" + day;
        } else {
            days = "0" + day;
        }
        int week = cal.get(Calendar.DAY_OF_WEEK);

        return String.format("%s年%s月%s日", year, montos, days);
    }

    /**
     * Starts 30 days, counted in milliseconds, after now and then adds i days. The month is
     * zero-padded but the day is not, so day 5 prints as 5日.
     */
    @SuppressLint("DefaultLocale")
    public static String getStrDayMonth(int i) {
        long startTime = Calendar.getInstance().getTime().getTime();
        long l = startTime+(30l*24*60*60*1000);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(l);
        cal.add(Calendar.DATE, i);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        String montos ;
        if (month > 9) {
            montos = "" + month;
        } else {
            montos = "0" + month;
        }
        int day = cal.get(Calendar.DAY_OF_MONTH);

        int week = cal.get(Calendar.DAY_OF_WEEK);

        return String.format("%s年%s月%s日", year, montos, day);
    }

    /**
     * Same as getStrDayMonth, but the base is a fixed 365 days after now instead of 30.
     */
    @SuppressLint("DefaultLocale")
    public static String getStrDayYear(int i) {
        long startTime = Calendar.getInstance().getTime().getTime();
        long l = startTime+(365l*24*60*60*1000);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(l);
        cal.add(Calendar.DATE, i);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        String montos ;
        if (month > 9) {
            montos = "" + month;
        } else {
            montos = "0" + month;
        }
        int day = cal.get(Calendar.DAY_OF_MONTH);

        int week = cal.get(Calendar.DAY_OF_WEEK);

        return String.format("%s年%s月%s日", year, montos, day);
    }


    /**
     * Takes epoch milliseconds and indexes the weekday array by DAY_OF_WEEK minus 1, so Sunday (1)
     * maps to 周日 and Saturday (7) to 周六.
     */
    public static String getWeek(long pTime) {
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(pTime));
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);
        return  weekDays[cal.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
