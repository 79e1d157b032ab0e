/*
 * Carries one calendar cell, with its display day, full date string and weekday number, through an
 * Android Parcel or Java serialization.
 */
package com.mellatix.retail.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class CalendarBean(
    var date: String = "",      // 显示的日期 1，2，3，4
    var dateymds: String = "",  //2021-05-06
    var weekdays: Int? = null    //周日、周一 一周第几天
) : Parcelable, Serializable {
    /**
     * Reads in the same order that writeToParcel writes; both strings are non-null properties, so
     * writeToParcel never writes null for them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        // a leading flag marks whether weekdays was written
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(dateymds)
        // A local copy lets the var be smart-cast; weekdays = 3 writes 1 then 3, and null writes
        // only 0.
        val weekdays = this.weekdays
        if (weekdays != null) {
            parcel.writeInt(1)
            parcel.writeInt(weekdays)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CalendarBean> {
        override fun createFromParcel(parcel: Parcel): CalendarBean {
            return CalendarBean(parcel)
        }

        override fun newArray(size: Int): Array<CalendarBean?> {
            return arrayOfNulls(size)
        }
    }
}
