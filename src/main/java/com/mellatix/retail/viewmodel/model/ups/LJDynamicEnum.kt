/*
 * Holds one dynamic-enum record (id, type, name, value, sort order, paging values and two date
 * strings) and sends it to the server for lookup, paged listing, deletion, update and creation.
 * Each request method builds its URL from getModelName() and getHostName(), adds every field of
 * this object as request parameters through MapUtil.objectToMap, then suspends until
 * ResponseParser turns the reply into a typed result. Lookup, listing and deletion use GET, while
 * update and add send a JSON POST. The object can also be passed between Android components as a
 * Parcelable, written and read in one fixed field order.
 */
package com.mellatix.retail.viewmodel.model.ups

import android.os.Parcel
import android.os.Parcelable

import com.mellatix.retail.utils.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class LJDynamicEnum(
        var id: Int = 0,
        var type: Int = 0,
        var name: String = "",
        var value: String = "",
        var sort: Int = 0,
        var pageIndex: Int = 0,
        var pageSize: Int = 0,
        var createDate: String = "",
        var updateDate: String = ""
) : UpsReq<LJDynamicEnum>(), Parcelable {


    /**
     * This name is the path segment given to every NetUrl builder below, so changing it redirects
     * all five requests.
     */
    override fun getModelName(): String = "dynamicEnum"

    /**
     * 查询信息
     */
    override suspend fun info(): LJDynamicEnum =
            RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) })
                    .addAll(MapUtil.objectToMap(true, this))
                    .toParser(object : ResponseParser<LJDynamicEnum>() {}).await()


    /**
     * 分页列表 获取
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJDynamicEnum> =
            RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page) })
                    .addAll(MapUtil.objectToMap(true, this))
                    .toParser(object : ResponseParser<ApiPagerResponse<LJDynamicEnum>>() {}).await()

    /**
     * 删除信息
     */
    override suspend fun delete(): LJDynamicEnum =
            RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) })
                    .addAll(MapUtil.objectToMap(true, this))
                    .toParser(object : ResponseParser<LJDynamicEnum>() {}).await()

    override suspend fun update(): LJDynamicEnum =
            RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) })
                    .addAll(MapUtil.objectToMap(true, this))
                    .toParser(object : ResponseParser<LJDynamicEnum>() {}).await()


    override suspend fun add(): LJDynamicEnum =
            RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) })
                    .addAll(MapUtil.objectToMap(true, this))
                    .toParser(object : ResponseParser<LJDynamicEnum>() {}).await()

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and the parcel, and
     * copy() or a parcel round trip resets it to false.
     */
    var clickStatus = false
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares the nine constructor fields one by one and ignores clickStatus, so two records that
     * differ only in it count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LJDynamicEnum) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (value != other.value) return false
        if (sort != other.sort) return false
        if (pageIndex != other.pageIndex) return false
        if (pageSize != other.pageSize) return false
        if (createDate != other.createDate) return false
        if (updateDate != other.updateDate) return false
        return true
    }

    /**
     * Folds the same nine fields with multiplier 31, which keeps it consistent with equals; for
     * id=1 and type=2 the first two steps give 31*1+2=33.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type
        result = 31 * result + name.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + sort
        result = 31 * result + pageIndex
        result = 31 * result + pageSize
        result = 31 * result + createDate.hashCode()
        result = 31 * result + updateDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "LJDynamicEnum(id=$id, type=$type, name=$name, value=$value, sort=$sort, pageIndex=$pageIndex, pageSize=$pageSize, createDate=$createDate, updateDate=$updateDate)"
    }


    /**
     * Write order must match the order createFromParcel reads back; swapping two writes of the
     * same type would mix up values without any error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeInt(type)
            writeString(name)
            writeString(value)
            writeInt(sort)
            writeInt(pageIndex)
            writeInt(pageSize)
            writeString(createDate)
            writeString(updateDate)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LJDynamicEnum> = object : Parcelable.Creator<LJDynamicEnum> {
            // Reads in exactly the order writeToParcel wrote, and the non-null assertions hold
            // because the writer only writes the non-nullable String fields.
            override fun createFromParcel(source: Parcel): LJDynamicEnum = with(source) {
                LJDynamicEnum(
                        readInt(),
                        readInt(),
                        readString()!!,
                        readString()!!,
                        readInt(),
                        readInt(),
                        readInt(),
                        readString()!!,
                        readString()!!
                )
            }

            // Called when unparceling arrays of this type; every slot starts as null.
            override fun newArray(size: Int): Array<LJDynamicEnum?> = arrayOfNulls(size)
        }
    }
}
