/*
 * Version is a data record that also acts as its own request. Each suspend method turns the
 * object's current fields into parameters with MapUtil.objectToMap and sends them through RxHttp
 * to a URL built from getHostName() and a path, then awaits a ResponseParser result. Parcelable is
 * written by hand, so writeToParcel and Creator must stay in step.
 */
package com.mellatix.retail.viewmodel.model.base

import android.os.Parcel
import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class Version(
    var id: Int = 0,
    var name: String = "",
    var remark: String = "",
    var versionNo: String = "",
    var path: String = "",
    var required: Boolean? = null,
    var type: Int = 0,
    var buildNo: Int = 0,
    var updateTime: String = "",
    var createTime: String = "",
    var moduleStr: String = ""
) : BasicalReq<Version>(), Parcelable {

    /**
     * Every CRUD URL below is built from this path segment through NetUrl. appConfig does not use
     * it.
     */
    override fun getModelName(): String? {
        return "app/version"
    }

    /**
     * The fields set on this object travel as query parameters, so they shape which record the
     * server returns.
     */
    override suspend fun info(): Version {
        return RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) })
            .addAll(
                MapUtil.objectToMap(true, this)
            )
            .toParser(object : ResponseParser<Version>() {})
            .await()
    }


    override suspend fun list(page: Int): ApiPagerResponse<Version> {
       return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page) })
            .addAll(
                MapUtil.objectToMap(true, this)
            )
            .toParser(object : ResponseParser<ApiPagerResponse<Version>>() {})
            .await()
    }
    /**
     * This differs from list only in passing an explicit page size to NetUrl.urlList.
     */
    suspend fun listTwo(page: Int,size:Int): ApiPagerResponse<Version> {
       return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page,size) })
            .addAll(
                MapUtil.objectToMap(true, this)
            )
            .toParser(object : ResponseParser<ApiPagerResponse<Version>>() {})
            .await()
    }

    /**
     * Delete is sent as a GET, with the object's fields as query parameters.
     */
    override suspend fun delete(): Version {
        return RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) })
            .addAll(
                MapUtil.objectToMap(true, this)
            )
            .toParser(object : ResponseParser<Version>() {})
            .await()
    }

    /**
     * Update and add send a JSON body with postJson, unlike the GET calls above.
     */
    override suspend fun update(): Version {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) })
            .addAll(
                MapUtil.objectToMap(true, this)
            )
            .toParser(object : ResponseParser<Version>() {})
            .await()
    }

    override suspend fun add(): Version {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) })
            .addAll(
                MapUtil.objectToMap(true, this)
            )
            .toParser(object : ResponseParser<Version>() {})
            .await()
    }

    /**
     * 查询开关参数配置
     */
    suspend fun appConfig(): Hidden {
        // The path is fixed and not taken from getModelName. This object's fields are still sent,
        // and the reply is parsed as Hidden rather than Version.
        return RxHttp.get(NetUrl.getUrl(getHostName(),"system/appConfig"))
            .addAll(
                MapUtil.objectToMap(true, this)
            )
            .toParser(object : ResponseParser<Hidden>() {})
            .await()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the Creator's constructor argument order exactly. A new field has
     * to be written and read at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.name)
        dest.writeString(this.remark)
        dest.writeString(this.versionNo)
        dest.writeString(this.path)
        // nullable Boolean: presence flag, then the value
        val required = this.required
        // For example, null writes a single 0, true writes 1 then 1, and false writes 1 then 0.
        if (required != null) {
            dest.writeInt(1)
            dest.writeInt(if (required) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(this.type)
        dest.writeInt(this.buildNo)
        dest.writeString(this.updateTime)
        dest.writeString(this.createTime)
        dest.writeString(this.moduleStr)
    }

    class Creator : Parcelable.Creator<Version> {
        /**
         * The presence flag is read first, and the value is read only when that flag is non-zero,
         * mirroring writeToParcel. Every string field is non-null when written, so !! holds for
         * parcels produced by this class.
         */
        override fun createFromParcel(source: Parcel): Version = Version(
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            if (source.readInt() != 0) source.readInt() != 0 else null,
            source.readInt(),
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
        )

        override fun newArray(size: Int): Array<Version?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Version> = Creator()
    }
}
