/*
 * Product model that also serves as its own request object. Each network method turns the
 * instance's fields into parameters with MapUtil.objectToMap, sends them to a URL built from
 * hostName and the model name, and parses the reply into an LJProduct, a pager of products or a
 * String. The Parcelable code relies on writeToParcel and CREATOR.createFromParcel handling the
 * same constructor fields in the same order. Nullable Booleans are stored as a presence flag
 * followed by a value.
 */
package com.mellatix.retail.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.mellatix.retail.viewmodel.CertificateTypeItem
import com.mellatix.retail.viewmodel.ImageUrl
import com.mellatix.retail.viewmodel.model.order.LJOrder
import com.mellatix.retail.viewmodel.model.ups.LJUser
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Only the constructor properties are used by the generated equals, copy and toString, and only
 * they are parceled. Properties declared in the body come back unset after a parcel round trip.
 */
data class LJProduct(
    var districtName: String = "",
    var districtId: Int = 0,
    var cityId: Int = 0,
    var cityName: String = "",
    var provinceId: Int = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var provinceName: String = "",
    var street: String = "",
    var other: String = "",
    var beginTime: String = "",  //竞拍开始时间
    var bidCount: Int = 0,
    var createTime: String? = null,
    var distance: Number = 0,
    var endTime: String = "", //竞拍结束时间
    var id: Int = 0,
    var money: Number = 0.0,
    var name: String = "",
    var userName: String = "",
    var phone: String = "",
    var productCategoryId: Int = 0,
    var remark: String = "",
    var status: Int = 0,
    var statuses: String = "",
    var updateTime: String? = null,
    var userId: Int = 0,
    //搜索条件
    var filter: String = "",
    var isHot: Boolean? = null,
    var detail: Boolean? = null, //是否显示车型
    var showhide: Boolean? = null, //是否显示浮动框筛选条件
    var isSearchRecommend: Boolean? = null, //是否是搜索首页推荐的产品
    var recommendProductId: Int = 0,

) : ProductReq<LJProduct>(), Parcelable {

    /**
     * Not written to the parcel, so these are null again in a copy rebuilt by createFromParcel.
     */
    var refusePhone: Boolean? = null
    var resources: ArrayList<ImageUrl>? = null
    var certificateTypes: ArrayList<CertificateTypeItem>? = null

    //所属分类
    lateinit var productCategory: ProductCategory
    /**
     * Reading a lateinit property before it is assigned throws
     * UninitializedPropertyAccessException, so check this first. isOrder and isUser work the same
     * way for order and user.
     */
    fun isProduct() = this::productCategory.isInitialized

    //订单
    lateinit var order: LJOrder
    fun isOrder() = this::order.isInitialized

    lateinit var user: LJUser

    fun isUser() = this::user.isInitialized

    /**
     * Sends a GET to the info URL with every field as a parameter. getModelName here never returns
     * null, so the let block always builds the URL.
     */
    override suspend fun info() : LJProduct = RxHttp.get(getModelName()?.let{ NetUrl.urlInfo(hostName, it)}).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<LJProduct>() {}).await()

    /**
     * The page number goes into the URL through urlList, and the filter fields go in as
     * parameters.
     */
    override suspend fun list(page: Int) : ApiPagerResponse<LJProduct> = RxHttp.get(getModelName()?.let { NetUrl.urlList(hostName, it, page) }).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<ApiPagerResponse<LJProduct>>() {}).await()

    /**
     * Sends the same request as listTwo but returns the response body parsed as a plain String.
     */
    suspend fun listString(page: Int, size: Int) : String =
        RxHttp.get(getModelName()?.let { NetUrl.urlList(hostName, it, page, size) }).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<String>() {}).await()

    suspend fun listTwo(page: Int, size: Int) : ApiPagerResponse<LJProduct> =
        RxHttp.get(getModelName()?.let { NetUrl.urlList(hostName, it, page, size) }).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<ApiPagerResponse<LJProduct>>() {}).await()


    /**
     * Delete is sent as a GET, with the instance's fields as parameters.
     */
    override suspend fun delete(): LJProduct = RxHttp.get(getModelName()?.let{ NetUrl.urlDelete(hostName, it)}).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<LJProduct>() {}).await()

    /**
     * Posts the fields as JSON to the custom action named by the third argument and returns the
     * String the parser yields.
     */
    suspend fun productUserPhone(): String = RxHttp.postJson(getModelName()?.let{ NetUrl.urlCus(hostName, it, "productUserVirPhone")}).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<String>() {}).await()

    /**
     * update and add differ only in the URL builder; both post all fields as JSON and parse the
     * reply into a new LJProduct.
     */
    override suspend fun update() : LJProduct = RxHttp.postJson(getModelName()?.let{ NetUrl.urlUpdate(hostName, it)}).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<LJProduct>() {}).await()

    override suspend fun add() : LJProduct = RxHttp.postJson(getModelName()?.let{ NetUrl.urlAdd(hostName, it)}).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<LJProduct>() {}).await()

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fixed path segment passed to every NetUrl builder in this class.
     */
    override fun getModelName(): String? {
        return "shop/product"
    }

    companion object CREATOR : Parcelable.Creator<LJProduct> {
        /**
         * Reads fields in exactly the order writeToParcel writes them. The !! throws if a non-null
         * String field was written as null. createTime and updateTime are read without it because
         * they may be null.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            LJProduct(
                readString()!!,
                readInt(),
                readInt(),
                readString()!!,
                readInt(),
                readDouble(),
                readDouble(),
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readInt(),
                readString(),
                readSerializable() as Number,
                readString()!!,
                readInt(),
                readSerializable() as Number,
                readString()!!,
                readString()!!,
                readString()!!,
                readInt(),
                readString()!!,
                readInt(),
                readString()!!,
                readString(),
                readInt(),
                    readString()!!,
                when (readInt()) {
                    // A leading 0 means the Boolean was null and no value follows; otherwise the
                    // next int is the value.
                    0 -> null
                    else -> readInt() != 0
                },
                when (readInt()) {
                    0 -> null
                    else -> readInt() != 0
                },
                when (readInt()) {
                    0 -> null
                    else -> readInt() != 0
                }, when (readInt()) {
                    0 -> null
                    else -> readInt() != 0
                }, readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<LJProduct>(size)
    }

    /**
     * Any change in order here must be made in createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(districtName)
        writeInt(districtId)
        writeInt(cityId)
        writeString(cityName)
        writeInt(provinceId)
        writeDouble(latitude)
        writeDouble(longitude)
        writeString(provinceName)
        writeString(street)
        writeString(other)
        writeString(beginTime)
        writeInt(bidCount)
        writeString(createTime)
        // Number is written with writeSerializable and cast back to Number on read, so the boxed
        // type is kept, for example a Double 12.5 or an Int 3.
        writeSerializable(distance)
        writeString(endTime)
        writeInt(id)
        writeSerializable(money)
        writeString(name)
        writeString(userName)
        writeString(phone)
        writeInt(productCategoryId)
        writeString(remark)
        writeInt(status)
        writeString(statuses)
        writeString(updateTime)
        writeInt(userId)
        writeString(filter)
        // isHot = true writes 1 then 1, false writes 1 then 0, and null writes only 0.
        if (isHot == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isHot == true) 1 else 0)
        }
        if (detail == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (detail == true) 1 else 0)
        }
        if (showhide == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (showhide == true) 1 else 0)
        }
        if (isSearchRecommend == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isSearchRecommend == true) 1 else 0)
        }
        // Last field. A new constructor field has to be written and read at the same position on
        // both sides.
        writeInt(recommendProductId)
    }

}
