/*
 * Carries one named field value linked to a SKU through productSkuId, for passing as a Parcelable;
 * the class is also marked Serializable. writeToParcel and Creator.createFromParcel handle the
 * seven constructor properties in declaration order.
 */
package com.mellatix.retail.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ProductSkuExternal(
    var createTime: Int = 0,
    var fieldName: String = "",
    var fieldvarue: String = "",
    var id: Int = 0,
    var moduleStr: String = "",
    var productSkuId: Int = 0,
    var updateTime: Int = 0
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The sequence is int, string, string, int, string, int, int, and createFromParcel must read
     * it the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(createTime)
        parcel.writeString(fieldName)
        parcel.writeString(fieldvarue)
        parcel.writeInt(id)
        parcel.writeString(moduleStr)
        parcel.writeInt(productSkuId)
        parcel.writeInt(updateTime)
    }

    class Creator : Parcelable.Creator<ProductSkuExternal> {
        override fun createFromParcel(parcel: Parcel): ProductSkuExternal {
            // Arguments follow the write order exactly; readString()!! throws on a null string.
            return ProductSkuExternal(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductSkuExternal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSkuExternal> = Creator()
    }

}
