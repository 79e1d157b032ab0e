/*
 * Holds one product SKU line of an order and passes it through a Parcel or Java serialization.
 * Only the eleven constructor fields are parcelled, written and read in the same order, and the
 * linked SKU and order objects are left out.
 */
package com.mellatix.retail.viewmodel.model.order

import android.os.Parcel
import android.os.Parcelable

import com.mellatix.retail.viewmodel.model.product.ShopProductSku

import java.io.Serializable

data class OrderProductSku(
    var endTime: Int = 0,
    var orderId: Int = 0,
    var userId: Int = 0,
    var shopId: Int = 0,
    var status: Int = 0,
    var send: Boolean = false,
    var moduleStr: String = "",
    var totalMoney: Double = 0.0,
    var money: Double = 0.0,
    var goodsId: Int = 0,
    var startTime: Int = 0
) : Parcelable, Serializable {

    /**
     * This and order sit outside the constructor, so they are neither parcelled nor part of equals
     * or copy; both come back null after unparcelling.
     */
    var shopProductSku: ShopProductSku? = null
    var order: Order? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(endTime)
        dest.writeInt(orderId)
        dest.writeInt(userId)
        dest.writeInt(shopId)
        dest.writeInt(status)
        // send is stored as an int, 1 for true and 0 for false, and createFromParcel turns any
        // nonzero value back into true.
        dest.writeInt(if (send) 1 else 0)
        dest.writeString(moduleStr)
        dest.writeDouble(totalMoney)
        dest.writeDouble(money)
        dest.writeInt(goodsId)
        dest.writeInt(startTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderProductSku> {
        override fun createFromParcel(parcel: Parcel): OrderProductSku {
            // Eleven reads in the exact order of writeToParcel; the sixth is the send flag,
            // rebuilt from its int.
            return OrderProductSku(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OrderProductSku?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderProductSku> = OrderProductSku.Creator()
    }


}
