package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mellatix.retail.viewmodel.model.coupon.JHCouponActivity
import com.mellatix.retail.viewmodel.model.product.JHLine
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel

/**
 * Loads the recommended and long-rent line lists page by page, and the activity coupons, into
 * LiveData.
 */
class VehicleRentalTypeVM : BaseViewModel() {

    /**
     * One counter serves both line lists: any refresh resets it to 1 and any other call advances
     * it once its page has loaded, whichever list is loaded.
     */
    var page = 1
    var longRentList: MutableLiveData<List<JHLine>> = MutableLiveData()
    var recommendList: MutableLiveData<List<JHLine>> = MutableLiveData()
    var activityCouponRecommendList: MutableLiveData<List<JHCouponActivity>> = MutableLiveData()

    fun getRecommendList(isRefresh: Boolean,recommendId:Int,startTime:Int,endTime:Int,isNoData:Boolean = false) {
        // The page advances only once the requested page has loaded, so a load-more that fails
        // leaves it unchanged, e.g. page 2 fails and the next call asks for 2 again.
        if (isRefresh){
            page = 1
        }
        val requestPage = if (isRefresh) 1 else page + 1
        rxHttpRequest {
            onRequest = {
                val data = JHLine(startTime = startTime,endTime = endTime,recommendId = recommendId,isRecommend = true,send = GlobalData.isSend).recommendList(requestPage)
                page = requestPage
                recommendList.value = data
            }
            requestCode = "product/api/v1/line/recommendList"
            this.loadingType = if (isNoData) 2 else 0
            this.isRefreshRequest = isRefresh
        }
    }

    fun getLongRentList(refresh: Boolean,startTime:Int,endTime:Int,loadingXml:Boolean = false) {
        if (refresh){
            page = 1
        }
        val requestPage = if (refresh) 1 else page + 1
        rxHttpRequest {
            onRequest = {
                val data = JHLine(startTime = startTime,endTime = endTime,isRecommend = true).longRentList(requestPage)
                page = requestPage
                longRentList.value = data
            }
            requestCode = "product/api/v1/line/longRentList"
            this.loadingType = if (loadingXml) 2 else 0
            this.isRefreshRequest = refresh
        }
    }


    fun getActivityCouponRecommendList(mCouponList:JHCouponActivity) {
        rxHttpRequest {
            onRequest = {
                activityCouponRecommendList.value = mCouponList.activityCoupon()
            }
            requestCode = "coupon/api/v1/activity/activityCoupon"
            this.loadingType = 0
        }
    }
}
