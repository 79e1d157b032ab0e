/*
 * Shows a scrollable, month-by-month calendar and lets the user pick a start day and an end day.
 * Calling setStartEndDate stores the preselected date strings and runs init, so the adapter, the
 * day list and the click wiring exist only after that call. init builds the entries with days(),
 * marks the preselected range with setState, and sends every cell click to onClick.
 * CalendarAdapter.data is the shared state: onClick, setState and clearState change item states in
 * it, the adapter draws them, and MyItemD reads it to draw a pinned month header. Callers get
 * picks through OnDateSelected.
 */
package com.mellatix.retail.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatix.retail.R;
import com.mellatix.retail.dialog.VehicleTimeDialog;
import com.mellatix.retail.utils.AndroidUtil;
import com.mellatix.retail.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarList extends FrameLayout {
    private RecyclerView rlvCalendarData;
    private CalendarAdapter adapter;

    /**
     * Formats the dates handed to OnDateSelected as year-month-day strings.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * nowTime is today's date string, set in init; startTime and endTime are the preselected dates
     * that days() matches against each generated day.
     */
    private String nowTime, startTime, endTime;
    private OnDateSelected onDateSelected;
    /**
     * Both point at entries inside adapter.data, so their list index is what setState and
     * clearState use to find the range.
     */
    private DateBean mStartDate, mEndDate;
    /**
     * Kept because init runs later from setStartEndDate, not from a constructor.
     */
    private Context context;

    public CalendarList(Context context) {
        super(context);
        this.context = context;

    }

    public CalendarList(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CalendarList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void setStartEndDate(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;

        // The calendar is only built here, so nothing is shown until this method is called.
        init(context);
    }



    private void init(Context context) {
        // Inflated without attaching and then added explicitly, making item_calendar the child
        // that holds rlvCalendarData.
        addView(LayoutInflater.from(context).inflate(R.layout.item_calendar, this, false));
        rlvCalendarData = findViewById(R.id.rlvCalendarData);
        nowTime = UiUtils.simpleDate(0);

        adapter = new CalendarAdapter(nowTime);

        // Seven columns, one per weekday; days() pads each month so that its first day lands under
        // the right column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 7);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Month headers take all seven spans, so each month starts on a fresh full-width
                // row.
                if (DateBean.item_type_month == adapter.data.get(position).getItemType()) {
                    return 7;
                }
                return 1;
            }
        });
        rlvCalendarData.setLayoutManager(gridLayoutManager);
        rlvCalendarData.setAdapter(adapter);
        adapter.data.addAll(days());
        // Runs after the list is filled because it looks up the preselected start and end entries
        // by index.
        setState();
        // Draws the pinned month header over the list; it casts the list's adapter to
        // CalendarAdapter.
        MyItemD myItemD = new MyItemD(context);
        rlvCalendarData.addItemDecoration(myItemD);
        adapter.setOnRecyclerviewItemClick(new CalendarAdapter.OnRecyclerviewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                onClick(adapter.data.get(position));

            }
        });

    }

    /**
     * 设置点击
     *
     * @param bean
     */
    private void onClick(DateBean bean) {
        // Month headers and padding cells are not selectable; padding cells are caught by the
        // empty-day check on the next line.
        if (bean.getItemType() == DateBean.item_type_month) {return;}
        if (TextUtils.isEmpty(bean.getDay())) {return;}
        // Compares the cell with today (nowTime) and drops the click when UiUtils.isBigDate holds.
        if (UiUtils.isBigDate(nowTime, bean.getDate())) {return;}//今天以前不可选
        // The allowed window's bounds come from the AndroidUtil timestamps converted with
        // VehicleTimeDialog.stampToDate.
        if (UiUtils.isBigDate(VehicleTimeDialog.stampToDate(AndroidUtil.CALENDAR_DATA_START + ""), bean.getDate())) {return;}//起始时间以前不可选
        if (UiUtils.isEarlierDate(VehicleTimeDialog.stampToDate(AndroidUtil.CALENDAR_DATA_END + ""), bean.getDate())) {return;}//结束时间以后不可选
        //一个都没有赋值，单选
        if (mStartDate == null) {
            mStartDate = bean;
            bean.setItemState(DateBean.ITEM_STATE_BEGIN_DATE);
            if (onDateSelected != null) {
                onDateSelected.selectedStart(simpleDateFormat.format(mStartDate.getDate()),
                        getWeekStr(mStartDate.getWeek() + ""));
            }
        } else if (mEndDate == null) {//开始日期赋值了，结束日期没赋值
            // Clicking the current start again changes nothing, although the adapter is still
            // refreshed below.
            if (mStartDate == bean) {
                //如果选中开始日期相同，则不处理
            } else {
                // A date earlier than the current start moves the start there, and the old start
                // goes back to normal, so the start always stays the earlier end of the range.
                if (bean.getDate().getTime() < mStartDate.getDate().getTime()) {
                    mStartDate.setItemState(DateBean.ITEM_STATE_NORMAL);//设置为正常状态
                    mStartDate = bean;
                    bean.setItemState(DateBean.ITEM_STATE_BEGIN_DATE);
                    if (onDateSelected != null) {
                        onDateSelected.selectedStart(simpleDateFormat.format(mStartDate.getDate()),
                                getWeekStr(mStartDate.getWeek() + ""));
                    }
                } else {
                    // A later date closes the range, and setState then colours the days between
                    // the two ends.
                    mEndDate = bean;
                    bean.setItemState(DateBean.ITEM_STATE_END_DATE);
                    setState();
                    if (onDateSelected != null) {
                        onDateSelected.selectedEnd(simpleDateFormat.format(mEndDate.getDate()),
                                getWeekStr(mEndDate.getWeek() + ""));
                    }
                }
            }
        } else if (mStartDate != null && mEndDate != null) {//两个都赋值了，清除重新选择
            // With a full range in place, a click clears it and starts over: the recursive call
            // sees no start and makes this day the new start, for example start on the 3rd and end
            // on the 7th, then a click on the 10th leaves only the 10th selected. The early return
            // skips a second refresh, since the recursive call already refreshed.
            clearState();
            mStartDate = null;
            mEndDate = null;
            onClick(bean);//重新赋值
            return;
        }

        // Item states changed in place, so the whole list is redrawn.
        adapter.notifyDataSetChanged();
    }


    /**
     * 设置起止日期状态
     */
    private void setState() {
        // Both ends are needed; with only a start there is no range to fill.
        if (mEndDate == null || mStartDate == null) {return;}
        int startIndex = adapter.data.indexOf(mStartDate);
        int endIndex = adapter.data.indexOf(mEndDate);
        // Bounds are exclusive, so the two ends keep their begin and end states. For example, a
        // start index of 10 and an end index of 14 mark indices 11 to 13.
        for (int i = startIndex + 1; i < endIndex; i++) {
            DateBean dateBean = adapter.data.get(i);
            // Month headers and padding entries have no day set, so a range that crosses a month
            // boundary colours only real days.
            if (!TextUtils.isEmpty(dateBean.getDay())) {
                dateBean.setItemState(DateBean.ITEM_STATE_SELECTED);
            }
        }
    }

    /**
     * 清除选择的状态
     */
    public void clearState() {
        // With only a start chosen, nothing is reset here, but the list is still refreshed.
        if (mEndDate != null && mStartDate != null) {
            int startIndex = adapter.data.indexOf(mStartDate);
            int endIndex = adapter.data.indexOf(mEndDate);
            // Inclusive of both ends, and it also resets the headers and padding between them.
            for (int i = startIndex; i < endIndex + 1; i++) {
                DateBean dateBean = adapter.data.get(i);
                dateBean.setItemState(DateBean.ITEM_STATE_NORMAL);
            }
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * 生成日历数据
     *
     * @return
     */

    private List<DateBean> days() {
        // Builds one month at a time: a header entry, leading padding, one entry per day, then
        // trailing padding.
        List<DateBean> list = new ArrayList<>();
        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat sdfD = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdfM = new SimpleDateFormat("yyyy-MM");
            Date now = new Date();
            calendar.setTime(now);
            // CALENDAR_DATA_DAY is added in months and marks the last day to generate.
            calendar.add(Calendar.MONTH, AndroidUtil.CALENDAR_DATA_DAY);
            // Formatting and parsing back drops the time of day, so last is midnight and the
            // comparison below can include that day.
            Date last = sdfD.parse(sdfD.format(new Date(calendar.getTimeInMillis())));

            // Starts from midnight on the first of the current month, so earlier days of this
            // month are generated too.
            calendar.setTime(sdfD.parse(sdfD.format(now)));
            calendar.set(Calendar.DAY_OF_MONTH, 1);


            Calendar calendarD = Calendar.getInstance();
            // Each pass handles one month. The month containing last is included because its first
            // day is not after last.
            while (calendar.getTimeInMillis() <= last.getTime()) {
                DateBean bean = new DateBean();
                bean.setDate(calendar.getTime());
                bean.setMonthStr(sdfM.format(bean.getDate()));
                bean.setItemType(DateBean.item_type_month);
                list.add(bean);
                // Works out the month's last day: go to the 1st, add a month, and step back one
                // day. Then it resets to the 1st to walk the days.
                calendarD.setTime(calendar.getTime());
                calendarD.set(Calendar.DAY_OF_MONTH, 1);
                calendarD.add(Calendar.MONTH, 1);
                calendarD.add(Calendar.DATE, -1);
                Date time2 = calendarD.getTime();
                calendarD.set(Calendar.DAY_OF_MONTH, 1);
                while (calendarD.getTimeInMillis() <= time2.getTime()) {
                    // Leading padding equals DAY_OF_WEEK minus one, so weeks run Sunday to
                    // Saturday. For example, a month starting on Wednesday (4) gets 3 blanks, and
                    // one starting on Sunday gets none.
                    if (calendarD.get(Calendar.DATE) == 1) {
                        switch (calendarD.get(Calendar.DAY_OF_WEEK)) {
                            case 2:
                                addDatePlaceholder(list, 1, bean.getMonthStr());
                                break;
                            case 3:
                                addDatePlaceholder(list, 2, bean.getMonthStr());
                                break;
                            case 4:
                                addDatePlaceholder(list, 3, bean.getMonthStr());
                                break;
                            case 5:
                                addDatePlaceholder(list, 4, bean.getMonthStr());
                                break;
                            case 6:
                                addDatePlaceholder(list, 5, bean.getMonthStr());
                                break;
                            case 7:
                                addDatePlaceholder(list, 6, bean.getMonthStr());
                                break;
                            case 1:
                                break;
                        }
                    }
                    DateBean bean_D = new DateBean();
                    bean_D.setDate(calendarD.getTime());
                    bean_D.setDay(calendarD.get(Calendar.DATE) + "");
                    bean_D.setWeek(calendarD.get(Calendar.DAY_OF_WEEK));
                    bean_D.setMonthStr(bean.getMonthStr());
                    list.add(bean_D);
                    // A day matching a preselected date becomes the start or end entry and gets
                    // its state, and setState later fills the days between.
                    if (startTime != "" && UiUtils.equalDate(startTime, calendarD.getTime())) {
                        mStartDate = bean_D;
                        bean_D.setItemState(DateBean.ITEM_STATE_BEGIN_DATE);
                    }
                    if (endTime != "" && UiUtils.equalDate(endTime, calendarD.getTime())) {
                        mEndDate = bean_D;
                        bean_D.setItemState(DateBean.ITEM_STATE_END_DATE);
                    }
                    // On the month's last day, the trailing padding equals 7 minus DAY_OF_WEEK,
                    // which fills the final row. For example, a Thursday (5) gets 2 blanks and a
                    // Saturday gets none.
                    if (calendarD.getTimeInMillis() == time2.getTime()) {
                        switch (calendarD.get(Calendar.DAY_OF_WEEK)) {
                            case 1:
                                addDatePlaceholder(list, 6, bean.getMonthStr());
                                break;
                            case 2:
                                addDatePlaceholder(list, 5, bean.getMonthStr());
                                break;
                            case 3:
                                addDatePlaceholder(list, 4, bean.getMonthStr());
                                break;
                            case 4:
                                addDatePlaceholder(list, 3, bean.getMonthStr());
                                break;
                            case 5:
                                addDatePlaceholder(list, 2, bean.getMonthStr());
                                break;
                            case 6:
                                addDatePlaceholder(list, 1, bean.getMonthStr());
                                break;
                            case 7:
                                break;
                        }
                    }

                    // Advancing after the padding keeps the last-day check above exact, because
                    // calendarD still equals time2 at that point.
                    calendarD.add(Calendar.DATE, 1);
                }

                calendar.add(Calendar.MONTH, 1);
            }

        } catch (Exception e) {
        }
        // If any step throws, generation stops and the entries built so far are returned.
        return list;
    }

    /**
     * Padding entries carry only the month string, with no date or day, so the pinned header can
     * still read the month when a padding cell is the first visible child.
     */
    private void addDatePlaceholder(List<DateBean> list, int daycout, String monthStr) {
        for (int i = 0; i < daycout; i++) {
            DateBean bean = new DateBean();
            bean.setMonthStr(monthStr);
            list.add(bean);
        }
    }

    /**
     * Maps a Calendar.DAY_OF_WEEK value given as text (1 for Sunday through 7 for Saturday) to a
     * Chinese weekday label. Any other input comes back unchanged.
     */
    private String getWeekStr(String str) {
        String week = str;
        if ("1".equals(str)) {
            week = "周天";
        } else if ("2".equals(str)) {
            week = "周一";
        } else if ("3".equals(str)) {
            week = "周二";
        } else if ("4".equals(str)) {
            week = "周三";
        } else if ("5".equals(str)) {
            week = "周四";
        } else if ("6".equals(str)) {
            week = "周五";
        } else if ("7".equals(str)) {
            week = "周六";
        }
        return week;
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }


    /**
     * In onClick, selectedStart fires whenever a start is set or moved, and selectedEnd fires when
     * a range is completed. Each gets the date string and the weekday label.
     */
    public interface OnDateSelected {
        void selected(String date, String week);

        void selectedStart(String date, String week);

        void selectedEnd(String date, String week);
    }


    public static class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Package-visible so that CalendarList and MyItemD read and change the entries directly,
         * and its order is the on-screen order.
         */
        ArrayList<DateBean> data = new ArrayList<>();
        private boolean isBottom = false;
        private String nowTime;
        private OnRecyclerviewItemClick onRecyclerviewItemClick;

        public CalendarAdapter(String nowTime) {
            this.nowTime = nowTime;
        }

        public OnRecyclerviewItemClick getOnRecyclerviewItemClick() {
            return onRecyclerviewItemClick;
        }

        public void setOnRecyclerviewItemClick(OnRecyclerviewItemClick onRecyclerviewItemClick) {
            this.onRecyclerviewItemClick = onRecyclerviewItemClick;
        }

        public interface OnRecyclerviewItemClick {
            void onItemClick(View view, int position);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int item_type) {
            // The view type comes from getItemViewType, which is the entry's own item type.
            if (item_type == DateBean.item_type_day) {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day, parent, false);
                DayViewHolder viewHolder = new DayViewHolder(view);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onRecyclerviewItemClick != null) {
                            // The position is read when the click happens, so it matches the
                            // current layout and not the position at bind time.
                            onRecyclerviewItemClick.onItemClick(view, viewHolder.getLayoutPosition());
                        }

                    }
                });
                return viewHolder;
            } else if (item_type == DateBean.item_type_month) {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month, parent, false);
                MonthViewHolder viewHolder = new MonthViewHolder(view);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onRecyclerviewItemClick != null) {
                            onRecyclerviewItemClick.onItemClick(view, viewHolder.getLayoutPosition());
                        }

                    }
                });
                return viewHolder;

            } else {
                return null;
            }

        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MonthViewHolder) {
                // Month strings are in year-month form from days(), so the split gives the year
                // and the month number; the month is shown through transformation.
                String monthStr = data.get(position).getMonthStr();
                String[] split = monthStr.split("-");
                String s = split[0];
                String s1 = split[1];
                ((MonthViewHolder) holder).tv_month.setText(transformation(Integer.parseInt(s1)) + "月");
                ((MonthViewHolder) holder).tv_year.setText(s + "年");
            } else { //item_type_day
                ((DayViewHolder) holder).tv_day.setText(data.get(position).getDay());
                ((DayViewHolder) holder).tv_check_in_check_out.setVisibility(View.INVISIBLE);
                ((DayViewHolder) holder).rlyt_day.setBackgroundColor(UiUtils.getColor(R.color.gray_F5F8FA));
                ((DayViewHolder) holder).tv_day.setBackgroundColor(UiUtils.getColor(R.color.transparent));
                ((DayViewHolder) holder).tv_day.setTextColor(UiUtils.getColor(R.color.color_1A1A1A));
                // Entries without a date (padding) skip the greying step.
                if (data.get(position).getDate() != null) {
                    // Inside this branch the inner isBigDate test is already true, so the text is
                    // always grey here. In the else branch, the text is grey only when
                    // isEarlierDate holds against the end bound.
                    if (UiUtils.isBigDate(VehicleTimeDialog.stampToDate(AndroidUtil.CALENDAR_DATA_START + ""), data.get(position).getDate())) {
                        ((DayViewHolder) holder).tv_day.setTextColor(UiUtils.getColor(!UiUtils.isBigDate(VehicleTimeDialog.stampToDate(AndroidUtil.CALENDAR_DATA_START + ""), data.get(position).getDate()) ? R.color.color_1A1A1A : R.color.gray_ccc));
                    } else {
                        ((DayViewHolder) holder).tv_day.setTextColor(UiUtils.getColor(!UiUtils.isEarlierDate(VehicleTimeDialog.stampToDate(AndroidUtil.CALENDAR_DATA_END + ""), data.get(position).getDate()) ? R.color.color_1A1A1A : R.color.gray_ccc));
                    }
                }
                //根据选中状态设置背景
                if (data.get(position).getItemState() == DateBean.ITEM_STATE_BEGIN_DATE || data.get(position).getItemState() == DateBean.ITEM_STATE_END_DATE) {
                    //起始和结束日期的背景色
                    ((DayViewHolder) holder).tv_day.setTextColor(UiUtils.getColor(R.color.white));
                    ((DayViewHolder) holder).tv_check_in_check_out.setVisibility(View.VISIBLE);
                    // The start draws its highlight on the day text, while the end draws it on the
                    // whole cell container.
                    if (data.get(position).getItemState() == DateBean.ITEM_STATE_BEGIN_DATE) {
                        ((DayViewHolder) holder).tv_check_in_check_out.setText("取");
                        ((DayViewHolder) holder).tv_day.setBackgroundResource(R.drawable.shape_green_bg_left);
                    } else if (data.get(position).getItemState() == DateBean.ITEM_STATE_END_DATE) {
                        ((DayViewHolder) holder).tv_check_in_check_out.setText("还");
                        ((DayViewHolder) holder).rlyt_day.setBackgroundResource(R.drawable.shape_green_bg_right);
                    }
                } else if (data.get(position).getItemState() == DateBean.ITEM_STATE_SELECTED) {
                    //起始和结束之间的背景颜色
                    ((DayViewHolder) holder).rlyt_day.setBackgroundColor(UiUtils.getColor(R.color.color_1A0977D7));
                    //区间颜色
                    ((DayViewHolder) holder).tv_day.setTextColor(UiUtils.getColor(R.color.color_1A1A1A));
                }
            }


        }

        @Override
        public int getItemViewType(int position) {
            // Drives both onCreateViewHolder and MyItemD's check for month headers.
            return data.get(position).getItemType();
        }

        /**
         * Holds the day number, the pick-up or return label, and the cell container that
         * onBindViewHolder recolours; all three are reset on every bind because holders are
         * recycled.
         */
        public class DayViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_day;
            public TextView tv_check_in_check_out;
            public RelativeLayout rlyt_day;

            public DayViewHolder(View view) {
                super(view);
                tv_day = (TextView) view.findViewById(R.id.tv_day);
                tv_check_in_check_out = (TextView) view.findViewById(R.id.tv_check_in_check_out);
                rlyt_day = (RelativeLayout) view.findViewById(R.id.rlyt_day);
            }
        }


        public class MonthViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_month;
            public TextView tv_year;

            public MonthViewHolder(View view) {
                super(view);
                tv_month = (TextView) view.findViewById(R.id.tv_month);
                tv_year = (TextView) view.findViewById(R.id.tv_year);
            }
        }


    }

    /**
     * 阿拉伯数字转中文数字
     */
    public static String transformation(int i) {
        // Converts a month number from 1 to 12 into its Chinese numeral. Any other value yields an
        // empty string. It is also used by MyItemD for the pinned header.
        String arabNum = "";
        if (i == 1) {
            arabNum = "一";
        } else if (i == 2) {
            arabNum = "二";
        } else if (i == 3) {
            arabNum = "三";
        } else if (i == 4) {
            arabNum = "四";
        } else if (i == 5) {
            arabNum = "五";
        } else if (i == 6) {
            arabNum = "六";
        } else if (i == 7) {
            arabNum = "七";
        } else if (i == 8) {
            arabNum = "八";
        } else if (i == 9) {
            arabNum = "九";
        } else if (i == 10) {
            arabNum = "十";
        } else if (i == 11) {
            arabNum = "十一";
        } else if (i == 12) {
            arabNum = "十二";
        }
        return arabNum;
    }
}
