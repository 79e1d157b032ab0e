/*
 * A parcelable order record that also builds and sends its own API requests. Each network method
 * turns the order's own fields into parameters with MapUtil.objectToMap(true, this), sends them to
 * a URL built from the host name and, except in overview(), the model name "order", then parses
 * the reply with ResponseParser and awaits it inside a coroutine. So whatever fields are set when
 * a method is called become that request's query or JSON body. Reads and delete use GET; add,
 * update, pay and orderUserVirPhone post JSON.
 */
package com.mellatix.retail.viewmodel.model.order

import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.mellatix.retail.viewmodel.CertificateTypeItem
import com.mellatix.retail.viewmodel.ImageUrl
import com.mellatix.retail.viewmodel.OrderUserCertificates
import com.mellatix.retail.viewmodel.PayInfos
import com.mellatix.retail.viewmodel.ProductUser
import com.mellatix.retail.viewmodel.model.product.LJProduct
import com.mellatix.retail.viewmodel.model.product.ProductCategory
import com.mellatix.retail.viewmodel.model.ups.LJUser
import com.mellatix.retail.viewmodel.model.ups.LJUserCertificate
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Parcelize writes only the primary-constructor properties, so the nested objects declared in the
 * body come back null after a parcel round trip, and productCategory comes back unassigned.
 */
@Parcelize
data class LJOrder(

    var id:Int=0,
    var orderNo:String="",
    var productId:Int = 0,
    var walletId:Int = 0,
    var userId:Int = 0,
    var productUserId:Int=0,
    var name:String="",
    var phone:String? =null,
    var money:Number=0.0,
    var platformMoney:Number=0.0,
    var orderIncome:Number=0.0,
    var status:Int=0,
    var beginTime:String="",
    var endTime:String="",
    var distance:Double=0.0,
    var createTime:String="",
    var updateTime:String="",
    var userDeleted:Int=0,
    var productUserDeleted:Int=0,
    var remark:String="",
    var statuses:String="",
    var bidCount:Int=0,
    var deadline:String="",
    var orderId:Int=0,
    var payWay:Int=0,


    var detail:Boolean =false

) :  OrderReq<LJOrder>(), Parcelable {

    /**
     * The nested objects below are not sent by the constructor-based parcel and are filled only
     * when set directly or by a parsed response.
     */
    var product: LJProduct? = null

    var user:LJUser? = null

    var productUser:ProductUser? =null

    var orderFlow: LJOrderFlow? = null

    var resources:ArrayList<ImageUrl>? = null


    var payInfos:ArrayList<PayInfos>? = null

    var userCertificates:ArrayList<LJUserCertificate>? = null

    /**选择证件列表**/
    var certificateTypes:ArrayList<CertificateTypeItem>? = null

    var orderUserCertificates:ArrayList<OrderUserCertificates>? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so callers
     * should check isProductCategory() first.
     */
    lateinit var productCategory: ProductCategory

    /**
     * Uses the property reference's isInitialized, which is the only way to test a lateinit field
     * without triggering the exception.
     */
    fun isProductCategory():Boolean{
        return  ::productCategory.isInitialized
    }


    override fun getModelName(): String {
        return "order"
    }



    override suspend fun info(): LJOrder {
        // getModelName() here never returns null, so the let always runs and the URL is always
        // built.
        return RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJOrder>() {})
            .await()
    }

    /**
     * The page number goes into the URL through urlList, while the order's set fields go as query
     * parameters.
     */
    override suspend fun list(page:Int): ApiPagerResponse<LJOrder> {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJOrder>>() {})
            .await()
    }

    /**
     * Same as list() but also passes a page size to urlList, and the result is declared nullable.
     */
    suspend fun listTwo(page:Int,size:Int): ApiPagerResponse<LJOrder>? {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page, size) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJOrder>>() {})
            .await()
    }

    /**
     * The path is the fixed custom action "listForHome", not the paged list URL that list()
     * builds; the page goes with the parameters as the paged list's pageIndex.
     */
    suspend fun listForHome(page:Int): ApiPagerResponse<LJOrder>? {
        return RxHttp.get(getModelName()?.let { NetUrl.urlCus(getHostName(), it, "listForHome") })
            .add("pageIndex", page)
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJOrder>>() {})
            .await()
    }

    /**
     * Uses the custom action "platformQuickServiceOrder" with GET and parses a single order.
     */
    suspend fun platformQuickServiceOrder():LJOrder?{
        return RxHttp.get(getModelName()?.let { NetUrl.urlCus(getHostName(), it, "platformQuickServiceOrder") })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJOrder>() {})
            .await()
    }

    /**
     * Posts the order's fields as JSON and returns the body parsed as a plain string.
     */
    suspend fun orderUserVirPhone():String?{
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlCus(getHostName(), it, "orderUserVirPhone") })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<String>() {})
            .await()
    }

    /**
     * Deletion is sent as GET, with the order's fields as query parameters rather than a body.
     */
    override suspend fun delete(): LJOrder {
        return RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJOrder>() {})
            .await()
    }

    override suspend fun update(): LJOrder {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJOrder>() {})
            .await()
    }

    override suspend fun add(): LJOrder {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJOrder>() {})
            .await()
    }

    /**
     * Posts to the custom "pay" action and returns the reply as a string rather than an order.
     */
    suspend fun pay(): String? {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlCus(getHostName(), it, "pay") })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<String>() {})
            .await()
    }

    /**
     * Builds the same URL that pay() posts to, without sending any request.
     */
    fun requestPayUrl():String?{
        return getModelName()?.let { NetUrl.urlCus(getHostName(), it, "pay") }
    }


    /**
     * The path is the fixed string "order/overview" passed to getUrl, so it does not depend on
     * getModelName().
     */
    suspend fun overview():List<OverView>{
        return RxHttp.get(NetUrl.getUrl(getHostName(), "order/overview"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<List<OverView>>() {})
            .await()
    }



}
