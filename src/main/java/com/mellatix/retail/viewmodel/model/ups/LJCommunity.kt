/*
 * A community record that also acts as its own request: each call turns the instance's current
 * fields into parameters with MapUtil.objectToMap(true, this), builds a URL from hostName and the
 * "community" model name, and parses the reply into a typed result with a ResponseParser. Reads
 * and delete go out as GET, while add and update post JSON, so callers set fields first as filter
 * or payload.
 */
package com.mellatix.retail.viewmodel.model.ups

import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import kotlinx.android.parcel.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Parcelize writes all eight constructor properties into the parcel.
 */
@Parcelize
data class  LJCommunity(
    //小区id
    var id: Int = 0,
    //用户id
    var userId: Int = 0,
    //地址id
    var addressId: Int = 0,
    //地址id列表
    var addressIdList: String = "",
    //排序
    var sort: Int = 0,
    //小区名称
    var name: String = "",
    //创建时间
    var createTime: String = "",
    var updateTime: String = "",
) : UpsReq<LJCommunity>(), Parcelable {
    /**
     * Parses the page as an ApiPagerResponse wrapper.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJCommunity> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJCommunity>>() {})
            .await()
    }
    
    /**
     * Hits the same URL as list but expects the body to be a plain list with no pager wrapper.
     */
    suspend fun listString(page: Int): List<LJCommunity> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<List<LJCommunity>>() {})
            .await()
    }
    
    override suspend fun info(): LJCommunity {
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJCommunity>() {})
            .await()
    }
    
    /**
     * Sent as GET, with every field passed as a query parameter.
     */
    override suspend fun delete(): LJCommunity {
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJCommunity>() {})
            .await()
    }
    
    /**
     * postJson sends the field map as the JSON body.
     */
    override suspend fun update(): LJCommunity {
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJCommunity>() {})
            .await()
    }
    
    override suspend fun add(): LJCommunity {
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJCommunity>() {})
            .await()
    }
    
    /**
     * The value that the URL builders receive as modelName.
     */
    override fun getModelName(): String = "community"
}
