/*
 * Attribute serves as both the query or request object and the response model for the
 * "attribute/type" endpoint, and it can be passed between Android components as a Parcelable. Each
 * network method builds its URL by passing getModelName() and getHostName() to a NetUrl helper. It
 * sends this object's fields through MapUtil.objectToMap(true, this) and parses the reply with a
 * ResponseParser. The constructor properties are flattened in a fixed order by writeToParcel and
 * rebuilt in the same order by CREATOR, so the two must change together.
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

/**
 * 属性对象
 */
data class Attribute(
    var moduleStr: String = "", //模块ID

    var id: Int = 0, //属性类型id
    var attributeTypeId: Int = 0, //属性类型id
    var type: Int = 0, //类型
    var sort: Int = 0, //排序
    var name: String = "", //标题
    var productCategoryId: Int = 0, //分类id
    var productCategoryIds: Int = 0, //分类集合
    var productAttributeValueIds: Int = 0, //属性集合
    var productAttributeTypeId: Int = 0, //属性分类id
    var productAttributeValue: String = "", //属性值
    var productAttributeValueId: Int = 0,  //属性值id
    var productId: Int = 0, //商品id
    var productSkuId: Int = 0, //库存品id SKU
    var remark: String = "", //备注
    var updateTime: Int = 0, //修改时间
    var createTime: Int = 0, //创建时间

    var detail: Boolean? = null,//是否获取详细信息
    var noPaging: Boolean? = null, //列表是否分页
    var deleteLogic: Boolean? = null, var isDisplay: Boolean? = null//查询用
) : ProductReq<Attribute>(), Parcelable {


    /**
     * This path segment goes into every NetUrl call below, so changing it redirects list, info,
     * delete, update, add and listData together.
     */
    override fun getModelName(): String {
        return "attribute/type"
    }

    /**
     * This property is declared in the body rather than the constructor, so equals, hashCode, copy
     * and toString ignore it, and it is not written to the parcel; a recreated instance starts
     * with false.
     */
    var clickStatus: Boolean = false //属性值 点击结果

    /**
     * Like clickStatus, this list is outside the data-class constructor and outside the parcel, so
     * it comes back null after unparceling.
     */
    var attributeList: ArrayList<Attribute>? = null //属性值 列表


    /**
     * This sends a GET with this object's fields as query parameters and expects a paged wrapper,
     * so the filter fields such as noPaging and isDisplay act as the query.
     */
    override suspend fun list(page: Int): ApiPagerResponse<Attribute> {

        val url = getModelName()?.let { NetUrl.urlList(getHostName(), it, page) }
        return RxHttp.get(url).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<ApiPagerResponse<Attribute>>() {}).await()
    }

    override suspend fun info(): Attribute {

        val url = getModelName()?.let { NetUrl.urlInfo(getHostName(), it) }
        return RxHttp.get(url).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<Attribute>() {}).await()
    }

    override suspend fun delete(): Attribute {

        val url = getModelName()?.let { NetUrl.urlDelete(getHostName(), it) }
        return RxHttp.get(url).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<Attribute>() {}).await()
    }

    /**
     * update and add send the same field map as a JSON body via postJson, while info and delete
     * send it as GET parameters.
     */
    override suspend fun update(): Attribute {

        val url = getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) }
        return RxHttp.postJson(url).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<Attribute>() {}).await()
    }

    override suspend fun add(): Attribute {

        val url = getModelName()?.let { NetUrl.urlAdd(getHostName(), it) }
        return RxHttp.postJson(url).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<Attribute>() {}).await()
    }

    /**
     * This hits the same list URL as list() but parses the body as a bare list instead of a paged
     * wrapper, and the result may be null.
     */
    suspend fun listData(page: Int): List<Attribute>? {

        val url = getModelName()?.let { NetUrl.urlList(getHostName(), it, page) }
        return RxHttp.get(url).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<List<Attribute>>() {}).await()
    }


    //region --------------------- 写出对象 ---------------------------

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel; inserting or reordering a field
     * on one side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(moduleStr)
        parcel.writeInt(id)
        parcel.writeInt(attributeTypeId)
        parcel.writeInt(type)
        parcel.writeInt(sort)
        parcel.writeString(name)
        parcel.writeInt(productCategoryId)
        parcel.writeInt(productCategoryIds)
        parcel.writeInt(productAttributeValueIds)
        parcel.writeInt(productAttributeTypeId)
        parcel.writeString(productAttributeValue)
        parcel.writeInt(productAttributeValueId)
        parcel.writeInt(productId)
        parcel.writeInt(productSkuId)
        parcel.writeString(remark)
        parcel.writeInt(updateTime)
        parcel.writeInt(createTime)
        // 可空布尔值：先写是否为空的标记，再写值
        if (detail != null) {
            parcel.writeInt(1)
            // For example, detail = false writes 1 then 0, detail = true writes 1 then 1, and
            // detail = null writes only a single 0.
            parcel.writeInt(if (detail!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (noPaging != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (noPaging!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (deleteLogic != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (deleteLogic!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isDisplay != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isDisplay!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Attribute> {
        override fun createFromParcel(parcel: Parcel): Attribute {
            // The string properties are non-null, so writeToParcel never writes a null string and
            // the !! on readString holds for parcels it produced.
            return Attribute(
                moduleStr = parcel.readString()!!,
                id = parcel.readInt(),
                attributeTypeId = parcel.readInt(),
                type = parcel.readInt(),
                sort = parcel.readInt(),
                name = parcel.readString()!!,
                productCategoryId = parcel.readInt(),
                productCategoryIds = parcel.readInt(),
                productAttributeValueIds = parcel.readInt(),
                productAttributeTypeId = parcel.readInt(),
                productAttributeValue = parcel.readString()!!,
                productAttributeValueId = parcel.readInt(),
                productId = parcel.readInt(),
                productSkuId = parcel.readInt(),
                remark = parcel.readString()!!,
                updateTime = parcel.readInt(),
                createTime = parcel.readInt(),
                detail = if (parcel.readInt() != 0) {
                    // The value int is read only when the presence flag is nonzero, which matches
                    // the single int written for null and keeps noPaging, deleteLogic and
                    // isDisplay aligned.
                    parcel.readInt() != 0
                } else {
                    null
                },
                noPaging = if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else {
                    null
                },
                deleteLogic = if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else {
                    null
                },
                isDisplay = if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else {
                    null
                })
        }

        override fun newArray(size: Int): Array<Attribute?> {
            // Parcelable arrays are created empty here and filled by the framework.
            return arrayOfNulls(size)
        }
    }
    //endregion
}
