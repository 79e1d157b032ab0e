/*
 * Holds one search result so it can be passed between Android components as a Parcelable or
 * through Java serialization. writeToParcel and Creator.createFromParcel must handle the same
 * fields in the same order.
 */
package com.mellatix.retail.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class SearchList(
    var id: Int = 0,
    var name: String = "",
    var imageUrl: String = "",
    var lookStatue: Boolean = false,
    var imageUrlRetail: String = ""
): Parcelable, Serializable {

    /**
     * Declared in the class body, so equals, hashCode, copy and the parcel all leave it out, and
     * an instance rebuilt from a parcel has it null.
     */
    var cacheGoodsVehicleList: ArrayList<JHLine>? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        // The flag is written as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (lookStatue) 1 else 0)
        parcel.writeString(imageUrlRetail)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SearchList> {
        /**
         * Reads in the exact writeToParcel order; the !! checks hold for parcels from
         * writeToParcel because those String fields are non-null.
         */
        override fun createFromParcel(parcel: Parcel): SearchList {
            return SearchList(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SearchList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchList> = Creator()
    }
}
