/*
 * Describes a notification record that also serves as its own request object for the server's
 * "notify" endpoints. Each suspend call builds a URL from hostName and the model name or a fixed
 * path, adds the instance's properties as parameters through objectToMap(true, this), and awaits a
 * ResponseParser typed to the expected reply. Set the filter or update fields on an instance
 * before calling, because they become that request's parameters.
 */
package com.mellatix.retail.viewmodel.model.base

import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil.objectToMap
import com.mellatix.retail.viewmodel.ImageUrl
import com.dramevex.library.net.api.NetUrl.getUrl
import com.dramevex.library.net.api.NetUrl.urlAdd
import com.dramevex.library.net.api.NetUrl.urlDelete
import com.dramevex.library.net.api.NetUrl.urlInfo
import com.dramevex.library.net.api.NetUrl.urlList
import com.dramevex.library.net.api.NetUrl.urlUpdate
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The same instance is both the parsed server reply and the query template, so changing a property
 * changes what later calls send.
 */
@Parcelize
data class Notify (
    var id: Int = 0,
    var objectId: Int = 0,
    var userId: Int = 0,
    var type: Int = 0,
    var name: String = "",
    var readed: Boolean? = null,
    var remark: String = "",
    var webUrl: String = "",
    var isCount: Boolean? = null,
    var noPaging: Boolean? = null,
    var detail: Boolean? = null,
    var types: String = "",
    var unreadCount: Int = 0,
    var updateTime: String = "",
    var createTime: String = ""
) : BasicalReq<Notify>(), Parcelable {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString,
     * and Parcelize does not parcel it.
     */
    var resources: ArrayList<ImageUrl>? = null

    /**
     * urlInfo, urlList and the other URL helpers use this name, so the ?.let in each call always
     * runs here.
     */
    override fun getModelName(): String = "notify"

    //------------------------基础公共接口start------------------------//
    override suspend fun info(): Notify = RxHttp.get(
        getModelName()?.let { urlInfo(hostName, it) }
    ).addAll(objectToMap(true, this)).toParser(object : ResponseParser<Notify>() {}).await()

    /**
     * Sends the same request as listTwo but parses the reply as a paged wrapper rather than a bare
     * list.
     */
    override suspend fun list(page: Int): ApiPagerResponse<Notify> = RxHttp.get(
        getModelName()?.let { urlList(hostName, it, page) }
    ).addAll(objectToMap(true, this)).toParser(object : ResponseParser<ApiPagerResponse<Notify>>() {}).await()

    suspend fun listTwo(page: Int): ArrayList<Notify>? = RxHttp.get(
        getModelName()?.let { urlList(hostName, it, page) }
    ).addAll(objectToMap(true, this)).toParser(object :  ResponseParser<ArrayList<Notify>>() {}).await()

    /**
     * Deletion goes through a GET request, like info and list.
     */
    override suspend fun delete(): Notify = RxHttp.get(
        getModelName()?.let { urlDelete(hostName, it) }
    ).addAll(objectToMap(true, this)).toParser(object : ResponseParser<Notify>() {}).await()

    /**
     * Goes through a JSON POST, so the same field map is sent in the body.
     */
    override suspend fun update(): Notify = RxHttp.postJson(
        getModelName()?.let { urlUpdate(hostName, it) }
    ).addAll(objectToMap(true, this)).toParser(object : ResponseParser<Notify>() {}).await()

    /**
     * Calls the same update URL as update but expects a list of Notify in reply.
     */
    suspend fun updateTwo(): ArrayList<Notify>? = RxHttp.postJson(
        getModelName()?.let { urlUpdate(hostName, it) }
    ).addAll(objectToMap(true, this)).toParser(object :  ResponseParser<ArrayList<Notify>>() {}).await()

    /**
     * Creation also posts the instance's fields as JSON.
     */
    override suspend fun add(): Notify = RxHttp.postJson(
        getModelName()?.let { urlAdd(hostName, it) }
    ).addAll(objectToMap(true, this)).toParser(object : ResponseParser<Notify>() {}).await()

    //------------------------基础公共接口end------------------------//

    suspend fun notification(): List<Notification> = RxHttp.get(
        getUrl(hostName,"notify/notification")
    ).addAll(objectToMap(true, this)).toParser(object : ResponseParser<List<Notification>>() {}).await()

    /**
     * The server's reply is parsed as a plain String.
     */
    suspend fun readNotify(): String = RxHttp.get(
        getUrl(hostName,"notify/readNotify")
    ).addAll(objectToMap(true, this)).toParser(object : ResponseParser<String>() {}).await()

    /**
     * Page size is fixed in the path, so page 3 requests pageIndex=3&pageSize=10, with the
     * instance's fields added on top.
     */
    suspend fun notifyList(page: Int): ApiPagerResponse<Notification> = RxHttp.get(
        getUrl(hostName,"notify/list?pageIndex=$page&pageSize=10")
    ).addAll(objectToMap(true, this)).toParser(object : ResponseParser<ApiPagerResponse<Notification>>() {}).await()

}
