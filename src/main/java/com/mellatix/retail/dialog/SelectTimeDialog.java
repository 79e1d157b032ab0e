/*
 * Lets the user pick a start and an end date-time, each built from a day wheel and a half-hour
 * wheel in an options picker. The constructor builds the picker, binds its custom layout in
 * customLayout and fills the wheel data in setData. Touches on the first two wheels write the
 * selection into whichever field isStartTime points at. Finish passes startTime and endTime to the
 * OnClick callback only when TimeDateUtils.timeCompare accepts them. initDate and setStartTime
 * rely on the views bound during construction.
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
import com.mellatix.retail.utils.TimeDateUtils;
import com.dramevex.library.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectTimeDialog {
    private Context mContext;
    private OptionsPickerView pvOptions;
    private List<String> mListOne = new ArrayList<>();
    private List<List<String>> mListTwo = new ArrayList<>();
    private LinearLayout layoutStartTime;
    private LinearLayout layoutEndTime;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private TextView tvCancel;
    private TextView tvFinish;
    /**
     * Which field the wheels currently write to; true selects the start time.
     */
    private boolean isStartTime = true;

    /**
     * Number of day rows, for day offsets 0 through 30.
     */
    private static final int MAX_SET_DATE = 31;
    private WheelView options1;
    private WheelView options2;
    private WheelView options3;

    /**
     * The two chosen times, as day label, a space and HH:mm; both stay null until initDate or a
     * wheel touch sets them.
     */
    private String startTime;
    private String endTime;

    public SelectTimeDialog(Context context, OnClick click) {
        this.mContext = context;
        // This listener is reached through returnData from the finish button; exceptions thrown by
        // click are caught and printed.
        pvOptions = new OptionsPickerBuilder(context, (options1, options2, options3, v)
                -> {
            if (click != null) {
                try {
                    click.onClick(startTime, endTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                layoutStartTime = (LinearLayout) v.findViewById(R.id.layoutStartTime);
                layoutEndTime = (LinearLayout) v.findViewById(R.id.layoutEndTime);
                tvStartTime = (TextView) v.findViewById(R.id.tvStartTime);
                tvEndTime = (TextView) v.findViewById(R.id.tvEndTime);
                tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                options1 = v.findViewById(R.id.options1);
                options2 = v.findViewById(R.id.options2);
                options3 = v.findViewById(R.id.options3);

                // The layout opens in start-time mode with the start row selected.
                isStartTime = true;
                layoutStartTime.setSelected(true);
                layoutEndTime.setSelected(false);
                layoutStartTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setStartTime(true);
                    }
                });

                layoutEndTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setStartTime(false);
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });

                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // On false the picker stays open, a toast is shown and click is not
                        // called.
                        boolean compare = TimeDateUtils.timeCompare(startTime, endTime, "yyyy年MM月dd日 HH:mm");

                        if (compare) {
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        } else {
                            ToastUtil.Companion.showToast(mContext, "结束时间必须大于开始时间");
                        }

                    }
                });

                // setTime reads the wheels on every touch event; returning false leaves the
                // scrolling itself to the WheelView.
                options1.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        setTime();

                        // Re-read the wheels once the scroll has settled after the finger lifts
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
        }).setOutSideCancelable(false).setContentTextSize(15).setLineSpacingMultiplier(2.7f).build();

        setData();
    }

    public boolean isStartTime() {
        return isStartTime;
    }

    /**
     * Switches which field receives wheel changes and marks the matching row selected; the wheels
     * are not moved to that field's value. Needs the views bound in customLayout.
     */
    public void setStartTime(boolean bStartTime) {
        isStartTime = bStartTime;
        layoutStartTime.setSelected(isStartTime);
        layoutEndTime.setSelected(!isStartTime);
    }

    private void setTime() {
        // Every row of mListTwo is the same list, so row 0 serves for any day. Example: day index
        // 2 and hour index 3 give mListOne.get(2) + " 01:30".
        String str = mListOne.get(options1.getCurrentItem()) + " " + mListTwo.get(0).get(options2.getCurrentItem());
        if (isStartTime) {
            startTime = str;
            tvStartTime.setText(str);
        } else {
            endTime = str;
            tvEndTime.setText(str);
        }
    }

    /**
     * Sets only the stored values and their labels; the wheels keep their own positions.
     */
    public void initDate(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;

        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
    }

    private void setData() {
        // 48 slots in half-hour steps: j = 9 adds "09:00" and "09:30", j = 10 adds "10:00", and
        // the last is "23:30".
        List<String> listTwo = new ArrayList<String>();
        for (int j = 0; j < 24; j++) {
            String strhour = j < 10 ? ("0" + j) : ("" + j);
            listTwo.add(strhour + ":00");
            listTwo.add(strhour + ":30");
        }

        // Day label i comes from TimeDateUtils.getStrDay(i); all 31 rows share the one hour list
        // object.
        for (int i = 0; i < MAX_SET_DATE; i++) {
            mListOne.add(TimeDateUtils.getStrDay(i));
            mListTwo.add(listTwo);
        }
        pvOptions.setPicker(mListOne, mListTwo);
        // Starts both wheels at their first entry, day 0 and "00:00".
        pvOptions.setSelectOptions(0, 0, 0);
    }


    public void show() {
        if (pvOptions == null) {
            return;
        }

        // The translucent-status flag is applied only when getDialog returns a dialog window.
        pvOptions.show();
        if (pvOptions.getDialog() != null) {
            pvOptions.getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    /**
     * Waits one second off the main thread, then on the main thread runs setTime once more for the
     * field captured when the task was created.
     */
    private class RefreshTimeTask extends AsyncTask<String, String, String> {
        // The field being edited when the wheel was released.
        private final boolean forStartTime = isStartTime;

        @Override
        protected String doInBackground(String... args) {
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
            // isStartTime is swapped only for this call and then restored, so switching fields
            // within that second neither loses the settled value nor changes the active field.
            boolean current = isStartTime;
            isStartTime = forStartTime;
            setTime();
            isStartTime = current;
        }
    }

    /**
     * Receives the two time strings once finish is accepted.
     */
    public interface OnClick {
        void onClick(String startTime, String endTime);
    }
}
