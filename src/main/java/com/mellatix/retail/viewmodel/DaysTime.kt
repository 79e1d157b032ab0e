/*
 * Holds a named time slot and an optional click status, and can pass between Android components as
 * a Parcelable or through Java serialization. The Parcel constructor must read fields in the same
 * order that writeToParcel writes them.
 */
package com.mellatix.retail.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 时间段
 * @参数说明:timeName:时间段名称 clickStatus:状态
 */
data class DaysTime(var timeName: String = "",var clickStatus:Boolean? = null) : Parcelable, Serializable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        // a leading flag tells whether clickStatus was written at all
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeName)
        val status = clickStatus
        // A three-state Boolean needs the presence flag first: true writes 1 then 1, false writes
        // 1 then 0, and null writes only 0.
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (status) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }



    companion object CREATOR : Parcelable.Creator<DaysTime> {
        override fun createFromParcel(parcel: Parcel): DaysTime {
            return DaysTime(parcel)
        }

        override fun newArray(size: Int): Array<DaysTime?> {
            return arrayOfNulls(size)
        }
    }
}
