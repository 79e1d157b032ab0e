/*
 * Carries an order's start time, end time and minimum limit as three ints that travel in a Parcel
 * or through Java serialization; writeToParcel and createFromParcel must keep the same field
 * order.
 */
package com.mellatix.retail.viewmodel.model.order

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

/**
 * @des 订单周期
 */
data class OrderPeriod(
    var startTime: Int = 0,
    var endTime: Int = 0,
    var minLimit: Int = 0
) : Parcelable, Serializable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(startTime)
        dest.writeInt(endTime)
        dest.writeInt(minLimit)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderPeriod> {
        override fun createFromParcel(parcel: Parcel): OrderPeriod {
            // Reads startTime, endTime and minLimit in the order writeToParcel wrote them;
            // swapping two reads would silently swap their values.
            return OrderPeriod(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OrderPeriod?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderPeriod> = OrderPeriod.Creator()
    }
}
