/*
 * Carries an icon value, a count and a name for one function entry, sendable through a Parcel via
 * the nested Creator and also Serializable.
 */
package com.mellatix.retail.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Description:<功能实体> <br>
 */
data class FunctionBean(var icon: Int = 0, var count: Int = 0, var name: String = "") : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order icon, count, name must mirror the reads in createFromParcel, which take values by
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeInt(count)
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<FunctionBean> {
        override fun createFromParcel(parcel: Parcel): FunctionBean {
            // readString()!! throws if the name slot holds null; name is written from a non-null
            // String, so that happens only on a parcel whose reads fall out of step with its
            // writes.
            return FunctionBean(parcel.readInt(), parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FunctionBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FunctionBean> = Creator()
    }
}
