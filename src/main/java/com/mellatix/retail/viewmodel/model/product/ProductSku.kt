/*
 * Holds one product SKU as a mutable data class that can travel between Android components as a
 * Parcelable or through Java serialization. writeToParcel flattens the fields in a fixed order,
 * and the nested Creator reads them back in that same order to rebuild the object. The attribute
 * and external lists are written as a count followed by each element's own parcel data. They are
 * read back through the element classes' CREATOR objects.
 */
package com.mellatix.retail.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import com.mellatix.retail.viewmodel.Extend
import java.io.Serializable

data class ProductSku(
    var count: Int = 0,

    var createTime: Int = 0,

    var id: Int = 0,

    var image: String = "",

    var moduleStr: String = "",

    var money: Double = 0.0,

    var name: String = "",

    var productId: Int = 0,

    var productSkuAttributes: ArrayList<ProductSkuAttribute> = arrayListOf(),

    var productSkuExternals: ArrayList<ProductSkuExternal> = arrayListOf(),

    var publishStatus: Int = 0,

    var sort: Int = 0,

    var status: Int = 0,

    var updateTime: Int = 0
) : Parcelable, Serializable {
    // Not part of equals/hashCode/toString and not written to the parcel
    var productSkuExtend: Extend? = null


    /**
     * The write order here must match the read order in createFromParcel exactly, so a new field
     * must go at the same position in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(createTime)
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeString(moduleStr)
        parcel.writeDouble(money)
        parcel.writeString(name)
        parcel.writeInt(productId)
        // The count tells the reader how many elements follow. For example, two attributes write 2
        // and then two attribute payloads back to back.
        parcel.writeInt(productSkuAttributes.size)
        productSkuAttributes.forEach { item ->
            item.writeToParcel(parcel, 0)
        }
        parcel.writeInt(productSkuExternals.size)
        productSkuExternals.forEach { item ->
            item.writeToParcel(parcel, 0)
        }
        parcel.writeInt(publishStatus)
        parcel.writeInt(sort)
        parcel.writeInt(status)
        parcel.writeInt(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductSku> {
        override fun createFromParcel(parcel: Parcel): ProductSku {
            val count = parcel.readInt()
            val createTime = parcel.readInt()
            val id = parcel.readInt()
            // The non-null !! holds because writeToParcel only writes these fields from non-null
            // String properties.
            val image = parcel.readString()!!
            val moduleStr = parcel.readString()!!
            val money = parcel.readDouble()
            val name = parcel.readString()!!
            val productId = parcel.readInt()
            // Lists are written as a size followed by the elements, without null markers
            var attributeCount = parcel.readInt()
            val productSkuAttributes = ArrayList<ProductSkuAttribute>(attributeCount)
            // The loop counts down from the size that was read, so a count of 0 reads nothing and
            // leaves the list empty.
            while (attributeCount != 0) {
                productSkuAttributes.add(ProductSkuAttribute.CREATOR.createFromParcel(parcel))
                attributeCount--
            }
            var externalCount = parcel.readInt()
            val productSkuExternals = ArrayList<ProductSkuExternal>(externalCount)
            while (externalCount != 0) {
                productSkuExternals.add(ProductSkuExternal.CREATOR.createFromParcel(parcel))
                externalCount--
            }
            val publishStatus = parcel.readInt()
            val sort = parcel.readInt()
            val status = parcel.readInt()
            val updateTime = parcel.readInt()
            // After unparceling, productSkuExtend keeps its default of null.
            return ProductSku(
                count,
                createTime,
                id,
                image,
                moduleStr,
                money,
                name,
                productId,
                productSkuAttributes,
                productSkuExternals,
                publishStatus,
                sort,
                status,
                updateTime
            )
        }

        /**
         * Parcel uses this to allocate typed arrays when reading ProductSku arrays.
         */
        override fun newArray(size: Int): Array<ProductSku?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSku> = Creator()
    }
}
