/*
 * The view model loads home screen data. Each public method wraps one request in rxHttpRequest:
 * its onRequest block calls a model method and assigns the result to one MutableLiveData field for
 * observers to read, and it also sets a requestCode and a loadingType. The page field is the only
 * state the methods read back, and only getRecommendList uses it. getReceiveAdd and the first
 * attempt in getCouponActivityList read GlobalData.accountData.value!!, so they expect an account
 * to be present.
 */
package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mellatix.retail.viewmodel.model.base.LJAdvertising
import com.mellatix.retail.viewmodel.model.base.LJSystemConfig
import com.mellatix.retail.viewmodel.model.base.Notification
import com.mellatix.retail.viewmodel.model.base.Notify
import com.mellatix.retail.viewmodel.model.base.Version
import com.mellatix.retail.viewmodel.model.coupon.JHCouponActivity
import com.mellatix.retail.viewmodel.model.product.JHLine
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

class MainVM:BaseViewModel(){
     /**
      * Each LiveData below is written only by its matching get method, from inside that method's
      * onRequest block.
      */
     var activityHome = MutableLiveData<List<JHCouponActivity>>()
    var receiveAdd = MutableLiveData<JHCouponActivity>()
     var notification = MutableLiveData<List<Notification>>()
    var infoVersion = MutableLiveData<Version>()
     var homeBannerData = MutableLiveData<ApiPagerResponse<LJAdvertising>>()
     var recommendList = MutableLiveData<List<JHLine>>()
     var homeSpecial = MutableLiveData<JHLine>()
     var homeLongRent = MutableLiveData<JHLine>()
    var activityCouponHomeSpecial = MutableLiveData<List<JHCouponActivity>>()
     var activityCouponRecommendList = MutableLiveData<List<JHCouponActivity>>()

     /**
      * Starts at 1 and tracks the last loaded page of the recommend list.
      */
     var page = 1

    /**
     * 领取优惠券
     */
    fun getReceiveAdd(couponId: Int, activityId:Int)  {
        rxHttpRequest {
            // The !! means this block throws if GlobalData.accountData holds no value, so the
            // request needs a signed-in account.
            onRequest = {
                receiveAdd.value = JHCouponActivity(orderState = "1",userId =  GlobalData.accountData.value!!.id,couponId = couponId,activityId = activityId).receiveAdd()
            }
            requestCode = "coupon/receive/add"
            loadingType = 0
        }
    }
    /**
     * 首页活动列表，未登录时不带用户id
     */
    fun getCouponActivityList()  {
        rxHttpRequest {
            onRequest = {
                try {
                    // When accountData is null, !! throws and the catch repeats the request
                    // without a userId. Any other exception from this first call also leads to a
                    // second request without a userId.
                    activityHome.value = JHCouponActivity(hasNextPage = true, nextPage=1,userId = GlobalData.accountData.value!!.id).activityHome()
                }catch (e: Exception){
                    activityHome.value = JHCouponActivity(hasNextPage = true, nextPage = 1).activityHome()
                }
            }
            requestCode = "activity/activityHome"
            loadingType = 0
        }
    }
    fun getVersionInfo(){
        rxHttpRequest {
            onRequest = {
                infoVersion.value = Version(type = 3).info()
            }
            // This request uses LJSystemConfig's list URL as its code rather than one built from
            // Version, and it is the only method here that sets loadingType to 1.
            requestCode = LJSystemConfig().requestListUrl()
            loadingType = 1
        }
    }
    fun getHomeBannerList(){
        rxHttpRequest {
            // The banner list always requests page 1, so it has no paging state.
            onRequest = {
                homeBannerData.value = LJAdvertising(type = 1006).list(1)
            }
            requestCode = LJAdvertising().requestListUrl()
            loadingType = 0
        }
    }
    //推荐线路列表
    fun getRecommendList(refresh:Boolean,startTime:Int,endTime:Int) {
        // Refresh requests the first page. Otherwise the next page is requested, and the
        // counter advances only after that page has loaded.
        val requestPage = if(refresh) 1 else page + 1
        // page is assigned only after recommendList has been set, so a call that throws leaves the
        // counter unchanged. For example, with page = 3, refresh = false requests page 4 and page
        // then becomes 4, while refresh = true requests page 1 and resets page to 1.
        rxHttpRequest {
            //请求
            onRequest = {
                recommendList.value = JHLine(
                    startTime = startTime,
                    endTime=endTime,
                    pageSize = 11,
                    isIndex = true,
                    send = GlobalData.isSend,
                ).recommendList(requestPage)
                page = requestPage
            }
            requestCode = "product/api/v1/line/recommendList"
            loadingType = 0
            // The refresh flag is also handed to rxHttpRequest, so the request layer can tell a
            // reload from a next-page load.
            refreshRequest = refresh
        }
    }
    //首页精选
    fun getHomeSpecial(startTime: Int, endTime: Int){
        // Always requests the first page, independent of the recommend list paging.
        rxHttpRequest {
            onRequest = {
                homeSpecial.value = JHLine(
                    endTime = endTime,
                    startTime = startTime
                ).homeSpecial(1)
            }
            requestCode = "product/api/v1/line/homeSpecial"
            loadingType = 0
        }
    }
    //首页的长租精选
    fun getHomeLongRent(startTime: Int, endTime: Int){
        // Always requests the first page, independent of the recommend list paging.
        rxHttpRequest {
            onRequest = {
                homeLongRent.value = JHLine(
                    endTime = endTime,
                    startTime = startTime).homeLongRent(1)
            }
            requestCode = "product/api/v1/line/homeLongRent"
            loadingType = 0
        }
    }

    //首页精选的活动优惠券
    fun getActivityCouponHomeSpecial(mCouponList:JHCouponActivity){
        // This uses the same endpoint as getActivityCouponRecommendList. The result goes to a
        // separate LiveData, so the home special section and the recommend section don't overwrite
        // each other's coupons.
        rxHttpRequest {
            onRequest = {
                activityCouponHomeSpecial.value = mCouponList.activityCoupon()
            }
            requestCode = "coupon/api/v1/activity/activityCoupon"
            loadingType = 0
        }
    }
    //首页用户推荐的活动优惠券
    fun getActivityCouponRecommendList(mCouponList:JHCouponActivity){
        // The coupon query, including any paging, comes entirely from the caller's
        // JHCouponActivity, so this method holds no state of its own.
        rxHttpRequest {
            onRequest = {
                activityCouponRecommendList.value = mCouponList.activityCoupon()
            }
            requestCode = "coupon/api/v1/activity/activityCoupon"
            loadingType = 0
        }
    }
    //通知列表
    fun getNotification_2() {
        // Notify is built with default arguments, so this request sends no user or paging
        // parameters.
        rxHttpRequest {
            //请求
            onRequest = {
                notification.value = Notify().notification()
            }
            requestCode = "notify/notification"
            loadingType = 0
        }
    }
}
