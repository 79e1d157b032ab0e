/*
 * Coupon and activity model that carries its own server calls. The caller fills the mutable
 * fields, such as ids and the query fields near the end of the constructor, and then calls a
 * suspend method. Each method passes every field through MapUtil.objectToMap(true, this) to
 * RxHttp, as query parameters for GET or as a JSON body for postJson, and awaits a ResponseParser
 * result. That result is typed as this class, a list or page of it, a ProductGroup page, or a
 * DtoCoupon list. The CRUD overrides build their URL from the model name "activity" through NetUrl
 * helpers, while the other calls use fixed paths under hostName.
 */
package com.mellatix.retail.viewmodel.model.coupon

import android.annotation.SuppressLint
import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.mellatix.retail.viewmodel.model.product.ProductGroup
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@SuppressLint("ParcelCreator")
@Parcelize
data class JHCouponActivity(
    var isReceive: Boolean? = null,//是否领取
    var isFinished: Boolean? = null,//是否结束
    var isInvalid: Boolean? = null,//是否失效
    var detail: Boolean? = null,//是否详情
    var clickStatus: Boolean = false,//是否可以点击
    var choiceClick: Boolean = false,
    var longRent: Boolean? = null,
    var isEnabled: Boolean? = null,//是否可用
    var subject: String = "",

    var objectType: Int = 0,

    var showTypes: Int = 0,
    var keyId: Int = 0,
    var modelId: Int = 0,//车型Id
    var receiveId: Int = 0,//领取Id

    var betweenDay: Int = 0,//间隔天数
    var couponMoney: Double = 0.0,
    var couponId: Int = 0,//优惠券Id
    var activityId: Int = 0,//活动Id

    var userId: Int = 0,//用户Id
    var goodsId: Int = 0,//商品Id
    var shopProductSkuId: Int = 0,//规格Id
    var status: String = "",
    var name: String = "",//优惠券 标题
    var description: String = "",//描述
    var type: Int = 0,
    var amount: Double = 0.0,
    var limitOrderAmount: Double = 0.0,
    var limitOrderDay: Int = 0,

    var shopName: String = "",//店铺名称
    var modelIds: String = "",//车型Id
    var startTime: Int = 0,
    var endTime: Int = 0,
    var distanceSort: String? = null,
    var storeId: Int? = null, var isNew: String? = null, var hot: Boolean? = null, var num: String? = null, var quantity: String? = null,//查询用
    var orderState: String? = null, var hasNextPage: Boolean? = null, var nextPage: Int? = null,//查询用
    var available: Boolean? = null, var longRentPrice: Boolean? = null, var adminId: Int? = null,//下单可用活动查询
) : CouponReq<JHCouponActivity>(), Serializable, Parcelable {
    // These body properties are not in the primary constructor, so they are lost when the object
    // goes through a Parcel and are left out of copy() and toString().
    var modelArr: ArrayList<ModelArr>? = null
    var categoryArr: ArrayList<CategoryArr>? = null
    var goodsArr: ArrayList<GoodsArr>? = null
    var productSkuArr: ArrayList<ProductSkuArr>? = null
    var dtoCoupon: DtoCoupon? = null
    // This holds nested records of the same type, so a parsed response can be a tree of
    // activities.
    var dtoCoupons: ArrayList<JHCouponActivity>? = null
    // This name is the path segment that NetUrl.urlInfo, urlList, urlDelete, urlUpdate and urlAdd
    // receive for the CRUD calls below.
    override fun getModelName(): String = "activity"

    // Equality covers only the fields from isReceive through distanceSort. Instances that differ
    // only in storeId, isNew, hot, num, quantity, orderState, hasNextPage, nextPage, available,
    // longRentPrice, adminId or the body lists compare equal. Doubles are compared with compareTo,
    // so NaN equals NaN and 0.0 differs from -0.0, which matches Double.hashCode.
    override fun equals(other: Any?): Boolean = if (this === other) true else
        if (other !is JHCouponActivity) false else {
            isReceive == other.isReceive && isFinished == other.isFinished &&
                    isInvalid == other.isInvalid && detail == other.detail &&
                    clickStatus == other.clickStatus && choiceClick == other.choiceClick &&
                    longRent == other.longRent && isEnabled == other.isEnabled &&
                    subject == other.subject &&
                    objectType == other.objectType &&
                    showTypes == other.showTypes &&
                    keyId == other.keyId &&
                    modelId == other.modelId &&
                    receiveId == other.receiveId &&
                    betweenDay == other.betweenDay &&
                    couponMoney.compareTo(other.couponMoney) == 0 &&
                    couponId == other.couponId &&
                    activityId == other.activityId &&
                    userId == other.userId &&
                    goodsId == other.goodsId &&
                    shopProductSkuId == other.shopProductSkuId &&
                    status == other.status &&
                    name == other.name && description == other.description &&
                    type == other.type &&
                    amount.compareTo(other.amount) == 0 &&
                    limitOrderAmount.compareTo(other.limitOrderAmount) == 0 &&
                    limitOrderDay == other.limitOrderDay &&
                    shopName == other.shopName &&
                    modelIds == other.modelIds &&
                    startTime == other.startTime && endTime == other.endTime &&
                    distanceSort == other.distanceSort

        }


    // The hash must cover exactly the fields equals compares, or equal objects could hash
    // differently in sets and maps. Each step multiplies by 31 and adds the next field's hash,
    // with null mapped to 0. For example, isReceive = true starts result at 1231
    // (Boolean.hashCode), and null starts it at 0.
    override fun hashCode(): Int {
        var result = isReceive?.hashCode() ?: 0
        result = 31 * result + (isFinished?.hashCode() ?: 0)
        result = 31 * result + (isInvalid?.hashCode() ?: 0)
        result = 31 * result + (detail?.hashCode() ?: 0)
        result = 31 * result + (if (clickStatus) 1 else 0)
        result = 31 * result + (if (choiceClick) 1 else 0)
        result = 31 * result + (longRent?.hashCode() ?: 0)
        result = 31 * result + (isEnabled?.hashCode() ?: 0)
        result = 31 * result + subject.hashCode()
        result = 31 * result + objectType
        result = 31 * result + showTypes
        result = 31 * result + keyId
        result = 31 * result + modelId
        result = 31 * result + receiveId
        result = 31 * result + betweenDay
        result = 31 * result + couponMoney.hashCode()
        result = 31 * result + couponId
        result = 31 * result + activityId
        result = 31 * result + userId
        result = 31 * result + goodsId
        result = 31 * result + shopProductSkuId
        result = 31 * result + status.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + type
        result = 31 * result + amount.hashCode()
        result = 31 * result + limitOrderAmount.hashCode()
        result = 31 * result + limitOrderDay
        result = 31 * result + shopName.hashCode()
        result = 31 * result + modelIds.hashCode()
        result = 31 * result + startTime
        result = 31 * result + endTime
        result = 31 * result + (distanceSort?.hashCode() ?: 0)
        return result
    }

    // When modelName is non-null, this sends a GET to the info URL with all fields as query
    // parameters. The empty anonymous ResponseParser subclass keeps the generic target type
    // available at runtime for parsing, and any request or parse error is thrown from await.
    override suspend fun info(): JHCouponActivity =
        RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<JHCouponActivity>() {})
            .await()

    // The page number goes to NetUrl.urlList, which builds the page into the URL, and the result
    // is a paged wrapper rather than a plain list.
    override suspend fun list(page: Int): ApiPagerResponse<JHCouponActivity> =
        RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<JHCouponActivity>>() {})
            .await()

    // Delete is sent as a GET with the same field map, and the parsed body is returned as a
    // JHCouponActivity.
    override suspend fun delete(): JHCouponActivity =
        RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<JHCouponActivity>() {})
            .await()

    // postJson puts the field map into a JSON body, so an update sends every field value of this
    // instance.
    override suspend fun update(): JHCouponActivity =
        RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<JHCouponActivity>() {})
            .await()

    // Add posts the full field map as JSON and returns the record parsed from the response.
    override suspend fun add(): JHCouponActivity =
        RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<JHCouponActivity>() {})
            .await()


    // This is a fixed path rather than modelName, so it still works if getModelName changes.
    suspend fun activityType(): List<JHCouponActivity> =
        RxHttp.get(NetUrl.getUrl(hostName,"activity/activityType"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<List<JHCouponActivity>>() {})
            .await()


    // The page index is placed in the path string with pageSize fixed at 10, so each page holds at
    // most 10 items. The field map is added as extra query parameters.
    suspend fun activityShop(page: Int): ApiPagerResponse<JHCouponActivity> =
        RxHttp.get(NetUrl.getUrl(hostName,"activity/activityShop?pageIndex=$page&pageSize=10"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<JHCouponActivity>>() {})
            .await()

    // Receiving a coupon posts this object's fields as JSON, so ids such as couponId and userId
    // must be set before the call.
    suspend fun receiveAdd(): JHCouponActivity =
        RxHttp.postJson(NetUrl.getUrl(hostName,"coupon/receive/add"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<JHCouponActivity>() {})
            .await()


    // The whole field map is sent here too, so any query fields left over from an earlier call on
    // the same instance go with this request.
    suspend fun activityHome(): List<JHCouponActivity> =
        RxHttp.get(NetUrl.getUrl(hostName,"activity/activityHome"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<List<JHCouponActivity>>() {})
            .await()

    // This uses the same fixed 10-item paging as activityShop, but reads from the user's
    // received-coupon endpoint.
    suspend fun receiveCoupon(page: Int): ApiPagerResponse<JHCouponActivity> =
        RxHttp.get(NetUrl.getUrl(hostName,"coupon/receive/myCoupon?pageIndex=$page&pageSize=10"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<JHCouponActivity>>() {})
            .await()

    // Unlike the other paged calls, this one parses the pages as ProductGroup items, not as coupon
    // activities.
    suspend fun receiveUseList(page: Int): ApiPagerResponse<ProductGroup> =
        RxHttp.get(NetUrl.getUrl(hostName,"coupon/receive/useList?pageIndex=$page&pageSize=10"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<ProductGroup>>() {})
            .await()


    // The fields marked for order queries (available, longRentPrice, adminId) are sent along with
    // every other field.
    suspend fun activityOrder(): List<JHCouponActivity> =
        RxHttp.get(NetUrl.getUrl(hostName,"activity/orderCouponList"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<List<JHCouponActivity>>() {})
            .await()

    // This is a POST, so the fields travel as a JSON body, and the response is parsed as a plain
    // list rather than a page.
    suspend fun activityCoupon(): List<JHCouponActivity> =
        RxHttp.postJson(NetUrl.getUrl(hostName,"activity/activityCoupon"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<List<JHCouponActivity>>() {})
            .await()

    // The request is built the same way as activityCoupon; only the endpoint path differs.
    suspend fun vehicleCoupon(): List<JHCouponActivity> =
        RxHttp.postJson(NetUrl.getUrl(hostName,"activity/vehicleCoupon"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<List<JHCouponActivity>>() {})
            .await()

    // The response is parsed into DtoCoupon items, the same type as the dtoCoupon property,
    // instead of this class.
    suspend fun welfareCoupon(): List<DtoCoupon> =
        RxHttp.get(NetUrl.getUrl(hostName,"activity/welfareCoupon"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<List<DtoCoupon>>() {})
            .await()
}
