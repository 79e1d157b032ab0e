/*
 * Represents a user's link to an external account by its openId and unionId, and sends itself to
 * the server as a request model. Every CRUD method builds its URL from the inherited hostName plus
 * the "user/open" model name, sends all fields from MapUtil.objectToMap(true, this), and decodes
 * the reply with the matching ResponseParser subclass. The Parcelable support depends on
 * writeToParcel and Creator.createFromParcel agreeing on field order.
 */
package com.mellatix.retail.viewmodel.model.ups

import android.os.Parcel
import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import java.io.Serializable

/**
 * UserOpen :第三方id关联
 */
data class UserOpen(
    var id: Int = 0,
    var userId: Int = 0,
    var type: Int = 0,
    var username: String = "",
    var openId: String = "",
    var unionId: String = "",
    var sourceType: Int? = null,
) : UpsReq<UserOpen>(), Serializable, Parcelable {

    /**
     * This path segment goes into every NetUrl builder below. If it returns null, the URL passed
     * to RxHttp is null too.
     */
    override fun getModelName(): String? {
        return "user/open"
    }

    /**
     * info and delete use GET, so the object's fields go out as query parameters. update and add
     * use postJson, so the same fields form a JSON body.
     */
    override suspend fun info(): UserOpen {
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser<UserOpen>(UserOpenInfoParser())
            .await()
    }

    /**
     * page is forwarded only to NetUrl.urlList. The reply is decoded as a paged wrapper, not a
     * single UserOpen.
     */
    override suspend fun list(page: Int): ApiPagerResponse<UserOpen> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser<ApiPagerResponse<UserOpen>>(UserOpenListParser())
            .await()
    }

    override suspend fun delete(): UserOpen {
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser<UserOpen>(UserOpenDeleteParser())
            .await()
    }

    override suspend fun update(): UserOpen {
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser<UserOpen>(UserOpenUpdateParser())
            .await()
    }

    override suspend fun add(): UserOpen {
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser<UserOpen>(UserOpenAddParser())
            .await()
    }

    class Creator : Parcelable.Creator<UserOpen> {
        override fun createFromParcel(parcel: Parcel): UserOpen {
            // Reads fields in exactly the order writeToParcel writes them. The !! on each string
            // throws if a null string was written, but the non-null String fields rule that out.
            return UserOpen(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readValue(Int::class.java.classLoader) as Int?,
            )
        }

        override fun newArray(size: Int): Array<UserOpen?> {
            // The array starts all null. Android fills it when it unparcels arrays of UserOpen.
            return arrayOfNulls(size)
        }
    }

    /**
     * Order must match createFromParcel: three ints, then username, openId, unionId, sourceType.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeInt(type)
        parcel.writeString(username)
        parcel.writeString(openId)
        parcel.writeString(unionId)
        // writeValue, unlike writeInt, records null, so a null sourceType survives the round trip
        // through readValue.
        parcel.writeValue(sourceType)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserOpen> = Creator()
    }
}
