/*
 * Holds one attribute record of a product SKU so it can be passed between Android components as a
 * Parcelable; the class is also marked Serializable. writeToParcel writes the twelve constructor
 * properties in declaration order, and Creator.createFromParcel reads them back in that same order
 * into the constructor, so the two lists must change together. The body fields clickStatus and
 * values are never parcelled.
 */
package com.mellatix.retail.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 属性
 */
data class ProductSkuAttribute(
    var createTime: Int = 0,
    var id: Int = 0,
    var moduleStr: String = "",
    var name: String = "",
    var productAttributeTypeId: Int = 0,
    var productAttributeValue: String = "",
    var productAttributeValueId: Int = 0,
    var productId: Int = 0,
    var sort: Int = 0,
    var productSkuId: Int = 0,
    var remark: String = "",
    var updateTime: Int = 0
    ) : Parcelable, Serializable {

    // Not part of the parcel, equals, hashCode or toString
    var clickStatus = false
    /**
     * After unparcelling, values is a new empty list and clickStatus is false, because
     * createFromParcel only goes through the constructor.
     */
    var values: ArrayList<ProductSkuAttribute> = arrayListOf()
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the wire format: each int and string must match the read sequence in
     * createFromParcel, or every later read is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(createTime)
        parcel.writeInt(id)
        parcel.writeString(moduleStr)
        parcel.writeString(name)
        parcel.writeInt(productAttributeTypeId)
        parcel.writeString(productAttributeValue)
        parcel.writeInt(productAttributeValueId)
        parcel.writeInt(productId)
        parcel.writeInt(sort)
        parcel.writeInt(productSkuId)
        parcel.writeString(remark)
        parcel.writeInt(updateTime)
    }

    class Creator : Parcelable.Creator<ProductSkuAttribute> {
        override fun createFromParcel(parcel: Parcel): ProductSkuAttribute {
            // Each readString()!! throws if a null string was read; writeToParcel never writes
            // null because these properties are non-null Strings.
            return ProductSkuAttribute(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductSkuAttribute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSkuAttribute> = Creator()
    }

}
