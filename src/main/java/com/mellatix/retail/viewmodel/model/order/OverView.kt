/*
 * Holds a count paired with a status and lets Android pass it between components as a Parcel by
 * writing and reading the two integers in a fixed order.
 */
package com.mellatix.retail.viewmodel.model.order

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class OverView (
    var count:Int = 0,
    var status:Int = 0
) : Parcelable,Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OverView> {
        override fun createFromParcel(parcel: Parcel): OverView {
            // Kotlin evaluates arguments left to right, so the first int read becomes count and
            // the second becomes status, matching the write order.
            return OverView(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<OverView?> {
            return arrayOfNulls(size)
        }
    }


}
