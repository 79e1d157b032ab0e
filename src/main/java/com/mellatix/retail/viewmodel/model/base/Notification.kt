/*
 * Holds one notification record that can pass between Android components either by Java
 * serialization or as a Parcel. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so adding or reordering a field means changing both together.
 */
package com.mellatix.retail.viewmodel.model.base

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class Notification(
    var moduleStr:String = "",
    var fromRetail:Boolean = false,
    var id:Int = 0,var userId: Int = 0, var type: Int = 0, var objectId: Int = 0,
    var name: String = "",
    var remark: String = "",
    var readed: Boolean = false, var createTime: Long? = null, var updateTime: Long? = null,
    var unReadCount:Int = 0):Serializable,Parcelable {

    /**
     * Each string is forced non-null with !!, so a parcel carrying a null string makes this
     * constructor throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readInt()
    ) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(moduleStr)
        parcel.writeInt(if (fromRetail) 1 else 0)
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeInt(type)
        parcel.writeInt(objectId)
        parcel.writeString(name)
        parcel.writeString(remark)
        parcel.writeInt(if (readed) 1 else 0)
        // A nullable timestamp is written as a 1/0 flag, then the long only when present; a null
        // createTime writes just 0, and the constructor then skips readLong.
        if (createTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(createTime!!)
        } else {
            parcel.writeInt(0)
        }
        if (updateTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(updateTime!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(unReadCount)
    }
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Android finds this companion by the name CREATOR when rebuilding Notification objects from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            return Notification(parcel)
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }
}
