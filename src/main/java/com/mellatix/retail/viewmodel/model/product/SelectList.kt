/*
 * Carries one selectable service option, with its price and two flags, so it can be passed as a
 * Parcelable or through Java serialization. writeToParcel writes all seven values in constructor
 * order, and Creator.createFromParcel reads them back by position, so the two must change
 * together.
 */
package com.mellatix.retail.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class SelectList(
    var goodsServicesId: Int = 0,
    var price: Double = 0.0,
    var name: String = "",
    var subject: String = "",
    var content: String = "",
    var required: Boolean = false,
    var clickStatue: Boolean = false
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(goodsServicesId)
        // A double is written whole, so the price comes back without rounding.
        parcel.writeDouble(price)
        parcel.writeString(name)
        parcel.writeString(subject)
        parcel.writeString(content)
        // For example, required=true and clickStatue=false write 1 then 0, which read back as true
        // then false.
        parcel.writeInt(if (required) 1 else 0)
        parcel.writeInt(if (clickStatue) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SelectList> {
        override fun createFromParcel(parcel: Parcel): SelectList {
            // Arguments are positional, and all three string fields are Strings, so reordering
            // them would mix up name, subject and content with no compile error.
            return SelectList(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Gives the framework an array of nulls to fill when it unparcels a SelectList array.
         */
        override fun newArray(size: Int): Array<SelectList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectList> = Creator()
    }
}
