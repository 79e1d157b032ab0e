/*
 * Exposes order, shop-product, auth and article requests to the UI through observable fields. Each
 * public method wraps one request in rxHttpRequest, builds a model object that carries the query
 * parameters, calls that model's request method inside onRequest, and writes the result to a
 * matching field. The paged loaders share the page counter. Each works out the page to request
 * before the call and stores it only inside onRequest, so a different list must start with refresh
 * set to true. Three search loaders publish into the same field, and the account held in
 * GlobalData supplies the user id for auth and order-list requests.
 */
package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mellatix.retail.viewmodel.model.base.Article
import com.mellatix.retail.viewmodel.model.order.AuthPay
import com.mellatix.retail.viewmodel.model.order.LJOrder
import com.mellatix.retail.viewmodel.model.order.Order
import com.mellatix.retail.viewmodel.model.order.ShopOrderProductSku
import com.mellatix.retail.viewmodel.model.product.Product
import com.mellatix.retail.viewmodel.model.product.ProductListShop
import com.mellatix.retail.viewmodel.model.product.ShopProductSku
import com.mellatix.retail.viewmodel.model.retail.JHOrderAuth
import com.mellatix.retail.viewmodel.model.ups.LJUser
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.core.livedata.SingleLiveEvent
import com.dramevex.library.net.entity.base.ApiPagerResponse

class OrderVM : BaseUploadVM() {

    /**
     * One page counter serves every paged loader in this class. Refresh resets it to 1, and
     * load-more adds one once its page has loaded, so the first load-more asks for page 2.
     * Switching to another list without a refresh continues from the previous list's count.
     */
    var page = 1

    var orderListData = SingleLiveEvent<ApiPagerResponse<Order>>()
    /**
     * Written by getListSearchShopProduct, getListSearchShopProductSku and
     * getListSearchShopProductSkus alike, so an observer cannot tell which of them produced a
     * page, and it may receive null.
     */
    var listSearchShopProduct = SingleLiveEvent<ApiPagerResponse<ShopProductSku>>()
    var shopCarListData = SingleLiveEvent<ApiPagerResponse<ShopOrderProductSku>>()
    var shopCarForSaleListData = SingleLiveEvent<ApiPagerResponse<ShopProductSku>>()
    var infoShopProductSku = SingleLiveEvent<ShopProductSku>()
    var orderDelete = SingleLiveEvent<Order>()
    var orderUpdate = SingleLiveEvent<Order>()
    var productUpdate = SingleLiveEvent<ShopProductSku>()
    var articleInfo = SingleLiveEvent<Article>()
    var orderAuth = SingleLiveEvent<JHOrderAuth>()
    var authPayInfoList = SingleLiveEvent<List<AuthPay>>()
    /**
     * A plain MutableLiveData, unlike the other outputs, so an observer that attaches later still
     * receives the last list stored.
     */
    var productListShop = MutableLiveData<List<ProductListShop>>()

    /**
     * 获取授权单信息
     * @param amount Double
     * @param orderId Int
     */
    fun getAuthData(amount: Double, orderId: Int) {
        // Builds a JHOrderAuth from the current account, the order and the amount, passes it
        // through freezeSign and publishes the result. GlobalData.accountData must hold a value
        // here, because the id is read with !!, whereas getOrderList falls back to 0.
        rxHttpRequest {
            onRequest = {
                    JHOrderAuth(
                        userId = GlobalData.accountData.value!!.id,
                        orderId = orderId,
                        amount = amount
                    ).freezeSign().let {
                        orderAuth.value = it
                    }
            }
            loadingType = 0
            requestCode = ""
        }
    }

    /**
     * 获取已授权单列表
     * @param orderId Int
     */
    fun getAuthPayInfoList(orderId: Int) {
        // The Order carries the order id with authPay set to true, and the returned list replaces
        // the whole content of authPayInfoList.
        rxHttpRequest {
            requestCode = "order/api/v1/auth/pay/info/list"
            onRequest = {
                Order(orderId = orderId, authPay = true).authPayInfoList().let {
                    authPayInfoList.value = it
                }
            }
            loadingType = 1
        }
    }

    /**
     * 修改订单状态
     * @param id Int
     * @param status Int
     */
    fun getOrderUpdate(id: Int, status: Int) {
        rxHttpRequest {
            // The request code comes from a blank Order, while the update itself sends an Order
            // carrying only the id and the new status. The order returned is what reaches
            // orderUpdate.
            requestCode = Order().requestUpdateUrl()
            onRequest = {
                Order(id = id, status = status).update().let {
                    orderUpdate.value = it
                }
            }
            loadingType = 1
        }
    }


    /**
     * 删除订单
     * @param orderId Int
     */
    fun getOrderDetele(orderId: Int) {
        rxHttpRequest {
            requestCode = Order().requestDeleteUrl()
            // Only the id is set on the Order that is deleted, and whatever delete returns is
            // published to orderDelete.
            onRequest = {
                val order = Order(id = orderId).delete()
                orderDelete.value = order
            }
            loadingType = 1
        }
    }

    //获取订单列表
    fun getOrderList(refresh: Boolean, status: String, loadingXml: Boolean = false) {
        // The page advances only once the requested page has loaded.
        if (refresh) {
            page = 1
        }
        // Worked example: after three pages page is 3, so load-more asks for page 4 and sets page
        // to 4 only on success. A refresh sets page to 1 at once, before its request runs, so page
        // stays 1 even if that request fails.
        val requestPage = if (refresh) 1 else page + 1
        rxHttpRequest {
            requestCode = Order().requestListUrl()
            onRequest = {
                Order(
                    statuses = status,
                    userId = GlobalData.accountData.value?.id ?: 0,
                    orderDesc = true
                ).list(requestPage).let {
                    page = requestPage
                    orderListData.value = it
                }
            }
            refreshRequest = refresh
            loadingType = if (loadingXml) 2 else 0
        }
    }
    //获取订单列表
    fun getShopOrderList(refresh: Boolean, status: String,shopId:Int?, loadingXml: Boolean = false) {
        // A null shopId makes the whole call do nothing: no request is made, page is unchanged and
        // no value is posted.
        if (shopId!=null) {
            if (refresh) {
                page = 1
            }
            val requestPage = if (refresh) 1 else page + 1
            rxHttpRequest {
                requestCode = Order().requestListUrl()
                onRequest = {
                    Order(
                        statuses = status,
                        shopId = shopId,
                        orderDesc = true
                    ).shopOrderList(requestPage).let {
                        page = requestPage
                        shopCarListData.value = it
                    }
                }
                refreshRequest = refresh
                loadingType = if (loadingXml) 2 else 0
            }
        }
    }

    /**
     * 商品列表 （直售商品）
     * @param refresh Boolean
     * @param shopId Int?
     */
    fun getForSaleList(refresh: Boolean,shopId:Int?, loadingXml: Boolean = false) {
        // Same null guard as getShopOrderList: without a shop id no request is made and page keeps
        // its value.
        if (shopId!=null) {
            if (refresh) {
                page = 1
            }
            val requestPage = if (refresh) 1 else page + 1
            rxHttpRequest {
                requestCode = ShopProductSku().requestListUrl()
                // Unlike the search loaders, this query also sends publishStatusList "0,1" and
                // fetches with list rather than listSearch.
                onRequest = {
                    ShopProductSku(
                        shopId = shopId, 
                        orderSimilar = "orderProductSkus",
                        publishStatusList = "0,1",
                        orderDesc = true
                    ).list(requestPage).let {
                        page = requestPage
                        shopCarForSaleListData.value = it
                    }
                }
                refreshRequest = refresh
                loadingType = if (loadingXml) 2 else 0
            }
        }
    }

    /**
     * 获取商品列表
     * @param refresh Boolean
     */
    fun getListSearchShopProduct(refresh: Boolean,shopId:Int?,loadingXml: Boolean = false) {
        if (refresh) {
            page = 1
        }
        val requestPage = if (refresh) 1 else page + 1
        rxHttpRequest {
            requestCode = "shop/product/sku/listSearch"
            onRequest = {
                val data = if (shopId==null) null else ShopProductSku(
                    shopId = shopId,
                    orderSimilar = "orderProductSkus",
                    orderDesc = true
                ).listSearch(requestPage)
                page = requestPage
                listSearchShopProduct.value = data
            }
            refreshRequest = refresh
            // loadingType is 2 when loadingXml is set and 0 otherwise, while the two sku search
            // variants below always pass 1.
            loadingType = if (loadingXml) 2 else 0
        }
    }

    /**
     * 获取商品列表
     * @param refresh Boolean
     */
    fun getListSearchShopProductSku(refresh: Boolean,shopId:Int?,
                                    number: String) {
        if (refresh) {
            page = 1
        }
        val requestPage = if (refresh) 1 else page + 1
        rxHttpRequest {
            requestCode = "shop/product/sku/listSearch"
            onRequest = {
                val data = if (shopId == null) null else {
                    ShopProductSku(
                        shopId = shopId,
                        skuNumber = number,
                        orderSimilar = "orderProductSkus",
                        orderDesc = true
                    ).listSearch(requestPage)
                }
                page = requestPage
                listSearchShopProduct.value = data
            }

            refreshRequest = refresh
            loadingType = 1
        }
    }
    /**
     * 获取商品列表
     * @param refresh Boolean
     */
    fun getListSearchShopProductSkus(refresh: Boolean,shopId:Int?,
                                     mSearchStr: String) {
        if (refresh) {
            page = 1
        }
        val requestPage = if (refresh) 1 else page + 1
        rxHttpRequest {
            requestCode = "shop/product/sku/listSearch"
            onRequest = {
                 val data = if (shopId == null) null else {
                     ShopProductSku(
                         shopId = shopId,
                         searchString = mSearchStr,
                         orderSimilar = "orderProductSkus",
                         orderDesc = true
                     ).listSearch(requestPage)
                 }
                 page = requestPage
                 listSearchShopProduct.value = data
            }

            refreshRequest = refresh
            loadingType = 1
        }
    }

    /**
     * 获取商品信息
     */
    fun getInfoShopProductSku(id: Int, loadingXml: Boolean = false) {
        rxHttpRequest {
            requestCode = ShopProductSku().requestListUrl()
            // Fetches one sku by id through info and publishes it to infoShopProductSku. There is
            // no paging, so page is not touched.
            onRequest = {
                    ShopProductSku(
                        id = id,
                        orderDesc = true
                    ).info().let {
                        infoShopProductSku.value = it
                    }
            }
            loadingType = if (loadingXml) 2 else 0
        }
    }

    /**
     * 修改商品发布状态
     * @param id Int
     * @param publishStatus Int
     */
    fun carStatusUpdate(id: Int, publishStatus: Int) {
        rxHttpRequest {
            requestCode = Order().requestUpdateUrl()
            // The sku sent carries only its id, the new publishStatus and orderDesc set to false.
            // The updated sku returned is posted to productUpdate.
            onRequest = {
                ShopProductSku( id = id, publishStatus = publishStatus, orderDesc = false).update().let {
                    productUpdate.value = it
                }
            }
            loadingType = 1
        }
    }

    /**
     * 获取网页链接地址
     * @param id Int
     */
    fun getWebInfo(id: Int) {
        rxHttpRequest {
            requestCode = LJUser().requestInfoUrl()
            // Looks up the article by id and posts it to articleInfo for the caller to read its
            // fields.
            onRequest = {
                Article(id = id).info().let {
                    articleInfo.value = it
                }
            }
            loadingType = 0
        }
    }

    /**
     * Loads the products of one shop with Product().listShop(shopId) and replaces productListShop
     * with the result. Calling it again overwrites the previous shop's list.
     */
    fun getProductListShop(shopId: Int) {
        rxHttpRequest {
            requestCode = LJOrder().requestUpdateUrl()
            onRequest = {
                Product().listShop(shopId).let {
                    productListShop.value = it
                }
            }
            loadingType = 1
        }
    }
}
