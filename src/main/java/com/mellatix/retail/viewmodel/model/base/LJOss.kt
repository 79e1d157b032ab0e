/*
 * Holds an oss record (id, userId, name, remark) that can be passed between Android components as
 * a Parcelable and that sends its own HTTP requests. Each request builds its URL from hostName and
 * the model name, and sends this object's fields as parameters through MapUtil.objectToMap. It
 * then suspends until the matching typed parser returns a result.
 */
package com.mellatix.retail.viewmodel.model.base

import android.os.Parcel
import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class LJOss(
    var id: Int = 0,
    var userId: Int = 0,
    var name: String = "",
    var remark: String = "",
) : BasicalReq<LJOss>(), Parcelable {

    /**
     * Reads the fields in the same order that writeToParcel writes them; a null string in the
     * parcel throws at the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Returns a fixed non-null value, so each modelName?.let block below builds a URL under this
     * segment.
     */
    override fun getModelName(): String? = "oss"

    /**
     * The write order id, userId, name, remark must stay in step with the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeString(name)
        parcel.writeString(remark)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is LJOss) {
            return id == other.id && userId == other.userId && name == other.name && remark == other.remark
        }
        return false
    }

    /**
     * Combines the four fields with multiplier 31; for example id=1 and userId=2 give 31*1+2=33
     * before the two strings are folded in.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + userId
        result = 31 * result + name.hashCode()
        result = 31 * result + remark.hashCode()
        return result
    }

    override fun toString(): String {
        return "LJOss(id=$id, userId=$userId, name=$name, remark=$remark)"
    }

    class Creator : Parcelable.Creator<LJOss> {
        override fun createFromParcel(parcel: Parcel) = LJOss(parcel)
        override fun newArray(size: Int) = arrayOfNulls<LJOss>(size)
    }

    companion object {
        /**
         * Exposed as a static field because Android looks up a Parcelable's CREATOR by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LJOss> = Creator()
    }

    /**
     * Fetches a token from the qiniu/token endpoint and parses the response into a String.
     */
    suspend fun getToken(): String {
        return RxHttp.get(
            modelName?.let {
                NetUrl.urlCus(
                    hostName, it, "qiniu/token"
                )
            }
        ).addAll(MapUtil.objectToMap(true, this)).toParser(TokenResponseParser()).await()
    }

    /**
     * Same request pattern as getToken, but against ali/token with its own String parser.
     */
    suspend fun getOssToken(): String {
        return RxHttp.get(
            modelName?.let {
                NetUrl.urlCus(
                    hostName, it, "ali/token"
                )
            }
        ).addAll(MapUtil.objectToMap(true, this)).toParser(OssTokenResponseParser()).await()
    }

    override suspend fun info(): LJOss {
        return RxHttp.get(
            modelName?.let {
                NetUrl.urlInfo(
                    hostName,
                    it
                )
            }
        ).addAll(MapUtil.objectToMap(true, this)).toParser(InfoResponseParser()).await()
    }
    /**
     * Passes page to NetUrl.urlList, and the result wraps LJOss items in a paged response.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJOss> {
        return RxHttp.get(
            modelName?.let {
                NetUrl.urlList(
                    hostName,
                    it,
                    page
                )
            }
        ).addAll(MapUtil.objectToMap(true, this)).toParser(ListResponseParser()).await()
    }

    override suspend fun delete(): LJOss {
        return RxHttp.get(
            modelName?.let {
                NetUrl.urlDelete(
                    hostName,
                    it
                )
            }
        ).addAll(MapUtil.objectToMap(true, this)).toParser(DeleteResponseParser()).await()
    }


    /**
     * Unlike the read calls, update and add send the field map as a JSON body through postJson.
     */
    override suspend fun update(): LJOss {
        return RxHttp.postJson(
            modelName?.let {
                NetUrl.urlUpdate(
                    hostName,
                    it
                )
            }
        ).addAll(MapUtil.objectToMap(true, this)).toParser(UpdateResponseParser()).await()
    }

    override suspend fun add(): LJOss {
        return RxHttp.postJson(
            modelName?.let {
                NetUrl.urlAdd(
                    hostName,
                    it
                )
            }
        ).addAll(MapUtil.objectToMap(true, this)).toParser(AddResponseParser()).await()
    }
}
