/*
 * Holds one user configuration record and exchanges it with the "ups" host through RxHttp to
 * fetch, list, delete, update or add it. Each request builds its URL from hostName and the model
 * name "userConfig". It sends every field as parameters through MapUtil.objectToMap(true, this),
 * then suspends until ResponseParser returns the parsed reply. Info, list and delete use GET,
 * while update and add post JSON. The record can also cross Android Parcels, written and read in
 * one fixed field order.
 */
package com.mellatix.retail.viewmodel.model.ups

import android.os.Parcel
import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import java.io.Serializable
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class LJUserConfig(
    var userId: Int = 0,
    var deleted: Boolean = false,
    var detail: Boolean = false,
    var enableSort: Boolean = false,
    var refusePhone: Boolean = false,
    var remark: String = "",
    var createTime: String = "",
    var updateTime: String = ""
) : UpsReq<LJUserConfig>(), Serializable, Parcelable {

    override fun getModelName(): String? = "userConfig"

    override suspend fun info(): LJUserConfig {
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserConfig>() {})
            .await()
    }

    /**
     * The page number goes into the URL, not the parameter map, and the reply is a pager wrapper
     * around a page of configs.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJUserConfig> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJUserConfig>>() {})
            .await()
    }

    override suspend fun delete(): LJUserConfig {
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserConfig>() {})
            .await()
    }

    override suspend fun update(): LJUserConfig {
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserConfig>() {})
            .await()
    }

    override suspend fun add(): LJUserConfig {
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUserConfig>() {})
            .await()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields must stay in the same order that createFromParcel reads them, and each boolean is
     * stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeInt(if (deleted) 1 else 0)
        parcel.writeInt(if (detail) 1 else 0)
        parcel.writeInt(if (enableSort) 1 else 0)
        parcel.writeInt(if (refusePhone) 1 else 0)
        parcel.writeString(remark)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LJUserConfig> {
            // Reads back in writeToParcel's order, so any nonzero int becomes true, and the !!
            // calls throw if a stored string is null.
            override fun createFromParcel(parcel: Parcel): LJUserConfig {
                return LJUserConfig(
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LJUserConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
