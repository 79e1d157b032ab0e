/*
 * Holds a product category and also serves as its own request object. Each suspend call turns the
 * whole instance into parameters with MapUtil.objectToMap, sends them to a URL that NetUrl builds
 * from hostName and the model name, and awaits the reply parsed by a typed ResponseParser. Info,
 * the three list calls and delete go out as GET, while add and update post JSON. So fields such as
 * id, parentId, pageIndex or noPaging must be set before a call to shape its request.
 */
package com.mellatix.retail.viewmodel.model.product

import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import java.io.Serializable
import kotlinx.android.parcel.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 *    desc : 产品分类
 */
@Parcelize
data class LJProductCategory(
    var createTime: String = "", //创建时间
    var icon: String = "", //分类图片
    var id: Int = 0, //分类id
    var name: String = "", //分类名称
    var parentId: Int = 0, //父级分类
    var pageIndex: Int = 0, //分页数据
    var pageSize: Int = 0, //分页数据
    var updateTime: String = "", //更新时间
    var noPaging: Boolean = false, //不分页
) : ProductReq<LJProductCategory>(), Parcelable, Serializable {
    //用于简化界面处理 界面收缩状态
    var shrinkStatus: Boolean = false

    //用于简化界面处理 选中状态
    var staue: Boolean = false

    /**
     * Declared in the body, like shrinkStatus and staue, so it is left out of Parcelize, equals,
     * hashCode and copy; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: ArrayList<ProductCategory>

    /**
     * Supplies modelName, which each request below passes to NetUrl as the resource part of its
     * URL.
     */
    override fun getModelName(): String = "productCategory"

    override suspend fun info(): LJProductCategory {
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) }).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJProductCategory>() {}).await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<LJProductCategory> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) }).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJProductCategory>>() {})
            .await()
    }

    /**
     * Same request as list but with an explicit page size, parsed into a plain ArrayList instead
     * of a pager response.
     */
    suspend fun listTwo(page: Int, size: Int): ArrayList<LJProductCategory> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page, size) }).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ArrayList<LJProductCategory>>() {})
            .await()
    }

    /**
     * Returns the parsed reply as a String rather than mapping it to category objects.
     */
    suspend fun listString(page: Int, size: Int): String {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page, size) }).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<String>() {})
            .await()
    }

    override suspend fun delete(): LJProductCategory {
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) }).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJProductCategory>() {}).await()
    }

    override suspend fun update(): LJProductCategory {
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) }).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJProductCategory>() {}).await()
    }

    override suspend fun add(): LJProductCategory {
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) }).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJProductCategory>() {}).await()
    }
}
