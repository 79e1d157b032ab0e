/*
 * Lets the user choose a vehicle pick-up and return period. A CalendarList picks the two days, and
 * two WheelView columns pick half-hour times; when the pick-up day is today, the pick-up column
 * hides slots within two hours of now. Callers pass both ends as second timestamps through
 * setStartEndDate before initView runs and register OnDateSelected. On confirm they receive both
 * ends as yyyy-MM-dd HH:mm strings. The initial setup, the calendar callbacks and both wheel
 * listeners all write the shared day, time, combined-string and timestamp fields, and recompute
 * the day/hour duration label from times1 and times2. The static helpers convert between second
 * timestamps and several date text patterns, and map a timestamp to a Chinese weekday label.
 */
package com.mellatix.retail.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.mellatix.retail.R;
import com.mellatix.retail.utils.AndroidUtil;
import com.mellatix.retail.utils.TimeDateUtils;
import com.mellatix.retail.utils.UiUtils;
import com.mellatix.retail.widget.CalendarList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * description ： 时间选择-弹出框 - 对话框
 */
public class VehicleTimeDialog extends BaseDialog {
    /**
     * Listener told on confirm; it may be null, and then confirm only dismisses.
     */
    private OnDateSelected onDateSelected;
    private CalendarList calendarList;
    private Context mContext;
    private TextView tvDateStart;
    private TextView tvDateEnd;
    private TextView tvTimeStart;
    private TextView tvTimeEnd;
    private TextView tvTimeDifference;
    private TextView tvConfirmTimeSelection;
    private WheelView wvPickUpCarTime;
    private WheelView wvGiveBackCarTime;

    public interface OnDateSelected {
        void selected(String startDate, String endDate);

    }
    public VehicleTimeDialog setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
        return this;
    }

    /**
     * Combined yyyy-MM-dd HH:mm strings for each end; these are what the confirm button hands to
     * onDateSelected.
     */
    private String startDates = "";
    private String endDates = "";

    /**
     * Day parts (yyyy-MM-dd) and time parts (HH:mm) that the wheel listeners join to rebuild
     * startDates and endDates whenever one side changes.
     */
    private String startDateYND;
    private String endDateYND;
    private String startDateHM = "00:00";
    private String endDateHM = "23:30";

    /**
     * Second-timestamp strings from the caller. They stay empty until setStartEndDate, and
     * initView parses them with new Long and Long.parseLong, so an empty value there throws
     * NumberFormatException.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * Takes both ends as second timestamps in string form; call it before initView, which derives
     * the initial days, wheel positions and labels from them.
     */
    public VehicleTimeDialog setStartEndDate(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        return this;
    }

    /**
     * Always builds a new dialog.
     */
    public static VehicleTimeDialog getInstance(Context context) {
        VehicleTimeDialog dialog = new VehicleTimeDialog(context);
        return dialog;
    }


    public VehicleTimeDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected View getRootView(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.dialog_vehicle_time_layout, null);
        return view;
    }

    @Override
    protected void initView() {
        tvDateStart = findViewById(R.id.tvDateStart);
        tvTimeStart = findViewById(R.id.tvTimeStart);
        tvDateEnd = findViewById(R.id.tvDateEnd);
        tvTimeEnd = findViewById(R.id.tvTimeEnd);
        tvTimeDifference = findViewById(R.id.tvTimeDifference);
        tvConfirmTimeSelection = findViewById(R.id.tvConfirmTimeSelection);


        // The close view and the cancel area both dismiss without calling the listener.
        findViewById(R.id.ViewClose).setOnClickListener(view ->{
            dismiss();
        });

        findViewById(R.id.rlDialogTimeCancel).setOnClickListener(view ->{
            dismiss();
        });

        // Resets the labels, the confirm button and the calendar selection; startDates, endDates
        // and times1/times2 keep their last values, and only selectedEnd enables confirm again.
        findViewById(R.id.tvWipeData).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvTimeDifference.setText("0天");

                tvDateStart.setText("取车时间");
                tvTimeStart.setText("请选择");
                tvDateEnd.setText("还车时间");
                tvTimeEnd.setText("请选择");
                tvDateEnd.setTextColor(mContext.getResources().getColor(R.color.gray_999));
                tvTimeEnd.setTextColor(mContext.getResources().getColor(R.color.gray_999));
                tvDateStart.setTextColor(mContext.getResources().getColor(R.color.gray_999));
                tvTimeStart.setTextColor(mContext.getResources().getColor(R.color.gray_999));


                tvConfirmTimeSelection.setBackgroundResource(R.drawable.change_btnstyles_blue_un);
                tvConfirmTimeSelection.setEnabled(false);

                calendarList.clearState();

            }
        });
        // Passes the current startDates and endDates, both in yyyy-MM-dd HH:mm form, then
        // dismisses whether or not a listener is set.
        tvConfirmTimeSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDateSelected != null) {
                    onDateSelected.selected(startDates,endDates);
                }
                dismiss();
            }
        });

        wvPickUpCarTime = findViewById(R.id.wvPickUpCarTime);
        wvGiveBackCarTime = findViewById(R.id.wvGiveBackCarTime);
        // dateTimeList holds every half-hour slot of a day for the return wheel; dateTimeListOne
        // is the filtered pick-up list, and selectedStart clears and refills this same list
        // object.
        List<String> dateTimeListOne = new ArrayList<>();
        List<String> dateTimeList = new ArrayList<>();

        // Builds 48 zero-padded slots, e.g. i = 9 gives 09:00 and 09:30, so index 0 is 00:00 and
        // index 47 is 23:30.
        for (int i = 0; i < 24; i++) {
            String shiString =  i < 10 ? "0"+ i : i + "";
            dateTimeList.add(shiString+ ":00");
            dateTimeList.add(shiString+ ":30");
        }

        // 当前时间戳
        long timecurrentTimeMillis = System.currentTimeMillis();
        // Seconds since the epoch; the two-hour cut-off and the today check below both work in
        // seconds, matching the stampToDate helpers.
        long timecurrentTimeSeconds = timecurrentTimeMillis / 1000;
        // 两小时后的时间
        long timecurrentTimeGettingTwoHours = timecurrentTimeSeconds + (3600 * 2);
        for (int i = 0; i < dateTimeList.size(); i++) {
            // 拼接出当天该时刻的时间戳
            long times  = TimeDateUtils.getTime(AndroidUtil.stamDateYMD(timecurrentTimeMillis)+" "+ dateTimeList.get(i));
            // Keeps a slot when the passed start day is not today, or when the slot is more than
            // two hours ahead; e.g. at 14:10 the cut-off is 16:10, so 16:30 is the first slot
            // kept.
            if (!stampToDate(timecurrentTimeSeconds + "").equals(stampToDate(startTime)) || timecurrentTimeGettingTwoHours < times) {
                dateTimeListOne.add(dateTimeList.get(i));
            }
        }

        // 防止列表数据为空
        if (dateTimeListOne.size() == 0) {
            // From 21:30 on, the cut-off reaches or passes 23:30, so no slot qualifies and the
            // pick-up wheel falls back to all 48 slots.
            dateTimeListOne.addAll(dateTimeList);
        }

        // Pick-up starts at the passed-in start time when it is an allowed slot, else at the earliest
        // one, and return at the passed-in end time. The 00:00 and 23:30 field defaults never survive initView.
        String passedStartHM = stampToDateFour(startTime);
        startDateHM = dateTimeListOne.contains(passedStartHM) ? passedStartHM : dateTimeListOne.get(0);
        endDateHM = stampToDateFour(endTime);
        // Both combined strings start from the caller's timestamps, so confirming without touching
        // anything returns the passed-in times as yyyy-MM-dd HH:mm.
        startDates = stampToDateSeven(startTime);
        endDates = stampToDateSeven(endTime);

        // Day parts used when a wheel later changes only the time of day.
        startDateYND = stampToDate(startTime);
        endDateYND = stampToDate(endTime);
        calendarList = findViewById(R.id.calendarList);

        // Marks the passed range on the calendar as yyyy-MM-dd days.
        calendarList.setStartEndDate(stampToDate(startTime), stampToDate(endTime));

        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selectedStart(String text, String xingqi) {
                // 开始选中时间
                dateTimeListOne.clear();
                // text arrives as yyyy-MM-dd and is compared with today's date in the same form;
                // only today gets the two-hour filter, and any other day shows all 48 slots.
                if (stampToDate(timecurrentTimeSeconds + "").equals(text)) {
                    for (int i = 0; i < dateTimeList.size(); i++) {
                        long times  = TimeDateUtils.getTime(AndroidUtil.stamDateYMD(timecurrentTimeMillis)+" "+ dateTimeList.get(i));
                        if (timecurrentTimeGettingTwoHours < times) {
                            dateTimeListOne.add(dateTimeList.get(i));
                        }
                    }
                    // 防止列表数据为空
                    if (dateTimeListOne.size() == 0) {
                        dateTimeListOne.addAll(dateTimeList);
                    }
                } else {
                    dateTimeListOne.addAll(dateTimeList);
                }

                // Mode 1 rebinds both wheels and moves pick-up to its first slot, which is the
                // time stored in startDateHM below.
                timeSelect(dateTimeListOne, dateTimeList, 1);
                tvDateStart.setText(stampToDateTwo(dateToStampTwo(text)));
                tvTimeStart.setText(xingqi+" "+dateTimeListOne.get(0));

                // Picking a new start date clears the end side, and confirm stays disabled
                // until selectedEnd runs.
                tvConfirmTimeSelection.setBackgroundResource(R.drawable.change_btnstyles_blue_un);
                tvConfirmTimeSelection.setEnabled(false);
                tvTimeDifference.setText("0天");
                tvDateEnd.setText("还车时间");
                tvTimeEnd.setText("请选择");
                tvDateEnd.setTextColor(mContext.getResources().getColor(R.color.gray_999));
                tvTimeEnd.setTextColor(mContext.getResources().getColor(R.color.gray_999));
                tvDateStart.setTextColor(mContext.getResources().getColor(R.color.color_1A1A1A));
                tvTimeStart.setTextColor(mContext.getResources().getColor(R.color.color_1A1A1A));


                // The new start uses the first allowed slot; times2 is zeroed so no duration is
                // shown until selectedEnd computes one.
                startDateYND = text;
                startDateHM = dateTimeListOne.get(0);
                startDates = text+ " "+startDateHM;
                // dateToStampThree parses the joined yyyy-MM-dd HH:mm string back to seconds;
                // every duration label is computed from times1 and times2.
                times1  = Long.parseLong(dateToStampThree(startDates));
                times2 = 0;
                System.out.println("开始时间 ： --- >>> "+ startDates+"   这是转换出来的时间戳 ： --- >>>"+dateToStampThree(startDates));
            }

            // Mode 2 rebinds both wheels and moves the return wheel to its last slot, so a newly
            // chosen end day defaults to 23:30, and the label, endDateHM and endDates all use that
            // slot.
            @Override
            public void selectedEnd(String text, String xingqi) {
                // 结束选中时间
                timeSelect(dateTimeListOne, dateTimeList, 2);
                tvDateEnd.setText(stampToDateTwo(dateToStampTwo(text)));
                tvTimeEnd.setText(xingqi+" "+dateTimeList.get(dateTimeList.size() - 1));
                tvDateEnd.setTextColor(mContext.getResources().getColor(R.color.color_1A1A1A));
                tvTimeEnd.setTextColor(mContext.getResources().getColor(R.color.color_1A1A1A));

                tvConfirmTimeSelection.setBackgroundResource(R.drawable.change_btnstyles_blue);
                tvConfirmTimeSelection.setEnabled(true);


                endDateHM = dateTimeList.get(dateTimeList.size() - 1);
                endDateYND = text;
                endDates = endDateYND + " "+endDateHM;
                // With times1 from the start side, e.g. a start at 10:00 and an end the next day
                // at 23:30 is 135000 seconds, 2250 minutes, shown as 1天13小时.
                times2  = Long.parseLong(dateToStampThree(endDates));
                tvTimeDifference.setText(getTimeDifference(times1,times2));

                System.out.println("结束时间 ： --- >>> "+ endDates+"   这是转换出来的时间戳 ： --- >>>"+dateToStampThree(endDates));
            }

            @Override
            public void selected(String startDate, String endDate) {

            }
        });

        // Mode 0 is the first bind: both wheels are placed on the caller's times.
        timeSelect(dateTimeListOne, dateTimeList, 0);


        // 初始选择时间
        tvDateStart.setText(stampToDateTwo(startTime));
        // 星期几
        tvTimeStart.setText(getWeekString(Long.parseLong(startTime)) + " "+ stampToDateFour(startTime));
        // 初始选择时间
        tvDateEnd.setText(stampToDateTwo(endTime));
        // 星期几
        tvTimeEnd.setText(getWeekString(Long.parseLong(endTime))+ " "+ endDateHM);

        // Initial duration from the raw caller timestamps, before any calendar or wheel change.
        times1 = Long.parseLong(startTime);
        times2 = Long.parseLong(endTime);
        tvTimeDifference.setText(getTimeDifference(times1,times2));

    }

    /**
     * Rebinds both wheels on each call: the pick-up wheel gets the filtered list and the return
     * wheel gets all slots. start picks where they land: 0 finds the caller's times, 1 puts
     * pick-up on its first item, 2 puts return on its last item.
     */
    private void timeSelect(List<String> dateTimeListOne, List<String> dateTimeList, int start) {
        wvPickUpCarTime.setTextSize(18f);
        wvPickUpCarTime.setBackgroundColor(UiUtils.getColor(R.color.transparent));
        wvPickUpCarTime.setCyclic(false);
        wvPickUpCarTime.setLineSpacingMultiplier(2f);
        wvPickUpCarTime.setDividerType(WheelView.DividerType.WRAP);
        wvPickUpCarTime.setDividerColor(UiUtils.getColor(R.color.transparent));
        wvPickUpCarTime.setAdapter(new ArrayWheelAdapter<>(dateTimeListOne));
        wvPickUpCarTime.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Rebuilds both combined strings and timestamps from the shared fields, so the
                // duration reflects the other side's latest choice.
                startDates = startDateYND + " "+ dateTimeListOne.get(index);
                times1  = Long.parseLong(dateToStampThree(startDates));
                endDates = endDateYND + " "+endDateHM;
                times2  = Long.parseLong(dateToStampThree(endDates));

                // When the end is not after the start, the previous duration text stays;
                // getTimeDifference would return an empty string there.
                if (times2 > times1) {
                    tvTimeDifference.setText(getTimeDifference(times1,times2));
                }


                // The weekday comes from times1, the start day.
                tvTimeStart.setText(getWeekString(times1)+" "+dateTimeListOne.get(index));
                startDateHM =  dateTimeListOne.get(index);

                startDates = startDateYND+ " "+startDateHM;


            }
        });

        wvGiveBackCarTime.setTextSize(18f);
        wvGiveBackCarTime.setBackgroundColor(UiUtils.getColor(R.color.transparent));
        wvGiveBackCarTime.setCyclic(false);
        wvGiveBackCarTime.setLineSpacingMultiplier(2f);
        wvGiveBackCarTime.setDividerType(WheelView.DividerType.WRAP);
        wvGiveBackCarTime.setDividerColor(UiUtils.getColor(R.color.transparent));
        wvGiveBackCarTime.setAdapter(new ArrayWheelAdapter<>(dateTimeList));
        wvGiveBackCarTime.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Mirrors the pick-up listener: the start comes from the stored fields and the end
                // from the chosen slot.
                startDates = startDateYND+ " "+startDateHM;
                times1  = Long.parseLong(dateToStampThree(startDates));
                endDates = endDateYND + " "+ dateTimeList.get(index);
                times2  = Long.parseLong(dateToStampThree(endDates));
                if (times2 > times1) {
                    tvTimeDifference.setText(getTimeDifference(times1,times2));
                }

                tvTimeEnd.setText(getWeekString(times2)+" "+dateTimeList.get(index));
                endDateHM = dateTimeList.get(index);

                endDates = endDateYND + " "+endDateHM;
            }
        });
        // A caller time not found in its list leaves that wheel unmoved; e.g. a start at 10:15
        // matches no half-hour slot, and a start inside the two-hour window is absent from the
        // filtered list.
        if (start == 0) {
            int indexStart = 0;
            int indexEnd = 0;
            for (int i = 0; i < dateTimeListOne.size(); i++) {
                if (stampToDateFour(startTime).equals(dateTimeListOne.get(i))) {
                    indexStart = i;
                    wvPickUpCarTime.setCurrentItem(indexStart);
                    break;
                }
            }

            // The return wheel searches the full list, so any caller end on a half-hour boundary
            // is found.
            for (int i = 0; i < dateTimeList.size(); i++) {
                if (stampToDateFour(endTime).equals(dateTimeList.get(i))) {
                    indexEnd = i;
                    wvGiveBackCarTime.setCurrentItem(indexEnd);
                    break;
                }
            }
        } else  if (start == 1) {
            wvPickUpCarTime.setCurrentItem(0);
        } else  if (start == 2) {
            wvGiveBackCarTime.setCurrentItem(dateTimeList.size() - 1);
        }

    }


    /**
     * 输入 yyyy年MM月dd日 HH:mm 格式的日期
     * 返回秒级时间戳
     */
    public static String dateToStamp(String s) {
        // Each parser reads the text in the default time zone and returns epoch seconds as a
        // string, or null after printing the stack trace when the text does not match the pattern.
        String res = null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            Date date = simpleDateFormat.parse(s);
            long ts = date.getTime();
            res = String.valueOf(ts / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return res;
    }
    /**
     * 输入 yyyy-MM-dd 格式的日期
     * 返回秒级时间戳
     */
    public static String dateToStampTwo(String s) {
        String res = null;
        try {
            // Gives midnight of that day; the calendar callbacks use it only to feed
            // stampToDateTwo for the MM月dd日 label.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = simpleDateFormat.parse(s);
            long ts = date.getTime();
            res = String.valueOf(ts / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return res;
    }
    /**
     * 输入 yyyy-MM-dd HH:mm 格式的日期
     * 返回秒级时间戳
     */
    public static String dateToStampThree(String s) {
        String res = null;
        try {
            // The pattern matches the strings built from a day part plus a slot joined by one
            // space, e.g. a day followed by 09:30.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = simpleDateFormat.parse(s);
            long ts = date.getTime();
            res = String.valueOf(ts / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return res;
    }
    /**
     * 输入 yyyy-MM-dd HH:mm 格式的日期
     * 返回秒级时间戳
     */
    public static String dateToStampFour(String s) {
        // Same pattern and result as dateToStampThree.
        String res = null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = simpleDateFormat.parse(s);
            long ts = date.getTime();
            res = String.valueOf(ts / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return res;
    }

    /*秒级时间戳转为各方法对应格式的日期字符串*/
    public static String stampToDate(String s) {
        // Each formatter takes a seconds string, multiplies it by 1000 for Date and formats in the
        // default time zone; new Long throws NumberFormatException for empty or non-numeric text.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long lt = new Long(s);
        long times = lt * 1000;
        Date date = new Date(times);
        return simpleDateFormat.format(date);
    }
    public static String stampToDateTwo(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
        long lt = new Long(s);
        long times = lt * 1000;
        Date date = new Date(times);
        return simpleDateFormat.format(date);
    }
    public static String stampToDateThree(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long lt = new Long(s);
        long times = lt * 1000;
        Date date = new Date(times);
        return simpleDateFormat.format(date);
    }
    public static String stampToDateFour(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        long lt = new Long(s);
        long times = lt * 1000;
        Date date = new Date(times);
        return simpleDateFormat.format(date);
    }
    public static String stampToDateFive(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
        long lt = new Long(s);
        long times = lt * 1000;
        Date date = new Date(times);
        return simpleDateFormat.format(date);
    }
    public static String stampToDateSix(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        long lt = new Long(s);
        long times = lt * 1000;
        Date date = new Date(times);
        return simpleDateFormat.format(date);
    }
    public static String stampToDateSeven(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lt = new Long(s);
        long times = lt * 1000;
        Date date = new Date(times);
        return simpleDateFormat.format(date);
    }
    public static String stampToDateEight(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy年MM月dd日");
        long lt = new Long(s);
        long times = lt * 1000;
        Date date = new Date(times);
        return simpleDateFormat.format(date);
    }
    public static String stampToDateNine(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        long lt = new Long(s);
        long times = lt * 1000;
        Date date = new Date(times);
        return simpleDateFormat.format(date);
    }
    public static String stampToDateTen(String s) {
        // mm is the minute of the hour only, e.g. a time of 09:30 gives 30.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm");
        long lt = new Long(s);
        long times = lt * 1000;
        Date date = new Date(times);
        return simpleDateFormat.format(date);
    }


    /**
     * 传入秒级时间戳返回星期几
     */
    public static String getWeekString(long timestamp) {
        // Reads the seconds in the default time zone of Calendar.getInstance, so the weekday
        // agrees with the date strings the formatters produce.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timestamp * 1000));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        String weekString;
        switch (week) {
            case Calendar.SUNDAY:
                weekString = "周日";
                break;
            case Calendar.MONDAY:
                weekString = "周一";
                break;
            case Calendar.TUESDAY:
                weekString = "周二";
                break;
            case Calendar.WEDNESDAY:
                weekString = "周三";
                break;
            case Calendar.THURSDAY:
                weekString = "周四";
                break;
            case Calendar.FRIDAY:
                weekString = "周五";
                break;
            // The six named cases leave only Saturday for default.
            default:
                weekString = "周六";
                break;
        }
        return weekString;
    }

    /**
     * Start and end as epoch seconds, shared by the calendar callbacks and both wheel listeners;
     * times2 is 0 between picking a new start day and picking the next end day.
     */
    private long times1 = 0;
    private long times2 = 0;

    /**
     * @param time1 较小时间（秒级时间戳）
     * @param time2 较大时间（秒级时间戳）
     * @return 天 小时 时间差
     */
    public  static String getTimeDifference(long time1, long time2) {
        // Counts whole minutes, then whole days and the remaining whole hours; e.g. 90000 seconds
        // is 1500 minutes, 1 day plus 60 minutes, so 1天1小时.
        long min = 60L;
        String result = "";

        long diff;
        // An end that is not after the start gives the empty string.
        if (time2 > time1) {
            diff = time2 - time1;
        } else {
            return result;
        }

        try {
            int date_ = (int) (diff/min);

            // 1440 minutes per day; a difference under one hour yields an empty string, e.g. 3599
            // seconds is 59 minutes, 0 days and 0 hours.
            int days = date_ / 1440;
            int hours = date_ % 1440 / 60;
            int minutes = (date_) % 60;
            if (date_ == 0) {
                minutes = diff<0?-1:diff==0? 0 : 1;
            }

            // Zero parts are dropped, e.g. exactly two days gives 2天 and five hours gives 5小时.
            if (days > 0) result = days + "天";
            if (hours > 0) result = result + hours + "小时";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
