/*
 * Models a report record (ids, object type, contact fields and timestamps) that can call the
 * server and can also pass between Android components in a Parcel. Each request method builds its
 * URL with NetUrl from the host and the model name "report". It adds this object's fields as
 * request parameters through MapUtil, then suspends until the reply is parsed into an LJReport or
 * a paged wrapper. Parcel writing and the nested Creator must use the same field order.
 */
package com.mellatix.retail.viewmodel.model.base

import android.os.Parcel
import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.mellatix.retail.viewmodel.ImageUrl
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * All fields have defaults, so an empty LJReport() can be created and filled before a request is
 * made.
 */
data class LJReport(
    var id: Int = 0,
    var userId: Int = 0,
    var objectId: Int = 0,
    var objectType: Int = 0,
    var createTime: String = "",
    var name: String = "",
    var phone: String = "",
    var realName: String = "",
    var remark: String = "",
    var updateTime: String = ""
) :BasicalReq<LJReport>(), Parcelable{
    //图片
    var resources: ArrayList<ImageUrl>? = null
    /**
     * Any request or parse failure surfaces from await as an exception thrown to the calling
     * coroutine.
     */
    override suspend fun info(): LJReport {
        return RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) }).addAll(MapUtil.objectToMap(true,this)).toParser(object :  ResponseParser<LJReport>(){}).await()
    }

    /**
     * The page number goes into the URL from urlList while the object's fields are still sent as
     * parameters, and the reply is an ApiPagerResponse instead of a single record.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJReport> {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page) }).addAll(MapUtil.objectToMap(true,this)).toParser(object : ResponseParser<ApiPagerResponse<LJReport>>(){}).await()
    }

    override suspend fun delete(): LJReport {
        return RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) }).addAll(MapUtil.objectToMap(true,this)).toParser(object :  ResponseParser<LJReport>(){}).await()
    }

    /**
     * Like add, this uses postJson, so the mapped fields travel in a JSON body instead of the
     * query string used by info, list and delete.
     */
    override suspend fun update(): LJReport {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) }).addAll(MapUtil.objectToMap(true,this)).toParser(object :  ResponseParser<LJReport>(){}).await()
    }

    override suspend fun add(): LJReport {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) }).addAll(MapUtil.objectToMap(true,this)).toParser(object :  ResponseParser<LJReport>(){}).await()
    }

    override fun getModelName(): String {
        return "report"
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is four ints then six strings. It must match the constructor argument order
     * in Creator.createFromParcel, because swapping any line shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeInt(objectId)
        parcel.writeInt(objectType)
        parcel.writeString(createTime)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(realName)
        parcel.writeString(remark)
        parcel.writeString(updateTime)
    }

    class Creator : Parcelable.Creator<LJReport> {
        /**
         * Each readString() is asserted non-null with !!. This holds because writeToParcel writes
         * only the non-null String fields.
         */
        override fun createFromParcel(parcel: Parcel): LJReport {
            return LJReport(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LJReport?> {
            return arrayOfNulls(size)
        }
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<LJReport> = LJReport.Creator()
    }
}
