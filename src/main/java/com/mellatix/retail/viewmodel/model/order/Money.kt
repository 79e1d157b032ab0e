/*
 * Describes an order record with its money amounts, times and related ids, which also serves as
 * the request for its own server calls and can be passed between Android components as a
 * Parcelable. Each suspend method builds a GET or JSON POST URL with NetUrl, adds this object's
 * fields as parameters through MapUtil, and awaits a parsed Money or a page of them. Parceling
 * writes the constructor properties in one fixed order and reads them back in that order. The
 * lists, user and address declared in the class body are not parceled.
 */
package com.mellatix.retail.viewmodel.model.order

import android.os.Parcel
import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.mellatix.retail.viewmodel.PayInfos
import com.mellatix.retail.viewmodel.model.base.Address
import com.mellatix.retail.viewmodel.model.product.Shop
import com.mellatix.retail.viewmodel.model.ups.LJUser
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class Money(
    var createTime: Int = 0,
    var id: Int = 0,
    var shopId: Int = 0,
    var name: String = "",
    var orderNo: String = "",
    var statuses: String = "",
    var freezeNo: String = "",
    var status: Int = 0,
    var startTime: Int = 0,
    var endTime: Int = 0,
    var updateTime: Int = 0,
    var goodsId: Int = 0,
    var addressId: Int = 0,
    var driverId: Int = 0,
    var couponId: Int = 0,
    var receiveId: Int = 0,
    var activityId: Int = 0,
    var expirationTime: Int = 0,
    var moduleStr: String = "",
    var money: Double = 0.0,
    var couponMoney: Double = 0.0,
    var totalMoney: Double = 0.0,
    var refund: Double = 0.0,
    var userId: Int = 0,
    var depositType: Int = 0,
    var detail: Boolean = true,
    var longRent: Boolean = false,
    var send: Boolean = false,
) : OrderReq<Money>(), Parcelable {
    /**
     * These body properties are left out of the data class's equals, hashCode, copy and toString.
     * They are not written to the parcel either, so they come back null after a parcel round trip.
     */
    var orderProductSkus: ArrayList<OrderProductSku>? = null
    var orderMonies: ArrayList<OrderMonyItem>? = null
    var userShops: ArrayList<Shop>? = null
    var user: LJUser? = null
    var address: Address? = null
    var payInfos: ArrayList<PayInfos>? = null
    var goodsServicesIds: ArrayList<String>? = null
    override fun getModelName(): String = "order"

    /**
     * The URL is null only if modelName is null; otherwise NetUrl builds it from hostName and the
     * model name.
     */
    override suspend fun info(): Money {
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Money>() {}).await()
    }

    /**
     * Custom "money" endpoint, posted as JSON with the same field map as the other calls.
     */
    suspend fun money(): Money {
        return RxHttp.postJson(modelName?.let { NetUrl.urlCus(hostName, it, "money") })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Money>() {}).await()
    }

    /**
     * page goes to NetUrl.urlList, and the result wraps a page of Money items rather than a single
     * one.
     */
    override suspend fun list(page: Int): ApiPagerResponse<Money> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<Money>>() {}).await()
    }

    /**
     * Sent as a GET, so the whole field map travels as query parameters.
     */
    override suspend fun delete(): Money {
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Money>() {}).await()
    }

    override suspend fun update(): Money {
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Money>() {}).await()
    }

    /**
     * Posts JSON just like update; only the NetUrl builder differs, so the two calls are told
     * apart by their URL alone.
     */
    override suspend fun add(): Money {
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Money>() {}).await()
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the contract with createFromParcel. If a constructor property is added
     * or moved, both methods must change together, or later values get read into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(createTime)
            writeInt(id)
            writeInt(shopId)
            writeString(name)
            writeString(orderNo)
            writeString(statuses)
            writeString(freezeNo)
            writeInt(status)
            writeInt(startTime)
            writeInt(endTime)
            writeInt(updateTime)
            writeInt(goodsId)
            writeInt(addressId)
            writeInt(driverId)
            writeInt(couponId)
            writeInt(receiveId)
            writeInt(activityId)
            writeInt(expirationTime)
            writeString(moduleStr)
            writeDouble(money)
            writeDouble(couponMoney)
            writeDouble(totalMoney)
            writeDouble(refund)
            writeInt(userId)
            writeInt(depositType)
            // Booleans are stored as ints. For example, detail true writes 1, and createFromParcel
            // turns 1 != 0 back into true.
            writeInt(if (detail) 1 else 0)
            writeInt(if (longRent) 1 else 0)
            writeInt(if (send) 1 else 0)
        }
    }

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelables, so naming the
     * companion CREATOR exposes it under that name.
     */
    companion object CREATOR : Parcelable.Creator<Money> {
        /**
         * The !! reads expect name, orderNo, statuses, freezeNo and moduleStr to have been written
         * non-null, which holds because those properties are non-null Strings.
         */
        override fun createFromParcel(parcel: Parcel): Money {
            // Read in the same order as writeToParcel
            return Money(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        /**
         * Returns an array of nulls of the requested size for Parcel to fill.
         */
        override fun newArray(size: Int): Array<Money?> {
            return arrayOfNulls<Money>(size)
        }
    }
}
