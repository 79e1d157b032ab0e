/*
 * Holds a money amount tied to an optional category id and moves it through a Parcel or Java
 * serialization; writeToParcel and CREATOR.createFromParcel must keep the same field order.
 */
package com.mellatix.retail.viewmodel.model.coupon

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class CategoryArr(var categoryId: Int? = null, var money: Double = 0.0) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nullable id: presence flag first, then the value
        if (categoryId != null) {
            parcel.writeInt(1)
            parcel.writeInt(categoryId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeDouble(money)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryArr> {
        override fun createFromParcel(parcel: Parcel): CategoryArr {
            // Arguments are evaluated left to right, so the flag is read before the id: id 5 comes
            // back from ints 1 and 5, and null from a single 0.
            return CategoryArr(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readDouble())
        }

        override fun newArray(size: Int): Array<CategoryArr?> {
            return arrayOfNulls(size)
        }
    }

}
