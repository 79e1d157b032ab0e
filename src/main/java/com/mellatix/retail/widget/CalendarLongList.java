/*
 * Shows a horizontally paged month calendar for picking a start and end day. days() builds a flat
 * list of month headers, week-padding placeholders and day cells for the current month and the 23
 * after it. init groups that list into one list per month, and CalendarTwoAdapter shows each month
 * as a page whose 7-column grid is a CalendarAdapter. A tap on a day goes to the static onClick,
 * which picks a start, then an end, and on a third tap clears and starts over, marking cells
 * through DateBean item states and reporting through OnDateSelected. Nearly all state is static
 * and so shared by every instance: the month lists, the start and end beans, their positions
 * pos1..pos4, the adapters, the listener and the page index. setStartEndDate must run first, since
 * it builds the lists every other method reads.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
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

/**
 * 长日历控件
 */
public class CalendarLongList extends FrameLayout {

    public boolean isYearMark() {
        return yearMark;
    }

    public void setYearMark(boolean yearMark) {
        this.yearMark = yearMark;
    }

    /**
     * 是否显示年月日
     */
    private boolean yearMark = false;

    /**
     * Formats the dates handed to OnDateSelected as yyyy-MM-dd.
     */
    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The picked start and end cells; null means not picked yet. days() also sets them when a
     * generated day equals startTime or endTime, and being static they stay set until overwritten.
     */
    private static DateBean mStartDate;
    private static DateBean mEndDate;
    /**
     * The outer horizontal pager, replaced by each init and scrolled back to page 0 by a month
     * header's back button.
     */
    private static RecyclerView rlvCalendarTwo;
    /**
     * Its data holds the same inner lists as listMonth, so a state set through either is seen by
     * both.
     */
    private static CalendarTwoAdapter mCalendarTwoAdapter;
    private Context context;
    /**
     * One list per month: index 0 is the month header, then leading placeholders, the day cells
     * and trailing placeholders. pos2 and pos4 index into these lists, so the header counts as
     * index 0.
     */
    private static ArrayList<ArrayList<DateBean>> listMonth = new ArrayList<>();

    public CalendarLongList(@NonNull Context context) {
        super(context);
        // The context is kept for init, which runs later from setStartEndDate.
        this.context = context;
    }

    public CalendarLongList(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CalendarLongList(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Stores the range and rebuilds everything through init. startTime and endTime must be
     * non-null yyyy-MM-dd text, since init calls equals on them and matches them to cells.
     */
    public void setStartEndDate(String startTime, String endTime, boolean mark) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.yearMark = mark;
        init(context);
    }

    public void reduceMonth() {
        // Pages back one month from mAdapterIndex, stopping at page 0. mAdapterIndex is written
        // both by the scroll listener and by each month bind, so it holds whichever ran last.
        if (mAdapterIndex > 0) {
            rlvCalendarTwo.scrollToPosition(mAdapterIndex - 1);
        } else {
            rlvCalendarTwo.scrollToPosition(0);
        }
        mCalendarTwoAdapter.notifyDataSetChanged();
    }

    public void increaseMonth() {

        // Pages forward one month from mAdapterIndex without checking it against the page count.
        rlvCalendarTwo.scrollToPosition(mAdapterIndex + 1);
        mCalendarTwoAdapter.notifyDataSetChanged();
    }

    /**
     * 控件初始化
     */

    private void init(Context context) {
        // listMonth is static. Clearing it keeps a repeat call from appending a second copy of the
        // months, and the old layout goes so that the new list, its listener and snap helper are
        // the only ones.
        listMonth.clear();
        // Inflated without attaching, then added after removeAllViews so this layout is the only
        // child.
        View v = LayoutInflater.from(context).inflate(R.layout.item_calendar_two, this, false);

        removeAllViews();
        addView(v);
        // findViewById searches this FrameLayout's children, which are now only the new layout.
        rlvCalendarTwo = findViewById(R.id.rlvCalendarTwo);
        mCalendarTwoAdapter = new CalendarTwoAdapter(context);
        linearLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
        rlvCalendarTwo.setLayoutManager(linearLayoutManager);
        rlvCalendarTwo.setAdapter(mCalendarTwoAdapter);
        // After each scroll state change the first visible page becomes mAdapterIndex, the base
        // for reduceMonth and increaseMonth.
        rlvCalendarTwo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
               mAdapterIndex = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            }
        });
        // Snaps each fling to one whole month page.
        new PagerSnapHelper().attachToRecyclerView(rlvCalendarTwo);
        List<DateBean> list = new ArrayList<>();
        list.addAll(days()); //添加item
        // Each month header starts a new group.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getItemType() == DateBean.item_type_month) {
                ArrayList<DateBean> listDate = new ArrayList<>();
                listDate.add(list.get(i));
                listMonth.add(listDate);
            }
        }
        // Appends every non-header item to the group whose last item has the same monthStr; every
        // item of a month carries its header's monthStr, so the match holds. The type check keeps
        // the header from being added a second time. Example: the flat list [header A, placeholder
        // A, day A1, header B, day B1] gives [[header A, placeholder A, day A1], [header B, day
        // B1]].
        for (int i = 0; i < list.size(); i++) {
            for (int k = 0; k < listMonth.size(); k++) {
                if (listMonth.get(k).get(listMonth.get(k).size() - 1).monthStr.equals(list.get(i).monthStr)) {
                    if (listMonth.get(k).get(0).itemType != list.get(i).itemType) {
                        listMonth.get(k).add(list.get(i));   //关键核心操作 添加对应月份items
                    }
                }
            }
        }
        for (int k = 0; k < listMonth.size(); k++) {
            for (int p = 0; p < listMonth.get(k).size(); p++) {
                // Compares against monthStr ("yyyy-MM") + "-" + the zero-padded day, the
                // yyyy-MM-dd form of startTime and endTime. With no match, the previous static
                // positions stay. Because of else-if, an item that matches the start is not also
                // tested against the end.
                if ((startTime).equals(dateText(listMonth.get(k).get(p)))) {
                    pos1 = k;
                    pos2 = p;
                } else if ((endTime).equals(dateText(listMonth.get(k).get(p)))) {
                    pos3 = k;
                    pos4 = p;
                }
            }
        }
        System.out.println("这是转变出来的数据 --- >>> " + listMonth);
        // The adapter gets the same inner lists, so what setState and clearState change through
        // listMonth is what onClick reads and what gets drawn.
        mCalendarTwoAdapter.data.addAll(listMonth);
        mCalendarTwoAdapter.notifyDataSetChanged();
    }

    /**
     * A cell's date as yyyy-MM-dd; the day is zero-padded as in the dates that are passed in.
     */
    private static String dateText(DateBean bean) {
        // A header or placeholder has a null day, so its text ends in "null" and never matches a
        // date. Example: day "7" gives monthStr + "-07", while day "17" gives monthStr + "-17".
        return bean.monthStr + "-" + (bean.day != null && bean.day.length() == 1 ? "0" : "") + bean.day;
    }

    /**
     * pos1/pos2 are the month index and in-month index of the start, pos3/pos4 those of the end.
     * setState and clearState walk from the first pair to the second, so the walk does nothing
     * unless pos1 <= pos3.
     */
    private static int pos1 = 0;
    private static int pos2 = 0;
    private static int pos3 = 0;
    private static int pos4 = 0;
    private String startTime;
    private String endTime;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The CalendarAdapter of the most recently bound month page; onClick notifies it after each
     * tap.
     */
    private static CalendarAdapter adapter;

    public static void onClick(int pos, int pos2) {
        // Handles a tap on cell pos2 of month pos. Headers and placeholders have no date and
        // return at once. So do days for which UiUtils.isBigDate is true against the date built
        // from AndroidUtil.CALENDAR_LONG_DATA_START; the day adapter greys those days with the
        // same test.
        DateBean dateBean = mCalendarTwoAdapter.data.get(pos).get(pos2);
        String sysdate = VehicleTimeDialog.stampToDate("" + AndroidUtil.CALENDAR_LONG_DATA_START);
        if (dateBean==null || dateBean.getDate() == null){
            return;
        }
        if (UiUtils.isBigDate(sysdate, dateBean.getDate())) {
            return;
        }

        if (mStartDate == null) {  //选取开始时间
            mStartDate = mCalendarTwoAdapter.data.get(pos).get(pos2);  //操作二级数组
            mCalendarTwoAdapter.data.get(pos).get(pos2).setItemState(DateBean.ITEM_STATE_BEGIN_DATE); //设置item状态
            pos1 = pos;
            CalendarLongList.pos2 = pos2;
            // Until an end is picked, the end positions point at the start, so clearState also
            // clears a lone start.
            pos3 = pos;
            pos4 = pos2;
            if (onDateSelected != null) {
                onDateSelected.selectedStart(simpleDateFormat.format(mStartDate.getDate()), getWeekStr("" + mStartDate.getWeek()));
            }
        } else if (mEndDate == null) {  //选取结束时间
            // A second tap on the start cell does nothing. The identity compare works because the
            // adapter data holds the same DateBean objects as the start.
            if (mStartDate != mCalendarTwoAdapter.data.get(pos).get(pos2)) {
                // Example: start on day 10, then tap day 4; day 4 becomes the start and day 10
                // goes back to normal. pos3/pos4 still point at the old start, which lies after
                // the new one, so a later clearState covers both.
                if (mCalendarTwoAdapter.data.get(pos).get(pos2).getDate().getTime() < mStartDate.getDate().getTime()) {  //若选取结束时间小于开始时间 则重新选取开始时间

                    mStartDate.setItemState(DateBean.ITEM_STATE_NORMAL);
                    mStartDate = mCalendarTwoAdapter.data.get(pos).get(pos2);
                    mStartDate.setItemState(DateBean.ITEM_STATE_BEGIN_DATE);
                    pos1 = pos;
                    CalendarLongList.pos2 = pos2;
                    if (onDateSelected != null) {
                        onDateSelected.selectedStart(simpleDateFormat.format(mStartDate.getDate()), getWeekStr("" + mStartDate.getWeek()));
                    }
                } else {
                    // End on or after the start: its position is stored first because setState
                    // reads pos3/pos4 to mark the days between.
                    pos3 = pos;
                    pos4 = pos2;
                    mEndDate = mCalendarTwoAdapter.data.get(pos).get(pos2);   //选取结束日期 存储
                    mEndDate.setItemState(DateBean.ITEM_STATE_END_DATE);
                    setState();  //设置状态
                    if (onDateSelected != null) {
                        // selected reports the whole range, then selectedEnd reports the end with
                        // its weekday label.
                        onDateSelected.selected(simpleDateFormat.format(mStartDate.getDate()), simpleDateFormat.format(mEndDate.getDate()));
                    }
                    if (onDateSelected != null) {
                        onDateSelected.selectedEnd(simpleDateFormat.format(mEndDate.getDate()), getWeekStr("" + mEndDate.getWeek()));
                    }
                }
            }
        } else if (mStartDate != null && mEndDate != null) {
            // Third tap with a full range: clear the old range, reset every position, and recurse,
            // so this tap lands in the first branch and becomes the new start.
            clearState();
            mStartDate = null;
            mEndDate = null;
            pos1 = 0;
            CalendarLongList.pos2 = 0;
            pos3 = 0;
            pos4 = 0;
            onClick(pos, pos2);  //再次调用 选取时间
        }
        System.out.println("开始下标 1级 --- 》》》 " + pos1);
        System.out.println("开始下标 2级 --- 》》》 " + CalendarLongList.pos2);
        System.out.println("结束下标 1级 --- 》》》 " + pos3);
        System.out.println("结束下标 2级 --- 》》》 " + pos4);

        // The pager rebinds its pages, which build fresh day adapters, and the last bound day
        // adapter redraws too.
        mCalendarTwoAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    public void setCheckState(String startTime, String endTime) {
        // Moves the selection to a new range without calling the listener. The old range is
        // cleared with the old positions before the search overwrites them. A date with no
        // matching cell keeps its old position, and the cell there is then marked. The arguments
        // must be non-null as in init.
        rlvCalendarTwo.scrollToPosition(0);
        clearState();
        for (int k = 0; k < listMonth.size(); k++) {
            for (int p = 0; p < listMonth.get(k).size(); p++) {
                if ((startTime).equals(dateText(listMonth.get(k).get(p)))) {
                    pos1 = k;
                    pos2 = p;
                } else if ((endTime).equals(dateText(listMonth.get(k).get(p)))) {
                    pos3 = k;
                    pos4 = p;
                }
            }
        }
        // These read the adapter data, which holds the same lists as listMonth.
        mStartDate = mCalendarTwoAdapter.data.get(pos1).get(pos2);
        mStartDate.setItemState(DateBean.ITEM_STATE_BEGIN_DATE);
        mEndDate = mCalendarTwoAdapter.data.get(pos3).get(pos4);
        mEndDate.setItemState(DateBean.ITEM_STATE_END_DATE);
        setState();
    }

    private static void setState() {
        // Marks SELECTED each day strictly between start and end, skipping headers and
        // placeholders since their day is empty. Example: start (0,10), end (2,5) marks month 0
        // from index 11 on, all of month 1, and indexes 0..4 of month 2. Start (1,8), end (1,12)
        // marks only 9..11.
        for (int i = pos1; i < pos3 + 1; i++) {
            // Same month: only the inner loop runs, then break ends the walk.
            if (pos1 == pos3) {
                for (int k = pos2 + 1; k < pos4; k++) {
                    if (!TextUtils.isEmpty(listMonth.get(i).get(k).getDay())) {
                        listMonth.get(i).get(k).setItemState(DateBean.ITEM_STATE_SELECTED);
                    }
                }
                break;
            } else if (i == pos1) {
                for (int p = pos2 + 1; p < listMonth.get(i).size(); p++) {
                    if (!TextUtils.isEmpty(listMonth.get(i).get(p).getDay())) {
                        listMonth.get(i).get(p).setItemState(DateBean.ITEM_STATE_SELECTED);
                    }
                }
            } else if (i == pos3) {
                for (int p = 0; p < pos4; p++) {
                    if (!TextUtils.isEmpty(listMonth.get(i).get(p).getDay())) {
                        listMonth.get(i).get(p).setItemState(DateBean.ITEM_STATE_SELECTED);
                    }
                }
            } else {
                for (int p = 0; p < listMonth.get(i).size(); p++) {
                    if (!TextUtils.isEmpty(listMonth.get(i).get(p).getDay())) {
                        listMonth.get(i).get(p).setItemState(DateBean.ITEM_STATE_SELECTED);
                    }
                }
            }
        }
        mCalendarTwoAdapter.notifyDataSetChanged();
    }

    public static void clearState() {
        // Resets to NORMAL everything from the start cell to the end cell inclusive, headers and
        // placeholders included, using the current pos values. It needs listMonth filled by init;
        // with it empty, even all-zero positions make get(0) throw. With all positions zero it
        // resets only the first header.
        for (int i = pos1; i < pos3 + 1; i++) {
            if (pos1 == pos3) {
                for (int k = pos2; k < pos4 + 1; k++) {
                    listMonth.get(i).get(k).setItemState(DateBean.ITEM_STATE_NORMAL);
                }
                break;
            } else if (i == pos1) {
                for (int p = pos2; p < listMonth.get(i).size(); p++) {
                    listMonth.get(i).get(p).setItemState(DateBean.ITEM_STATE_NORMAL);
                }
            } else if (i == pos3) {
                for (int p = 0; p < pos4 + 1; p++) {
                    listMonth.get(i).get(p).setItemState(DateBean.ITEM_STATE_NORMAL);
                }
            } else {
                for (int p = 0; p < listMonth.get(i).size(); p++) {
                    listMonth.get(i).get(p).setItemState(DateBean.ITEM_STATE_NORMAL);
                }
            }
        }
        mCalendarTwoAdapter.notifyDataSetChanged();
    }

    private List<DateBean> days() {
        // Builds the flat list for init. For each month from the current one through the one 23
        // months ahead (24 in all) it adds a header, placeholders so the 1st sits in its weekday
        // column of a Sunday-first week, the days, and placeholders that fill out the last week.
        // Any exception ends the build and returns what was added so far.
        List<DateBean> beanList = new ArrayList<>();
        try {
            Calendar calendarStart = Calendar.getInstance();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM");
            Date date = new Date(System.currentTimeMillis()); //当前日期
            calendarStart.setTime(date); //设置当前日期
            calendarStart.add(Calendar.MONTH, 23); //月份加23 作为未来最大日期
            Date max = new Date(calendarStart.getTimeInMillis());
            // Round-trips through yyyy-MM-dd to drop the time of day, so the loop bound is
            // midnight of that day; the start date is trimmed the same way below.
            max = simpleDateFormat.parse(simpleDateFormat.format(max));
            calendarStart.setTime(simpleDateFormat.parse((simpleDateFormat.format(date)))); //设置日历为当前日期
            calendarStart.set(Calendar.DAY_OF_MONTH, 1); //设置为当前月第一天
            Calendar calendarEnd = Calendar.getInstance();
            while (calendarStart.getTimeInMillis() <= max.getTime()) {
                // item type month begin
                DateBean dtMon = new DateBean();   //第一次获取月份
                dtMon.setDate(calendarStart.getTime()); //写入Date
                dtMon.setMonthStr(simpleDateFormat2.format(dtMon.getDate()));
                dtMon.setItemType(DateBean.item_type_month); //设置为月份item
                beanList.add(dtMon);
                // item type day begin
                calendarEnd.setTime(calendarStart.getTime()); //临时end
                calendarEnd.set(Calendar.DAY_OF_MONTH, 1); //设置为月初
                calendarStart.getTime();
                calendarEnd.add(Calendar.MONTH, 1); //月份+1
                // The next month's 1st minus one day is this month's last day; the calendar is
                // then set back to the 1st to walk the days.
                calendarEnd.add(Calendar.DAY_OF_MONTH, -1); //日期-1
                Date min = calendarEnd.getTime();   //获取月末日期
                calendarEnd.set(Calendar.DAY_OF_MONTH, 1); //重新设置为月初
                while (calendarEnd.getTimeInMillis() <= min.getTime()) {
                    // Leading placeholders, one per weekday before the 1st counting from Sunday: a
                    // Monday 1st gets 1 and a Saturday 1st gets 6, while a Sunday 1st gets none.
                    if (calendarEnd.get(Calendar.DAY_OF_MONTH) == 1) {   //第一天 确定 月展示第一天是周几 进行增加item
                        switch (calendarEnd.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.MONDAY:
                                addDatePlaceholder(beanList, 1, dtMon.getMonthStr());
                                break;
                            case Calendar.TUESDAY:
                                addDatePlaceholder(beanList, 2, dtMon.getMonthStr());
                                break;
                            case Calendar.WEDNESDAY:
                                addDatePlaceholder(beanList, 3, dtMon.getMonthStr());
                                break;
                            case Calendar.THURSDAY:
                                addDatePlaceholder(beanList, 4, dtMon.getMonthStr());
                                break;
                            case Calendar.FRIDAY:
                                addDatePlaceholder(beanList, 5, dtMon.getMonthStr());
                                break;
                            case Calendar.SATURDAY:
                                addDatePlaceholder(beanList, 6, dtMon.getMonthStr());
                                break;
                            default:
                                break;
                        }
                    }
                    // 开始填装 日期数据
                    DateBean dateBean = new DateBean();   //获取天
                    dateBean.setDate(calendarEnd.getTime());  //写入Date
                    dateBean.setDay("" + calendarEnd.get(Calendar.DAY_OF_MONTH));
                    dateBean.setWeek(calendarEnd.get(Calendar.DAY_OF_WEEK));
                    dateBean.setMonthStr(dtMon.getMonthStr());
                    // A day gets ITEM_STATE_SELECTED when isBigDate is false against startTime and
                    // true against endTime; the checks below then overwrite the state of the exact
                    // start and end days.
                    boolean itemSelectedStart = !UiUtils.isBigDate(startTime, dateBean.getDate());
                    boolean itemSelectedEnd = UiUtils.isBigDate(endTime, dateBean.getDate());
                    if (itemSelectedStart && itemSelectedEnd) {
                        dateBean.setItemState(DateBean.ITEM_STATE_SELECTED);
                        beanList.add(dateBean);
                    } else {
                        beanList.add(dateBean);
                    }
                    //设置首次进入 当前日期的状态
                    if (UiUtils.equalDate(startTime, calendarEnd.getTime())) {
                        mStartDate = dateBean; //存储当前日期
                        dateBean.setItemState(DateBean.ITEM_STATE_BEGIN_DATE); //设置item Date状态
                    }
                    if (UiUtils.equalDate(endTime, calendarEnd.getTime())) {
                        mEndDate = dateBean; //存储当前日期
                        dateBean.setItemState(DateBean.ITEM_STATE_END_DATE); //设置item Date状态
                    }
                    // Trailing placeholders fill the week out to Saturday: a Sunday last day gets
                    // 6, a Friday gets 1, a Saturday none. Example: a 30-day month whose 1st is a
                    // Wednesday gets 3 leading, 30 days ending on a Thursday, and 2 trailing,
                    // which makes 35 cells, five full rows.
                    if (calendarEnd.getTimeInMillis() == min.getTime()) {   //最后一天 确定 月展示 最后一天是周几
                        switch (calendarEnd.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.SUNDAY:
                                addDatePlaceholder(beanList, 6, dtMon.getMonthStr());
                                break;
                            case Calendar.MONDAY:
                                addDatePlaceholder(beanList, 5, dtMon.getMonthStr());
                                break;
                            case Calendar.TUESDAY:
                                addDatePlaceholder(beanList, 4, dtMon.getMonthStr());
                                break;
                            case Calendar.WEDNESDAY:
                                addDatePlaceholder(beanList, 3, dtMon.getMonthStr());
                                break;
                            case Calendar.THURSDAY:
                                addDatePlaceholder(beanList, 2, dtMon.getMonthStr());
                                break;
                            case Calendar.FRIDAY:
                                addDatePlaceholder(beanList, 1, dtMon.getMonthStr());
                                break;
                            default:
                                break;
                        }
                    }
                    calendarEnd.add(Calendar.DAY_OF_MONTH, 1); //+1天
                }
                calendarStart.add(Calendar.MONTH, 1); //月+1
            }
        } catch (Exception e) {
        }
        return beanList;
    }

    private void addDatePlaceholder(List<DateBean> list, int size, String monthStr) {
        // Placeholders carry only monthStr, so grouping puts them in their month. Their null date
        // and empty day make onClick ignore them and setState skip them.
        for (int i = 0; i < size; i++) {
            DateBean dateBean = new DateBean();
            dateBean.setMonthStr(monthStr);
            list.add(dateBean);
        }
    }

    /**
     * 星期获取
     */

    private static String getWeekStr(String position) {
        // Maps a Calendar.DAY_OF_WEEK number given as text to its weekday label, from "1" for
        // Sunday through "7" for Saturday; any other text comes back unchanged. Example: a Monday
        // cell has week 2, so "2" gives 周一.
        String str = position;
        if ("1".equals(position)) {
            str = "周天";
        } else if ("2".equals(position)) {
            str = "周一";
        } else if ("3".equals(position)) {
            str = "周二";
        } else if ("4".equals(position)) {
            str = "周三";
        } else if ("5".equals(position)) {
            str = "周四";
        } else if ("6".equals(position)) {
            str = "周五";
        } else if ("7".equals(position)) {
            str = "周六";
        }
        return str;
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        // The listener is static, so the latest call from any instance wins.
        CalendarLongList.onDateSelected = onDateSelected;
    }

    private static OnDateSelected onDateSelected;


    /**
     * Page index used by reduceMonth and increaseMonth.
     */
    private static int mAdapterIndex = 0;


    /**
     * Outer pager adapter with one page per month group; each page hosts its own day grid.
     */
    public static class CalendarTwoAdapter extends RecyclerView.Adapter<CalendarTwoAdapter.MonthViewHolder> {
        ArrayList<ArrayList<DateBean>> data = new ArrayList<>();
        private Context mContext;

        public CalendarTwoAdapter(Context context) {
            this.mContext = context;
        }

        @NonNull
        @Override
        public CalendarTwoAdapter.MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MonthViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_month_tow, parent, false));
        }


        @Override
        public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
            // A new CalendarAdapter is made on every bind and stored in the static adapter field,
            // so that field points at the last bound page.
            String now = UiUtils.simpleDate(0);
            mAdapterIndex = holder.getAdapterPosition(); //适配器下标

            adapter = new CalendarAdapter(now); //关键数据来源
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 7);
            // Seven columns per week; a header spans all seven so it sits on its own row, and
            // out-of-range positions or errors fall back to one column.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    try {
                        if (position < adapter.data.size()) {
                            if (DateBean.item_type_month == adapter.data.get(position).getItemType()) {
                                return 7;
                            }
                            return 1;
                        } else {
                            return 1;
                        }
                    } catch (Exception e) {
                        return 1;
                    }
                }
            }); //网格 一行7个 月份标题占满一行
            holder.rlvCalendarMonth.setLayoutManager(gridLayoutManager);
            holder.rlvCalendarMonth.setAdapter(adapter);
            // The page gets the same DateBean objects as the group, so states changed by onClick
            // show when the page is rebound.
            adapter.data.addAll((data.get(position)));
            adapter.setOnRecyclerviewItemClick(new CalendarAdapter.OnRecyclerviewItemClick() {
                @Override
                public void onItemClick(View view, int position2) {
                    // position is this page's bind position and position2 the cell's index in the
                    // page, which equals its group index because the page's data is the group in
                    // order.
                    CalendarLongList.onClick(position, position2);
                    System.out.println("这是点击之后一级数组的下标 ----->>> " + position); //一级数组下标
                    System.out.println("这是点击之后二级数组的下标 ----->>> " + position2); //二级数组下标
                }
            });

        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MonthViewHolder extends RecyclerView.ViewHolder {
            public RecyclerView rlvCalendarMonth;

            public MonthViewHolder(@NonNull View itemView) {
                super(itemView);
                rlvCalendarMonth = itemView.findViewById(R.id.rlvCalendarMonth);
            }
        }
    }

    /**
     * selectedStart fires for each new start; selected and selectedEnd fire once an end is set.
     * Dates are yyyy-MM-dd, and week labels come from getWeekStr.
     */
    public interface OnDateSelected {
        void selected(String startDate, String endDate);

        void selectedStart(String startDate, String startWeek);

        void selectedEnd(String endDate, String endWeek);
    }

    /**
     * 天适配器
     */

    public static class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private String nowTime;

        ArrayList<DateBean> data = new ArrayList<>();

        private OnRecyclerviewItemClick onRecyclerviewItemClick;

        public OnRecyclerviewItemClick getOnRecyclerviewItemClick() {
            return onRecyclerviewItemClick;
        }

        public CalendarAdapter(String now) {
            this.nowTime = now;
        }

        public void setOnRecyclerviewItemClick(OnRecyclerviewItemClick onRecyclerviewItemClick) {
            this.onRecyclerviewItemClick = onRecyclerviewItemClick;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            // Only day cells get a click listener, and it reports getLayoutPosition, the cell's
            // index in data.
            if (viewType == DateBean.item_type_day) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day, parent, false);   //获取布局文件View
                DayViewHolder dayViewHolder = new DayViewHolder(v);
                dayViewHolder.itemView.setOnClickListener(new View.OnClickListener() {  //增加点击事件
                    @Override
                    public void onClick(View v) {
                        if (onRecyclerviewItemClick != null) {  //判断接口状态
                            onRecyclerviewItemClick.onItemClick(v, dayViewHolder.getLayoutPosition());  //点击事件
                        }
                    }
                });
                holder = dayViewHolder;
            } else if (viewType == DateBean.item_type_month) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_type, parent, false);
                TextView tvBackToCurrentTime = v.findViewById(R.id.tvBackToCurrentTime);
                // The header's back button scrolls the shared outer pager to the first month.
                tvBackToCurrentTime.setOnClickListener(v1 -> {

                    rlvCalendarTwo.scrollToPosition(0);
                });

                tvBackToCurrentTime.setVisibility(viewType == 0 ? GONE : VISIBLE);
                holder = new MonthViewHolder(v);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            DateBean dateBean = data.get(position);
            if (holder instanceof MonthViewHolder) {   //月份类型设置
                String date = data.get(position).getMonthStr();
                // monthStr is yyyy-MM, so the split gives year and month. Example: a month part
                // "03" parses to 3 and shows as 三 followed by 月.
                String[] dateSplitYear = date.split("-");
                String year = dateSplitYear[0];
                String month = dateSplitYear[1];
                System.out.println("这是啥数据 -- >> " + month);
                MonthViewHolder monthViewHolder = ((MonthViewHolder) holder);
                monthViewHolder.tvCalendarMonth.setText(transformation(Integer.parseInt(month)) + "月");
                monthViewHolder.tvCalendarYear.setText(year + "年");
            } else {
                DayViewHolder dayViewHolder = ((DayViewHolder) holder);  //获取位置上的数据
                // Holders are reused, so every property is reset to the plain look before the
                // state is applied; otherwise a recycled cell would keep an old highlight.
                // Placeholders get null day text and have no date, so they stay blank.
                dayViewHolder.tv_day.setText(dateBean.getDay());  //设置当前天数
                dayViewHolder.tv_check_in_check_out.setVisibility(View.INVISIBLE); //初始化天框 数据状态
                dayViewHolder.rlyt_day.setBackgroundColor(UiUtils.getColor(R.color.gray_F5F8FA));
                dayViewHolder.tv_day.setBackgroundColor(UiUtils.getColor(R.color.transparent)); //初始化天 颜色
                dayViewHolder.tv_day.setTextColor(UiUtils.getColor(R.color.color_1A1A1A)); //初始化文字颜色
                if (dateBean.getDate() != null) { //如果此日期不为空
                    // Greyed when isBigDate(nowTime, date) is true.
                    dayViewHolder.tv_day.setTextColor(UiUtils.getColor(UiUtils.isBigDate(nowTime, dateBean.getDate()) ? R.color.gray_ccc : R.color.color_1A1A1A)); //没过的日期 字体颜色为黑色
                }
                if (dateBean.getDate() != null) {
                    // The same test onClick uses to reject a tap, so days it rejects look greyed.
                    String sysdate = VehicleTimeDialog.stampToDate("" + AndroidUtil.CALENDAR_LONG_DATA_START);
                    boolean bigDate = UiUtils.isBigDate(sysdate, dateBean.getDate());
                    if (bigDate) {
                        dayViewHolder.tv_day.setTextColor(UiUtils.getColor(R.color.gray_ccc)); //不可选择的日期 字体置灰
                    }
                }
                // Range styling runs last so it wins over the greying. Start and end show white
                // text and a label, with the start's shape on the day text and the end's on the
                // whole cell; days between get a tinted background.
                if (dateBean.getItemState() == DateBean.ITEM_STATE_BEGIN_DATE || dateBean.getItemState() == DateBean.ITEM_STATE_END_DATE) {
                    dayViewHolder.tv_day.setTextColor(UiUtils.getColor(R.color.white));
                    dayViewHolder.tv_check_in_check_out.setVisibility(View.VISIBLE);
                    if (dateBean.getItemState() == DateBean.ITEM_STATE_BEGIN_DATE) {
                        dayViewHolder.tv_check_in_check_out.setText("取");
                        dayViewHolder.tv_day.setBackgroundResource(R.drawable.shape_green_bg_left);
                    } else if (dateBean.getItemState() == DateBean.ITEM_STATE_END_DATE) {
                        dayViewHolder.tv_check_in_check_out.setText("还");
                        dayViewHolder.rlyt_day.setBackgroundResource(R.drawable.shape_green_bg_right);
                    }
                } else if (dateBean.getItemState() == DateBean.ITEM_STATE_SELECTED) {
                    dayViewHolder.rlyt_day.setBackgroundColor(UiUtils.getColor(R.color.color_1A0977D7));
                    dayViewHolder.tv_day.setTextColor(UiUtils.getColor(R.color.color_1A1A1A));
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Each item reports its DateBean type, which picks the holder made in
            // onCreateViewHolder.
            return data.get(position).getItemType();
        }

        public class DayViewHolder extends RecyclerView.ViewHolder {  //日期item holder
            public TextView tv_day;
            public TextView tv_check_in_check_out;
            public RelativeLayout rlyt_day;

            public DayViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_day = itemView.findViewById(R.id.tv_day);
                tv_check_in_check_out = itemView.findViewById(R.id.tv_check_in_check_out);
                rlyt_day = itemView.findViewById(R.id.rlyt_day);
            }
        }

        public class MonthViewHolder extends RecyclerView.ViewHolder {  //月份item holder
            public TextView tvCalendarMonth;
            public TextView tvCalendarYear;

            public MonthViewHolder(View view) {
                super(view);
                tvCalendarMonth = view.findViewById(R.id.tvCalendarMonth);
                tvCalendarYear = view.findViewById(R.id.tvCalendarYear);
            }
        }

        public interface OnRecyclerviewItemClick {
            void onItemClick(View view, int position);
        }
    }

    //数字转汉字（一到十二）
    public static String transformation(int i) {
        // Turns a month number 1..12 into its numeral for the header; anything else gives an empty
        // string, so the header would show only 月.
        switch (i) {
            case 1:
                return "一";
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            case 6:
                return "六";
            case 7:
                return "七";
            case 8:
                return "八";
            case 9:
                return "九";
            case 10:
                return "十";
            case 11:
                return "十一";
            case 12:
                return "十二";
            default:
                return "";
        }
    }
}
