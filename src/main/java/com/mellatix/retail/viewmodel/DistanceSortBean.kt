/*
 * Carries a sort request as a column name and a direction, and is parcelled as two strings in
 * field order.
 */
package com.mellatix.retail.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class DistanceSortBean(
    var column: String = "",//distance
    var direction: String = ""//ASC--升序，DESC--降序
) :
    Parcelable, Serializable {
    /**
     * Reads column, then direction, matching writeToParcel; a null string in the parcel makes !!
     * throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!! ,
        parcel.readString()!! ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(column)
        parcel.writeString(direction)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DistanceSortBean> {
        override fun createFromParcel(parcel: Parcel): DistanceSortBean {
            return DistanceSortBean(parcel)
        }

        override fun newArray(size: Int): Array<DistanceSortBean?> {
            return arrayOfNulls(size)
        }
    }
}
