/*
 * Holds pricing and deposit figures for a rental product and lets them cross Android components,
 * either as a Parcelable or by Java serialization. writeToParcel flattens every field in a fixed
 * order, and the nested Creator, published as the static CREATOR field, rebuilds an instance by
 * reading them back in that same order.
 */
package com.mellatix.retail.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 车型的价格
 */
data class Extend(
    var moduleStr: String = "",
    var id: Int = 0,
    var productSkuId: Int = 0,
    /**
     * 是否是长租
     */
    var longRent: Boolean = false,
    var longRentMonth: Double = 0.0,
    var longRentYear: Double = 0.0,
    /**
     * 日租零售价
     */
    var retailPrice: Double = 0.0,
    /**
     * 连假日租零售价
     */
    var retailHolidayPrice: Double = 0.0,
    /**
     * 零售月租
     */
    var retailLongRentMonth: Double = 0.0,
    /***
     * 零售年租
     */
    var retailLongRentYear: Double = 0.0,
    /***
     * 押金金额
     */
    var deposit: Double = 0.0,
    /***
     * 违章押金价格
     */
    var illegalDeposit: Double = 0.0,
    var createTime: String = "", var updateTime: String = ""
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the wire format: createFromParcel reads by position, so adding, removing
     * or reordering one write without the matching read shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(moduleStr)
            writeInt(id)
            writeInt(productSkuId)
            // longRent is encoded as 1 for true and 0 for false, and the reader treats any
            // non-zero int as true.
            writeInt(if (longRent) 1 else 0)
            writeDouble(longRentMonth)
            writeDouble(longRentYear)
            writeDouble(retailPrice)
            writeDouble(retailHolidayPrice)
            writeDouble(retailLongRentMonth)
            writeDouble(retailLongRentYear)
            writeDouble(deposit)
            writeDouble(illegalDeposit)
            writeString(createTime)
            writeString(updateTime)
        }
    }

    class Creator : Parcelable.Creator<Extend> {
        override fun createFromParcel(parcel: Parcel): Extend {
            // Each readString()!! throws if its slot holds null; all strings are written from
            // non-null fields, so this happens only when reads fall out of step with writes.
            return Extend(
                parcel.readString()!!,parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readDouble(), parcel.readDouble(),
                parcel.readDouble(), parcel.readDouble(),
                parcel.readDouble(), parcel.readDouble(), parcel.readDouble(),
                parcel.readDouble(), parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Extend?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Extend> = Creator()
    }
}
