/*
 * Carries a set of settings values with defaults, such as a retailMaxRentDay of 60, as a
 * Parcelable and Serializable data class, and its six constructor fields cross a Parcel in a fixed
 * order.
 */
package com.mellatix.retail.viewmodel.model.base

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.ArrayList

data class Hidden(
        var moduleStr: String = "",
        var trafficControlArticleId: Int = 0,
        var retailMaxRentDay: Int = 60,
        var lineCancel: Int = 0,
        var timestamp: String = "",
        var acrInfoUrl: String = "") : Parcelable, Serializable {

    /**
     * Neither list is written to the Parcel, so after unparceling hidden is null and
     * preAuthPayType is a new empty list.
     */
    var hidden: ArrayList<String>? = null

    var preAuthPayType: ArrayList<String> = arrayListOf()

    override fun describeContents() = 0

    /**
     * The write order must match the read order in Creator.createFromParcel: one string, then
     * three ints, then two strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.moduleStr)
        dest.writeInt(this.trafficControlArticleId)
        dest.writeInt(this.retailMaxRentDay)
        dest.writeInt(this.lineCancel)
        dest.writeString(this.timestamp)
        dest.writeString(this.acrInfoUrl)
    }

    class Creator : Parcelable.Creator<Hidden> {

        override fun createFromParcel(source: Parcel): Hidden {
            return Hidden(
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Hidden?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Hidden> = Creator()
    }
}
