/*
 * Runs the home screen's network requests and publishes each result to its own LiveData for the UI
 * to observe. Every method calls rxHttpRequest with an onRequest block that makes the call and
 * assigns the result, loadingType 0, and a requestCode that names the endpoint. The banner list
 * and the car-filter list both come from the LJAdvertising list request and differ only in their
 * type value. Cart paging keeps its position in page, which getCartList reads and then updates.
 */
package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mellatix.retail.viewmodel.model.base.Address
import com.mellatix.retail.viewmodel.model.base.LJAdvertising
import com.mellatix.retail.viewmodel.model.coupon.JHCouponActivity
import com.mellatix.retail.viewmodel.model.product.Product
import com.mellatix.retail.viewmodel.model.product.ShopProductSku
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.core.databinding.StringObservableField
import com.dramevex.library.net.entity.base.ApiPagerResponse

class HomeViewModel : BaseViewModel() {
    /**
     * Text fields for data binding. getCartList takes Int parameters with the same names, and
     * inside that method those parameters shadow these fields.
     */
    val beginTime = StringObservableField()
    val endTime = StringObservableField()
    /**
     * Last cart page that loaded. It starts at 1, a refresh sets it back to 1, and a successful
     * getCartList request moves it forward.
     */
    var page: Int = 1
    var receiveAdd = MutableLiveData<JHCouponActivity>()
    var homeBannerData = MutableLiveData<ApiPagerResponse<LJAdvertising>>()
    var carListFilterData = MutableLiveData<ApiPagerResponse<LJAdvertising>>()
    var carListData = MutableLiveData<ApiPagerResponse<ShopProductSku>>()
    var sendAddress=MutableLiveData<Address>()
    var addSendAddress=MutableLiveData<Address>()
    var activityHome=MutableLiveData<List<JHCouponActivity>>()

    /**
     * Makes the same add request as getAddSendAddress but publishes the returned address to
     * sendAddress instead, so each observer only sees results from its own caller.
     */
    fun sendAddr(addr:Address){
        rxHttpRequest {
            onRequest = {
                sendAddress.value = addr.add()
            }
            loadingType = 0
            requestCode=Address().requestAddUrl()
        }
    }
    fun getAddSendAddress(addr:Address){
        rxHttpRequest {
            onRequest = {
                addSendAddress.value = addr.add()
            }
            loadingType = 0
            requestCode=Address().requestAddUrl()
        }
    }

    fun getHomeBannerList() {
        rxHttpRequest {
            onRequest = {
                homeBannerData.value = LJAdvertising( type = 1006).list(1)
            }
            loadingType = 0
            requestCode=LJAdvertising().requestListUrl()
        }
    }

    fun getCouponActivityList() {
        rxHttpRequest {
            onRequest = {
                try{
                    activityHome.value=JHCouponActivity(hot = true,userId = GlobalData.accountData.value!!.id,status = "1").activityHome()
                }catch (ex:Exception){
                    //没有账号数据或请求失败时，不带用户ID重新请求
                    activityHome.value=JHCouponActivity(hot = true,status = "1").activityHome()
                }
            }
            loadingType = 0
            requestCode = "activity/activityHome"
        }
    }

    fun getReceiveAdd(couponId:Int,activityId:Int) {
        rxHttpRequest {
            onRequest = {
                receiveAdd.value = JHCouponActivity(couponId=couponId,num =1.toString(),activityId=activityId,userId = GlobalData.accountData.value!!.id).receiveAdd()
            }
            loadingType = 0
            requestCode = "coupon/receive/add"
        }
    }

    fun getCarFilterList() {
        rxHttpRequest {
            onRequest = {
                carListFilterData.value = LJAdvertising( type = 1004).list(1)
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }

    /**
     * A refresh restarts at page 1. Otherwise the next page is requested, and the page number goes
     * up by one only when that request succeeds, so each call asks for the next page.
     */
    fun getCartList(refresh: Boolean, adType: Int, beginTime: Int, endTime: Int) {
        if (refresh){
            page=1
        }
        // Example: with page at 3, a plain call requests page 4, and page becomes 4 only after
        // that request succeeds. A refresh sets page to 1 before the request is sent, so page
        // stays 1 even if the request fails.
        val requestPage = if (refresh) 1 else page + 1

        rxHttpRequest {
            onRequest = {
                val data = ShopProductSku(beginTime = beginTime,endTime = endTime,adType = adType).list(requestPage)
                page = requestPage
                carListData.value = data
            }
            loadingType = 0
            requestCode = Product().requestListUrl()
        }

    }
}
