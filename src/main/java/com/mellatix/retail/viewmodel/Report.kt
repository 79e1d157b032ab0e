/*
 * Holds one report record (id, type, length, remark, resource URL, timestamps) that can be passed
 * as a Parcelable or Java-serialized; writeToParcel and the nested Creator must agree on field
 * order.
 */
package com.mellatix.retail.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Report(
    var id: Int = 0,
    var type: Int = 0,
    var length: Int = 0,
    var remark: String = "",
    var resourceUrl: String = "",
    var createTime: String = "",
    var updateTime: String = ""
) :
    Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes three ints, then four strings; createFromParcel reads them back by position, so
     * reordering either side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeInt(length)
        parcel.writeString(remark)
        parcel.writeString(resourceUrl)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
    }

    class Creator : Parcelable.Creator<Report> {
        override fun createFromParcel(source: Parcel): Report {
            return Report(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Report?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which Android looks up by that name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Report> = Creator()
    }

}
