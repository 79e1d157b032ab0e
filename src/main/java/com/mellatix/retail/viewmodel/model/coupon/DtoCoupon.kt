/*
 * Carries one coupon record (ids, name, amounts, order limits, validity times and description)
 * plus a nullable received flag and a click state. It can pass between components as a Parcel or
 * through Java serialization. All 18 values are written and read back in constructor order, so
 * writeToParcel and createFromParcel must change together.
 */
package com.mellatix.retail.viewmodel.model.coupon

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class DtoCoupon(
    var isReceive: Boolean? = null,
    var subject: String = "",
    var objectType: Int = 0,
    var couponId: Int = 0,
    var activityId: Int = 0,
    var userId: Int = 0,
    var name: String = "",
    var type: Int = 0,//优惠劵类型
    var amount: Double = 0.0, //优惠券面值
    var limitOrderAmount: Double = 0.0,
    var limitOrderDay: Double = 0.0,
    var couponMoney: Double = 0.0,
    var startTime: String = "",
    var endTime: String = "",
    var createTime: String = "",
    var keyId: Int = 0,
    var description: String = "",
    var clickStatus: Boolean = false
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nullable flag: presence marker first, then the value
        if (isReceive != null) {
            parcel.writeInt(1)
            // The second int holds the boolean, so isReceive false writes 1 then 0, while null
            // writes only 0.
            parcel.writeInt(if (isReceive == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // These strings are non-null properties, which is what lets createFromParcel read them
        // back with !!.
        parcel.writeString(subject)
        parcel.writeInt(objectType)
        parcel.writeInt(couponId)
        parcel.writeInt(activityId)
        parcel.writeInt(userId)
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeDouble(amount)
        parcel.writeDouble(limitOrderAmount)
        parcel.writeDouble(limitOrderDay)
        parcel.writeDouble(couponMoney)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(createTime)
        parcel.writeInt(keyId)
        parcel.writeString(description)
        parcel.writeInt(if (clickStatus) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<DtoCoupon> {
        override fun createFromParcel(parcel: Parcel): DtoCoupon {
            // Each read consumes the next slot, so the argument order must mirror writeToParcel
            // exactly. For example, a leading pair 1, 0 rebuilds isReceive as false.
            return DtoCoupon(
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DtoCoupon?> {
            return arrayOfNulls(size)
        }
    }

}
