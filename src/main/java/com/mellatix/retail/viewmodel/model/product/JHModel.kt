/*
 * Describes a model record whose own fields serve as the request parameters for its CRUD and list
 * endpoints. Each request method builds a URL from hostName and the getModelName segment. It adds
 * this object through MapUtil.objectToMap(true, this) and awaits the result through a parser class
 * bound to the expected type. Reads and delete use GET, while add and update use postJson. Callers
 * set filter or payload properties on an instance before calling a method.
 */
package com.mellatix.retail.viewmodel.model.product

import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Parcelize writes only constructor properties, so attributes, images and cacheShopList are
 * dropped when an instance is parcelled.
 */
@Parcelize
data class JHModel(
    var moduleStr: String = "",
    /** id */
    var id: Int = 0,
    /** 推荐id */
    var recommendId: Int = 0,
    /** 机型名称 */
    var name: String = "",
    /** 机型别名 */
    var alias: String = "",
    /** 机型备注 */
    var remark: String = "",
    /** 机型ids */
    var modelIds: String = "",
    /** 开始时间 */
    var startTime: Int = 0,
    /** 结束时间 */
    var endTime: Int = 0,

    /** 是否【搜索板块 平台明细查询厂商配置信息】 */
    var detail: Boolean? = null,
    /** 是否返回全部 */
    var noPaging: Boolean? = null,
    /** 是否是长租 */
    var longRent: Boolean? = null,
    /** 是否已发送通知 */
    var send: Boolean? = null,
    var isAsc: Boolean? = null, var isPage: Boolean? = null,//查询用
) : ProductReq<JHModel>(), Parcelable {


    /** 新增 */
    var attributes: ArrayList<Model>? = null

    /** 图片列表 */
    var images: ArrayList<ImagesBanner>? = null

    /** 门店信息 */
    var cacheShopList: ArrayList<CacheShopList>? = null

    /**
     * This segment is passed to every NetUrl builder except the fixed path in lineModelList.
     */
    override fun getModelName(): String? = "model"

    override suspend fun info(): JHModel {
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(InfoResponseParser())
            .await()
    }

    /**
     * This returns the paged wrapper, while listData calls the same URL but parses a plain list.
     */
    override suspend fun list(page: Int): ApiPagerResponse<JHModel> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(ListResponseParser())
            .await()
    }

    suspend fun listData(page: Int): List<JHModel> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(ListDataResponseParser())
            .await()
    }

    override suspend fun delete(): JHModel {
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(DeleteResponseParser())
            .await()
    }

    /**
     * postJson sends the flattened fields as a JSON body, and add does the same.
     */
    override suspend fun update(): JHModel {
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(UpdateResponseParser())
            .await()
    }

    override suspend fun add(): JHModel {
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(AddResponseParser())
            .await()
    }

    /**
     * The page size is fixed at 10 in the path, and this object's fields are added as extra
     * parameters.
     */
    suspend fun lineModelList(page: Int): List<JHModel> {
        return RxHttp.get(NetUrl.getUrl(hostName, "model/lineModelList?&pageIndex=$page&pageSize=10"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(LineModelListResponseParser())
            .await()
    }
}
