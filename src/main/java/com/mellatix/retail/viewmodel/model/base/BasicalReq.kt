/*
 * Gives its subclasses the host name "base" used to build their URLs.
 */
package com.mellatix.retail.viewmodel.model.base

import com.mellatix.retail.viewmodel.model.BaseReq

/**
 * 基础 API
 */
abstract class BasicalReq<T> : BaseReq<T>() {
    override fun getHostName(): String = "base"
}
