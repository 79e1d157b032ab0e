/*
 * Loads data for a vehicle recommendation screen. Each public method starts an rxHttpRequest whose
 * onRequest block fetches data and puts it into one of three MutableLiveData fields for observers
 * to read. The paging method keeps a page counter and changes it only after a page has loaded.
 */
package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mellatix.retail.viewmodel.model.base.LJAdvertising
import com.mellatix.retail.viewmodel.model.coupon.JHCouponActivity
import com.mellatix.retail.viewmodel.model.product.Product
import com.mellatix.retail.viewmodel.model.product.ShopProductSku
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

/**
 * 车型推荐vm
 */
class VehicleRecommendedVM : BaseViewModel() {

    /**
     * Last page that loaded successfully. If the list call fails, page stays unchanged, so the
     * next call asks for the same page again.
     */
    var page: Int = 1

    var infoAdvertising = MutableLiveData<LJAdvertising>()

    var rightCarListData = MutableLiveData<ApiPagerResponse<ShopProductSku>>()

    var activityCouponList = MutableLiveData<List<JHCouponActivity>>()

    /**
     * 获取轮播图
     */
    fun getInfoAdvertising_2() = rxHttpRequest {
        onRequest = {
            infoAdvertising.value = LJAdvertising(129).info()
        }
        loadingType = 1
        loadingMessage = ""
        requestCode = LJAdvertising().requestInfoUrl()
    }

    /**
     * 获取推荐车型
     */
    fun getRightCarListData(refresh: Boolean, adType: Int, beginTime: Int, endTime: Int) {
        // A refresh restarts at page 1; otherwise the next page is requested, and page 3 becomes 4
        // only once page 4 has loaded.
        if (refresh) page = 1
        // Captured as a val so the request block always asks for the page chosen here, even if
        // page changes before the block runs.
        val requestPage = if (refresh) 1 else page + 1
        rxHttpRequest {
            onRequest = {
                val data = ShopProductSku(adType = adType, beginTime = beginTime, endTime = endTime).list(requestPage)
                page = requestPage
                rightCarListData.value = data
            }
            loadingType = 0
            requestCode = Product().requestListUrl()
            refreshRequest = refresh
        }
    }

    /**
     * 获取优惠券活动
     */
    fun getActivityCouponList(mCouponList: JHCouponActivity) = rxHttpRequest {
        // The coupon list comes from the object passed in, not from any state held by this view
        // model.
        onRequest = {
            activityCouponList.value = mCouponList.activityCoupon()
        }
        loadingType = 0
        requestCode = Product().requestListUrl()
    }

}
