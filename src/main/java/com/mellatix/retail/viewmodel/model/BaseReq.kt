/*
 * Abstract base for request models: a subclass names its model and host and implements the
 * suspending detail, list, add, delete and update calls, returning T or a paged response of T. The
 * base builds each endpoint URL from those names through NetUrl and then cuts off the query part.
 */
package com.mellatix.retail.viewmodel.model

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import java.io.Serializable

abstract class BaseReq<T> : Serializable{
    abstract fun getModelName():String?
    abstract fun getHostName():String?
    val modelName:String @JvmName("modelName_") get() = getModelName()!!
    val hostName:String? @JvmName("hostName_") get() = getHostName()

    private var clazz : Class<T>?=null

    private  fun <T> convert(data: Any?): T {
        return ObjectMapper().convertValue(data, (object : TypeReference<T>() {}))
    }

    /**
     * 获取详情
     */
    suspend abstract fun info():T

    /**
     * 查询列表
     */
    suspend abstract fun list(page:Int):@JvmSuppressWildcards ApiPagerResponse<T>

    /**
     * 添加
     */
    suspend abstract fun add():T
    /**
     * 删除
     */
    suspend abstract fun delete():T
    /**
     * 更新
     */
    suspend abstract fun update():T

    /**
     * 获取去掉参数的url
     */
    fun requestInfoUrl():String{
        // Keeps the text before the first '?', or the whole URL if it has none; 'a/b?x=1' becomes
        // 'a/b'.
        return NetUrl.urlInfo(hostName,modelName!!).split("?")[0]
    }
    fun requestListUrl():String{
        // Page 1 is passed here, but anything after the first '?' is cut off.
        return NetUrl.urlList(hostName,modelName!!,1).split("?")[0]
    }
    fun requestAddUrl():String{
        return NetUrl.urlAdd(hostName,modelName!!).split("?")[0]
    }
    fun requestDeleteUrl():String{
        return NetUrl.urlDelete(hostName,modelName!!).split("?")[0]
    }

    fun requestUpdateUrl():String{
        return NetUrl.urlUpdate(hostName,modelName!!).split("?")[0]
    }


}
