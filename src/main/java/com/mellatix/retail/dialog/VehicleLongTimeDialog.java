/*
 * Shows a long-rental date picker: the user picks a start and end day with the 30-day or 365-day
 * preset buttons, or by tapping two days in a CalendarLongList, and the range goes back through
 * OnDateSelected. setStartEndDate must supply numeric second-timestamp strings before initView
 * runs, because initView parses them with Long.parseLong. Every path updates startDates/endDates,
 * the strings handed to the listener, together with times1/times2, the second stamps that
 * checkDayEnough measures. The month/year choice is kept in calendarList's year mark and in the
 * static Constants.LONG_RENT_TIME_IDENTIFICATION, which outlives the dialog and restores the
 * button highlight on the next open.
 */
package com.mellatix.retail.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mellatix.retail.R;
import com.mellatix.retail.global.Constants;
import com.mellatix.retail.widget.CalendarLongList;
import com.dramevex.library.common.util.ToastUtil;

import java.util.ArrayList;

public class VehicleLongTimeDialog extends BaseDialog {
    private CalendarLongList calendarList;
    private TextView tvDateStart, tvDateEnd, tvTimeStart, tvTimeEnd, tvIntervalTime, tvConfirmTimeSelection;
    private OnDateSelected onDateSelected;
    private Context mContext;
    /**
     * startDates and endDates are the strings passed to the listener. timeDateHM is derived from
     * endTime in initView and appended to every day picked on the calendar, so a picked start and
     * end both carry that same suffix.
     */
    private String startDates = "", endDates = "", timeDateHM = "00:00";
    private TextView tvVehicleLongMonth, tvVehicleLongYear;
    /**
     * Initial range as second-timestamp strings. The empty defaults would make initView's
     * Long.parseLong throw, so setStartEndDate has to be called first.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * Range in epoch seconds, read by checkDayEnough. times2 is 0 while only a start day is
     * picked, which makes the measured interval 0 days.
     */
    private long times1 = 0, times2 = 0;

    public VehicleLongTimeDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public VehicleLongTimeDialog setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
        return this;
    }

    public VehicleLongTimeDialog setStartEndDate(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        return this;
    }

    /**
     * Each call builds a new dialog; no instance is held after it is returned.
     */
    public static VehicleLongTimeDialog getInstance(Context context) {
        VehicleLongTimeDialog dialog = new VehicleLongTimeDialog(context);
        return dialog;
    }

    @Override
    protected View getRootView(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.dialog_vehicle_long_time_layout, null);
    }


    /**
     * Resets the calendar through the static CalendarLongList.clearState and blanks the labels.
     * startDates, endDates, times1 and times2 keep their old values, so the tvClear handler also
     * disables confirm until a new end day or preset enables it again.
     */
    private void clear() {
        CalendarLongList.clearState();
        tvIntervalTime.setText("0天");
        tvDateStart.setText("");
        tvDateEnd.setText("");
        tvTimeStart.setText("");
        tvTimeEnd.setText("");
    }
    @Override
    protected void initView() {
        tvVehicleLongMonth = findViewById(R.id.tvVehicleLongMonth);
        tvVehicleLongYear = findViewById(R.id.tvVehicleLongYear);
        tvDateStart = findViewById(R.id.tvDateStart);
        tvTimeStart = findViewById(R.id.tvTimeStart);
        tvDateEnd = findViewById(R.id.tvDateEnd);
        tvTimeEnd = findViewById(R.id.tvTimeEnd);
        tvIntervalTime = findViewById(R.id.tvIntervalTime);
        tvConfirmTimeSelection = findViewById(R.id.tvConfirmTimeSelection);
        tvVehicleLongMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvVehicleLongMonth.setTextColor(mContext.getResources().getColor(R.color.color_1A1A1A));
                tvVehicleLongMonth.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvVehicleLongMonth.setBackgroundResource(R.drawable.vehicle_long_button_bg1);

                tvVehicleLongYear.setTextColor(mContext.getResources().getColor(R.color.gray_666));
                tvVehicleLongYear.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvVehicleLongYear.setBackgroundResource(R.drawable.vehicle_long_button_bg2);

                // Month mode makes checkDayEnough and the date callbacks apply the 30-day rule and
                // the stampToDateTwo label format.
                calendarList.setYearMark(false);

                // 2592000 s is 30 × 86400. With timeInitial at 1000000 the end is 3592000, and
                // getIntervalTimeDay returns exactly 30, which just meets the month minimum.
                int monthStamp = Integer.parseInt(timeInitial()) + 2592000;

                calendarList.setCheckState(VehicleTimeDialog.stampToDate(timeInitial()), VehicleTimeDialog.stampToDate(monthStamp + ""));

                tvIntervalTime.setText("30天");
                tvDateStart.setText(VehicleTimeDialog.stampToDateTwo(timeInitial()));
                tvDateEnd.setText(VehicleTimeDialog.stampToDateTwo(monthStamp + ""));
                tvTimeStart.setText(VehicleTimeDialog.getWeekString(Long.parseLong(timeInitial())));
                tvTimeEnd.setText(VehicleTimeDialog.getWeekString((long) monthStamp));
                // These are what the confirm button passes to the listener, so they are set
                // together with the labels.
                startDates = VehicleTimeDialog.stampToDateSeven(timeInitial());
                endDates = VehicleTimeDialog.stampToDateSeven(monthStamp + "");

                // These stamps are the exact slot times, the same ones startDates and endDates
                // show.
                times1 = Long.parseLong(timeInitial());
                times2 = Long.parseLong(monthStamp + "");

                tvConfirmTimeSelection.setBackgroundResource(R.drawable.change_btnstyles_blue);
                tvConfirmTimeSelection.setEnabled(true);

                // Stored globally so that the next dialog opens with the month button highlighted.
                Constants.LONG_RENT_TIME_IDENTIFICATION = false;
            }
        });
        tvVehicleLongYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvVehicleLongYear.setTextColor(mContext.getResources().getColor(R.color.color_1A1A1A));
                tvVehicleLongYear.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvVehicleLongYear.setBackgroundResource(R.drawable.vehicle_long_button_bg1);

                tvVehicleLongMonth.setTextColor(mContext.getResources().getColor(R.color.gray_666));
                tvVehicleLongMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvVehicleLongMonth.setBackgroundResource(R.drawable.vehicle_long_button_bg2);

                calendarList.setYearMark(true);

                // 31536000 s is 365 × 86400, so the preset gives exactly 365 days and passes the
                // year check. No leap day is added.
                int yearStamp = Integer.parseInt(timeInitial()) + 31536000;
                calendarList.setCheckState(VehicleTimeDialog.stampToDate(timeInitial()), VehicleTimeDialog.stampToDate(yearStamp + ""));

                tvIntervalTime.setText("365天");

                // Year mode formats dates with stampToDateEight and month mode with
                // stampToDateTwo. The calendar callbacks choose between the two the same way,
                // through isYearMark.
                tvDateStart.setText(VehicleTimeDialog.stampToDateEight(timeInitial()));
                tvDateEnd.setText(VehicleTimeDialog.stampToDateEight(yearStamp + ""));
                tvTimeStart.setText(VehicleTimeDialog.getWeekString(Long.parseLong(timeInitial())));
                tvTimeEnd.setText(VehicleTimeDialog.getWeekString((long) yearStamp));

                startDates = VehicleTimeDialog.stampToDateSeven(timeInitial());
                endDates = VehicleTimeDialog.stampToDateSeven(yearStamp + "");

                times1 = Long.parseLong(timeInitial());
                times2 = Long.parseLong(yearStamp + "");

                tvConfirmTimeSelection.setBackgroundResource(R.drawable.change_btnstyles_blue);
                tvConfirmTimeSelection.setEnabled(true);

                Constants.LONG_RENT_TIME_IDENTIFICATION = true;
            }
        });

        findViewById(R.id.tvClear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clear();
                tvConfirmTimeSelection.setBackgroundResource(R.drawable.change_btnstyles_blue_un);
                tvConfirmTimeSelection.setEnabled(false);
            }
        });
        findViewById(R.id.ivMonthLeft).setOnClickListener(view -> calendarList.reduceMonth());
        findViewById(R.id.ivMonthRight).setOnClickListener(view -> calendarList.increaseMonth());
        findViewById(R.id.ViewClose).setOnClickListener(view -> dismiss());
        findViewById(R.id.rlDialogTimeCancel).setOnClickListener(v -> dismiss());
        tvConfirmTimeSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only when the measured days reach the current mode's minimum. Otherwise
                // the dialog stays open and a toast names the minimum: 365 days in year mode or 30
                // in month mode.
                if (checkDayEnough()) {
                    if (onDateSelected != null) {
                        onDateSelected.selected(startDates, endDates);
                    }
                    dismiss();
                } else {
                    if (calendarList.isYearMark()){
                        ToastUtil.Companion.showToast(mContext, "年租时间不得少于365天");
                    }else {
                        ToastUtil.Companion.showToast(mContext, "月租时间不得少于30天");
                    }
                }
            }
        });

        // calendarList is looked up only here, after the click listeners above are built. That
        // works because those listeners run later, on user taps.
        startDates = VehicleTimeDialog.stampToDateSeven(startTime);
        endDates = VehicleTimeDialog.stampToDateSeven(endTime);
        timeDateHM = VehicleTimeDialog.stampToDateFour(endTime);
        calendarList = findViewById(R.id.calendarList);
        calendarList.setStartEndDate(VehicleTimeDialog.stampToDate(startTime)
                , VehicleTimeDialog.stampToDate(endTime), false);
        calendarList.setOnDateSelected(new CalendarLongList.OnDateSelected() {
            @Override
            public void selectedStart(String date, String day) {
                // A new start day invalidates the previous end, so times2 drops to 0 and
                // checkDayEnough fails until selectedEnd runs. The confirm button keeps its
                // current state, but tapping it only shows the minimum-days toast.
                startDates = date + " " + timeDateHM;
                times1 = Long.parseLong(VehicleTimeDialog.dateToStampThree(startDates));
                times2 = 0;
                if (calendarList.isYearMark()) {
                    tvDateStart.setText(VehicleTimeDialog.stampToDateEight(VehicleTimeDialog.dateToStampThree(startDates)));
                } else {
                    tvDateStart.setText(VehicleTimeDialog.stampToDateTwo(VehicleTimeDialog.dateToStampThree(startDates)));
                }
                tvTimeStart.setText(day);
            }

            @Override
            public void selectedEnd(String data, String day) {
                endDates = data + " " + timeDateHM;

                // times1 comes from the last selectedStart, preset or initial range. The interval
                // label shows the rounded day count from getIntervalTimeDay.
                times2 = Long.parseLong(VehicleTimeDialog.dateToStampThree(endDates));

                tvIntervalTime.setText(getIntervalTimeDayString(times1, times2));
                if (calendarList.isYearMark()) {
                    tvDateEnd.setText(VehicleTimeDialog.stampToDateEight(VehicleTimeDialog.dateToStampThree(endDates)));
                } else {
                    tvDateEnd.setText(VehicleTimeDialog.stampToDateTwo(VehicleTimeDialog.dateToStampThree(endDates)));
                }
                tvTimeEnd.setText(day);

                tvConfirmTimeSelection.setBackgroundResource(R.drawable.change_btnstyles_blue);
                tvConfirmTimeSelection.setEnabled(true);
            }

            @Override
            public void selected(String date, String time) {

            }
        });

        tvDateStart.setText(VehicleTimeDialog.stampToDateTwo(startTime));
        tvTimeStart.setText(VehicleTimeDialog.getWeekString(Long.parseLong(startTime)));
        tvDateEnd.setText(VehicleTimeDialog.stampToDateTwo(endTime));
        tvTimeEnd.setText(VehicleTimeDialog.getWeekString(Long.parseLong(endTime)));

        // Seeding times1/times2 from the given range lets confirm succeed at once if that range
        // already meets the mode's minimum.
        times1 = Long.parseLong(startTime);
        times2 = Long.parseLong(endTime);

        tvIntervalTime.setText(getIntervalTimeDayString(times1, times2));
        // Restores the highlight for the mode last chosen in any instance of this dialog. The two
        // branches mirror the styling done by the preset click handlers.
        if (Constants.LONG_RENT_TIME_IDENTIFICATION) {
            tvVehicleLongYear.setTextColor(mContext.getResources().getColor(R.color.color_1A1A1A));
            tvVehicleLongYear.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvVehicleLongYear.setBackgroundResource(R.drawable.vehicle_long_button_bg1);

            tvVehicleLongMonth.setTextColor(mContext.getResources().getColor(R.color.gray_666));
            tvVehicleLongMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvVehicleLongMonth.setBackgroundResource(R.drawable.vehicle_long_button_bg2);
        } else {
            tvVehicleLongMonth.setTextColor(mContext.getResources().getColor(R.color.color_1A1A1A));
            tvVehicleLongMonth.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvVehicleLongMonth.setBackgroundResource(R.drawable.vehicle_long_button_bg1);

            tvVehicleLongYear.setTextColor(mContext.getResources().getColor(R.color.gray_666));
            tvVehicleLongYear.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvVehicleLongYear.setBackgroundResource(R.drawable.vehicle_long_button_bg2);
        }
    }

    private boolean checkDayEnough() {
        // Minimum days are 30 in month mode and 365 in year mode, compared against
        // getIntervalTimeDay's rounded count.
        int change = 30;
        if (calendarList.isYearMark()) {
            change = 365;
        }
        return getIntervalTimeDay(times1, times2) >= change;
    }

    // Returns the first half-hour slot after now + 2 hours, as a second timestamp string
    private String timeInitial() {
        // Two hours ahead of now, in seconds. A returned slot must lie strictly after this.
        long nowTimes = System.currentTimeMillis() / 1000 + 7200;
        ArrayList<String> timesList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            String is = "";
            if (i < 10) {
                is = "0";
            }
            // Builds the 48 half-hour slots, 00:00 to 23:30, on the calendar day of nowTimes, in
            // ascending order. Hours below 10 get a leading zero so that the hour always has two
            // digits.
            timesList.add(VehicleTimeDialog.dateToStampFour(VehicleTimeDialog.stampToDate(nowTimes + "") + " " + is + i + ":00"));
            timesList.add(VehicleTimeDialog.dateToStampFour(VehicleTimeDialog.stampToDate(nowTimes + "") + " " + is + i + ":30"));
        }
        String times = "";
        for (int i = 0; i < timesList.size(); i++) {
            // If even the 23:30 slot is not after nowTimes, no slot that day qualifies, and the
            // result is that day's 00:00 plus 86400, which is midnight of the next day. For
            // example, nowTimes at 23:40 gives the next day's 00:00.
            if (Long.parseLong(timesList.get(timesList.size() - 1)) <= nowTimes) {
                times = (Integer.parseInt(timesList.get(0)) + 86400) + "";
                break;
            }
            // The first slot strictly after nowTimes wins: 14:10 gives 14:30, and exactly 14:30
            // gives 15:00.
            if (Long.parseLong(timesList.get(i)) > nowTimes) {
                times = Integer.parseInt(timesList.get(i)) + "";
                break;
            }
        }
        return times;
    }

    /**
     * 获取相差n天
     */
    public static Integer getIntervalTimeDay(long date1, long date2) {
        Integer intervalTimeHour = 0;
        // A difference of zero or less, including when times2 is 0, leaves the result at 0.
        Long intervalTime = date2 - date1;
        if (intervalTime > 0) {
            try {
                // Rounds to whole days: a remainder of at least one full hour adds a day, and
                // leftover minutes under an hour are dropped. For example, 30 days 1 hour gives
                // 31, 30 days 59 minutes gives 30, and 45 minutes alone gives 0.
                int totalMinute = (int) (intervalTime / 60);
                int day = totalMinute / 1440;
                int hour = (totalMinute % 1440) / 60;

                if (day > 0) {
                    intervalTimeHour = day;
                }

                if (hour > 0) {
                    intervalTimeHour = day + 1;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return intervalTimeHour;
    }

    /**
     * Appends the day unit 天 shown in tvIntervalTime, so a 30-day range reads 30天.
     */
    public static String getIntervalTimeDayString(long date1, long date2) {
        return getIntervalTimeDay(date1, date2) + "天";
    }

    /**
     * Receives startDates and endDates when the confirm button accepts the range, just before the
     * dialog dismisses.
     */
    public interface OnDateSelected {
        void selected(String startDate, String endDate);
    }
}
