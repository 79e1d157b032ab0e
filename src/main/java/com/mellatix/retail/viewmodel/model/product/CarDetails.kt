/*
 * Carries four integer counts as a Parcelable; the Creator rebuilds it by reading the ints in the
 * exact order writeToParcel writes them.
 */
package com.mellatix.retail.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 车辆详情数据
 */
data class CarDetails(
        var noTake: Int = 0,
        var used: Int = 0,
        var unPay: Int = 0,
        var total: Int = 0
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(noTake)
        parcel.writeInt(used)
        parcel.writeInt(unPay)
        parcel.writeInt(total)
    }

    class Creator : Parcelable.Creator<CarDetails> {
        override fun createFromParcel(parcel: Parcel): CarDetails {
            // Reads positionally: reordering a write in writeToParcel without matching it here
            // would silently put counts in the wrong fields, since all four are ints.
            return CarDetails(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<CarDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarDetails> = Creator()
    }
}
