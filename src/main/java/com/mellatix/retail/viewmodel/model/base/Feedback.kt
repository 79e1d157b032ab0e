/*
 * Holds one feedback entry that can move between Android components as a Parcelable or
 * Serializable, and sends its own fields to a remote endpoint for info, list, delete, update and
 * add. Each call builds its URL from hostName and modelName, adds the map from
 * MapUtil.objectToMap(true, this) as parameters, parses the reply with a matching parser and
 * suspends until the reply arrives.
 */
package com.mellatix.retail.viewmodel.model.base

import android.os.Parcel
import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.mellatix.retail.viewmodel.ImageUrl
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import java.io.Serializable
import java.util.ArrayList
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class Feedback(
        var id: Int = 0,
        var name: String = "",
        var phone: String = "",
        var remark: String = "",
        var createTime: String = "",
        var updateTime: String = "") :
        BasicalReq<Feedback>(), Parcelable, Serializable {

    /**
     * Not written by writeToParcel, so a copy rebuilt from a Parcel has this set to null.
     */
    var resources: ArrayList<ImageUrl>? = null

    override fun describeContents() = 0

    /**
     * The write order must match the read order in Creator.createFromParcel exactly: one int, then
     * five strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.name)
        dest.writeString(this.phone)
        dest.writeString(this.remark)
        dest.writeString(this.createTime)
        dest.writeString(this.updateTime)
    }

    class Creator : Parcelable.Creator<Feedback> {

        override fun createFromParcel(source: Parcel): Feedback {
            return Feedback(
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Feedback?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Feedback> = Creator()
    }

    override suspend fun info(): Feedback {
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) }).addAll(MapUtil.objectToMap(true, this)).toParser(FeedbackInfoParser()).await()
    }

    /**
     * The page number goes into the URL through NetUrl.urlList, while this object's mapped fields
     * go out as parameters, and the reply is a paged ApiPagerResponse of Feedback.
     */
    override suspend fun list(page: Int): ApiPagerResponse<Feedback> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) }).addAll(MapUtil.objectToMap(true, this)).toParser(FeedbackListParser()).await()
    }

    override suspend fun delete(): Feedback {
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) }).addAll(MapUtil.objectToMap(true, this)).toParser(FeedbackDeleteParser()).await()
    }

    override suspend fun update(): Feedback {
        // Unlike info, list and delete, which use GET, update and add send the mapped fields with
        // a JSON POST.
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) }).addAll(MapUtil.objectToMap(true, this)).toParser(FeedbackUpdateParser()).await()
    }

    override suspend fun add(): Feedback {
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) }).addAll(MapUtil.objectToMap(true, this)).toParser(FeedbackAddParser()).await()
    }

    override fun getModelName(): String = "feedback"
}
