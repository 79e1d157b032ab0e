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
        // Refresh restarts at page 1; otherwise page advances before the request, so it stays
        // incremented even if that request fails.
        if (refresh) {
            page = 1
        } else {
            page++
        }
        rxHttpRequest {
            onRequest = {
                longRentList.value =
                    JHLine(startTime = startTime, endTime = endTime, longRent = true).longRentList(page)
            }
            loadingType = if (loadingXml) 2 else 0
            requestCode = "product/api/v1/line/longRentList"
            this@rxHttpRequest.refreshRequest = refresh
        }
    }

}
