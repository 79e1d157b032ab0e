/*
 * Holds a system configuration record that is also its own request object for the "systemConfig"
 * model. Each suspend method builds a URL through NetUrl from getHostName() and getModelName(),
 * adds this object's fields via MapUtil.objectToMap(true, this), parses the reply with
 * ResponseParser and awaits it. Reads and delete use GET, while update and add use postJson. Only
 * constructor properties are parcelled, so sorts is not carried through a Parcel.
 */
package com.mellatix.retail.viewmodel.model.base

import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.mellatix.retail.viewmodel.Sorts
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

//@Parcelize： 通过@Parcelize实现属性的序列化和反序列化。开启了 ‘kotlin-parcelize’后，
//编译器插件会自动生成 CREATOR 和 writeToParcel 内容
@Parcelize
data class LJSystemConfig(
    var id: Int = 0,
    var name: String = "",
    var remark: String = "",
    var required: Int = 0,
    var noSort: Boolean = false

    ,
    var fieldName: String = "",
    var fieldValue: String = "",
    var versionName: String = "",
    var versionCode: Int = 0,
    var versionRemark: String = "",
    var updateTime: String = "",
    var createTime: String = ""
) : BasicalReq<LJSystemConfig>(), Parcelable {

    /**
     * **************************************
     * 排序条件
     * **************************************
     */
    var sorts: ArrayList<Sorts>? = null

    /**
     * Sends the current field values as parameters and returns a newly parsed LJSystemConfig; the
     * receiver itself is not changed.
     */
    override suspend fun info(): LJSystemConfig {
        return RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) }).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJSystemConfig>() {}).await()
    }

    /**
     * The page number goes into the URL, and the reply is parsed as ApiPagerResponse so paging
     * data comes with the items.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJSystemConfig> {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page) })
            .addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<ApiPagerResponse<LJSystemConfig>>() {}).await()
    }

    /**
     * Same request as list, with size also passed to NetUrl.urlList.
     */
    suspend fun listTwo(page: Int, size: Int): ApiPagerResponse<LJSystemConfig> {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page, size) })
            .addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<ApiPagerResponse<LJSystemConfig>>() {}).await()
    }

    /**
     * Delete is a GET whose parameters are this object's fields.
     */
    override suspend fun delete(): LJSystemConfig {
        return RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) }).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJSystemConfig>() {}).await()
    }

    /**
     * postJson sends the same field map as a JSON body.
     */
    override suspend fun update(): LJSystemConfig {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) }).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJSystemConfig>() {}).await()
    }

    /**
     * Differs from update only in the URL, built by NetUrl.urlAdd.
     */
    override suspend fun add(): LJSystemConfig {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) }).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJSystemConfig>() {}).await()
    }

    /**
     * Never null, so the let in every request always builds a URL.
     */
    override fun getModelName(): String {
        return "systemConfig"
    }
}
