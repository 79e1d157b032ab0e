/*
 * Abstract request base that supplies the fixed host name "product" to BaseReq.
 */
package com.mellatix.retail.viewmodel.model.product

import com.mellatix.retail.viewmodel.model.BaseReq

/**
 * 商品请求
 */
abstract class ProductReq <T>:BaseReq<T>(){
    override fun getHostName(): String? {
        return "product"
    }
}
