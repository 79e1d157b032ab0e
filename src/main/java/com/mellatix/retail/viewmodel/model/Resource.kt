/*
 * Data class for one resource with its type, length, URL and key, written to and read from a
 * Parcel field by field. writeToParcel and createFromParcel must keep the same order and types, or
 * every later read shifts.
 */
package com.mellatix.retail.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 资源
 */
data class Resource(
        var id:Int = 0,
        var type:Int = 0,
        var length:Double = 0.0,
        var resourceUrl:String = "",
        var objectKey:Int = 0,
        var createTime:Int = 0,
        var updateTime:Int = 0

):Parcelable,Serializable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeDouble(length)
        parcel.writeString(resourceUrl)
        parcel.writeInt(objectKey)
        parcel.writeInt(createTime)
        parcel.writeInt(updateTime)
    }

    companion object CREATOR : Parcelable.Creator<Resource>{
        override fun createFromParcel(parcel: Parcel): Resource {
            return Resource(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        /**
         * Array for Parcelable bulk reads; its slots start null.
         */
        override fun newArray(size: Int): Array<Resource?> {
            return  arrayOfNulls<Resource>(size)
        }
    }
}
