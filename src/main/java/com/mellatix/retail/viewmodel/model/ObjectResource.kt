/*
 * Data class tying an object, by id and type, to one Resource, and packing it into an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel work by position: both walk the same seven
 * fields in the same order, with the nested Resource written and read in the middle.
 */
package com.mellatix.retail.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 实体和资源
 */
data class ObjectResource(
        var id:Int = 0,
        var objectId:Int = 0,
        var objectType:Int = 0,
        var resourceId:Int = 0,
        var resource:Resource,
        var createTime:Int = 0,
        var updateTime:Int = 0
):Parcelable,Serializable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(objectId)
        parcel.writeInt(objectType)
        parcel.writeInt(resourceId)
        // Resource's own fields go inline here, so createFromParcel must call Resource.CREATOR at
        // exactly this point, before it reads createTime.
        resource.writeToParcel(parcel,0)
        parcel.writeInt(createTime)
        parcel.writeInt(updateTime)
    }

    companion object CREATOR :Parcelable.Creator<ObjectResource>{
        /**
         * Arguments are read in constructor order, which must match the write order above.
         */
        override fun createFromParcel(parcel: Parcel): ObjectResource {
            return ObjectResource(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    Resource.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ObjectResource?> {
            return  arrayOfNulls<ObjectResource>(size)
        }
    }
}
