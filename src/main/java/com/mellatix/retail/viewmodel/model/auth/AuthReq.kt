/*
 * Base for auth request models; subclasses inherit the host name "auth".
 */
package com.mellatix.retail.viewmodel.model.auth

import com.mellatix.retail.viewmodel.model.BaseReq

abstract class AuthReq <T : BaseReq<T>>:BaseReq<T>() {
    override fun getHostName(): String {//获取路径
        return "auth"
    }
}
