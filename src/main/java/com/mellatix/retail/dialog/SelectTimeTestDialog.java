/*
 * Shows a picker with a day wheel and a half-hour wheel for choosing a rental start time and end
 * time, in a monthly mode that puts the end 30 days after the start or a yearly mode that puts it
 * 365 days after. The constructor builds the OptionsPickerView through mPickerView, whose
 * customLayout callback binds the views and wires the click and touch handlers. It then fills the
 * wheels with setData for start-time lists or setMonthReturnData for end-time lists. Wheel
 * movement flows through setTime into the startTime or endTime field, its label and the day count
 * shown above them. Pressing finish checks the pair and hands both strings and the mode to
 * OnClick, with all times kept as yyyy年MM月dd日 HH:mm strings, since the TimeDateUtils comparisons
 * and the substring offsets rely on that form.
 */
package com.mellatix.retail.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.mellatix.retail.R;
import com.mellatix.retail.utils.AndroidUtil;
import com.mellatix.retail.utils.TimeDateUtils;
import com.dramevex.library.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectTimeTestDialog {

    private TextView tvCancel;
    private TextView tvFinish;

    private TextView tvDialogMonthlyRent;
    private TextView tvDialogYearsRent;

    /**
     * tvSepTime shows the whole-day gap between the start and end labels, or the fixed 30天 or 365天
     * text written when the mode changes.
     */
    private TextView tvSepTime;
    private TextView tvStartTime;
    private TextView tvEndTime;

    /**
     * Day wheel and time wheel: their current items index mListOne and the matching inner list of
     * mListTwo, and only options1 and options2 get touch listeners.
     */
    private WheelView options1;
    private WheelView options2;
    private WheelView options3;

    private LinearLayout layoutStartTime;
    private LinearLayout layoutEndTime;

    /**
     * Day labels for the day wheel, where entry i pairs with mListTwo entry i. Each of setData,
     * setMonthReturnData and setYearsReturnData clears and refills both lists before passing them
     * to setPicker, so they describe the list set loaded last.
     */
    private List<String> mListOne = new ArrayList<>();
    /**
     * Slot lists per day. Apart from the filtered today list that setData puts at index 0, every
     * entry is the same 48-slot list object, which is why setTime can read index 1 for any day
     * other than today.
     */
    private List<List<String>> mListTwo = new ArrayList<>();

    private OptionsPickerView pvOptions;

    /**
     * True for monthly rent and false for yearly. It picks the 30 or 365 day offset, the
     * comparison used on finish and which end list loads, and it is passed to OnClick as
     * isMonthlyRent.
     */
    private boolean isTimeStatus = true;
    /**
     * Whether the wheels currently edit the start time (true) or the end time (false); setTime
     * writes the matching field and label.
     */
    private boolean isStartTime = true;

    /**
     * Current selections as yyyy年MM月dd日 HH:mm strings; the select callback reports these fields,
     * not the wheel positions.
     */
    private String startTime, endTime;

    private Context mContext;

    /**
     * Number of days, counting today, offered by the start-time day wheel.
     */
    private final static int MAX_SET_DATE = 30;    //最多开始的时间

    /**
     * 开始时间和结束时间的初始化回调，如果不需要开启activity则可以在onClick寻出去处理
     *
     * @param context          上下文
     * @param onClick          确定回调
     * @param isStartTime      是否是开始时间，如果是开始时间，里面是按半个小时，结束时间按天分数据
     * @param startTimeCurrent 默认显示的时间或开始时间(结束时间除去)
     * @param endTimeCurrent   显示的结束时间
     */
    public SelectTimeTestDialog(Context context, String startTimeCurrent, String endTimeCurrent, boolean isStartTime, OnClick onClick) {
        mContext = context;
        startTime = startTimeCurrent;
        endTime = endTimeCurrent;

        // The isStartTime argument picks which lists load first. customLayout sets the isStartTime
        // field to true, and the else branch sets it back to false.
        if (isStartTime) {
            mPickerView(mContext, onClick);
            setData();
        } else {
            mPickerView(mContext, onClick);
            // setStartTime dereferences layoutStartTime, which is assigned only inside
            // customLayout, so that callback must already have run during the build in mPickerView
            // before this call.
            setStartTime(false);
            setMonthReturnData();
        }

        // A parse failure in getTime is caught here and leaves tvSepTime unchanged.
        try {
            long time = TimeDateUtils.getTime(startTimeCurrent);
            long time1 = TimeDateUtils.getTime(endTimeCurrent);
            long time2 = time1 - time;
            // getTime returns seconds, so 86400 is one day. Start and end exactly 30 days apart
            // give 2592000 / 86400 = 30, the same count setTime shows for the same pair. Integer
            // division drops a partial day.
            long diff = time2 / 86400 + 0;
            tvSepTime.setText(diff + "天");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isStartTime() {
        return isStartTime;
    }

    /**
     * Only toggles which label looks selected and which field setTime writes; callers reload the
     * wheel lists themselves afterwards.
     */
    public void setStartTime(boolean startTime) {
        isStartTime = startTime;
        layoutStartTime.setSelected(isStartTime);
        layoutEndTime.setSelected(!isStartTime);
    }

    /**
     * The select listener ignores the wheel indexes it receives and reports the startTime and
     * endTime fields that setTime keeps current, so those fields must hold the wanted values
     * before it fires.
     */
    private void mPickerView(final Context context, final OnClick onClick) {
        //选项选择器
        pvOptions = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            if (onClick != null) {
                try {
                    //选择落在页面上的时间
                    onClick.onClick(startTime, endTime, isTimeStatus);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options_ym, new CustomListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void customLayout(View v) {
                layoutStartTime = v.findViewById(R.id.layoutStartTime);
                layoutEndTime = v.findViewById(R.id.layoutEndTime);
                tvSepTime = v.findViewById(R.id.tvSepTime);
                tvStartTime = v.findViewById(R.id.tvStartTime);
                tvEndTime = v.findViewById(R.id.tvEndTime);
                tvCancel = v.findViewById(R.id.tv_cancel);
                tvFinish = v.findViewById(R.id.tv_finish);

                tvDialogMonthlyRent = v.findViewById(R.id.tvDialogMonthlyRent);
                tvDialogYearsRent = v.findViewById(R.id.tvDialogYearsRent);

                options1 = v.findViewById(R.id.options1);
                options2 = v.findViewById(R.id.options2);
                options3 = v.findViewById(R.id.options3);

                isStartTime = true;

                layoutStartTime.setSelected(true);
                layoutEndTime.setSelected(false);

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消回调
                        pvOptions.dismiss();
                    }
                });

                // Finish closes only when the pair passes timeCompareMonth or timeCompareYear for
                // the current mode, both given the yyyy年MM月dd日 HH:mm pattern; otherwise a toast is
                // shown and the dialog stays open.
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //确定回调
                        if (isTimeStatus) {
                            //月租
                            if (TimeDateUtils.timeCompareMonth(startTime, endTime, "yyyy年MM月dd日 HH:mm")) {
                                //可以点击
                                pvOptions.returnData();
                                // returnData fires the select listener above, which passes the
                                // fields to onClick; setData then reloads the start-time day and
                                // slot lists before the picker is dismissed.
                                setData();
                                pvOptions.dismiss();
                            } else {
                                //弹出吐司 还车时间必须大于取车时间30天
                                ToastUtil.Companion.showToast(mContext, "还车时间必须大于取车时间30天");
                            }
                        } else {
                            //年租
                            if (TimeDateUtils.timeCompareYear(startTime, endTime, "yyyy年MM月dd日 HH:mm")) {
                                //可以点击
                                pvOptions.returnData();
                                setData();
                                pvOptions.dismiss();
                            } else {
                                //弹出吐司 还车时间必须大于取车时间365天
                                ToastUtil.Companion.showToast(mContext, "还车时间必须大于取车时间365天");
                            }
                        }
                    }
                });

                // Switching to start editing reloads the 30-day start lists and positions the
                // wheels on the current startTime.
                layoutStartTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            setStartTime(true);
                            setData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                layoutEndTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Switching to end editing first recomputes endTime from startTime, so
                            // the end wheels open at exactly the mode's offset rather than at an
                            // earlier end choice.
                            setStartTime(false);
                            if (isTimeStatus) {
                                //选择月租的
                                long time = TimeDateUtils.getTime(startTime);
                                // getTime works in seconds, so 30 * 24 * 60 * 60 = 2592000 is
                                // added; getTimeStr takes milliseconds, hence the * 1000.
                                Long monthTime = time + Long.valueOf("30") * 24 * 60 * 60;
                                String timeStr = TimeDateUtils.getTimeStr(monthTime * 1000);
                                tvEndTime.setText(timeStr);
                                endTime = timeStr;

                                // The end lists load after endTime is set, because
                                // setMonthReturnData positions the wheels from endTime.
                                setMonthReturnData();
                            } else {
                                //选择的年租
                                long time = TimeDateUtils.getTime(startTime);
                                // 365 days is 31536000 seconds, converted to milliseconds for
                                // getTimeStr as in the monthly branch.
                                Long monthTime = time + Long.valueOf("365") * 24 * 60 * 60;
                                String timeStr = TimeDateUtils.getTimeStr(monthTime * 1000);
                                tvEndTime.setText(timeStr);
                                endTime = timeStr;

                                setYearsReturnData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                tvDialogMonthlyRent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AndroidUtil.isFastClick()) {


                            try {
                                //选择月租之后动态加30天的
                                isTimeStatus = true;

                                tvDialogMonthlyRent.setTextColor(mContext.getResources().getColor(R.color.white));
                                tvDialogYearsRent.setTextColor(mContext.getResources().getColor(R.color.color_333333));

                                tvDialogMonthlyRent.setBackgroundResource(R.drawable.dialog_monthly_years_rent_selected);
                                tvDialogYearsRent.setBackgroundResource(R.drawable.dialog_monthly_years_rent_unselected);

                                //月租上部显示的天数 根据距离值设置的
                                tvSepTime.setText("30天");

                                //重新设置结束时间
                                //还车时间显示的需要根据起租时间自动变化
                                long time = TimeDateUtils.getTime(tvStartTime.getText().toString());

                                //判断结束时间只会显示月租的
                                Long monthTime = time + Long.valueOf("30") * 24 * 60 * 60;
                                // The new end is derived from the start label's text; setTime and
                                // initDate keep that label equal to the startTime field.
                                String timeStr = TimeDateUtils.getTimeStr(monthTime * 1000);
                                tvEndTime.setText(timeStr);
                                endTime = timeStr;

                                // Only the lists for the side being edited are reloaded; when
                                // editing the start, the end label and field still move to start
                                // plus 30 days.
                                if (isStartTime) {
                                    //开始时间显示的需要加
                                    setData();
                                } else {
                                    //结束时间显示的需要加
                                    setMonthReturnData();
                                }
                            } catch (Resources.NotFoundException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });

                tvDialogYearsRent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AndroidUtil.isFastClick()) {

                            try {
                                //选择年租之后动态加365天的
                                isTimeStatus = false;

                                tvDialogMonthlyRent.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                                tvDialogYearsRent.setTextColor(mContext.getResources().getColor(R.color.white));

                                tvDialogMonthlyRent.setBackgroundResource(R.drawable.dialog_monthly_years_rent_unselected);
                                tvDialogYearsRent.setBackgroundResource(R.drawable.dialog_monthly_years_rent_selected);

                                //年租上部显示的天数 根据距离值设置的
                                tvSepTime.setText("365天");

                                //年租的 开始时间
                                //结束时间显示的需要根据起租时间自动变化
                                long time = TimeDateUtils.getTime(tvStartTime.getText().toString());
                                // Yearly mode adds 31536000 seconds to the start, and tvSepTime is
                                // set to 365天 directly rather than recomputed.
                                Long monthTime = time + Long.valueOf("365") * 24 * 60 * 60;

                                String timeStr = TimeDateUtils.getTimeStr(monthTime * 1000);
                                tvEndTime.setText(timeStr);
                                endTime = timeStr;

                                if (isStartTime) {
                                    //开始时间显示的需要加
                                    setData();
                                } else {
                                    //结束时间显示的需要加
                                    setYearsReturnData();
                                }

                            } catch (Resources.NotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

                // setTime runs on every touch event and can read the wheel before a fling stops,
                // so on ACTION_UP a RefreshTimeTask reads it again one second later. Returning
                // false leaves the WheelView to handle the gesture itself.
                options1.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        setTime();
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            new RefreshTimeTask().execute();
                        }
                        return false;
                    }
                });

                options2.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        setTime();
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            new RefreshTimeTask().execute();
                        }
                        return false;
                    }
                });
            }
        })
                .setOutSideCancelable(false)
                .setContentTextSize(15)// 设置滚轮文字大小
                .setLineSpacingMultiplier(2.7f).build();
    }

    /**
     * Joins the selected day label, a space and the selected slot into one time string, stores it
     * as the start or end according to isStartTime, and refreshes the day count from both labels.
     */
    private void setTime() {
        try {
            //根据切换的循环切换时间
            String time = "";

            // An empty day-0 list means no half-hour slot today lies more than two hours ahead. In
            // that case today leaves the labels as they are, and other days are read from the full
            // list at index 1.
            if (mListTwo.get(0).size() == 0) {
                //参差不齐的 比如一个时间后面为空的,但是第一个第二个仍然不是null
                if (options1.getCurrentItem() == 0) {
                    return;
                }
                time = mListOne.get(options1.getCurrentItem()) + " " +
                        mListTwo.get(1).get(options2.getCurrentItem());

            } else {
                //正常的判断时间
                long currentTimeMillis = System.currentTimeMillis();
                String str1 = "";
                String nowDateStr = str1 + AndroidUtil.stamDateYMD(currentTimeMillis);

                String str2 = "";
                String nowOptionStr = str2 + mListOne.get(options1.getCurrentItem());

                System.out.println("这是数据1---->>> " + AndroidUtil.stamDateYMD(currentTimeMillis));
                System.out.println("这是数据2---->>> " + mListOne.get(options1.getCurrentItem()));

                // Today's day label must equal stamDateYMD of now for the filtered list at index 0
                // to be used, and any other day reads the full list at index 1. In the end-time
                // lists both indexes hold the same object, so either branch gives the same slot.
                if ((nowDateStr).equals(nowOptionStr)) {
                    //第一天的
                    time = mListOne.get(options1.getCurrentItem()) + " " +
                            mListTwo.get(0).get(options2.getCurrentItem());
                } else {
                    time = mListOne.get(options1.getCurrentItem()) + " " +
                            mListTwo.get(1).get(options2.getCurrentItem());
                }
            }


            if (isStartTime) {
                startTime = time;
                tvStartTime.setText(time);
            } else {
                endTime = time;
                tvEndTime.setText(time);
            }

            // The count is read from both labels, whichever side was just edited. For example, a
            // start label at 09:30 and an end label 30 days later at 08:00 are 29.9375 days apart
            // and show 29天.
            long time1 = TimeDateUtils.getTime(tvStartTime.getText().toString());
            long time2 = TimeDateUtils.getTime(tvEndTime.getText().toString());
            long time3 = time2 - time1;
            long diff = time3 / 86400 + 0;
            tvSepTime.setText(diff + "天");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 数据初始化的方法  虽然通过mPickerView做了一部分的处理,但是为了可以使用上一次选择的时间,或者上页面传递过来的数据
     * 必须添加一下初始时间
     *
     * @param startTime 设置开始时间
     * @param endTime   设置结束时间
     */
    public void initDate(String startTime, String endTime) {
        // Only the fields and labels change, and the wheel lists and positions stay as loaded
        // until setData or an end loader runs again. Both strings should follow yyyy年MM月dd日 HH:mm,
        // since they are later parsed by getTime and cut with substring, and tvStartTime must
        // already be bound by customLayout.
        this.startTime = startTime;
        this.endTime = endTime;
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
    }

    /**
     * Loads the start-time lists: 30 day labels from getStrDay and 48 half-hour slots, with
     * today's slots filtered to those more than two hours ahead. It then selects the wheels at
     * startTime.
     */
    private void setData() {
        try {
            //选项1
            try {
                mListOne.clear();
                mListTwo.clear();
                String str_am = "0";
                String str_pm = "";
                List<String> String_one_am = new ArrayList<>();
                List<String> timeList = new ArrayList<>();

                for (int i = 0; i < 24; i++) {//时
                    // Hours below 10 get a leading zero, giving 00:00, 00:30 … 09:30, 10:00 …
                    // 23:30, 48 entries in all.
                    timeList.add(i < 10 ? str_am + i + ":00" : str_pm + i + ":00");
                    timeList.add(i < 10 ? str_am + i + ":30" : str_pm + i + ":30");
                }

                //下面的计算保证只能大于当前时间的两小时
                long currentTimeMillis = System.currentTimeMillis();
                // Seconds since the epoch, to match the seconds getTime returns for each slot.
                long l = currentTimeMillis / 1000;

                long timeQuantum = 60 * 60 * 2;
                long maxTime = l + timeQuantum;
                System.out.println("这个时间戳的具体数据 --- >>> " + l);

                for (int i = 0; i < timeList.size(); i++) {
                    // Only slots strictly later than now plus 7200 s are kept. At 13:10 the bound
                    // is 15:10, so today starts at 15:30; at exactly 13:00 the bound is 15:00 and
                    // 15:00 is dropped. From 21:30 on no slot today passes and the list is empty.
                    if (maxTime < TimeDateUtils.getTime(AndroidUtil.stamDateYMD(currentTimeMillis) + " " + timeList.get(i))) {
                        String_one_am.add(timeList.get(i));
                    }
                }


                for (int i = 0; i < MAX_SET_DATE; i++) {//天
                    mListOne.add(TimeDateUtils.getStrDay(i));
                    //这里因为设置的大多数个最开始的数据.所以先进行判断然后再添加
                    if (i == 0) {
                        // Day 0 gets the filtered list even when it is empty, and days 1 to 29 all
                        // share the one timeList object.
                        mListTwo.add(String_one_am);

                    } else {
                        mListTwo.add(timeList);
                    }
                }

                pvOptions.setPicker(mListOne, mListTwo);
                if (startTime != null) {
                    // Characters 0 to 10 hold the 11-character date yyyy年MM月dd日, index 11 is the
                    // space and 12 to 16 hold HH:mm. A shorter string throws and is caught below
                    // without setSelectOptions being called.
                    String startDateString = startTime.substring(0, 11);
                    String startTimeString = startTime.substring(12, 17);

                    int oneIndex = 0;
                    int twoIndex = 0;
                    int size = mListOne.size();

                    // The last day label equal to the date wins, and no match keeps day 0.
                    for (int i = 0; i < size; i++) {//第一个数据
                        if (mListOne.get(i).equals(startDateString)) {
                            oneIndex = i;
                        }
                    }

                    // With an empty today list, the slot is looked up in the full list at index 1.
                    if (mListTwo.get(0).size() == 0) {

                        for (int i = 0; i < mListTwo.get(1).size(); i++) {
                            //第三个非空时，说明不是当天的,所以两个界面调用的数据是不相等的
                            if (mListTwo.get(1).get(i).equals(startTimeString)) {
                                twoIndex = i;
                            }
                        }

                    } else {

                        // The time is looked up in the slot list of the chosen day, which for
                        // today is the filtered list. A missing match leaves index 0, and the
                        // last match wins.
                        for (int i = 0; i < mListTwo.get(oneIndex).size(); i++) {
                            //第三个非空时，说明不是当天的,所以两个界面调用的数据是不相等的
                            if (mListTwo.get(oneIndex).get(i).equals(startTimeString)) {
                                twoIndex = i;
                            }
                        }

                    }
                    // The third index is 0 because only two levels of data are set.
                    pvOptions.setSelectOptions(oneIndex, twoIndex, 0);
                } else {
                    pvOptions.setSelectOptions(0, 0, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the end-time lists for monthly rent: 335 day labels from getStrDayMonth, each with the
     * same 48 unfiltered slots. It then selects the wheels at endTime using the same substring
     * offsets as setData.
     */
    private void setMonthReturnData() {
        try {
            //选项1 结束时间选择器
            try {
                mListOne.clear();
                mListTwo.clear();
                List<String> timeList = new ArrayList<>();

                for (int i = 0; i < 24; i++) {//时
                    timeList.add(i < 10 ? "0" + i + ":00" : i + ":00");
                    timeList.add(i < 10 ? "0" + i + ":30" : i + ":30");
                }

                for (int i = 0; i < 335; i++) {//天 避免超过最大数
                    mListOne.add(TimeDateUtils.getStrDayMonth(i));
                    mListTwo.add(timeList);
                }

                pvOptions.setPicker(mListOne, mListTwo);
                if (endTime != null) {
                    String endDateString = endTime.substring(0, 11);
                    String endTimeString = endTime.substring(12, 17);

                    int oneIndex = 0;
                    int twoIndex = 0;
                    int size = mListOne.size();
                    for (int i = 0; i < size; i++) {//第一个数据
                        if (mListOne.get(i).equals(endDateString)) {
                            oneIndex = i;
                        }
                    }

                    // Every day shares one slot list, so searching index 0 finds the slot for
                    // whichever day was matched; no match keeps slot 0.
                    for (int i = 0; i < mListTwo.get(0).size(); i++) {//第三个非空时，说明不是当天的

                        if (mListTwo.get(0).get(i).equals(endTimeString)) {
                            twoIndex = i;
                        }
                    }
                    pvOptions.setSelectOptions(oneIndex, twoIndex, 0);
                } else {
                    pvOptions.setSelectOptions(0, 0, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like setMonthReturnData, but loads 730 day labels from getStrDayYear for yearly rent.
     */
    private void setYearsReturnData() {
        try {
            //选项1 结束时间选择器
            try {
                mListOne.clear();
                mListTwo.clear();
                List<String> timeList = new ArrayList<>();

                for (int i = 0; i < 24; i++) {//时
                    timeList.add(i < 10 ? "0" + i + ":00" : i + ":00");
                    timeList.add(i < 10 ? "0" + i + ":30" : i + ":30");
                }

                for (int i = 0; i < 730; i++) {//天避免超过最大限制
                    mListOne.add(TimeDateUtils.getStrDayYear(i));
                    mListTwo.add(timeList);
                }

                pvOptions.setPicker(mListOne, mListTwo);
                if (endTime != null) {
                    String endDateString = endTime.substring(0, 11);
                    String endTimeString = endTime.substring(12, 17);

                    int oneIndex = 0;
                    int twoIndex = 0;
                    int size = mListOne.size();
                    for (int i = 0; i < size; i++) {//第一个数据
                        if (mListOne.get(i).equals(endDateString)) {
                            oneIndex = i;
                        }
                    }

                    for (int i = 0; i < mListTwo.get(0).size(); i++) {//第三个非空时，说明不是当天的
                        if (mListTwo.get(0).get(i).equals(endTimeString)) {
                            twoIndex = i;
                        }
                    }
                    pvOptions.setSelectOptions(oneIndex, twoIndex, 0);
                } else {
                    pvOptions.setSelectOptions(0, 0, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show() {
        // Does nothing if the picker was never built.
        if (pvOptions == null) {
            return;
        }
        pvOptions.show();
        // The translucent status flag is set only when getDialog returns a dialog.
        if (pvOptions.getDialog() != null) {
            pvOptions.getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Receives the final start and end strings in yyyy年MM月dd日 HH:mm form; isMonthlyRent is true
     * for the 30-day mode and false for the 365-day mode.
     */
    public interface OnClick {
        void onClick(String startTime, String endTime, boolean isMonthlyRent);
    }

    /**
     * Sleeps one second off the UI thread and then calls setTime from onPostExecute on the UI
     * thread, so the wheel is read after it has settled; nothing is passed in or returned.
     */
    private class RefreshTimeTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {

            try {
                Thread.sleep(1000);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            setTime();
        }

    }
}
