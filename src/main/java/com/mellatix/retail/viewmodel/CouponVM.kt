/*
 * Loads coupon activities, activities a shop can claim, the user's claimed coupons and the
 * products a coupon applies to, and claims a coupon. Each goes through rxHttpRequest and posts its
 * result to its own SingleLiveEvent. Every request builds a JHCouponActivity with the query fields
 * and calls one of its request methods inside onRequest. The three paged loaders share the single
 * page field, so loading one list moves the page that another list's next non-refresh load starts
 * from.
 */
package com.mellatix.retail.viewmodel

import com.mellatix.retail.global.Constants
import com.mellatix.retail.viewmodel.model.coupon.JHCouponActivity
import com.mellatix.retail.viewmodel.model.product.ProductGroup
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.core.livedata.SingleLiveEvent
import com.dramevex.library.net.entity.base.ApiPagerResponse

class CouponVM : BaseViewModel() {
    /**
     * Last page loaded by whichever paged list loaded most recently; it starts at 1, so the first
     * non-refresh load asks for page 2.
     */
    var page = 1
    var activityTypeList = SingleLiveEvent<List<JHCouponActivity>>()

    // Renamed on the JVM side so it does not clash with the activityTypeList getter
    @JvmName("getActivityTypeList_2")
    fun getActivityTypeList_2() {
        this.rxHttpRequest {
            // A guest sends no store id and gets the activities unclaimed (claiming asks for login).
            onRequest = {
                activityTypeList.value =
                    (JHCouponActivity(
                        isEnabled = true,
                        type = 2,
                        storeId = GlobalData.accountData.value?.id
                    ).activityType())
            }
            loadingType = 0
            requestCode = "activity/activityType"
        }
    }

    var activityShopList = SingleLiveEvent<ApiPagerResponse<JHCouponActivity>>()
    /**
     * A refresh restarts at page 1. Otherwise the next page is requested, and the page advances
     * only once it has loaded, so two loads without refresh ask for pages 2 and then 3.
     */
    fun getActivityShopList(refresh: Boolean) {
        // The reset happens before the request, so even if the refresh fails, the next non-refresh
        // load asks for page 2.
        if (refresh) {
            page = 1
        }
        // requestPage is fixed outside onRequest, so the lambda uses the page chosen at call time,
        // not whatever page holds when it runs.
        val requestPage = if (refresh) 1 else page + 1
        this.rxHttpRequest {
            onRequest = {
                val data =
                    (JHCouponActivity(
                        isEnabled = true,
                        storeId = GlobalData.accountData.value?.id
                    ).activityShop(requestPage))
                page = requestPage
                activityShopList.value = data
            }
            loadingType = 0
            requestCode = "activity/activityShop"
        }
    }

    var receiveAdd = SingleLiveEvent<JHCouponActivity>()
    /**
     * Claims couponId under activityId for the logged-in store with status "1", and posts the
     * returned record to receiveAdd.
     */
    fun getReceiveAdd(couponId: Int, activityId: Int) {
        this.rxHttpRequest {
            onRequest = {
                receiveAdd.value =
                    (JHCouponActivity(
                        couponId = couponId,
                        activityId = activityId,
                        storeId = GlobalData.accountData.value!!.id,
                        status = "1"
                    ).receiveAdd())
            }
            loadingType = 0
            requestCode = "coupon/receive/add"
        }
    }

    var receiveCouponList = SingleLiveEvent<ApiPagerResponse<JHCouponActivity>>()
    /**
     * Pages like getActivityShopList, filtered by status, and also passes refresh on as
     * refreshRequest, which getActivityShopList does not set.
     */
    fun getReceiveCouponList(
        refresh: Boolean,
        status: String,
        loadingXml: Boolean = false
    ) {
        if (refresh) {
            page = 1
        }
        val requestPage = if (refresh) 1 else page + 1
        this.rxHttpRequest {
            onRequest = {
                val data =
                    (JHCouponActivity(
                        status = status,
                        storeId = GlobalData.accountData.value!!.id,
                    ).receiveCoupon(requestPage))
                page = requestPage
                receiveCouponList.value = data
            }
            loadingType =
                if (loadingXml) 2 else 0
            requestCode = "coupon/receive/myCoupon"
            refreshRequest = refresh
        }
    }

    var receiveUseList = SingleLiveEvent<ApiPagerResponse<ProductGroup>>()
    /**
     * curr plays the role of refresh here. The query uses the coupon id over the Constants time
     * range, with isNew "true" and no store id.
     */
    fun getReceiveUseList(curr: Boolean, id: Int, loadingXml: Boolean = false) {
        if (curr) {
            page = 1
        }
        val requestPage = if (curr) 1 else page + 1
        this.rxHttpRequest {
            onRequest = {
                val data =
                    (JHCouponActivity(
                        couponId = id,
                        startTime = Constants.TIME_DATA_START,
                        endTime = Constants.TIME_DATA_END,
                        isNew = "true"
                    ).receiveUseList(requestPage))
                page = requestPage
                receiveUseList.value = data
            }
            loadingType =
                if (loadingXml) 2 else 0
            requestCode = "coupon/receive/useList"
            refreshRequest = curr
        }
    }
}
