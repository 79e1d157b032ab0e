/*
 * Models an order-flow record that is parcelable and reads and writes itself over HTTP through
 * RxHttp. Each suspend method builds a URL with a NetUrl helper from getHostName() and the model
 * name. It adds this object's fields, converted by MapUtil.objectToMap, as request parameters. It
 * then awaits a ResponseParser for the typed result. info, list and delete send GET requests,
 * while update and add send JSON posts.
 */
package com.mellatix.retail.viewmodel.model.order

import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import kotlinx.android.parcel.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 订单流水
 */
@Parcelize
data class LJOrderFlow(
    var deleted: Boolean = false,
    var detail: Boolean = false,
    var id: Int = 0,
    var name: String = "",
    var orderId: Int = 0,
    var pageIndex: Int = 0,
    var pageSize: Int = 0,
    var phone: String = "",
    var remark: String = "",
    var status: Int = 0,
    var createTime: String = "",
    var updateTime: String = ""
) : OrderReq<LJOrderFlow>(), Parcelable {
    /**
     * Every NetUrl builder in this class receives this name.
     */
    override fun getModelName(): String = "orderFlow"

    override suspend fun info(): LJOrderFlow {
        return RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJOrderFlow>() {})
            .await()
    }

    /**
     * The page argument goes into the URL, while the pageIndex and pageSize fields are still sent
     * as parameters.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJOrderFlow> {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJOrderFlow>>() {})
            .await()
    }

    /**
     * Deletion uses GET, with every field sent as a query parameter.
     */
    override suspend fun delete(): LJOrderFlow {
        return RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJOrderFlow>() {})
            .await()
    }

    /**
     * postJson sends the same field map as a JSON body instead of a query.
     */
    override suspend fun update(): LJOrderFlow {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJOrderFlow>() {})
            .await()
    }

    override suspend fun add(): LJOrderFlow {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJOrderFlow>() {})
            .await()
    }
}
