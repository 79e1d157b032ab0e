/*
 * Holds a product tag as a mutable data class that can be passed between Android components as a
 * Parcelable or through Java serialization. The parcel constructor and writeToParcel must keep the
 * same field order: a string, two ints, a string, then an int.
 */
package com.mellatix.retail.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

/**
 * 商品标签
 */
data class Tag(
        var moduleStr: String="",
        var id: Int =0,
        var shopProductSkuId: Int = 0,
        var name: String = "",
        var type: Int = 0
) : Parcelable, Serializable {
    /**
     * Reads fields in the order writeToParcel wrote them; the !! assertions throw if either string
     * was written as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(moduleStr)
        parcel.writeInt(id)
        parcel.writeInt(shopProductSkuId)
        parcel.writeString(name)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            return Tag(parcel)
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }
}
