/*
 * Holds a money amount with optional goods and shop ids and moves it through a Parcel or Java
 * serialization. The money double goes first, then each id as a presence flag followed by its
 * value, and CREATOR reads them back in that order.
 */
package com.mellatix.retail.viewmodel.model.coupon

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class GoodsArr(
    var money: Double = 0.0,
    var goodsId: Int? = null,
    var shopId: Int? = null
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(money)
        // nullable ids: presence flag first, then the value
        if (goodsId != null) {
            parcel.writeInt(1)
            parcel.writeInt(goodsId!!)
        } else {
            parcel.writeInt(0)
        }
        if (shopId != null) {
            parcel.writeInt(1)
            parcel.writeInt(shopId!!)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodsArr> {
        override fun createFromParcel(parcel: Parcel): GoodsArr {
            // With goodsId null and shopId 7, the parcel holds the double, then 0, then 1 and 7,
            // and these reads rebuild null and 7.
            return GoodsArr(
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GoodsArr?> {
            return arrayOfNulls(size)
        }
    }

}
