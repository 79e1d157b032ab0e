/*
 * Role with id, name and remark that can cross Android Parcels or Java serialization.
 */
package com.mellatix.retail.viewmodel.model.ups

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Role(
    var id: Int = 0,
    var name: String = "",
    var remark: String = ""
):Parcelable,Serializable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Written as id, name, remark, and CREATOR reads them back in that order, throwing on a null
     * string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(remark)
    }

    companion object CREATOR : Parcelable.Creator<Role> {
        override fun createFromParcel(parcel: Parcel): Role {
            return Role(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Role?> {
            return arrayOfNulls(size)
        }
    }


}
