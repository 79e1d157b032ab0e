/*
 * ProductGroup is a product-group record whose own fields double as request parameters and as the
 * parsed response body. Every network method builds a URL from getHostName() and either the model
 * name or a fixed path, adds the map MapUtil.objectToMap(true, this) builds from this object,
 * parses the reply with a ResponseParser of the expected type, and suspends until it arrives. The
 * same record is also Parcelable, so writeToParcel and Creator must stay in the same field order.
 * getVehicleName derives a display name from the first SKU, falling back to the group's own name.
 */
package com.mellatix.retail.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.mellatix.retail.utils.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class ProductGroup(var categoryId: Int = 0, var firstCategoryId: Int = 0, var firstProductId: Int = 0, var firstProductSkuId: Int = 0, var firstShopProductSkuId: Int = 0, var icon: String = "", var moneySort: String = "", var distanceSort: String = "", var sortJson: String = "", var maxMoney: Double = 0.0, var minMoney: Double = 0.0, var distance: Double = 0.0, var beginTime: Int = 0, var endTime: Int = 0, var name: String = "", var productNumber: Int = 0 , var remark: String = "", var filter: String = "" , var longRent: Boolean? = null , var couponLabel: Boolean? = null ) : ProductReq<ProductGroup>() , Parcelable {

    /**
     * Declared in the body rather than the constructor, so the data class's equals, hashCode, copy
     * and toString ignore it, and writeToParcel does not write it, so it is null after
     * unparceling.
     */
    var shopProductSkus: ArrayList<ShopProductSku>? = null

    override suspend fun delete(): ProductGroup {
        return RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) }).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<ProductGroup>() {}).await()
    }

    override suspend fun info(): ProductGroup {
        return RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) }).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<ProductGroup>() {}).await()
    }

    /** 获取虚拟手机号*/
    suspend fun productUserPhone(): String {
        // Posts the fields as JSON to a custom action on the model path and returns the payload as
        // a plain String.
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlCus(getHostName(), it, "productUserVirPhone") }).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<String>() {}).await()
    }

    override suspend fun add(): ProductGroup {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) }).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<ProductGroup>() {}).await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<ProductGroup> {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page) }).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<ApiPagerResponse<ProductGroup>>() {}).await()
    }

    suspend fun cusList(page: Int): ApiPagerResponse<ProductGroup> {
        // Uses a fixed category path with the page index from the argument and a page size of 10
        // fixed in the query, rather than NetUrl.urlList.
        return RxHttp.get(NetUrl.getUrl(getHostName(),"product/category/categoryList?detail=true&pageIndex=$page&pageSize=10")).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<ApiPagerResponse<ProductGroup>>() {}).await()
    }

    suspend fun categoryList(): List<ProductCategory> {
        // The parent id is fixed in the query, and the result is parsed as a plain List instead of
        // a pager response.
        return RxHttp.get(NetUrl.getUrl(getHostName(),"product/category/list?parentId=10017&detail=true&noPaging=true")).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<List<ProductCategory>>() {}).await()
    }

    suspend fun attrList(): ApiPagerResponse<ProductSkuAttribute> {
        return RxHttp.get(NetUrl.getUrl(getHostName(),"product/attribute/type/list?detail=true")).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<ApiPagerResponse<ProductSkuAttribute>>() {}).await()
    }

    suspend fun listString(page: Int = 0, size: Int): String {
        // Hits the same endpoint as listTwo but hands back the payload as a String for the caller
        // to parse.
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page, size) }).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<String>() {}).await()
    }

    suspend fun listTwo(page: Int = 0, size: Int): ApiPagerResponse<ProductGroup> {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page, size) }).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<ApiPagerResponse<ProductGroup>>() {}).await()

    }

    override suspend fun update(): ProductGroup {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) }).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<ProductGroup>() {}).await()
    }

    override fun getModelName(): String? {
        // Because this never returns null, the getModelName()?.let calls above always get a URL.
        return "product"
    }

    /**
     * 获取主要车源车型名字
     */
    fun getVehicleName(): String? {
        var vehicleModelName: String? = ""
        // Fallback order is category name, then product name, then SKU name, then the group name.
        // A null or empty shopProductSkus makes the !! or [0] throw, and the catch goes straight
        // to name. For example, with an empty list and name "A", the result is "A".
        try {
            vehicleModelName = shopProductSkus!![0].product?.productCategory?.name
            if (TextUtils.isEmpty(vehicleModelName)) {
                vehicleModelName = shopProductSkus!![0].product?.name
            }
            if (TextUtils.isEmpty(vehicleModelName)) {
                vehicleModelName = shopProductSkus!![0].name
            }
            if (TextUtils.isEmpty(vehicleModelName)) {
                vehicleModelName = name
            }
            if (TextUtils.isEmpty(vehicleModelName)) {
                // Returns "" rather than null when every candidate is empty.
                return ""
            }
        } catch (e: Exception) {
            if (TextUtils.isEmpty(vehicleModelName)) {
                vehicleModelName = name
            }
            if (TextUtils.isEmpty(vehicleModelName)) {
                return ""
            }
        }

        return vehicleModelName
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here must match the constructor argument order that Creator reads back.
        dest.writeInt(categoryId)
        dest.writeInt(firstCategoryId)
        dest.writeInt(firstProductId)
        dest.writeInt(firstProductSkuId)
        dest.writeInt(firstShopProductSkuId)
        dest.writeString(icon)
        dest.writeString(moneySort)
        dest.writeString(distanceSort)
        dest.writeString(sortJson)
        dest.writeDouble(maxMoney)
        dest.writeDouble(minMoney)
        dest.writeDouble(distance)
        dest.writeInt(beginTime)
        dest.writeInt(endTime)
        dest.writeString(name)
        dest.writeInt(productNumber)
        dest.writeString(remark)
        dest.writeString(filter)
        // A nullable Boolean is written as a presence flag followed by the value. true writes 1,1,
        // false writes 1,0, and null writes a single 0.
        if (longRent != null){
            dest.writeInt(1)
            dest.writeInt(if (longRent!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (couponLabel != null){
            dest.writeInt(1)
            dest.writeInt(if (couponLabel!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<ProductGroup> {
        override fun createFromParcel(parcel: Parcel): ProductGroup {
            // Kotlin evaluates arguments left to right, so each read lines up with the matching
            // write. For each Boolean, the flag is read first and the value is read only when the
            // flag is non-zero.
            return ProductGroup(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!, if (parcel.readInt() != 0) parcel.readInt() != 0 else null, if (parcel.readInt() != 0) parcel.readInt() != 0 else null  )
        }

        override fun newArray(size: Int): Array<ProductGroup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductGroup> = Creator()
    }
}
