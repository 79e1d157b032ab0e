/*
 * Describes one product and issues its server requests. Each request method sends every field of
 * this instance as parameters through MapUtil.objectToMap with noPage set, then awaits a
 * ResponseParser of the expected type. So callers set filter or id fields on the object before
 * calling. Parcelable support carries only the nine constructor fields. The category, shop,
 * attribute, resource and SKU properties declared in the body are not written to the parcel, so
 * they come back null after unparcelling.
 */
package com.mellatix.retail.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.mellatix.retail.viewmodel.model.ObjectResource
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import java.io.Serializable
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * @Description 商品
 */
data class Product(
    var id: Int = 0,
    var moduleStr: String = "",   // 模块名称
    var money: Double = 0.0,  //价格
    var name: String = "", //商品名称
    var status: Int = 0,  //商品状态
    var supplierShopId: Int = 0,  //供货商shopId
    var userId: Int = 0,  //供货商userId
    var filter: String = "", // 筛选商品数据
    var productCategoryId: Int = 0, // 商品分类id
) : ProductReq<Product>(), Parcelable, Serializable {


    /**
     * The request methods below pass modelName to the NetUrl builders, so every URL built from the
     * model uses this segment.
     */
    override fun getModelName(): String {
        return "product"
    }

    //商品分类
    var productCategory: ProductCategory? = null

    //供货商店铺信息
    var shop: Shop? = null

    //商品属性
    var productAttributes: List<ProductAttribute>? = null

    //商品资源
    var objectResources: List<ObjectResource>? = null

    //sku信息
    var productSkus: List<ProductSku>? = null


    /**
     * Sent as a GET, so the object's fields go as query parameters; an id left at 0 is still sent.
     */
    override suspend fun info(): Product {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(noPage = true, obj = this))
            .toParser(object : ResponseParser<Product>() {}).await()
    }

    //列表
    override suspend fun list(page: Int): ApiPagerResponse<Product> {
        // The page number goes into the URL through NetUrl.urlList, while the object's fields act
        // as filters.
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(noPage = true, obj = this))
            .toParser(object : ResponseParser<ApiPagerResponse<Product>>() {}).await()
    }

    //列表  带分页数量
    suspend fun cusList(page: Int): ApiPagerResponse<Product> {
        // Unlike list, the path is fixed rather than built from modelName, and the page size is
        // set to 10 in the query string. The object's own fields are still appended as further
        // parameters.
        return RxHttp.get(
            NetUrl.getUrl(
                hostName,
                "product/category/categoryProductList?pageIndex=$page&pageSize=10"
            )
        )
            .addAll(MapUtil.objectToMap(noPage = true, obj = this))
            .toParser(object : ResponseParser<ApiPagerResponse<Product>>() {}).await()
    }

    //列表  带分页数量
    suspend fun listString(page: Int, size: Int): String {
        // Parses the body as a String instead of a typed pager, so the caller gets the raw payload
        // for the same request that listTwo sends.
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page, size))
            .addAll(MapUtil.objectToMap(noPage = true, obj = this))
            .toParser(object : ResponseParser<String>() {}).await()
    }

    //列表  带分页数量
    suspend fun listTwo(page: Int, size: Int): ApiPagerResponse<Product> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page, size))
            .addAll(MapUtil.objectToMap(noPage = true, obj = this))
            .toParser(object : ResponseParser<ApiPagerResponse<Product>>() {}).await()
    }

    //删除
    override suspend fun delete(): Product {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(noPage = true, obj = this))
            .toParser(object : ResponseParser<Product>() {}).await()
    }


    //获取商品联系人虚拟号码
    suspend fun productUserPhone(): String {
        // postJson sends the object's fields as a JSON body rather than as query parameters.
        return RxHttp.postJson(NetUrl.urlCus(hostName, modelName, "productUserVirPhone"))
            .addAll(MapUtil.objectToMap(noPage = true, obj = this))
            .toParser(object : ResponseParser<String>() {}).await()
    }

    //按id查询店铺列表
    suspend fun listShop(ids: Int): List<ProductListShop> {
        // The ids value is put straight into the query string, and the object's fields are added
        // alongside it.
        return RxHttp.get(NetUrl.getUrl(hostName, "shop/listShop?ids=$ids"))
            .addAll(MapUtil.objectToMap(noPage = true, obj = this))
            .toParser(object : ResponseParser<List<ProductListShop>>() {}).await()
    }

    //car 详情
    suspend fun carDetails(shopId: Int): CarDetails {
        // shopId is placed in the query string, and the product's fields are sent with it on a
        // manager path.
        return RxHttp.get(NetUrl.getUrl(hostName, "manager/shop/product/sku/carDetails?shopId=$shopId"))
            .addAll(MapUtil.objectToMap(noPage = true, obj = this))
            .toParser(object : ResponseParser<CarDetails>() {}).await()
    }

    //更新
    override suspend fun update(): Product {
        // Posts the full object as JSON, so any field left at its default is sent as that default.
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(noPage = true, obj = this))
            .toParser(object : ResponseParser<Product>() {}).await()
    }

    //新增
    override suspend fun add(): Product {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(noPage = true, obj = this))
            .toParser(object : ResponseParser<Product>() {}).await()
    }

    /**
     * The write order must match the read order in Creator.createFromParcel field for field.
     * Reordering either side would put values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(moduleStr)
        parcel.writeDouble(money)
        parcel.writeString(name)
        parcel.writeInt(status)
        parcel.writeInt(supplierShopId)
        parcel.writeInt(userId)
        parcel.writeString(filter)
        parcel.writeInt(productCategoryId)
    }



    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Product> {
        /**
         * Each readString()!! relies on writeToParcel having written a non-null string, which the
         * non-null String fields provide.
         */
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }

}
