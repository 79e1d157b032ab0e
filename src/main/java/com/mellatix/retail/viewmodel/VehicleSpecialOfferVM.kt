/*
 * Loads pages of special-offer product SKUs for a begin/end time window and a list of activity
 * coupons, putting each result into LiveData the UI observes. Both loads go through rxHttpRequest
 * with loadingType 0 and the request code from Product().requestListUrl(). The page counter is
 * shared state that each non-refresh list load advances.
 */
package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mellatix.retail.viewmodel.model.coupon.JHCouponActivity
import com.mellatix.retail.viewmodel.model.product.Product
import com.mellatix.retail.viewmodel.model.product.ShopProductSku
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

class VehicleSpecialOfferVM : BaseViewModel() {
    var page: Int = 1
    var listMinPriceData = MutableLiveData<ApiPagerResponse<ShopProductSku>>()
    var activityCouponList = MutableLiveData<List<JHCouponActivity>>()

    fun getListMinPriceData(refresh: Boolean, beginTime: Int, endTime: Int) {
        // A refresh restarts at page 1; otherwise the counter is pre-incremented and stored, so a
        // refresh followed by two more loads requests pages 1, 2, then 3.
        page = if (refresh) 1 else ++page
        rxHttpRequest {
            onRequest = {
                listMinPriceData.value = ShopProductSku(beginTime = beginTime, endTime = endTime, isSpecial = false).listMinPrice(page)
            }
            loadingType = 0
            requestCode = Product().requestListUrl()
            // The same refresh flag that picks the page is also handed to the request.
            refreshRequest = refresh
        }
    }

    /**
     * The returned list replaces activityCouponList's value rather than being appended.
     */
    fun getActivityCouponList(mCouponList: JHCouponActivity) {
        rxHttpRequest {
            onRequest = {
                activityCouponList.value = mCouponList.activityCoupon()
            }
            loadingType = 0
            requestCode = Product().requestListUrl()
        }
    }
}
