/*
 * Holds one product SKU line of an order, including its money amounts, time values and counts. It
 * moves between Android components through writeToParcel and CREATOR, which handle the constructor
 * fields in one identical order. Any field added to the constructor must be added at the same
 * position in both methods, or every later value is read into the wrong field.
 */
package com.mellatix.retail.viewmodel.model.order

import android.os.Parcel
import android.os.Parcelable

import com.mellatix.retail.viewmodel.model.product.ShopProductSku

import java.io.Serializable

data class ShopOrderProductSku(
    var id:Int = 0,
    var orderId:Int = 0,
    var orderNo:String = "",
    var shopProductSkuId:Int = 0,
    var productId:Int = 0,
    var shopId:Int = 0,
    var userId:Int = 0,
    var name:String = "",
    var totalMoney:Double = 0.0,
    var money:Double = 0.0,
    var startTime:Int = 0,
    var endTime:Int = 0,
    var createTime:Int = 0,
    var updateTime:Int = 0,
    var count:Int = 0,
    var status:Int = 0,
    var send:Boolean = false,
    var moduleStr:String = ""
):Serializable,Parcelable {

    /**
     * This property and order sit outside the constructor and are not written to the Parcel, so
     * after a parcel round trip both are null.
     */
    var shopProductSku:ShopProductSku?=null

    var order : Order?=null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(orderId)
        parcel.writeString(orderNo)
        parcel.writeInt(shopProductSkuId)
        parcel.writeInt(productId)
        parcel.writeInt(shopId)
        parcel.writeInt(userId)
        parcel.writeString(name)
        parcel.writeDouble(totalMoney)
        parcel.writeDouble(money)
        parcel.writeInt(startTime)
        parcel.writeInt(endTime)
        parcel.writeInt(createTime)
        parcel.writeInt(updateTime)
        parcel.writeInt(count)
        parcel.writeInt(status)
        // The Parcel holds send as an int, 1 for true and 0 for false; createFromParcel turns any
        // nonzero value back into true.
        parcel.writeInt(if (send) 1 else 0)
        parcel.writeString(moduleStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopOrderProductSku> {
        override fun createFromParcel(parcel: Parcel): ShopOrderProductSku {
            // Each read must line up with the matching write above. Each readString result is
            // asserted non-null, so a Parcel holding a null string there throws.
            return ShopOrderProductSku(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the platform to fill.
         */
        override fun newArray(size: Int): Array<ShopOrderProductSku?> {
            return arrayOfNulls(size)
        }
    }



}
