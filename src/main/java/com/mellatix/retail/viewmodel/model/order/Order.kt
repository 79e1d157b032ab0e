/*
 * Represents one order that also serves as its own request object. Each network method turns the
 * whole object into a parameter map with MapUtil.objectToMap, sends it to a URL built from
 * getHostName and a path, and awaits RxHttp's parsed reply, so callers must run these suspend
 * functions in a coroutine. writeToParcel and Creator copy the constructor fields to and from an
 * Android Parcel in one fixed order. The hand-written equals, hashCode and toString also use
 * constructor fields. The properties declared in the class body take part in none of these.
 */
package com.mellatix.retail.viewmodel.model.order

import android.os.Parcel
import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.mellatix.retail.viewmodel.PayInfos
import com.mellatix.retail.viewmodel.model.base.Address
import com.mellatix.retail.viewmodel.model.product.Goods
import com.mellatix.retail.viewmodel.model.product.Shop
import com.mellatix.retail.viewmodel.model.product.Vehicle
import com.mellatix.retail.viewmodel.model.ups.LJUser
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/**
 * Every constructor parameter has a default, so Order() can be built empty and filled in before a
 * request. Data class copy and componentN come from these parameters, but the equals, hashCode and
 * toString below are written by hand and replace the generated ones.
 */
data class Order(
    var createTime: Int = 0,           // 创建时间
    var id: Int = 0,           // ID
    var orderId: Int = 0,           // 订单ID
    var shopId: Int = 0,           // 店铺ID
    var goodsId: Int = 0,           // 商品ID
    var vehicleId: Int = 0,           // 车型ID
    var name: String = "",                 // 订单名称
    var orderNo: String = "",                 // 订单号
    var statuses: String = "",                 // 状态
    var status: Int = 0,                 // 订单状态
    var startTime: Int = 0,                 // 开始时间
    var endTime: Int = 0,                 // 结束时间
    var updateTime: Int = 0,           // 更新时间
    var addressId: Int = 0,           // 地址ID
    var depositType: Int = 0,           // 押金类型
    var driverId: Int = 0,           // 司机ID
    var expirationTime: Int = 0,           // 过期时间
    var moduleStr: String = "",
    var money: Double = 0.0,           // 金额
    var totalMoney: Double = 0.0,           // 总金额
    var refund: Double = 0.0,           // 退款金额
    var userId: Int = 0,           // 用户ID
    var retail: Boolean? = null,
    var detail: Boolean = true,
    var send: Boolean? = null,
    var longRent: Boolean = false,           // 是否长租
    var noPaging: Boolean? = null,
    var orderDesc: Boolean? = null, var authPay: Boolean? = null, var isManagerAction: Boolean? = null//查询用

    ) : OrderReq<Order>(), Parcelable
{
    // From here down, the class-body properties are not written to the parcel or used by equals,
    // hashCode or toString. An Order rebuilt from a Parcel has them at their declared defaults.
    var orderProductSkus: ArrayList<ShopOrderProductSku>?=null// 订单商品SKU
    var orderMonies: ArrayList<OrderMonyItem>? = null// 订单金额
    var userShops: ArrayList<Shop>? = null// 用户店铺

    var user:LJUser?=null // 用户
    var address : Address? = null// 地址
    var payInfos : ArrayList<PayInfos>?=null  // 支付信息
    var goods : Goods?=null // 商品
    var vehicle : Vehicle ?= null // 车辆

    // 订单详情页(OrderDetailActivity)读取的字段
    var storeAddress: String? = null // 门店地址
    // Starts as an empty list rather than null, unlike the other list properties here, so reading
    // it needs no null check.
    var ladgeString: ArrayList<String> = arrayListOf() // 门店标签
    var retailPrice: Double = 0.0 // 订单价格
    var restimiteprice: Double = 0.0 // 里程费用 指导价
    var deposit: Double = 0.0 // 租车押金
    var mileageCharge: Double = 0.0 // 里程押金
    var isFreeze: Boolean = false // 押金冻结中
    var isFreeDeposit: Boolean = false // 已免押
    var No: String? = null // 车牌号
    var budget: ArrayList<OrderMonyItem>? = null // 订单明细
    var goodsservices: ArrayList<OrderMonyItem>? = null // 增值服务
    var ldrphone: String? = null; var ldrname: String? = null // 实际用车人
    var mobile: String? = null; var linkman: String? = null // 下单联系人
    var startMileage: String = "" // 起始里程
    var backaddress: String? = null // 还车地址

    // Supplies the path segment used by info, list, delete, update, add and pay. shopOrderList,
    // orderPeriod and authPayInfoList use fixed paths instead.
    override fun getModelName(): String? = "order"

    // Sends a GET with this object's fields as query parameters and returns the parsed reply as a
    // new Order; this instance is not updated.
    override suspend fun info(): Order = RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) })
        .addAll(MapUtil.objectToMap(true, this@Order))
        .toResponse<Order>()
        .await()

    // The page number goes only into the URL built by NetUrl.urlList, and the reply is parsed as a
    // pager response of Orders.
    override suspend fun list(page: Int): ApiPagerResponse<Order> = RxHttp.get(
        getModelName()?.let {
            NetUrl.urlList(
                getHostName(), it, page
            )
        }
    )
        .addAll(MapUtil.objectToMap(true, this@Order))
        .toResponse<ApiPagerResponse<Order>>()
        .await()

    suspend fun shopOrderList(page: Int) : ApiPagerResponse<ShopOrderProductSku>
    {
        // Sends the same parameter map as list, but to the "order/product/sku" path, with rows
        // typed as ShopOrderProductSku.
        return RxHttp.get(NetUrl.urlList(
            getHostName(), "order/product/sku", page
        ))
            .addAll(MapUtil.objectToMap(true, this@Order))
            .toResponse<ApiPagerResponse<ShopOrderProductSku>>()
            .await()
    }


    // Delete is sent as a GET carrying the full parameter map, and the reply is parsed as an
    // Order.
    override suspend fun delete(): Order = RxHttp.get(
        getModelName()?.let {
            NetUrl.urlDelete(
                getHostName(), it
            )
        }
    )
        .addAll(MapUtil.objectToMap(true, this@Order))
        .toResponse<Order>()
        .await()

    // With postJson, the entries from addAll go into the JSON request body rather than the query
    // string.
    override suspend fun update(): Order = RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) })
        .addAll(MapUtil.objectToMap(true, this@Order))
        .toResponse<Order>()
        .await()

    override suspend fun add(): Order = RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) })
        .addAll(MapUtil.objectToMap(true, this@Order))
        .toResponse<Order>()
        .await()

    // Posts the fields to the custom "pay" action under the order path, and the reply data is
    // returned as a plain String.
    suspend fun pay() : String =  RxHttp.postJson(getModelName()?.let { NetUrl.urlCus(getHostName(), it,"pay") })
        .addAll(MapUtil.objectToMap(true, this@Order))
        .toResponse<String>()
        .await()


    // Takes no page argument. The fixed path goes through NetUrl.getUrl, and the full parameter
    // map is still attached.
    suspend fun orderPeriod() :ApiPagerResponse<OrderPeriod>  = RxHttp.get(NetUrl.getUrl(getHostName(),"/bz/period/setting/list"))
        .addAll(MapUtil.objectToMap(true, this@Order))
        .toResponse<ApiPagerResponse< OrderPeriod>> ()
        .await()

    // Returns the reply as a plain List of AuthPay rather than a pager response.
    suspend fun authPayInfoList():List<AuthPay>{
        return RxHttp.get(NetUrl.getUrl(getHostName(), "auth/pay/info/list"))
            .addAll(MapUtil.objectToMap(true, this@Order))
            .toResponse<List<AuthPay>>()
            .await()
    }


    // Reads values in exactly the order writeToParcel writes them and passes them positionally to
    // the constructor. Adding, removing or moving a field in one place without the other shifts
    // every later read.
    class Creator : Parcelable.Creator<Order>
    {
        /**
         * The string fields are never null when written, so the !! calls hold for parcels from
         * writeToParcel. Each nullable Boolean reads a flag first and reads the value only when
         * the flag is non-zero. For example, send=false was written as 1,0 and comes back false,
         * while null was written as a single 0 and comes back null without a second read.
         */
        override fun createFromParcel(source: Parcel): Order = Order(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readDouble(),
                source.readDouble(),
                source.readDouble(),
                source.readInt(),
                if (source.readInt() != 0) source.readInt() != 0 else null,
                source.readInt() != 0,
                if (source.readInt() != 0) source.readInt() != 0 else null,
                source.readInt() != 0,
                if (source.readInt() != 0) source.readInt() != 0 else null,
                if (source.readInt() != 0) source.readInt() != 0 else null,
                if (source.readInt() != 0) source.readInt() != 0 else null,
                if (source.readInt() != 0) source.readInt() != 0 else null
        )

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<Order?>
        {
            return arrayOfNulls(size)
        }
    }

    // Returns 0 because only primitives and strings are written, with no file descriptors.
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    )
    {
        // Writes in constructor parameter order, which Creator relies on to read the values back.
        dest.writeInt(createTime)
        dest.writeInt(id)
        dest.writeInt(orderId)
        dest.writeInt(shopId)
        dest.writeInt(goodsId)
        dest.writeInt(vehicleId)
        dest.writeString(name)
        dest.writeString(orderNo)
        dest.writeString(statuses)
        dest.writeInt(status)
        dest.writeInt(startTime)
        dest.writeInt(endTime)
        dest.writeInt(updateTime)
        dest.writeInt(addressId)
        dest.writeInt(depositType)
        dest.writeInt(driverId)
        dest.writeInt(expirationTime)
        dest.writeString(moduleStr)
        dest.writeDouble(money)
        dest.writeDouble(totalMoney)
        dest.writeDouble(refund)
        dest.writeInt(userId)
        // Nullable booleans are written as a presence flag followed by the value
        if (retail != null)
        {
            dest.writeInt(1)
            dest.writeInt(if (retail!!) 1 else 0)
        }
        else
        {
            dest.writeInt(0)
        }
        // A non-null Boolean takes a single int with no presence flag, matching the single readInt
        // in Creator.
        dest.writeInt((if (detail) 1 else 0))
        if (send != null)
        {
            dest.writeInt(1)
            dest.writeInt(if (send!!) 1 else 0)
        }
        else
        {
            dest.writeInt(0)
        }
        dest.writeInt((if (longRent) 1 else 0))
        if (noPaging != null)
        {
            dest.writeInt(1)
            dest.writeInt(if (noPaging!!) 1 else 0)
        }
        else
        {
            dest.writeInt(0)
        }
        if (orderDesc != null)
        {
            dest.writeInt(1)
            dest.writeInt(if (orderDesc!!) 1 else 0)
        }
        else
        {
            dest.writeInt(0)
        }
        if (authPay != null)
        {
            dest.writeInt(1)
            dest.writeInt(if (authPay!!) 1 else 0)
        }
        else
        {
            dest.writeInt(0)
        }
        if (isManagerAction != null)
        {
            dest.writeInt(1)
            dest.writeInt(if (isManagerAction!!) 1 else 0)
        }
        else
        {
            dest.writeInt(0)
        }
    }

    companion object
    {
        // @JvmField exposes CREATOR as a static field on Order, which is where the Android
        // Parcelable mechanism looks it up.
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = Creator()
    }


    // Compares the constructor fields from createTime through noPaging. orderDesc, authPay,
    // isManagerAction and all class-body properties do not affect the result.
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true

        if (other !is Order) return false

        if (this.createTime != other.createTime) return false
        if (this.id != other.id) return false
        if (this.orderId != other.orderId) return false
        if (this.shopId != other.shopId) return false
        if (this.goodsId != other.goodsId) return false
        if (this.vehicleId != other.vehicleId) return false
        if (this.name != other.name) return false
        if (this.orderNo != other.orderNo) return false
        if (this.statuses != other.statuses) return false
        if (this.status != other.status) return false
        if (this.startTime != other.startTime) return false
        if (this.endTime != other.endTime) return false
        if (this.updateTime != other.updateTime) return false
        if (this.addressId != other.addressId) return false
        if (this.depositType != other.depositType) return false
        if (this.driverId != other.driverId) return false
        if (this.expirationTime != other.expirationTime) return false
        if (this.moduleStr != other.moduleStr) return false
        // Doubles are compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches how Double.hashCode treats them.
        if (this.money.compareTo(other.money) != 0) return false
        if (this.totalMoney.compareTo(other.totalMoney) != 0) return false
        if (this.refund.compareTo(other.refund) != 0) return false
        if (this.userId != other.userId) return false
        if (this.retail != other.retail) return false
        if (this.detail != other.detail) return false
        if (this.send != other.send) return false
        if (this.longRent != other.longRent) return false
        if (this.noPaging != other.noPaging) return false

        return true
    }

    // Folds in exactly the fields equals compares, so equal Orders hash alike. For example,
    // createTime=2 and id=3 give 31*2+3=65 after two steps. Int overflow in later steps wraps
    // silently.
    override fun hashCode(): Int
    {
        var result = this.createTime
        result = (31) * result + this.id
        result = (31) * result + this.orderId
        result = (31) * result + this.shopId
        result = (31) * result + this.goodsId
        result = (31) * result + this.vehicleId
        result = (31) * result + this.name.hashCode()
        result = (31) * result + this.orderNo.hashCode()
        result = (31) * result + this.statuses.hashCode()
        result = (31) * result + this.status
        result = (31) * result + this.startTime
        result = (31) * result + this.endTime
        result = (31) * result + this.updateTime
        result = (31) * result + this.addressId
        result = (31) * result + this.depositType
        result = (31) * result + this.driverId
        result = (31) * result + this.expirationTime
        result = (31) * result + this.moduleStr.hashCode()
        result = (31) * result + this.money.hashCode()
        result = (31) * result + this.totalMoney.hashCode()
        result = (31) * result + this.refund.hashCode()
        result = (31) * result + this.userId
        // Nullable booleans use Boolean.hashCode, with null as 0, so null and false hash
        // differently. The non-null detail and longRent contribute 1 or 0.
        result = (31) * result + (this.retail?.hashCode() ?: 0)
        result = (31) * result + (if(this.detail) 1 else 0)
        result = (31) * result + (this.send?.hashCode() ?: 0 )
        result = (31) * result + (if(this.longRent) 1 else 0)
        result = (31) * result + (this.noPaging?.hashCode() ?: 0 )
        return result
    }

    // Lists the same fields that equals compares, in constructor order.
    override fun toString(): String
    {
        return "Order(" +
                    "createTime=$createTime, " +
                    "id=$id, " +
                    "orderId=$orderId, " +
                    "shopId=$shopId, " +
                    "goodsId=$goodsId, " +
                    "vehicleId=$vehicleId, " +
                    "name=$name, " +
                    "orderNo=$orderNo, " +
                    "statuses=$statuses, " +
                    "status=$status, " +
                    "startTime=$startTime, " +
                    "endTime=$endTime, " +
                    "updateTime=$updateTime, " +
                    "addressId=$addressId, " +
                    "depositType=$depositType, " +
                    "driverId=$driverId, " +
                    "expirationTime=$expirationTime, " +
                    "moduleStr=$moduleStr, " +
                    "money=$money, " +
                    "totalMoney=$totalMoney, " +
                    "refund=$refund, " +
                    "userId=$userId, " +
                    "retail=$retail, " +
                    "detail=$detail, " +
                    "send=$send, " +
                    "longRent=$longRent, " +
                    "noPaging=$noPaging" +
                ")"
    }
}
