/*
 * Fetches vehicle, product, coupon, resource and article data for a vehicle details screen and
 * publishes each result through its own LiveData field. Every public method wraps one call in
 * rxHttpRequest. Its onRequest block builds a request object from the arguments, calls one query
 * method on it and assigns the return value to the matching field. loadingType and requestCode are
 * set beside that block. Observers subscribe to the fields, and the methods share no state with
 * each other except those fields and reads of GlobalData and Constants.
 */
package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mellatix.retail.global.Constants
import com.mellatix.retail.viewmodel.model.base.Article
import com.mellatix.retail.viewmodel.model.base.Resource
import com.mellatix.retail.viewmodel.model.coupon.DtoCoupon
import com.mellatix.retail.viewmodel.model.coupon.JHCouponActivity
import com.mellatix.retail.viewmodel.model.product.Category
import com.mellatix.retail.viewmodel.model.product.JHModel
import com.mellatix.retail.viewmodel.model.product.Product
import com.mellatix.retail.viewmodel.model.product.ShopProductSku
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.core.livedata.SingleLiveEvent

class VehicleDetailsVM : BaseViewModel() {

    var page: Int = 1

    var listResource: MutableLiveData<List<Resource>> = MutableLiveData()

    var listCategory: MutableLiveData<List<Category>> = MutableLiveData()

    var lineModelList: MutableLiveData<List<JHModel>> = MutableLiveData()

    var listCategoryShopProductSku: MutableLiveData<List<ShopProductSku>> = MutableLiveData()

    var vehicleCoupon: MutableLiveData<List<JHCouponActivity>> = MutableLiveData()

    var obtainActivityCouponList: MutableLiveData<List<JHCouponActivity>> = MutableLiveData()

    var receiveAdd: MutableLiveData<JHCouponActivity> = MutableLiveData()

    var welfareCoupon: MutableLiveData<List<DtoCoupon>> = MutableLiveData()

    /**
     * Unlike the other results, the article detail is held in a SingleLiveEvent instead of a plain
     * MutableLiveData.
     */
    var articleInfo: SingleLiveEvent<Article> = SingleLiveEvent()

    /**
     * Claims one coupon of the given activity for the current account, and the quantity is sent as
     * the string "1". GlobalData.accountData must hold a value when the block runs, since the !!
     * throws on null.
     */
    fun getReceiveAdd(couponId: Int, activityId: Int, longRent: Boolean) {
        rxHttpRequest {
            onRequest = {
                receiveAdd.value = JHCouponActivity(
                    longRent = longRent,
                    couponId = couponId,
                    activityId = activityId,
                    userId = GlobalData.accountData.value!!.id,
                    quantity = 1.toString()
                ).receiveAdd()
            }
            loadingType = 0
            requestCode = "coupon/receive/add"
        }
    }

    /**
     * Queries coupons for the given model ids over the fixed time window from Constants, so the
     * caller cannot choose the range.
     */
    fun getWelfareCoupon(modelIds: String, longRent: Boolean) {
        rxHttpRequest {
            onRequest = {
                welfareCoupon.value = JHCouponActivity(
                    longRent = longRent,
                    modelIds = modelIds,
                    startTime = Constants.TIME_DATA_START,
                    endTime = Constants.TIME_DATA_END
                ).welfareCoupon()
            }
            loadingType = 0
            // Product().requestListUrl() is also the requestCode of getVehicleCoupon,
            // getObtainActivityCouponList and getLineModelList, so these four requests carry the
            // same code.
            requestCode = Product().requestListUrl()
        }
    }

    // 根据对象id查询资源列表
    fun getListResource(objectId: Int) {
        rxHttpRequest {
            // Asks for type 2 resources, ascending and paged. The 1 passed to listTwo is a
            // literal, so each call requests the same page whatever page holds.
            onRequest = {
                listResource.value = Resource(
                    objectId = objectId,
                    type = 2,
                    isAsc = true,
                    isPage = true
                ).listTwo(1)
            }
            loadingType = 0
            requestCode = "object/resource/list"
        }
    }

    // 根据id查询Category分类列表
    fun getListPCategory(id: Int, beginTime: Int, endTime: Int) {
        rxHttpRequest {
            onRequest = {
                listCategory.value = Category(
                    id = id,
                    beginTime = beginTime,
                    endTime = endTime
                ).categoryListBro()
            }
            loadingType = 0
            requestCode = "product/category/listBro"
        }
    }

    // 根据分类主键查询门店商品SKU列表
    fun getListCategoryShopProductSku(categoryId: Int, longRent: Boolean, beginTime: Int, endTime: Int) {
        rxHttpRequest {
            onRequest = {
                listCategoryShopProductSku.value = ShopProductSku(
                    categoryId = categoryId,
                    beginTime = beginTime,
                    endTime = endTime,
                    longRent = longRent
                ).categoryShopProductSkuList()
            }
            loadingType = 0
            requestCode = "product/sku/categoryShopProductSkuList"
        }
    }

    // 查询车辆可用的优惠券列表
    fun getVehicleCoupon(mCouponList: JHCouponActivity) {
        rxHttpRequest {
            onRequest = {
                vehicleCoupon.value = mCouponList.vehicleCoupon()
            }
            loadingType = 0
            requestCode = Product().requestListUrl()
        }
    }

    /**
     * Same flow as getVehicleCoupon, but it calls activityCoupon and publishes to
     * obtainActivityCouponList.
     */
    fun getObtainActivityCouponList(mCouponList: JHCouponActivity) {
        rxHttpRequest {
            onRequest = {
                obtainActivityCouponList.value = mCouponList.activityCoupon()
            }
            loadingType = 0
            requestCode = Product().requestListUrl()
        }
    }

    fun getLineModelList(recommendId: Int, modelIds: String, startTime: Int, endTime: Int, longRent: Boolean) {
        rxHttpRequest {
            // GlobalData.isSend is read when the block runs, not when getLineModelList is called.
            // lineModelList(1) passes a literal page 1, just as getListResource does.
            onRequest = {
                lineModelList.value = JHModel(
                    recommendId = recommendId,
                    modelIds = modelIds,
                    startTime = startTime,
                    endTime = endTime,
                    isAsc = true,
                    isPage = true,
                    longRent = longRent,
                    send = GlobalData.isSend
                ).lineModelList(1)
            }
            loadingType = 0
            requestCode = Product().requestListUrl()
        }
    }

    // 获取文章详情
    fun getWebInfo(id: Int) {
        // The request and its requestCode each come from a separate Article built with the same
        // id.
        rxHttpRequest {
            onRequest = {
                articleInfo.value = Article(id = id).info()
            }
            loadingType = 0
            requestCode = Article(id = id).requestInfoUrl()
        }
    }

}
