package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData

import com.mellatix.retail.viewmodel.model.order.Order
import com.mellatix.retail.viewmodel.model.order.OrderPeriod
import com.mellatix.retail.viewmodel.model.product.Product
import com.mellatix.retail.viewmodel.model.product.ShopProductSku
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

class AdvCatListVM : BaseViewModel() {
    var rightCarListData = MutableLiveData<ApiPagerResponse<ShopProductSku>>()

    var orderPeriodData = MutableLiveData<ApiPagerResponse<OrderPeriod>>()
    /**
     * Holds the last page number loaded by getRightCarListData.
     */
    var page = 1

    fun getOrderPeriodList() {
        rxHttpRequest {
            onRequest= {
                orderPeriodData.value = Order().orderPeriod()
            }
            loadingType = 0
            requestCode= "/manager/bz/period/setting/list"
        }
    }

    /**
     * A refresh resets page to 1, and every other call asks for the next page, adding one only once
     * it has loaded. A refresh followed by two more calls fetches pages 1, 2 and 3.
     */
    fun getRightCarListData(refresh: Boolean, adType: Int, beginTime: Int, endTime: Int) {
        if (refresh) {
            page = 1
        }
        val requestPage = if (refresh) 1 else page + 1
        rxHttpRequest {
            onRequest= {
                val data = ShopProductSku(beginTime = beginTime, endTime = endTime, adType = adType).list(requestPage)
                page = requestPage
                rightCarListData.value = data
            }
            loadingType = 0
            requestCode= Product().requestListUrl()
            this.refreshRequest= refresh
        }
    }
}
