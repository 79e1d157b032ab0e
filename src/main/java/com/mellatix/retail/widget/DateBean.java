package com.mellatix.retail.widget;

import java.util.Date;

/**
 * One cell of the calendar lists: either a month header or a day. A day cell with no date and no
 * day text is a blank that pads the first and last week of a month. itemState marks a day as the
 * start, the end, or inside the chosen range.
 */
public class DateBean {

    /** Item types, also used as the adapters' view types. */
    public static final int item_type_day = 1;
    public static final int item_type_month = 2;

    /** Day states. */
    public static final int ITEM_STATE_NORMAL = 0;
    public static final int ITEM_STATE_BEGIN_DATE = 1;
    public static final int ITEM_STATE_END_DATE = 2;
    public static final int ITEM_STATE_SELECTED = 3;

    public int itemType = item_type_day;
    public int itemState = ITEM_STATE_NORMAL;
    public Date date;
    public String day;
    public int week;
    public String monthStr;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getItemState() {
        return itemState;
    }

    public void setItemState(int itemState) {
        this.itemState = itemState;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /** Day of the month as text; null for blanks and month headers. */
    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /** Calendar.DAY_OF_WEEK of the date: Sunday 1 to Saturday 7. */
    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }
}
