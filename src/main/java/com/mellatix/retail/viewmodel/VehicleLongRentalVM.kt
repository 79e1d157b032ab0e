package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mellatix.retail.viewmodel.model.product.JHLine
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel

class VehicleLongRentalVM : BaseViewModel() {
    /**
     * One-based page index, shared across calls.
     */
    var page = 1

    var longRentList = MutableLiveData<List<JHLine>>()
    fun getLongRentList(
        refresh: Boolean,
        startTime: Int,
        endTime: Int,
        loadingXml: Boolean = false
    ) {
        // Refresh restarts at page 1; otherwise the next page is requested, and the page advances
        // only once it has loaded, so a failed request leaves it unchanged.
        if (refresh) {
            page = 1
        }
        val requestPage = if (refresh) 1 else page + 1
        rxHttpRequest {
            onRequest = {
                val data =
                    JHLine(startTime = startTime, endTime = endTime, longRent = true).longRentList(requestPage)
                page = requestPage
                longRentList.value = data
            }
            loadingType = if (loadingXml) 2 else 0
            requestCode = "product/api/v1/line/longRentList"
            this@rxHttpRequest.refreshRequest = refresh
        }
    }

}
