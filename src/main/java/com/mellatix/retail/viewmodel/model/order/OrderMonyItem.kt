/*
 * Holds one money entry of an order and moves it between Android components as a Parcelable, or
 * through Java serialization. writeToParcel and Creator.createFromParcel must handle the twelve
 * constructor fields in the same order, because a Parcel is read back by position.
 */
package com.mellatix.retail.viewmodel.model.order

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable
import java.util.ArrayList

/**
 * @des 订单金额 Item
 */
data class OrderMonyItem(
    var moduleStr: String = "",
    var id: Int = 0,
    var couponReceiveId: Int = 0,
    var goodsServicesId: Int = 0,
    var orderId: Int = 0,
    var money: Double = 0.0,
    var name: String = "",
    var remark: String = "",
    var type: Int = 0,
    var betweenDay: Int = 0,
    var createTime: Int = 0,
    var updateTime: Int = 0
) : Parcelable, Serializable {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString
     * and is not written to the parcel; an unparcelled copy has it null.
     */
    var itemMonies: ArrayList<OrderMonyItem>? = null
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(moduleStr)
        dest.writeInt(id)
        dest.writeInt(couponReceiveId)
        dest.writeInt(goodsServicesId)
        dest.writeInt(orderId)
        dest.writeDouble(money)
        dest.writeString(name)
        dest.writeString(remark)
        dest.writeInt(type)
        dest.writeInt(betweenDay)
        dest.writeInt(createTime)
        dest.writeInt(updateTime)
    }

    /**
     * Returns 0 because only plain ints, doubles and strings are written, no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderMonyItem> {
        override fun createFromParcel(parcel: Parcel): OrderMonyItem {
            // Reads in the write order above; the !! on strings holds because the non-null String
            // fields are always written as non-null values.
            return OrderMonyItem(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OrderMonyItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for it when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderMonyItem> = OrderMonyItem.Creator()
    }
}
