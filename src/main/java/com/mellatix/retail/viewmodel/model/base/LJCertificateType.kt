/*
 * A certificate-type data model that also sends its own network requests and can be passed between
 * Android components as a Parcelable. Each suspend call builds a URL from the model name
 * "certificateType" and the host. It sends this object's fields, converted to a map, as request
 * parameters and parses the reply into a typed result. Info, list, listTwo and delete use GET,
 * while update and add post JSON. writeToParcel and Creator must read and write the same fields in
 * the same order.
 */
package com.mellatix.retail.viewmodel.model.base

import android.os.Parcel
import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.mellatix.retail.viewmodel.CertificateTypeItem
import com.mellatix.retail.viewmodel.ImageUrl
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import java.io.Serializable
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class LJCertificateType(
    var id: Int = 0,
    var userId: Int = 0,
    var name: String = "",
    var remark: String = "",
    val createTime: String = "",
    val parentId: Int = 0,
    val sort: Int = 0,
    val updateTime: String = "",
    var detail: Boolean? = null,
    var noPaging: Boolean = false
) : BasicalReq<LJCertificateType>(), Parcelable, Serializable {
    /**
     * These body properties are not constructor parameters, so they are left out of equals,
     * hashCode, copy and the parcel. Reading items before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    var clickStatus: Boolean = false
    var resources: ArrayList<ImageUrl>? = null
    lateinit var items: ArrayList<CertificateTypeItem>

    override fun getModelName(): String? = "certificateType"

    override suspend fun info(): LJCertificateType =
        RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJCertificateType>() {})
            .await()

    override suspend fun list(page: Int): ApiPagerResponse<LJCertificateType> =
        RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJCertificateType>>() {})
            .await()

    /**
     * Uses the no-paging list URL and parses a plain list instead of an ApiPagerResponse wrapper.
     */
    suspend fun listTwo(page: Int): List<LJCertificateType> =
        RxHttp.get(getModelName()?.let { NetUrl.urlListNoPaging(getHostName(), it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<List<LJCertificateType>>() {})
            .await()

    override suspend fun delete(): LJCertificateType =
        RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJCertificateType>() {})
            .await()

    /**
     * With postJson, the fields added from the map become the JSON body rather than query
     * parameters.
     */
    override suspend fun update(): LJCertificateType =
        RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJCertificateType>() {})
            .await()

    override suspend fun add(): LJCertificateType =
        RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJCertificateType>() {})
            .await()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the constructor argument order read back in Creator. The body
     * properties are not written, so they are lost after unparceling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeString(name)
        parcel.writeString(remark)
        parcel.writeString(createTime)
        parcel.writeInt(parentId)
        parcel.writeInt(sort)
        parcel.writeString(updateTime)
        // Nullable detail: a presence flag, followed by its value when present
        val detail = this.detail
        if (detail != null) {
            parcel.writeInt(1)
            // For example, null is written as 0, true as 1 then 1, and false as 1 then 0.
            parcel.writeInt(if (detail) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (noPaging) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LJCertificateType> = Creator()
    }

    class Creator : Parcelable.Creator<LJCertificateType> {
        override fun createFromParcel(parcel: Parcel): LJCertificateType {
            // The readString() assertions hold as long as writeToParcel writes only the non-null
            // String fields.
            return LJCertificateType(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an empty array that the framework fills when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<LJCertificateType?> {
            return arrayOfNulls(size)
        }
    }
}
