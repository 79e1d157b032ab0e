/*
 * An image resource record that can travel between Android components as a Parcelable or be
 * serialized. writeToParcel and Creator.createFromParcel must handle the fields in the same order,
 * because a Parcel is read back by position. Each nullable Int is written as a 1 or 0 presence
 * flag, followed by the value only when it is present.
 */
package com.mellatix.retail.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ImageUrl(
    var id: Int? = null,
    var type: Int = 0,
    var length: Float = 0f,
    var resourceUrl: String = "",
    var objectKey: Int? = null,
    var createTime: String? = null,
    var updateTime: String? = null
) : Parcelable,Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, id = 5 writes 1 then 5, while a null id writes only 0.
        parcel.writeInt(
            if (id != null) {
                1
            } else {
                0
            }
        )
        if (id != null) parcel.writeInt(id!!)
        parcel.writeInt(type)
        parcel.writeFloat(length)
        // resourceUrl is a non-null String, so the !! read in createFromParcel always finds a
        // value.
        parcel.writeString(resourceUrl)
        parcel.writeInt(
            if (objectKey != null) {
                1
            } else {
                0
            }
        )
        if (objectKey != null) parcel.writeInt(objectKey!!)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
    }

    class Creator : Parcelable.Creator<ImageUrl> {
        override fun createFromParcel(parcel: Parcel): ImageUrl {
            // Kotlin evaluates arguments left to right, so these reads follow the write order. The
            // flag read comes before the value read it guards.
            return ImageUrl(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ImageUrl?> {
            // The returned array is filled with nulls, for the framework to populate.
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ImageUrl> = Creator()
    }
}
