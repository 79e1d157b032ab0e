/*
 * Base for wallet models, sending their requests to the money host.
 */
package com.mellatix.retail.viewmodel.model.money

import com.mellatix.retail.viewmodel.model.BaseReq

/**
 * 钱包
 * */
abstract class MoneyReq<T> : BaseReq<T>() {
    override fun getHostName(): String = "money"

}
