/*
 * JHLine is used both as the set of query parameters sent to a "line" endpoint and as the object
 * parsed from the reply. Each request method builds a URL with NetUrl from getHostName() and a
 * path segment, then adds the map that MapUtil.objectToMap(true, this) returns for this instance.
 * It parses the body with a ResponseParser of the expected type and suspends on await().
 * writeToParcel and CREATOR hand the constructor values across Parcel by hand, so both must read
 * and write the same fields in the same order.
 */
package com.mellatix.retail.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import java.io.Serializable
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 线路产品：既是查询条件，也是接口返回的数据
 */
data class JHLine(
    var id: Int = 0,
    var moduleStr: String = "",//模块 appLong 成人 appBaby 婴儿 vipCar 商旅 chuXing 出行 vipHotel 酒店 healthy 康旅 air 科技
    var startTime: Int = 0,//开始时间
    var endTime: Int = 0,//结束时间
    var name: String = "",//套餐名称
    var logoUrl: String = "",//LOGO图片路径
    var imageUrl: String = "",//轮播图片路径
    var imageUrlRetail: String = "",//轮播图片路径
    var keyword: String = "",//查询关键字（逗号分割）
    var brandId: Int = 0,//品牌id
    var lineId: Int = 0,//线路id
    var attributeId: Int = 0,//属性id，对应字典表
    var attributeKey: String = "",//属性key return
    var goodsType: Int = 0,//商品类型 0:自己上的商品(直属商城) 1:供应链上的商品(二级供应链)
    var count: Int = 0,//套餐中包含商品的数量
    var price: Double = 0.0,//价格
    var couponAmount: Double = 0.0,//优惠金额
    var betweenDay: Int = 0,//时间日期 2小时：0 一天：1 一周：7 月：30 年：365
    var servicesMoney: Double = 0.0,//服务费用，旅拍，可租和包车类型可添加
    var totalMoney: Double = 0.0,//订单总价
    var feeMoney: Double = 0.0,//手续费用
    var recommendId: Int = 0,//推荐人id
    var distanceSort: Boolean? = null,//距离排序（true、false）

    //人车多租的筛选优惠券用
    var couponLabel: Boolean? = null,//优惠标签值
    //长租模块，不带分页用
    var noPaging: Boolean? = null,//长租模块，不带分页功能

    var detail: Boolean? = null,//返回行数据


    var longRent: Boolean? = null,//长租
    var send: Boolean? = null,//是否配送

    var goodsId: Int = 0,//套餐商品id
    var pageSize: Int? = null, var isIndex: Boolean? = null, var isRecommend: Boolean? = null, var filter: String? = null, var excepts: Boolean? = null,//查询用

    ) : ProductReq<JHLine>(), Parcelable, Serializable {

    /**
     * These nested objects are declared in the class body, not the constructor. The data-class
     * equals, hashCode, toString and copy therefore ignore them. writeToParcel does not write them
     * either, so a parcelled copy comes back with all of them null.
     */
    var brand: JHLine? = null//品牌

    var model: Model? = null//集合

    var line: JHLine? = null//线路

    var goods: Goods? = null//商品

    var shop: Shop? = null//商户

    var vehicle: Vehicle? = null//距离多远

    /**
     * The returned "line" is the path segment for every request here except selectList and
     * servicesDetail, which use a fixed goods/services path.
     */
    override fun getModelName(): String {
        return "line"
    }

    /**
     * Sends a GET to the info URL with this instance's values as parameters and parses the reply
     * as a single JHLine.
     */
    override suspend fun info(): JHLine {

        return RxHttp.get(
            NetUrl.urlInfo(
                getHostName(), getModelName()
            )
        ).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<JHLine>() {}).await()
    }

    /**
     * The page number goes to NetUrl.urlList, and the reply is parsed with paging metadata wrapped
     * around the JHLine items.
     */
    override suspend fun list(page: Int): ApiPagerResponse<JHLine> {
        return RxHttp.get(
            NetUrl.urlList(
                getHostName(),
                getModelName(),
                page
            )
        ).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<JHLine>>() {}).await()
    }

    /**
     * Sends a GET, not an HTTP DELETE, so the server must accept the delete action as a GET on
     * this URL.
     */
    override suspend fun delete(): JHLine {
        return RxHttp.get(
            NetUrl.urlDelete(
                getHostName(), getModelName()
            )
        ).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<JHLine>() {}).await()
    }

    /**
     * Uses postJson, so the parameter map is sent as a JSON body rather than as a query string
     * like the GET calls.
     */
    override suspend fun update(): JHLine {
        return RxHttp.postJson(
            NetUrl.urlUpdate(
                getHostName(), getModelName()
            )
        ).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<JHLine>() {}).await()
    }

    /**
     * Creates the record the same way update sends it, by JSON POST; only the URL from
     * NetUrl.urlAdd differs.
     */
    override suspend fun add(): JHLine {
        return RxHttp.postJson(
            NetUrl.urlAdd(getHostName(), getModelName())
        ).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<JHLine>() {}).await()
    }

    /**
     * 出行模块查询人多
     */
    suspend fun cusList(page: Int): ApiPagerResponse<JHLine> {
        // The path is built by hand with the page size fixed at 10. For page = 2 the path is
        // "line/lineList?&pageIndex=2&pageSize=10". The instance parameters are then added on top
        // of that.
        return RxHttp.get(
            NetUrl.getUrl(
                getHostName(),
                "${getModelName()}/lineList?&pageIndex=$page&pageSize=10"
            )
        ).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<JHLine>>() {}).await()
    }

    /**
     * 科技模块 搜索
     */
    suspend fun searchList(page: Int): List<SearchList> {
        // The reply is parsed as a plain list of SearchList with no paging wrapper, so callers get
        // only the items for the requested page.
        return RxHttp.get(
            NetUrl.getUrl(
                getHostName(),
                "${getModelName()}/searchList?&pageIndex=$page&pageSize=10"
            )
        ).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<List<SearchList>>() {}).await()
    }

    /**
     * 出行模块 推荐
     */
    suspend fun recommendList(page: Int): List<JHLine> {
        // This follows the same path pattern as searchList, but the items are parsed back into
        // JHLine objects.
        return RxHttp.get(
            NetUrl.getUrl(
                getHostName(),
                "${getModelName()}/recommendList?&pageIndex=$page&pageSize=10"
            )
        ).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<List<JHLine>>() {}).await()
    }

    /**
     * 出行模块 长租车
     */
    suspend fun longRentList(page: Int): List<JHLine> {
        // The long-rent list is fetched with the same fixed page size of 10. The result is a plain
        // JHLine list with no paging wrapper.
        return RxHttp.get(
            NetUrl.getUrl(
                getHostName(),
                "${getModelName()}/longRentList?&pageIndex=$page&pageSize=10"
            )
        ).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<List<JHLine>>() {}).await()
    }

    /**
     * 新首页 超值拼客
     */
    suspend fun homeSpecial(page: Int): JHLine {
        // Although pageIndex and pageSize are in the path, the reply is parsed as one JHLine
        // rather than a list.
        return RxHttp.get(
            NetUrl.getUrl(
                getHostName(),
                "${getModelName()}/homeSpecial?&pageIndex=$page&pageSize=10"
            )
        ).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<JHLine>() {}).await()
    }

    /**
     * 新首页 长租推荐
     */
    suspend fun homeLongRent(page: Int): JHLine {
        // This builds the path like homeSpecial and also parses the reply as one JHLine.
        return RxHttp.get(
            NetUrl.getUrl(
                getHostName(),
                "${getModelName()}/homeLongRent?&pageIndex=$page&pageSize=10"
            )
        ).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<JHLine>() {}).await()
    }

    /**
     * 新首页 查询附近品牌
     */
    suspend fun selectList(page: Int): List<SelectList> {
        // The path does not use getModelName(), so changing the model name has no effect on this
        // request. The reply is a plain SelectList list.
        return RxHttp.get(
            NetUrl.getUrl(
                getHostName(),
                "goods/services/selectList?&pageIndex=$page&pageSize=10"
            )
        ).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<List<SelectList>>() {}).await()
    }

    /**
     * 新首页 根据服务id查询详情
     */
    suspend fun servicesDetail(page: Int): SelectList {
        // Only the page values are put in the path. Which service comes back depends on the
        // parameters this instance adds through the map.
        return RxHttp.get(
            NetUrl.getUrl(
                getHostName(),
                "goods/services/detail?&pageIndex=$page&pageSize=10"
            )
        ).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<SelectList>() {}).await()
    }


    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each constructor field is written in declaration order. Non-null strings use writeString,
     * and nullable values get a presence marker or writeValue, so that CREATOR can read them back
     * by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(moduleStr)
        parcel.writeInt(startTime)
        parcel.writeInt(endTime)
        parcel.writeString(name)
        parcel.writeString(logoUrl)
        parcel.writeString(imageUrl)
        parcel.writeString(imageUrlRetail)
        parcel.writeString(keyword)
        parcel.writeInt(brandId)
        parcel.writeInt(lineId)
        parcel.writeInt(attributeId)
        parcel.writeString(attributeKey)
        parcel.writeInt(goodsType)
        parcel.writeInt(count)
        parcel.writeDouble(price)
        parcel.writeDouble(couponAmount)
        parcel.writeInt(betweenDay)
        parcel.writeDouble(servicesMoney)
        parcel.writeDouble(totalMoney)
        parcel.writeDouble(feeMoney)
        parcel.writeInt(recommendId)
        // 可空布尔值：先写是否存在标记，再写值
        if (distanceSort == null) {
            // For example, distanceSort = false writes 1 and then 0, while null writes only 0.
            // This is why the reader decides whether to read a second int.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (distanceSort!!) 1 else 0)
        }
        if (couponLabel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (couponLabel!!) 1 else 0)
        }
        if (noPaging == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (noPaging!!) 1 else 0)
        }
        if (detail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (detail!!) 1 else 0)
        }
        if (longRent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (longRent!!) 1 else 0)
        }
        if (send == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (send!!) 1 else 0)
        }
        // goodsId and the query fields go last because they are the last constructor parameters.
        parcel.writeInt(goodsId)
        // writeValue records a type tag before the value, so a null pageSize or a null flag
        // survives the round trip without a separate marker.
        parcel.writeValue(pageSize)
        parcel.writeValue(isIndex)
        parcel.writeValue(isRecommend)
        // writeString accepts null, and the matching read of filter skips the !! used for the
        // non-null strings.
        parcel.writeString(filter)
        parcel.writeValue(excepts)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JHLine> {
            // Kotlin evaluates the arguments left to right, so the reads consume the parcel in
            // exactly the order writeToParcel produced it. Each nullable Boolean reads a marker
            // first; a 0 gives null, and otherwise a second nonzero int gives true.
            override fun createFromParcel(parcel: Parcel): JHLine {
                // Each argument is read in constructor order, and each string read with !! is written
                // from a non-null field. Because of that, !! on readString holds as long as the write
                // order matches.
                return JHLine(
                    parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt(),
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readDouble(),
                    parcel.readDouble(), parcel.readInt(), parcel.readDouble(), parcel.readDouble(),
                    parcel.readDouble(), parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readValue(Int::class.java.classLoader) as Int?,
                    parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                    parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                    parcel.readString(),
                    parcel.readValue(Boolean::class.java.classLoader) as Boolean?
                )
            }

            // Returns an array of the requested size filled with nulls, which the Parcel framework
            // then fills.
            override fun newArray(size: Int): Array<JHLine?> {
                return arrayOfNulls(size)
            }
        }
    }
}
