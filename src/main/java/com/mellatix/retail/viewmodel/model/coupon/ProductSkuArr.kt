/*
 * Holds an optional SKU id and a coupon money amount and carries them across Android Parcels in a
 * fixed field order.
 */
package com.mellatix.retail.viewmodel.model.coupon

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

/**
 * 优惠券 返回实体
 * */
data class ProductSkuArr(
    var productSkuId: Int? = null,//sku id 勾选 售券 不填写 销券认证 不勾选 不填写
    var money: Double = 0.00,//销券认证 售出价
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether productSkuId is present
        val productSkuId = this.productSkuId
        if (productSkuId != null) {
            parcel.writeInt(1)
            parcel.writeInt(productSkuId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeDouble(this.money)
    }

    companion object CREATOR : Parcelable.Creator<ProductSkuArr> {
        override fun createFromParcel(parcel: Parcel): ProductSkuArr {
            // Arguments run left to right: the flag, then the id only if the flag is nonzero, then
            // money; id 7 travels as 1, 7, money, while null travels as 0, money.
            return ProductSkuArr(if (parcel.readInt() != 0) parcel.readInt() else null, parcel.readDouble())
        }

        override fun newArray(size: Int): Array<ProductSkuArr?> {
            return arrayOfNulls(size)
        }
    }
}
