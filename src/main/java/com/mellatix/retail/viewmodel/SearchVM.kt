/*
 * Loads paged product line search results and coupon activity recommendations through
 * rxHttpRequest, then publishes them to LiveData for observers. The page counter is shared across
 * calls to getCarList, so results depend on the order of refresh and load-more requests.
 */
package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mellatix.retail.global.Constants
import com.mellatix.retail.viewmodel.model.coupon.JHCouponActivity
import com.mellatix.retail.viewmodel.model.product.JHLine
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

class SearchVM : BaseViewModel() {
    // 分页
    var page: Int = 1
    /**
     * Each successful load replaces the value with that single page's response; pages are not
     * appended here.
     */
    var searchCarListData: MutableLiveData<ApiPagerResponse<JHLine>> = MutableLiveData()
    var activityCouponRecommendList: MutableLiveData<List<JHCouponActivity>> = MutableLiveData()

    /**
     * 获取车型列表
     */
    fun getCarList(refresh: Boolean, filter: String, loadingXml: Boolean = false) {
        // Page numbers start at 1. A refresh resets to the first page; any other call asks for the
        // next page.
        if (refresh) {
            page = 1
        }
        // With page at 3, a load-more call requests page 4, while a refresh requests page 1; if a
        // request fails, page keeps its old value.
        val requestPage = if (refresh) 1 else page + 1
        rxHttpRequest {
            // The page advances only once the requested page has loaded.
            onRequest = {
                val data = JHLine(
                    startTime = Constants.TIME_DATA_START,
                    endTime = Constants.TIME_DATA_END,
                    keyword = filter,
                    send = GlobalData.isSend
                ).cusList(requestPage)
                page = requestPage
                searchCarListData.value = data
            }
            // The loadingXml flag only chooses between loadingType 2 and 0.
            loadingType = if (loadingXml) 2 else 0
            requestCode = "product/api/v1/line/lineList"
            // Passes the caller's refresh flag through to the request builder unchanged.
            refreshRequest = refresh
        }
    }

    /**
     * 获取商家优惠券活动推荐列表    mCouponList:  商家优惠券活动推荐列表数据
     */
    fun getActivityCouponRecommendList(mCouponList: JHCouponActivity){
        rxHttpRequest {
            // Publishes the list returned by activityCoupon on the object the caller passed in;
            // this method keeps no paging state.
            onRequest = {
                activityCouponRecommendList.value = mCouponList.activityCoupon()
            }
            loadingType = 0
            requestCode = "coupon/api/v1/activity/activityCoupon"
        }
    }


}
