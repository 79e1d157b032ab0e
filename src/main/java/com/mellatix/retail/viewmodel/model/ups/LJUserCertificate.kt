/*
 * Represents one user certificate record that can be sent to and fetched from the server, passed
 * between Android components as a Parcelable, or serialized. Every network method builds its URL
 * from getHostName() and getModelName(), turns this object into request parameters with
 * MapUtil.objectToMap, then awaits a result parsed by ResponseParser. Parcel writing and the
 * Parcel constructor must use the same field order. clickStatus and resources are left out of the
 * parcel, so they come back as false and null after a round trip.
 */
package com.mellatix.retail.viewmodel.model.ups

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

/**
 *  LJUserCertificate类
 */
data class LJUserCertificate(

    var id: Int = 0,
    var userId: Int = 0,
    var status: Int = 0,
    var certificateTypeId: Int = 0,
    var name: String = "",
    var realName: String = "",
//    资料
    var remark: String = "",
    var createTime: String? = null,
    var updateTime: String? = null,
    var certificateNo: String = ""

) : UpsReq<LJUserCertificate>(), Parcelable, Serializable {

    /*------- 界面本地参数 --------*/

//    点击状态
    var clickStatus = false

    /**
     * Reads fields in exactly the order writeToParcel writes them: four ints, then six strings.
     * The !! calls throw if a null was written for a non-null field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    ) {
    }

//    体验资源
    var resources: ArrayList<ImageUrl>? = null

    /*------- 网络请求 --------*/
    //    详情
    override suspend fun info(): LJUserCertificate {
        // Sends a GET to the info URL, with this object's fields as parameters, and parses the
        // reply into a single certificate.
        return RxHttp.get(
            NetUrl.urlInfo(
                getHostName(),
                getModelName()
            )
        )
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserCertificate>() {})
            .await()
    }

    //    async 列表
    override suspend fun list(page: Int): ApiPagerResponse<LJUserCertificate> {
        // Works like info but targets the list URL for the given page, and parses the reply into a
        // paged wrapper.
        return RxHttp.get(
            NetUrl.urlList(
                getHostName(),
                getModelName(),
                page
            )
        )
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJUserCertificate>>() {})
            .await()
    }

    //     async 列表
    suspend fun listTwo(page: Int, size: Int): ApiPagerResponse<LJUserCertificate> {
        // Same as list, but also passes an explicit page size to NetUrl.urlList.
        return RxHttp.get(
            NetUrl.urlList(
                getHostName(),
                getModelName(),
                page,
                size
            )
        )
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJUserCertificate>>() {})
            .await()
    }

    //    删除
    override suspend fun delete(): LJUserCertificate {
        return RxHttp.get(
            NetUrl.urlDelete(
                getHostName(),
                getModelName()
            )
        )
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserCertificate>() {})
            .await()
    }

    //    修改
    override suspend fun update(): LJUserCertificate {
        // Uses postJson, so the object's fields go in a JSON body instead of as query parameters.
        return RxHttp.postJson(
            NetUrl.urlUpdate(
                getHostName(),
                getModelName()
            )
        )
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserCertificate>() {})
            .await()
    }

    //    添加
    override suspend fun add(): LJUserCertificate {
        return RxHttp.postJson(
            NetUrl.urlAdd(
                getHostName(),
                getModelName()
            )
        )
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserCertificate>() {})
            .await()
    }

    /**
     * Supplies the model segment that every NetUrl call above uses to build its endpoint.
     */
    override fun getModelName(): String {
        return "userCertificate"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeInt(status)
        parcel.writeInt(certificateTypeId)
        parcel.writeString(name)
        parcel.writeString(realName)
        parcel.writeString(remark)
        // createTime and updateTime may be null, so the constructor reads them without !!.
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        parcel.writeString(certificateNo)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR to rebuild instances from a Parcel, and it delegates to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<LJUserCertificate> {
        override fun createFromParcel(parcel: Parcel): LJUserCertificate {
            return LJUserCertificate(parcel)
        }

        /**
         * Allocates an array of the requested size with every slot null, for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<LJUserCertificate?> {
            return arrayOfNulls(size)
        }
    }
}
