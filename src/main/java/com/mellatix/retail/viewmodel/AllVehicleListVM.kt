/*
 * Holds the data for a vehicle list screen with brand, attribute and coupon filters. Each public
 * method wraps one call in rxHttpRequest: its onRequest block asks a model object for data and
 * stores the result in one MutableLiveData field for observers to read. Every request sets
 * loadingType to 0 and names a requestCode next to the call. Besides the LiveData fields, the only
 * shared mutable state is page, which getRightCarListData changes before each search, so
 * successive calls to it decide which page is fetched.
 */
package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mellatix.retail.global.Constants
import com.mellatix.retail.viewmodel.model.coupon.DtoCoupon
import com.mellatix.retail.viewmodel.model.coupon.JHCouponActivity
import com.mellatix.retail.viewmodel.model.product.Attribute
import com.mellatix.retail.viewmodel.model.product.AttributeValue
import com.mellatix.retail.viewmodel.model.product.JHBrand
import com.mellatix.retail.viewmodel.model.product.JHLine
import com.mellatix.retail.viewmodel.model.product.Product
import com.mellatix.retail.viewmodel.model.product.SearchList
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel

class AllVehicleListVM:BaseViewModel() {

    /**
     * Current page of the search list. A refresh sets it to 1, and any other call adds 1, so a
     * refresh followed by two load-more calls requests pages 1, 2 and 3.
     */
    var  page=1

    var listAttributeValue: MutableLiveData<List<AttributeValue>> =
        MutableLiveData<List<AttributeValue>>()

    var rightCarListDataAll: MutableLiveData<List<SearchList>> =
        MutableLiveData<List<SearchList>>()


    var activityCouponList: MutableLiveData<List<JHCouponActivity>> =
        MutableLiveData<List<JHCouponActivity>>()

    var receiveAdd: MutableLiveData<JHCouponActivity> =
        MutableLiveData<JHCouponActivity>()

    var welfareCoupon: MutableLiveData<List<DtoCoupon>> =
        MutableLiveData<List<DtoCoupon>>()

    var listBrand: MutableLiveData<List<JHBrand>> =
        MutableLiveData<List<JHBrand>>()

    var listAttribute: MutableLiveData<List<Attribute>> =
        MutableLiveData<List<Attribute>>()


    /**
     * Claims a coupon for the signed-in account. GlobalData.accountData must already hold a value,
     * because the !! throws inside onRequest when it is null.
     */
    fun getReceiveAdd(couponId:Int, activityId:Int){

        rxHttpRequest {

            onRequest = {
                receiveAdd.value=JHCouponActivity(couponId = couponId, type =1
                    , activityId = activityId, userId = GlobalData.accountData.value!!.id).receiveAdd()

            }
            loadingType= 0

            requestCode = "coupon/receive/add"


        }

    }


    fun getWelfareCoupon_2(){
        rxHttpRequest {
            onRequest = {
            welfareCoupon.value=JHCouponActivity(startTime = Constants.TIME_DATA_START,
                endTime = Constants.TIME_DATA_END).welfareCoupon()
            }
            loadingType= 0
            requestCode = Product().requestListUrl()
        }

    }

    fun getListBrand_2(){

        rxHttpRequest {

            onRequest = {
                listBrand.value=JHBrand(startTime = Constants.TIME_DATA_START,endTime = Constants.TIME_DATA_END
                    ,deleteLogic=true,isDisplay = true).listData(1)

            }
            loadingType= 0

            requestCode = JHBrand().requestListUrl()


        }

    }


    fun getAttributeParameter( ){

        rxHttpRequest {

            onRequest = {

                listAttribute.value=Attribute(deleteLogic=true,isDisplay = true).listData(1)

            }
            loadingType= 0

            requestCode = "product/attribute/type/list"


        }

    }



    fun getListAttributeValue_2(){

        rxHttpRequest {

            onRequest = {

                listAttributeValue.value=AttributeValue(attributeTypeId = 17,deleteLogic=true,isDisplay = true).listData(1)

            }
            loadingType= 0

            requestCode = AttributeValue().requestListUrl()


        }

    }






    /**
     * param carries the search filters. page is updated before the request is built, so onRequest
     * reads the new number.
     */
    fun getRightCarListData(refresh: Boolean,param: JHLine){
        // A refresh starts again at the first page, otherwise the next page is loaded
        if (refresh){
            page=1

        }else{
            page+=1
        }

        rxHttpRequest{
            onRequest = {
                rightCarListDataAll.value=param.searchList(page)
            }
            loadingType=0

            // The same flag that reset page is passed to the request helper, so the page number
            // and the request agree on whether this is a refresh.
            refreshRequest=refresh

            requestCode = "product/api/v1/line/searchList"
        }
    }


    /**
     * The caller builds the query object, so its fields decide which activity's coupons end up in
     * activityCouponList.
     */
    fun getActivityCouponList(mCouponList: JHCouponActivity){
        rxHttpRequest {
            onRequest = {

                activityCouponList.value=mCouponList.activityCoupon()
            }
            loadingType=0

            requestCode = "coupon/api/v1/activity/activityCoupon"
        }
    }


}
