/*
 * Holds a shop's id, name and location as a Parcelable; writeToParcel and createFromParcel must
 * keep the same field order.
 */
package com.mellatix.retail.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import com.mellatix.retail.viewmodel.model.base.Address
import java.io.Serializable
import java.util.ArrayList

data class CacheShopList(
        var id: Int = 0,
        var name: String = "",
        var location: String = "") : Parcelable, Serializable {

    /**
     * Body properties like this and goodsVehicleList are outside equals, hashCode and copy, and
     * are not parceled, so they come back null.
     */
    var address: Address? = null
    var goodsVehicleList: ArrayList<JHLine>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(location)
    }

    class Creator : Parcelable.Creator<CacheShopList> {
        override fun createFromParcel(parcel: Parcel): CacheShopList {
            return CacheShopList(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CacheShopList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CacheShopList> = Creator()
    }
}
