/*
 * A product attribute record that also serves as its own request object: each network method turns
 * this instance's current properties into request parameters with MapUtil.objectToMap and parses
 * the response into an AttributeValue or a list of them. info, list, listData and delete send GET
 * requests, while add and update send JSON POST requests, all to URLs built from hostName and the
 * model name. Parcelable support writes the constructor fields in a fixed order, and CREATOR reads
 * them back in that same order.
 */
package com.mellatix.retail.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class AttributeValue(var createTime: Int = 0,
                          var id: Int = 0,
                          var type: Int = 0,
                          var productCategoryId: Int = 0,
                          var sort: Int = 0,
                          var name: String = "",
                          var moduleStr: String = "",
                          var attributeTypeId: Int = 0,
                          var productAttributeValue: String = "",
                          var productAttributeValueId: Int = 0,
                          var productId: Int = 0,
                          var productSkuId: Int = 0,
                          var remark: String = "",
                          var containColumns: String = "",
                          var updateTime: Int = 0,
                          var detail: Boolean? = null,
                          var noPaging: Boolean? = null,
                          var fkAttributeId: Int? = null, var deleteLogic: Boolean? = null, var isDisplay: Boolean? = null) : ProductReq<AttributeValue>() ,Parcelable{

    /**
     * This field is not written by writeToParcel, so it comes back null after a parcel round trip.
     */
    var values : ArrayList<AttributeValue>? = null
    /**
     * This selection flag is not parceled either, so it resets to false when the object is rebuilt
     * from a parcel.
     */
    var clickStatus : Boolean = false

    /**
     * Every request URL below is built from this segment. It is never null, so each modelName?.let
     * block always produces a URL.
     */
    override fun getModelName(): String {
        return "attribute"
    }

    override suspend fun info(): AttributeValue {
        // The query parameters come from this instance's own fields, so set the fields that
        // identify the record before calling.
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this@AttributeValue))
            .toParser(object : ResponseParser<AttributeValue>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<AttributeValue> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
            .addAll(MapUtil.objectToMap(true, this@AttributeValue))
            .toParser(object : ResponseParser<ApiPagerResponse<AttributeValue>>() {})
            .await()
    }
    /**
     * This hits the same list URL as list, but it parses the body as a bare list instead of an
     * ApiPagerResponse wrapper.
     */
    suspend fun listData(page: Int): List<AttributeValue> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
            .addAll(MapUtil.objectToMap(true, this@AttributeValue))
            .toParser(object : ResponseParser<List<AttributeValue>>() {})
            .await()
    }
    /**
     * Delete goes out as a GET request, with this object's fields as the query parameters.
     */
    override suspend fun delete(): AttributeValue {
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this@AttributeValue))
            .toParser(object : ResponseParser<AttributeValue>() {})
            .await()
    }

    override suspend fun update(): AttributeValue {
        // Update and add send the field map as a JSON body rather than as query parameters.
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this@AttributeValue))
            .toParser(object : ResponseParser<AttributeValue>() {})
            .await()
    }

    override suspend fun add(): AttributeValue {
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this@AttributeValue))
            .toParser(object : ResponseParser<AttributeValue>() {})
            .await()
    }

    //region 生成 parcelable
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here must exactly match the argument order in createFromParcel. Any
        // field added to one side must be added to the other at the same position.
        with(dest) {
            writeInt(createTime)
            writeInt(id)
            writeInt(type)
            writeInt(productCategoryId)
            writeInt(sort)
            writeString(name)
            writeString(moduleStr)
            writeInt(attributeTypeId)
            writeString(productAttributeValue)
            writeInt(productAttributeValueId)
            writeInt(productId)
            writeInt(productSkuId)
            writeString(remark)
            writeString(containColumns)
            writeInt(updateTime)
            // A nullable value is written as a presence flag followed by its value. For example,
            // detail = true writes 1 then 1, detail = false writes 1 then 0, and null writes a
            // single 0.
            detail?.also {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run { writeInt(0) }

            noPaging?.also {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run { writeInt(0) }

            // Unlike the Boolean fields, the Int value itself follows the flag.
            fkAttributeId?.also {
                writeInt(1)
                writeInt(it)
            } ?: run { writeInt(0) }

            deleteLogic?.also {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run { writeInt(0) }

            isDisplay?.also {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run { writeInt(0) }


        }
    }
    companion object CREATOR : Parcelable.Creator<AttributeValue> {
        override fun createFromParcel(parcel: Parcel): AttributeValue {
            // The non-null assertions hold because writeToParcel writes the strings from non-null
            // String fields.
            return AttributeValue(parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readString()!!,parcel.readString()!!,parcel.readInt(),parcel.readString()!!,parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readString()!!,parcel.readString()!!,parcel.readInt(),
                if((parcel.readInt() == 0)) null else  parcel.readInt() != 0,
                if((parcel.readInt() == 0)) null else  parcel.readInt() != 0,
                if((parcel.readInt() == 0)) null else  parcel.readInt(),
                if((parcel.readInt() == 0)) null else  parcel.readInt() != 0,
                if((parcel.readInt() == 0)) null else  parcel.readInt() != 0
                 )
        }
        override fun newArray(size: Int): Array<AttributeValue?> {
            return arrayOfNulls(size)
        }
    }
    //endregion
}
