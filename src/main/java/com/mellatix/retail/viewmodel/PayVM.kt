/*
 * Sends a pay request for an order through rxHttpRequest and publishes the String that
 * JHOrder.pay() returns in payInfo.
 */
package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mellatix.retail.viewmodel.model.retail.JHOrder
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel

class PayVM : BaseViewModel() {
   var page = 1
   var payInfo: MutableLiveData<String> = MutableLiveData()

   fun doPay(orderId: Int, payWay: Int, walletId: Int) {
      rxHttpRequest {
         onRequest = {
            payInfo.value = JHOrder(walletId = walletId, id = orderId, payWay = payWay).pay()
         }
         loadingType = 1
         requestCode = "/retail/api/v1/order/pay"
      }
   }
}
