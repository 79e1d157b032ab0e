/*
 * Holds the order-detail screen's results in LiveData fields and fills each one through an
 * rxHttpRequest block. Each public method sets onRequest to a lambda that builds a model object
 * from the given ids, calls one of its methods and assigns the return value to one field's value.
 * Each method also sets a loadingType and a requestCode alongside. Observers read the results from
 * the fields, and the methods share no other state.
 */
package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mellatix.retail.viewmodel.model.base.Article
import com.mellatix.retail.viewmodel.model.order.AuthPay
import com.mellatix.retail.viewmodel.model.order.Driver
import com.mellatix.retail.viewmodel.model.order.LJOrder
import com.mellatix.retail.viewmodel.model.order.Order
import com.mellatix.retail.viewmodel.model.product.JHLine
import com.mellatix.retail.viewmodel.model.product.Product
import com.mellatix.retail.viewmodel.model.product.ProductListShop
import com.mellatix.retail.viewmodel.model.product.SelectList
import com.mellatix.retail.viewmodel.model.product.Vehicle
import com.mellatix.retail.viewmodel.model.retail.JHOrderAuth
import com.mellatix.retail.viewmodel.model.ups.LJUser
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel

/**
 * 订单详情ViewModel
 */
class OrderDetailVM : BaseViewModel() {
    /**
     * Observers must watch the current field instance because each field is a var. getOrderInfo
     * writes its result to orderDetail.
     */
    var orderDetail = MutableLiveData<Order>()
    var orderDelete = MutableLiveData<LJOrder>()
    var infoDriver = MutableLiveData<Driver>()
    var orderAuth = MutableLiveData<JHOrderAuth>()
    /**
     * authPayInfoList and preAuthPayCheckInfo both hold results of Order.authPayInfoList(). They
     * differ only in the flag set on the Order, so observers of one field never see the other's
     * result.
     */
    var authPayInfoList = MutableLiveData<List<AuthPay>>()
    var articleInfo = MutableLiveData<Article>()
    var servicesDetail = MutableLiveData<SelectList>()
    var orderUpdate = MutableLiveData<LJOrder>()
    var productListShop = MutableLiveData<List<ProductListShop>>()
    var preAuthPayCheckInfo = MutableLiveData<List<AuthPay>>()
    var volist = MutableLiveData<List<Vehicle>>()

    //查询冻结金额
    fun getAuthData(amount: Double, orderId: Int) {
        // getOrderAuth reuses this method with amount 0.0, so both methods write to orderAuth.
        rxHttpRequest {
            // The current account's id is read with !!, so GlobalData.accountData must hold a
            // value when this lambda runs; otherwise it throws NullPointerException.
            onRequest = {
                orderAuth.value = JHOrderAuth(GlobalData.accountData.value!!.id
                        , orderId, amount).freezeSign()
            }
            loadingType = 0
            requestCode = ""
        }
    }

    //去授权
    fun getOrderAuth(orderId: Int) = getAuthData(0.0, orderId)

    //查询预授权支付情况
    fun getPreAuthPayCheckInfo(orderId: Int) {
        rxHttpRequest {
            // Builds an Order with authPay = true, whereas getAuthPayInfoList sets isManagerAction
            // = true.
            onRequest = {
                preAuthPayCheckInfo.value = Order(orderId = orderId, authPay = true).authPayInfoList()
            }
            loadingType = 1
            requestCode = "preAuthPayCheckInfo"
        }
    }

    //查询订单支付列表
    fun getAuthPayInfoList(orderId: Int) {
        rxHttpRequest {
            onRequest = {
                authPayInfoList.value = Order(
                    orderId = orderId,
                    isManagerAction = true
                ).authPayInfoList()
            }
            loadingType = 1
            requestCode = "order/api/v1/auth/pay/info/list"
        }
    }

    //查询订单详情
    /**
     * loadingXml : 是否显示加载
     */
    fun getOrderInfo(order: Order, loadingXml: Boolean = false) {
        rxHttpRequest {
            onRequest = {
                orderDetail.value = order.info()
            }
            // getOrderInfo(order) uses the default false and gives loadingType 0, while
            // getOrderInfo(order, true) gives 2.
            loadingType = if (loadingXml) { 2 } else { 0 }
            requestCode = "/order/info"
        }
    }

    //查询文章详情
    fun getWebInfo(id: Int) {
        rxHttpRequest {
            onRequest = {
                articleInfo.value = Article(id).info()
            }
            loadingType = 0
            // The request code comes from a fresh Article() rather than from Article(id), so it
            // does not depend on the id.
            requestCode = Article().requestInfoUrl()
        }
    }

    //查询服务详情
    fun getServicesDetail(id: Int) {
        rxHttpRequest {
            onRequest = {
                servicesDetail.value = JHLine(id).servicesDetail(1)
            }
            loadingType = 0
            requestCode = "/goods/services/detail"
        }
    }

    //更新订单状态
    fun getOrderUpdate(id: Int, status: Int) {
        rxHttpRequest {
            onRequest = {
                orderUpdate.value = LJOrder(
                    id = id,
                    status = status
                ).update()
            }
            loadingType = 1
            // As in getWebInfo, the code comes from an empty LJOrder rather than the one holding
            // id and status.
            requestCode = LJOrder().requestUpdateUrl()
        }
    }

    //查询门店商品列表
    fun getProductListShop(shopId: Int) {
        rxHttpRequest {
            onRequest = {
                productListShop.value = Product().listShop(shopId)
            }
            loadingType = 1
            requestCode = "/shop/listShop"
        }
    }

    //查询司机
    fun getInfoDriver(id: Int) {
        rxHttpRequest {
            onRequest = {
                infoDriver.value = Driver(
                    id = id,
                    isManagerAction = true
                ).info()
            }
            loadingType = 1
            requestCode = Driver().requestInfoUrl()
        }
    }
}
