/*
 * Represents an order record that can be passed between Android components as a Parcelable and can
 * also send its own REST requests through RetailReq. Each request method builds a URL from
 * getModelName and getHostName through NetUrl. It sends every field of this object as parameters
 * via MapUtil.objectToMap(true, this) and suspends on await until ResponseParser yields the typed
 * result. Only the constructor properties are parceled, so orderFlow, product, the lists and
 * productCategory are absent after a parcel round trip. writeToParcel and createFromParcel must
 * list the same fields in the same order with matching types.
 */
package com.mellatix.retail.viewmodel.model.retail

import android.os.Parcel
import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.mellatix.retail.viewmodel.CertificateTypeItem
import com.mellatix.retail.viewmodel.ImageUrl
import com.mellatix.retail.viewmodel.OrderUserCertificates
import com.mellatix.retail.viewmodel.PayInfos
import com.mellatix.retail.viewmodel.ProductUser
import com.mellatix.retail.viewmodel.model.order.LJOrderFlow
import com.mellatix.retail.viewmodel.model.product.LJProduct
import com.mellatix.retail.viewmodel.model.product.ProductCategory
import com.mellatix.retail.viewmodel.model.ups.LJUser
import com.mellatix.retail.viewmodel.model.ups.LJUserCertificate
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 订单
 */
data class JHOrder(
    var id: Int = 0,
    var orderNo: String = "",
    var productId: Int = 0,
    var walletId: Int = 0,
    var userId: Int = 0,
    var productUserId: Int = 0,
    var name: String = "",
    var phone: String? = null,
    var money: Number = 0.0,
    var platformMoney: Number = 0.0,
    var orderIncome: Number = 0.0,
    var status: Int = 0,
    var beginTime: String = "",
    var endTime: String = "",
    var distance: Double = 0.toDouble(),
    var createTime: String = "",
    var updateTime: String = "",
    var userDeleted: Int = 0,
    var productUserDeleted: Int = 0,
    var remark: String = "",
    var statuses: String = "",
    var bidCount: Int = 0,
    var deadline: String = "",
    var orderId: Int = 0,
    var payWay: Int = 0,
    var detail: Boolean = false
) : RetailReq<JHOrder>(), Parcelable {
    /**
     * Non-null "order" is the path segment handed to each NetUrl builder, so the ?.let in the
     * request methods always produces a URL.
     */
    override fun getModelName() = "order"

    var orderFlow: LJOrderFlow? = null

    var product: LJProduct? = null

    var user: LJUser? = null

    var productUser: ProductUser? = null

    var resources: ArrayList<ImageUrl>? = null

    var payInfos: ArrayList<PayInfos>? = null

    var userCertificates: ArrayList<LJUserCertificate>? = null

    var certificateTypes: ArrayList<CertificateTypeItem>? = null
    var orderUserCertificates: ArrayList<OrderUserCertificates>? = null

    /**
     * Reading this before assignment throws, so callers check isProductCategory, which asks the
     * property reference whether it was set.
     */
    lateinit var productCategory: ProductCategory
    val isProductCategory get() = ::productCategory.isInitialized

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JHOrder> {
            // Reads values in exactly the order writeToParcel writes them. For example, the third
            // value read becomes productId. Shifting one line here would push every later value
            // into the wrong field or fail the Number cast.
            override fun createFromParcel(source: Parcel) = JHOrder(
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString(),
                source.readSerializable() as Number,
                source.readSerializable() as Number,
                source.readSerializable() as Number,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readDouble(),
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readInt() != 0
            )

            // Returns an array of nulls sized for the framework to fill.
            override fun newArray(size: Int): Array<JHOrder?> = arrayOfNulls(size)
        }
    }

    /**
     * GET request that sends this object's fields as query parameters and parses the reply as a
     * single order.
     */
    override suspend fun info(): JHOrder {
        return RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<JHOrder>() {})
            .await()
    }

    /**
     * Fetches one page of orders filtered by this object's fields, with the page number built into
     * the URL.
     */
    override suspend fun list(page: Int): ApiPagerResponse<JHOrder> {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<JHOrder>>() {})
            .await()
    }

    /**
     * Same as list, but also passes a page size to the URL builder.
     */
    suspend fun listTwo(page: Int, size: Int): ApiPagerResponse<JHOrder> {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page, size) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<JHOrder>>() {})
            .await()
    }

    /**
     * Uses GET with the fields as parameters, as info does, but targets the delete URL.
     */
    override suspend fun delete(): JHOrder {
        return RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<JHOrder>() {})
            .await()
    }

    /**
     * Posts the fields as a JSON body to the update URL and returns the order from the reply.
     */
    override suspend fun update(): JHOrder {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<JHOrder>() {})
            .await()
    }

    /**
     * Posts the fields as a JSON body to the add URL and returns the created order.
     */
    override suspend fun add(): JHOrder {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<JHOrder>() {})
            .await()
    }

    /**
     * Posts to the custom "pay" action and returns the reply body as a plain String, not as an
     * order.
     */
    suspend fun pay(): String {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlCus(getHostName(), it, "pay") })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<String>() {})
            .await()
    }

    /**
     * Builds the same pay URL as pay() without sending a request.
     */
    fun requestPayUrl(): String? {
        return getModelName()?.let { NetUrl.urlCus(getHostName(), it, "pay") }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(orderNo)
        writeInt(productId)
        writeInt(walletId)
        writeInt(userId)
        writeInt(productUserId)
        writeString(name)
        writeString(phone)
        // Number may hold an Int or a Double. Serializing keeps the concrete type, which
        // readSerializable restores before the cast.
        writeSerializable(money)
        writeSerializable(platformMoney)
        writeSerializable(orderIncome)
        writeInt(status)
        writeString(beginTime)
        writeString(endTime)
        writeDouble(distance)
        writeString(createTime)
        writeString(updateTime)
        writeInt(userDeleted)
        writeInt(productUserDeleted)
        writeString(remark)
        writeString(statuses)
        writeInt(bidCount)
        writeString(deadline)
        writeInt(orderId)
        writeInt(payWay)
        // Boolean is stored as 1 or 0; the reader treats any nonzero value as true.
        writeInt((if (detail) 1 else 0))
    }
}
