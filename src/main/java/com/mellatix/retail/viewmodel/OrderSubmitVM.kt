/*
 * Fetches the data an order-submission screen needs and publishes each result to observers. Each
 * public method starts an rxHttpRequest block. Its onRequest lambda calls one model method and
 * assigns the result to the matching MutableLiveData field. Each block also sets a loadingType and
 * a requestCode. Results land only in LiveData, so callers observe fields rather than reading
 * return values.
 */
package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData

import com.mellatix.retail.viewmodel.model.base.Address
import com.mellatix.retail.viewmodel.model.base.Article
import com.mellatix.retail.viewmodel.model.coupon.JHCouponActivity
import com.mellatix.retail.viewmodel.model.order.Driver
import com.mellatix.retail.viewmodel.model.order.LJOrder
import com.mellatix.retail.viewmodel.model.order.Money
import com.mellatix.retail.viewmodel.model.product.JHLine
import com.mellatix.retail.viewmodel.model.product.Product
import com.mellatix.retail.viewmodel.model.product.ProductListShop
import com.mellatix.retail.viewmodel.model.product.SelectList
import com.mellatix.retail.viewmodel.model.ups.LJUser
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse

/**
 * Each field keeps only the latest result for its request, and a repeat call replaces it.
 */
class OrderSubmitVM : BaseViewModel() {
    var articleInfo : MutableLiveData<Article> = MutableLiveData()
    var orderDetail : MutableLiveData<Money> = MutableLiveData()
    var orderAdd : MutableLiveData<Money> = MutableLiveData()
    var productListShop : MutableLiveData<List<ProductListShop>> = MutableLiveData()
    var listDriver : MutableLiveData<ApiPagerResponse<Driver>> = MutableLiveData()
    var addAddress : MutableLiveData<Address> = MutableLiveData()
    var activityOrderList : MutableLiveData<List<JHCouponActivity>> = MutableLiveData()
    var selectList : MutableLiveData<List<SelectList>> = MutableLiveData()
    var infoUser : MutableLiveData<LJUser> = MutableLiveData()
    /**
     * The same id builds both the fetched Article and its requestCode, so the code always matches
     * the article being loaded.
     */
    fun getWebInfo(id:Int){
        rxHttpRequest{
            onRequest = {
                articleInfo.value = Article(id).info()
            }
            loadingType = 0
            requestCode = Article(id).requestInfoUrl()
        }
    }
    /**
     * A quote goes to orderDetail and a created order (addOrder) to orderAdd, so a later quote
     * never overwrites a submitted order's result.
     */
    fun getMoney(money: Money){
        rxHttpRequest{
            onRequest = {
                orderDetail.value = money.money()
            }
            loadingType = 0
            requestCode = "/order/money"
        }
    }
    /**
     * Unlike getMoney, the requestCode here comes from the order object itself, with loadingType
     * 1.
     */
    fun addOrder(order: Money){
        rxHttpRequest{
            onRequest = {
                orderAdd.value = order.add()
            }
            loadingType = 1
            requestCode = order.requestAddUrl()
        }
    }
    /**
     * The shop list is fetched by shopId, and the requestCode comes from a fresh LJOrder.
     */
    fun getProductListShop(shopId:Int){
        rxHttpRequest{
            onRequest = {
                productListShop.value = Product().listShop(shopId)
            }
            loadingType = 1
            requestCode = LJOrder().requestUpdateUrl()
        }
    }
    /**
     * Precondition: GlobalData.accountData must already hold a value, or the !! throws a
     * NullPointerException inside onRequest. Only page 1 is fetched, filtered by the account id
     * with excepts = true.
     */
    fun getListDriver_2(){
        rxHttpRequest{
            onRequest = {
                val accountData = GlobalData.accountData.value!!
                listDriver.value = Driver(drvAdminId = accountData.id, excepts = true).list(1)
            }
            loadingType = 1
            requestCode = Driver().requestListUrl()
        }
    }
    /**
     * The posted Address is whatever addr.add() returns, not the addr argument itself.
     */
    fun getAddAddress(addr:Address){
        rxHttpRequest{
            onRequest = {
                addAddress.value = addr.add()
            }
            loadingType = 0
            requestCode = Address().requestAddUrl()
        }
    }
    /**
     * This also needs accountData loaded (!!). The Int start and end times and the longRent flag
     * pass to the model unchanged.
     */
    fun getActivityOrderList(goodsId: Int,startTime: Int,endTime: Int,longRent: Boolean){
        rxHttpRequest{
            onRequest = {
                val accountData = GlobalData.accountData.value!!
                activityOrderList.value = JHCouponActivity(available = true,
                    longRentPrice = longRent,adminId = accountData.id,goodsId = goodsId,startTime = startTime,endTime = endTime).activityOrder()
            }
            loadingType = 0
            requestCode = "activity/activityOrder"
        }
    }
    /**
     * Same inputs as getActivityOrderList but no account id, so no accountData is needed. Only
     * page 1 is requested.
     */
    fun getSelectList(goodsId: Int,startTime: Int,endTime: Int,longRent: Boolean){
        rxHttpRequest{
            onRequest = {
                selectList.value = JHLine(excepts = true,longRent = longRent,goodsId = goodsId,
                    startTime = startTime, endTime = endTime).selectList(1)
            }
            loadingType = 0
            requestCode = "activity/activityOrder"
        }
    }
    /**
     * Two separate LJUser instances are built: one performs info(), the other supplies the
     * requestCode.
     */
    fun getUserInfo(){
        rxHttpRequest {
            onRequest = {
                infoUser.value = LJUser().info()
            }
            loadingType = 0
            requestCode = LJUser().requestInfoUrl()
        }
    }
}
