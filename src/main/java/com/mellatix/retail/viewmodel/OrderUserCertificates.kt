/*
 * Holds one order's certificate record and lets it move between Android components as a
 * Parcelable, with a hand-written Parcel round trip, or through Java serialization.
 */
package com.mellatix.retail.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 订单凭证记录
 */
data class OrderUserCertificates(
    var id: Int = 0,
    var orderId: Int = 0,
    var userCertificateId: Int = 0,
    var name: String? = null,
    var remark: String? = null,
    var createTime: String? = null,
    var updateTime: String? = null
) : Parcelable, Serializable {

    /**
     * Declared outside the constructor, so it is not written to the Parcel and comes back false
     * after unparceling. It also takes no part in data class equals or copy.
     */
    var clickStatus: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(orderId)
        parcel.writeInt(userCertificateId)
        parcel.writeString(name)
        parcel.writeString(remark)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
    }

    companion object CREATOR : Parcelable.Creator<OrderUserCertificates> {
        /**
         * Reads the fields in the order writeToParcel writes them: three ints, then four strings.
         * Changing one side without the other shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel) = OrderUserCertificates(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<OrderUserCertificates?> = arrayOfNulls(size)
    }

}
