/*
 * Carries a model id, a shop id and a money amount, and is Parcelable by hand. Each nullable Int
 * is parceled as a presence flag followed by its value, and Creator reads them back in the same
 * order.
 */
package com.mellatix.retail.viewmodel.model.coupon

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class ModelArr(
    var modelId: Int? = null,
    var shopId: Int? = null,
    var money: Double = 0.0
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, modelId 5 writes 1 then 5, while null writes only 0.
        modelId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        shopId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)

        } ?: parcel.writeInt(0)
        parcel.writeDouble(money)
    }

    class Creator : Parcelable.Creator<ModelArr> {
        override fun createFromParcel(parcel: Parcel): ModelArr {
            // Each flag is read first, and the following Int is read only when the flag is
            // nonzero. This keeps the stream aligned with writeToParcel.
            return ModelArr(
                (parcel.readInt()).let { if (it != 0) parcel.readInt() else null },
                (parcel.readInt()).let { if (it != 0) parcel.readInt() else null },
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ModelArr?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModelArr> = Creator()
    }

}
