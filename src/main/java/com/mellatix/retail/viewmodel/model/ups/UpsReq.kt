/*
 * Fixes the host name to "ups" for every request model extending it.
 */
package com.mellatix.retail.viewmodel.model.ups

import com.mellatix.retail.viewmodel.model.BaseReq

/**
 * 服务端为[ups]时使用此类
 * @property [hostName]域名
 */
abstract class UpsReq<T> : BaseReq<T>() {

    override fun getHostName(): String = "ups"

}
