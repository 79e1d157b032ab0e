/*
 * Holds a resource record with timestamps, id, URL and type, passed as a Parcelable or
 * Java-serialized; its parcel order starts with createTime, unlike Report's.
 */
package com.mellatix.retail.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Resources(
    var createTime: String = "",
    var id: Int = 0,
    var resourceUrl: String = "",
    var type: Int = 0,
    var updateTime: String = ""
) :
    Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here (string, int, string, int, string) must match the reads in createFromParcel
     * exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeInt(id)
        parcel.writeString(resourceUrl)
        parcel.writeInt(type)
        parcel.writeString(updateTime)
    }

    class Creator : Parcelable.Creator<Resources> {
        /**
         * The non-null assertions throw if a string slot holds null; writeToParcel never writes
         * null because every string field is non-nullable.
         */
        override fun createFromParcel(source: Parcel): Resources {
            return Resources(
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Resources?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Resources> = Creator()
    }

}
