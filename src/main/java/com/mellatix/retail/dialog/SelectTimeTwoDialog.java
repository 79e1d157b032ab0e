/*
 * Shows a bottom picker, built with the pickerview library, for choosing a start and an end
 * date-time in half-hour steps, and reports both strings through OnClick when the user confirms.
 * The layout has a start tab and an end tab. Each tab reloads the shared day and slot lists before
 * its wheels are preselected: the start tab uses setData and the end tab uses setMonthReturnData.
 * Touching the first two wheels runs setTime, which writes the chosen value into whichever field
 * the active tab owns and refreshes the day-gap label. Finish passes both values on only when
 * TimeDateUtils.timeCompare accepts them in the "yyyy年MM月dd日 HH:mm" format.
 */
package com.mellatix.retail.dialog;

import android.content.Context;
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

public class SelectTimeTwoDialog {

    private Context mContext;

    private LinearLayout layoutStartTime;
    private TextView tvSepTime;
    private LinearLayout layoutEndTime;
    /**
     * The wheel views are looked up inside customLayout, so they stay null until the builder
     * inflates the layout. setTime and the touch listeners depend on them.
     */
    private WheelView options1, options2, options3;
    private OptionsPickerView pvOptions;

    private TextView tvStartTime, tvEndTime, tvCancel, tvFinish;

    /**
     * These hold the day labels for the first wheel and, at the same index, the time-slot list for
     * the second wheel. They are cleared and refilled by setData and setMonthReturnData and then
     * read by setTime, so both must stay index-aligned.
     */
    private List<String> mListOne = new ArrayList<>();
    private List<List<String>> mListTwo = new ArrayList<>();

    /*最多设置多少天*/
    private static final int MAX_SET_DATE = 30;

    /*开始时间*/
    private String startTime;
    private String endTime;

    /*是否是开始时间*/
    private boolean isStartTime = true;

    /**
     * The picker is built before either loader runs, because both loaders call
     * pvOptions.setPicker. isDate picks the first data set: the start-time lists when true and the
     * end-time lists when false. The start tab is selected either way. A startTime or endTime
     * shorter than 17 characters makes the loader's substring throw, and nothing in the
     * constructor catches it.
     */
    public SelectTimeTwoDialog(Context mContext, String startTime, String endTime, boolean isDate, final OnClick click) {
        this.mContext = mContext;
        this.startTime = startTime;
        this.endTime = endTime;
        if (isDate) {
            mPickerView(mContext, click);
            setData();
        } else {
            mPickerView(mContext, click);
            setMonthReturnData();
        }
    }

    public boolean isStartTime() {
        return isStartTime;
    }

    /**
     * Only the tab highlight and the flag are changed here. The wheels keep their old lists until
     * setData or setMonthReturnData is called, as the tab click handlers do.
     */
    public void setStartTime(boolean startTime) {
        this.isStartTime = startTime;
        layoutStartTime.setSelected(this.isStartTime);
        layoutEndTime.setSelected(!this.isStartTime);
    }

    /**
     * 初始化日期
     */
    public void initDate(String startTime, String endTime) {
        // The labels and fields are replaced here without moving the wheels or recomputing the
        // day-gap label.
        this.startTime = startTime;
        this.endTime = endTime;
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
    }

    /**
     * The select listener ignores the wheel indices and passes the startTime and endTime fields as
     * setTime last wrote them. It fires only through returnData in the Finish handler.
     */
    private void mPickerView(Context context, final OnClick click) {
        pvOptions = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            if (click != null) {
                try {
                    click.onClick(startTime, endTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options_two, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        layoutStartTime = (LinearLayout) v.findViewById(R.id.layoutStartTime);
                        layoutEndTime = (LinearLayout) v.findViewById(R.id.layoutEndTime);
                        tvSepTime = (TextView) v.findViewById(R.id.tvSepTime);
                        tvStartTime = (TextView) v.findViewById(R.id.tvStartTime);
                        tvEndTime = (TextView) v.findViewById(R.id.tvEndTime);
                        tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        options1 = (WheelView) v.findViewById(R.id.options1);
                        options2 = (WheelView) v.findViewById(R.id.options2);
                        options3 = (WheelView) v.findViewById(R.id.options3);
                        // The start tab is reset as active every time the layout is inflated,
                        // which keeps the flag in step with the highlight.
                        isStartTime = true;
                        layoutStartTime.setSelected(true);
                        layoutEndTime.setSelected(false);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // If the comparison fails, the picker stays open and a toast is
                                // shown, so OnClick never receives a pair that timeCompare
                                // rejects.
                                if (TimeDateUtils.timeCompare(startTime, endTime, "yyyy年MM月dd日 HH:mm")) {
                                    // returnData fires the listener given to the builder, which
                                    // calls OnClick, before the dialog is dismissed.
                                    pvOptions.returnData();
                                    pvOptions.dismiss();
                                } else {
                                    ToastUtil.Companion.showToast(mContext, "结束时间必须大于开始时间");
                                }
                            }
                        });
                        layoutStartTime.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    System.out.println("这个时间数据 --- >>> " + startTime);
                                    System.out.println("这个时间数据 --- >>> " + endTime);
                                    setStartTime(true);
                                    // The start tab always gets the 30-day list with today trimmed
                                    // and is preselected from startTime.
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
                                    System.out.println("这个时间数据 --- >>> " + startTime);
                                    System.out.println("这个时间数据 --- >>> " + endTime);
                                    setStartTime(false);
                                    // The end tab always gets the 61-day list with full slot lists
                                    // and is preselected from endTime.
                                    setMonthReturnData();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        options1.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                // Every touch event, not just the release, copies the wheels'
                                // current items into the active field.
                                setTime();
                                // The value is read again one second after the finger lifts,
                                // through RefreshTimeTask, so a wheel that is still moving at
                                // release is read once more after it has had time to stop. The
                                // returned false leaves the touch to the wheel's own scrolling.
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
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2.7f)
                .build();
    }

    /**
     * The background step only waits. The useful work is the setTime call in onPostExecute, which
     * runs on the UI thread where the views may be touched. Each release starts its own task.
     */
    private class RefreshTimeTask extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... strings) {
            try {
                Thread.sleep(1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            setTime();
        }
    }

    /**
     * 设置日期
     */
    private void setTime() {
        try {
            String selectTime;
            // An empty slot list at index 0 means the trimmed list for today has no slots left. In
            // that case the first day can't be chosen, so the method returns early, and every
            // other day reads from the full list at index 1.
            if (mListTwo.get(0).size() == 0) {
                if (options1.getCurrentItem() == 0) return;
                selectTime = mListOne.get(options1.getCurrentItem()) + " " + mListTwo.get(1).get(options2.getCurrentItem());
            } else {
                // Only the entry whose label equals today's date uses the trimmed list at index 0,
                // because the second wheel's index points into that shorter list. For example,
                // with slots starting at 16:30, index 0 means 16:30 here but 00:00 in the full
                // list.
                if (("" + AndroidUtil.stamDateYMD(System.currentTimeMillis())).equals("" + mListOne.get(options1.getCurrentItem()))) {
                    selectTime = mListOne.get(options1.getCurrentItem()) + " " + mListTwo.get(0).get(options2.getCurrentItem());
                } else {
                    selectTime = mListOne.get(options1.getCurrentItem()) + " " + mListTwo.get(1).get(options2.getCurrentItem());
                }
            }
            if (isStartTime) {
                startTime = selectTime;
                tvStartTime.setText(selectTime);
            } else {
                endTime = selectTime;
                tvEndTime.setText(selectTime);
            }
            // These locals shadow the fields. They are read back from the labels, so both the
            // value just set and the other tab's value are used.
            long startTime = TimeDateUtils.getTime(tvStartTime.getText().toString());
            long endTime = TimeDateUtils.getTime(tvEndTime.getText().toString());
            // The timestamps are treated as seconds, as in setData, and integer division drops
            // partial days. For example, an end 36 hours after the start shows "1天", and an end
            // before the start gives a negative count.
            long day = (endTime - startTime) / (24 * 60 * 60);
            tvSepTime.setText(day + "天");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 日期和时分数据
     */
    private void setData() {
        mListOne.clear();
        mListTwo.clear();
        List<String> onTimes = new ArrayList<>();
        List<String> times = new ArrayList<>();
        for (int s = 0; s < 24; s++) {
            String front = "";
            if (s < 10) front = "0";
            times.add(front + s + ":00");
            times.add(front + s + ":30");
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The cutoff is the current time in seconds plus two hours. For example, at 14:10 the
        // cutoff is 16:10, so today's first offered slot is 16:30. From 21:30 onward no slot
        // passes, and today's list is empty.
        long allTime = (currentTimeMillis / 1000) + (60 * 60 * 2);
        System.out.println("这个时间戳的具体数据 --- >>> " + (currentTimeMillis / 1000));
        for (int s = 0; s < times.size(); s++) {
            long time = TimeDateUtils.getTime(AndroidUtil.stamDateYMD(currentTimeMillis) + " " + times.get(s));
            if (allTime < time) {
                onTimes.add(times.get(s));
            }
        }
        // Only the first day (index 0) gets the trimmed list. The other 29 days share one full
        // 48-slot list instance.
        for (int s = 0; s < MAX_SET_DATE; s++) {
            String day = TimeDateUtils.getStrDay(s);
            mListOne.add(day);
            if (s == 0) {
                mListTwo.add(onTimes);
            } else {
                mListTwo.add(times);
            }
        }
        pvOptions.setPicker(mListOne, mListTwo);
        if (startTime != null) {
            // In the "yyyy年MM月dd日 HH:mm" format the date takes characters 0 to 10 and the time
            // takes characters 12 to 16. A value in any other shape either matches nothing or
            // throws from substring.
            String day = startTime.substring(0, 11);
            String time = startTime.substring(12, 17);
            int pos1 = 0;
            // The loop keeps the last match, and it falls back to index 0 when the date is no
            // longer in the list, for example once the stored day has passed.
            for (int s = 0; s < mListOne.size(); s++) {
                if (mListOne.get(s).equals(day)) {
                    pos1 = s;
                }
            }
            int pos2 = 0;
            if (mListTwo.get(0).size() == 0) {
                for (int s = 0; s < mListTwo.get(1).size(); s++) {
                    if (mListTwo.get(1).get(s).equals(time)) {
                        pos2 = s;
                    }
                }
            } else {
                // Search the slot list of the matched day, since today holds the trimmed list.
                for (int s = 0; s < mListTwo.get(pos1).size(); s++) {
                    if (mListTwo.get(pos1).get(s).equals(time)) {
                        pos2 = s;
                    }
                }
            }
            // The third wheel is unused, so it is always set to 0.
            pvOptions.setSelectOptions(pos1, pos2, 0);
        } else {
            pvOptions.setSelectOptions(0, 0, 0);
        }
    }

    private void setMonthReturnData() {
        mListOne.clear();
        mListTwo.clear();
        List<String> times = new ArrayList<>();
        for (int s = 0; s < 24; s++) {
            String front = "";
            if (s < 10) front = "0";
            times.add(front + s + ":00");
            times.add(front + s + ":30");
        }
        // The end side offers 61 days, twice MAX_SET_DATE plus one, and every day gets the full
        // slot list. No slot is trimmed for today here.
        for (int s = 0; s < MAX_SET_DATE * 2 + 1; s++) {
            String day = TimeDateUtils.getStrDay(s);
            mListOne.add(day);
            mListTwo.add(times);
        }
        pvOptions.setPicker(mListOne, mListTwo);
        if (endTime != null) {
            String day = endTime.substring(0, 11);
            String time = endTime.substring(12, 17);
            int pos1 = 0;
            for (int s = 0; s < mListOne.size(); s++) {
                if (mListOne.get(s).equals(day)) {
                    pos1 = s;
                }
            }
            int pos2 = 0;
            // Because every day shares the same list, searching index 0 finds the slot position
            // for any day.
            for (int s = 0; s < mListTwo.get(0).size(); s++) {
                if (mListTwo.get(0).get(s).equals(time)) {
                    pos2 = s;
                }
            }
            pvOptions.setSelectOptions(pos1, pos2, 0);
        } else {
            pvOptions.setSelectOptions(0, 0, 0);
        }
    }

    public void show() {
        // A null picker makes show a no-op.
        if (pvOptions == null) return;
        pvOptions.show();
        if(pvOptions.getDialog()!=null) {
            // After show, the dialog window gets the translucent status-bar flag. This step is
            // skipped when the library returns no dialog.
            pvOptions.getDialog()
                    .getWindow()
                    .setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * The callback receives the startTime and endTime fields exactly as setTime formatted them,
     * and it is called only after timeCompare accepts them. Exceptions it throws are caught and
     * printed.
     */
    public interface OnClick {
        void onClick(String startTime, String endTime);
    }
}
