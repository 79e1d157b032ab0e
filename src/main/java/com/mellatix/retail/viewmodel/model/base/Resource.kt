/*
 * Model of a link between an object and a resource that also serves as its own query. Each network
 * method turns this instance's fields into a map with MapUtil.objectToMap and sends it to an
 * endpoint built from the host name and the "object/resource" model name, then parses the reply.
 * Parcelling writes fields in a fixed order that Creator reads back in that same order, and each
 * nullable field is preceded by a presence flag. equals and hashCode use the nine fields from
 * moduleStr to noPaging.
 */
package com.mellatix.retail.viewmodel.model.base

import android.os.Parcel
import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.mellatix.retail.viewmodel.ImageUrl
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import java.io.Serializable
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class Resource(
    // 模块名称
    var moduleStr: String = "",

    var id: Int = 0,
    var objectType: Int = 0,
    var objectId: Int = 0,
    var resourceId: Int = 0,
    var createTime: String = "",
    var updateTime: String = "",

    // 是否显示详细内容
    var detail: Boolean? = null,

    // 不分页
    var noPaging: Boolean? = null,
    var type: Int? = null, var isAsc: Boolean? = null, var isPage: Boolean? = null,//查询用
) : BasicalReq<Resource>(),
    Parcelable,
    Serializable {
    /**
     * Declared in the body rather than the constructor, so it is not written to the parcel, not
     * read back by Creator and not compared in equals.
     */
    var resource: ImageUrl? = null
    override fun getModelName(): String {
        return "object/resource"
    }

    /**
     * GET request with this object's fields as query parameters. The anonymous ResponseParser
     * subclass keeps the full generic type visible to the parser.
     */
    override suspend fun info(): Resource {
        return RxHttp
            .get(NetUrl.urlInfo(getHostName(),getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Resource>() {})
            .await()
    }

    /**
     * The page number goes into the URL, and the same field map acts as filters. The reply is
     * parsed into the paged wrapper.
     */
    override suspend fun list(page: Int): ApiPagerResponse<Resource> {
        return  RxHttp
            .get(NetUrl.urlList(getHostName(),getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<Resource>>() {})
            .await()
    }

    /**
     * Sends the same request as list, but parses the reply body as a plain list instead of the
     * page wrapper.
     */
    suspend fun listTwo(page: Int): List<Resource> {
        return  RxHttp
            .get(NetUrl.urlList(getHostName(),getModelName(), page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<List<Resource>>() {})
            .await()
    }

    /**
     * Delete is sent as a GET with the fields as parameters, unlike update and add.
     */
    override suspend fun delete(): Resource {
        return  RxHttp
            .get(NetUrl.urlDelete(getHostName(),getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Resource>() {})
            .await()
    }

    /**
     * postJson puts the field map into the JSON body rather than the query string.
     */
    override suspend fun update(): Resource {
        return  RxHttp
            .postJson(NetUrl.urlUpdate(getHostName(),getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Resource>() {})
            .await()
    }

    override suspend fun add(): Resource {
        return  RxHttp
            .postJson(NetUrl.urlAdd(getHostName(),getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Resource>() {})
            .await()
    }

    /**
     * Fields are written in constructor order because Creator reads them back positionally. Any
     * reordering here must be matched there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(moduleStr)
        parcel.writeInt(id)
        parcel.writeInt(objectType)
        parcel.writeInt(objectId)
        parcel.writeInt(resourceId)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        // nullable booleans: presence flag, then the value
        detail?.let {
            // For example, detail = false writes 1 then 0, while detail = null writes a single 0.
            parcel.writeInt(1)
            parcel.writeInt(if (detail!!) 1 else 0)
        } ?: parcel.writeInt(0)
        noPaging?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (noPaging!!) 1 else 0)
        } ?: parcel.writeInt(0)
        // type writes its raw int after the flag, so type = 3 writes 1 then 3.
        type?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        isAsc?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isPage?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Resource> {
        override fun createFromParcel(parcel: Parcel): Resource {
            // The non-null assertions hold because the three String fields are non-nullable when
            // written. Each conditional reads the flag first and reads a value only when the flag
            // is nonzero, so a null field consumes just one int.
            return Resource(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<Resource?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Resource> = Creator()
    }

    /**
     * type, isAsc and isPage are not compared. Two queries that differ only in sort order or
     * paging flags are therefore equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Resource) return false
        if (moduleStr != other.moduleStr) return false
        if (id != other.id) return false
        if (objectType != other.objectType) return false
        if (objectId != other.objectId) return false
        if (resourceId != other.resourceId) return false
        if (createTime != other.createTime) return false
        if (updateTime != other.updateTime) return false
        if (detail != other.detail) return false
        if (noPaging != other.noPaging) return false
        return true
    }

    /**
     * Hashes the same fields that equals compares, so equal objects always get equal hashes. A
     * null Boolean contributes 0.
     */
    override fun hashCode(): Int {
        var result = moduleStr.hashCode()
        result = 31 * result + id
        result = 31 * result + objectType
        result = 31 * result + objectId
        result = 31 * result + resourceId
        result = 31 * result + createTime.hashCode()
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + (detail?.hashCode() ?: 0)
        result = 31 * result + (noPaging?.hashCode() ?: 0)
        return result
    }


}
