/*
 * ShopProductSku serves both as a query or request built from its own fields and as the reply type
 * the server sends back. Each network method turns the whole object into parameters with
 * MapUtil.objectToMap and sends them through RxHttp, as a GET query or a JSON POST. The target is
 * built from getHostName() and either the model name "shop/product/sku" or a fixed path, and
 * ResponseParser decodes the reply into this type, a page, a list, a raw string or an Extend. The
 * carName and carImage getters choose display values by falling back through the nested product.
 * Parceling writes the constructor fields in a fixed order that Creator reads back in that same
 * order, so a field must be added to both places at once.
 */
package com.mellatix.retail.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.mellatix.retail.utils.MapUtil
import com.mellatix.retail.viewmodel.Extend
import com.mellatix.retail.viewmodel.Linkman
import com.mellatix.retail.viewmodel.model.order.OrderProductSku
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import java.io.Serializable
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Only the primary-constructor properties below take part in the generated equals, hashCode, copy
 * and toString, and only they are parcelled.
 */
data class ShopProductSku(
    var createTime: Int = 0,
    var id: Int = 0,
    var categoryId: Int = 0,
    var invoiceContentSupport: String = "", //发票内容
    var invoiceTypeSupport: Int = 0,
    var moduleStr: String = "",
    var money: Double = 0.0,
    var longRentMonth: Double = 0.0, //月租金
    var longRentYear: Double = 0.0, //年租金
    var name: String = "", //款式名称
    var containColumns: String = "",
    var tailNumber: String = "", //尾号
    var queryStr: String = "",
    var productId: Int= 0,//车型
    var count: Int= 0,
    var saleCount: Int= 0,
    var beginTime: Int = 0,
    var endTime: Int = 0,
    var adType: Int= 0,
    var productSkuId: Int = 0, //车型款式id
    var publishStatus: Int= 0,
    var publishStatuses: String = "", // 发布状态
    var shopId: Int = 0,
    var shopProductSkuId: Int = 0,
    var userId: Int = 0,
    var updateTime: Int = 0,
    var detail: Boolean = true,
    var longRent: Boolean? = null, //长租
    var noPaging: Boolean? = null, //不分页
    var couponLabel: Boolean? = null,
    var orderDesc: Boolean? = null, var orderSimilar: String? = null, var publishStatusList: String? = null, var skuNumber: String? = null, var searchString: String? = null, var isSpecial: Boolean? = null//查询用
): ProductReq<ShopProductSku>(), Parcelable, Serializable{
    /**
     * The nested objects from here down sit outside the constructor, so writeToParcel never writes
     * them and they are lost when an instance crosses a Parcel.
     */
    var product: Product? = null
    var productSku: ProductSku? = null
    var shop: Shop? = null
    var orderProductSkus: ArrayList<OrderProductSku>? = null
    var tags: ArrayList<Tag>? = null
    var linkman: Linkman? = null
    var productSkuExtend: Extend? = null

    /**
     * Every field of this object becomes a request parameter, so stale filter values left on a
     * reused instance are sent with each call.
     */
    override suspend fun info(): ShopProductSku {
        // getModelName() returns a non-null constant, so the let block always runs and the URL is
        // never null.
        return RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ShopProductSku>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<ShopProductSku> {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<ShopProductSku>>() {})
            .await()
    }
    /**
     * The page size is fixed at 20 inside the path. The model name only gates the let, and the
     * path itself is hard-coded.
     */
    suspend fun listMinPrice(page: Int): ApiPagerResponse<ShopProductSku> {
        return RxHttp.get(getModelName()?.let {
            NetUrl.getUrl(getHostName(), "shop/product/sku/listMinPrice?pageIndex=$page&pageSize=20")
        })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<ShopProductSku>>() {})
            .await()
    }
    suspend fun listSearch(page: Int): ApiPagerResponse<ShopProductSku> {
        return RxHttp.get(getModelName()?.let {
            NetUrl.getUrl(getHostName(), "shop/product/sku/listSearch?pageIndex=$page&pageSize=20")
        })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<ShopProductSku>>() {})
            .await()
    }

    /**
     * No page parameter is sent and the reply is a plain list rather than a page wrapper.
     */
    suspend fun categoryShopProductSkuList(): List<ShopProductSku> {
        return RxHttp.get(NetUrl.getUrl(getHostName(), "shop/product/sku/categoryShopProductSkuList"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<List<ShopProductSku>>() {})
            .await()
    }

    /**
     * This path lies outside "shop/product/sku" and uses a page size of 10, unlike the size of 20
     * used by listMinPrice and listSearch.
     */
    suspend fun cusList(page: Int): ApiPagerResponse<ShopProductSku> {
        return RxHttp.get(NetUrl.getUrl(getHostName(), "product/category/categoryProductList?pageIndex=$page&pageSize=10"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<ShopProductSku>>() {})
            .await()
    }
    /**
     * The reply items are parsed as OrderProductSku, not ShopProductSku, so callers receive a
     * different element type from the other list calls.
     */
    suspend fun favoriteList(page: Int): ApiPagerResponse<OrderProductSku> {
        return RxHttp.get(NetUrl.getUrl(getHostName(), "product/favorite/list?detail=true&pageIndex=$page&pageSize=10"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<OrderProductSku>>() {})
            .await()
    }

    /**
     * Returns the response body as an unparsed string. The page argument defaults to 0, and the
     * caller must supply the size.
     */
    suspend fun listString(page: Int = 0 ,size: Int): String {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page, size) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<String>() {})
            .await()
    }

    /**
     * Sends the same request as listString but decodes the reply into a typed page.
     */
    suspend fun listTwo(page: Int = 0 ,size: Int): ApiPagerResponse<ShopProductSku> {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page, size) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<ShopProductSku>>() {})
            .await()
    }

    /**
     * Deletion is sent as a GET, with this object's fields as query parameters.
     */
    override suspend fun delete(): ShopProductSku {
        return RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ShopProductSku>() {})
            .await()
    }

    /**
     * POSTs this object as JSON to the "productUserVirPhone" action under the model path and
     * returns the reply as a string.
     */
    suspend fun productUserPhone(): String {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlCus(getHostName(), it, "productUserVirPhone") })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<String>() {})
            .await()
    }

    /**
     * Unlike the other calls, this one passes a list naming publishStatus to objectToMap as a
     * third argument.
     */
    override suspend fun update(): ShopProductSku {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this, arrayListOf("publishStatus")))
            .toParser(object : ResponseParser<ShopProductSku>() {})
            .await()
    }

    override suspend fun add(): ShopProductSku {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ShopProductSku>() {})
            .await()
    }

    /**
     * Adding a favourite is a JSON POST, but favoriteDelete below uses a GET to a sibling path.
     */
    suspend fun favoriteAdd(): ShopProductSku {
        return RxHttp.postJson(NetUrl.getUrl(getHostName(), "product/favorite/add"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ShopProductSku>() {})
            .await()
    }
    suspend fun favoriteDelete(): ShopProductSku {
        return RxHttp.get(NetUrl.getUrl(getHostName(), "product/favorite/delete"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ShopProductSku>() {})
            .await()
    }

    /**
     * Reads the extension record from "product/sku/extend/info" and returns it as an Extend, not
     * as a ShopProductSku.
     */
    suspend fun infoExtend(): Extend {
        return RxHttp.get(NetUrl.getUrl(getHostName(), "product/sku/extend/info"))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Extend>() {})
            .await()
    }

    /**
     * Used as the path segment for info, list, delete, update, add and the custom action URL.
     */
    override fun getModelName(): String = "shop/product/sku"

    /**
     * Picks the first non-empty value among the category name, the product name and this SKU's own
     * name. For example, if the category name is empty and product.name is "A", the result is "A".
     * If all three are empty, it returns "", so the result is never null.
     */
    val carName : String? get() {
        var carName: String? = null

        // The !! assertions are needed because product is a mutable property, and Kotlin cannot
        // smart-cast it after the null check.
        if (null != product && null != product!!.productCategory) {
            carName = product!!.productCategory!!.name
        }

        if (TextUtils.isEmpty(carName)) {
            carName = product?.name;
        }

        if (TextUtils.isEmpty(carName)) {
            carName = name
        }

        if (TextUtils.isEmpty(carName)) {
            carName = ""
        }
        return carName

    }

    val carImage: String? get() {
        // Falls back from the SKU image to the first product SKU, the category icon and the first resource
        var image: String? = productSku?.image
        if (TextUtils.isEmpty(image)) {
            // getOrNull(0) returns null for an empty or missing SKU list instead of throwing, so
            // the chain simply moves on to the next fallback.
            image = product?.productSkus?.getOrNull(0)?.image
        }
        if (TextUtils.isEmpty(image)) {
            image = product?.productCategory?.icon
        }
        if (TextUtils.isEmpty(image)) {
            image = product?.objectResources?.getOrNull(0)?.resource?.resourceUrl
        }
        if (TextUtils.isEmpty(image)) {
            // With this last step the getter never returns null, even though its type is nullable.
            image = "";
        }
        return image;

    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * The write order here is the read order in Creator.createFromParcel. Reordering, adding or
     * removing a single write shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(createTime)
        dest.writeInt(id)
        dest.writeInt(categoryId)
        dest.writeString(invoiceContentSupport)
        dest.writeInt(invoiceTypeSupport)
        dest.writeString(moduleStr)
        dest.writeDouble(money)
        dest.writeDouble(longRentMonth)
        dest.writeDouble(longRentYear)
        dest.writeString(name)
        dest.writeString(containColumns)
        dest.writeString(tailNumber)
        dest.writeString(queryStr)
        dest.writeInt(productId)
        dest.writeInt(count)
        dest.writeInt(saleCount)
        dest.writeInt(beginTime)
        dest.writeInt(endTime)
        dest.writeInt(adType)
        dest.writeInt(productSkuId)
        dest.writeInt(publishStatus)
        dest.writeString(publishStatuses)
        dest.writeInt(shopId)
        dest.writeInt(shopProductSkuId)
        dest.writeInt(userId)
        dest.writeInt(updateTime)
        // Booleans are stored as ints, with 1 for true and 0 for false.
        dest.writeInt(if (detail) 1 else 0)
        // Each nullable Boolean is written as a presence flag followed, only when present, by its
        // value. For example, false writes 1 then 0, true writes 1 then 1, and null writes only 0.
        if (longRent != null) {
            dest.writeInt(1)
            dest.writeInt(if (longRent!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (noPaging != null) {
            dest.writeInt(1)
            dest.writeInt(if (noPaging!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (couponLabel != null) {
            dest.writeInt(1)
            dest.writeInt(if (couponLabel!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (orderDesc != null) {
            dest.writeInt(1)
            dest.writeInt(if (orderDesc!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        // writeString accepts null, so these nullable query strings need no presence flag.
        dest.writeString(orderSimilar)
        dest.writeString(publishStatusList)
        dest.writeString(skuNumber)
        dest.writeString(searchString)
        if (isSpecial != null) {
            dest.writeInt(1)
            dest.writeInt(if (isSpecial!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    /**
     * Reads the same sequence that writeToParcel wrote. The non-null asserts on readString hold
     * because those String fields are non-nullable and are written as strings; the nullable
     * search fields are read as they were written, null included.
     */
    class Creator : android.os.Parcelable.Creator<ShopProductSku> {
        override fun createFromParcel(`in`: android.os.Parcel): ShopProductSku {
            // The arguments are positional and match the constructor order. Kotlin evaluates them
            // left to right, so each inner readInt in the conditional expressions runs only after
            // its flag reads as non-zero, which consumes exactly the ints that writeToParcel
            // wrote.
            return ShopProductSku(
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readString()!!,
                `in`.readInt(),
                `in`.readString()!!,
                `in`.readDouble(),
                `in`.readDouble(),
                `in`.readDouble(),
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readString()!!,
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt() != 0,
                if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() != 0) `in`.readInt() != 0 else null
            )
        }

        /**
         * Returns an array of nulls that the Parcel machinery fills in.
         */
        override fun newArray(size: Int): Array<ShopProductSku?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<ShopProductSku> = Creator()
    }

}
