/*
 * Represents a user record that holds the user's profile data and also serves as its own request
 * object for the user endpoints. Each network method turns this instance's properties into
 * parameters through MapUtil.objectToMap, sends a GET or JSON POST with RxHttp, and suspends until
 * ResponseParser turns the response into a typed result. The overridden operations build their URL
 * with NetUrl helpers from the host name supplied by UpsReq and the model name "user", while
 * shopUserInfo and myCarOverview use fixed product paths. The same object can move between Android
 * components as a Parcelable, where writeToParcel and Creator must keep exactly the same field
 * order.
 */
package com.mellatix.retail.viewmodel.model.ups

import android.os.Parcel
import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.mellatix.retail.viewmodel.UserCertificates
import com.mellatix.retail.viewmodel.model.auth.LJUserAuth
import com.mellatix.retail.viewmodel.model.money.Wallet
import com.mellatix.retail.viewmodel.model.product.Shop
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import java.io.Serializable
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Only the constructor properties are parcelled. The related objects and lists declared in the
 * body are not written, so they are null after a Parcel round trip. detail, type and isShop
 * default to null so that an unset value can be told apart from false or 0.
 */
data class LJUser(
    var id:Int=0,
    var realName:String="",
    var nickname:String="",
    var companyName:String="",
    var createTime:String="",
    var phone:String="",
    var avatar:String="",
    var address:String="",
    var gender:Int=0,
    var provinceId:Int=0,
    var districtId:Int=0,
    var payCompletedOrderCount:Int=0,
    var inServiceOrderCount:Int=0,
    var myProductCount:Int=0,
    var myBidCount:Int=0,
    var cityId:Int=0,
    var communityId:Int=0,
    var shareCode:String="",
    var inviteCode:String="",
    var detail:Boolean?=null,
    var alipayAccount:String="",
    var orderCompletedNumber:Int=0,
    var alipayUserId:String="",
    var type:Int?=null,
    var code:String="",
    var oldCode:String="",
    var unionId:String="",
    var username:String="",
    var identityCardId:Int=0,
    var isShop:Boolean?=null) : UpsReq<LJUser>(),Serializable,Parcelable{

    var community:LJCommunity?=null//用户所在的小区
    var myCommunities:ArrayList<LJCommunity>?=null
    var company:LJCompany?=null
    var myCompanies:ArrayList<LJCompany>?=null//用来存放用户已加入的企业
    var roles:ArrayList<Role>?=null//角色
    var shops:ArrayList<Shop>? = null//用来传递入驻门店的申请材料
    var userShops:ArrayList<Shop>?=null//用来返回用户门店
    var auth: LJUserAuth?=null//用来存放用户的身份信息
    var userWallets:ArrayList<Wallet>?=null//用户钱包列表用来显示用户信息是钱包的详情
    var userOpens:ArrayList<UserOpen>?=null//用户的第三方联合登录信息
    var userConfig:LJUserConfig?=null
    /**
     * Returned as the model segment that NetUrl uses in info, list, delete, modifyBindPhone,
     * update and add, so changing it changes the URL of every one of them.
     */
    override fun getModelName()="user"

    var userCertificates:ArrayList<UserCertificates>?=null//用来存放所有的第三方凭证
    /**
     * Sends this user's properties as query parameters to the shop user-info path and parses the
     * response into a new LJUser. It does not update this instance.
     */
    suspend fun shopUserInfo(): LJUser {
        val param = RxHttp.get(
            "/product/api/v1/shop/userInfo")
            .addAll(MapUtil.objectToMap(true, this))
        return param.toParser(object : ResponseParser<LJUser>() {}).await()
    }

    /**
     * shopId is put directly into the query string, and this object's properties are added as
     * further parameters alongside it.
     */
    suspend fun myCarOverview(shopId: Int):MyCarOverview {
        val param = RxHttp.get(
          "product/api/v1/shop/product/sku/overview?shopId=$shopId")
            .addAll(MapUtil.objectToMap(true, this))
        return param.toParser(object : ResponseParser<MyCarOverview>() {}).await()
    }
    override suspend fun info(): LJUser {
        // getModelName here never returns null, so the let always yields the URL built from the
        // host name and "user".
        val param = RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
        return param.toParser(object : ResponseParser<LJUser>() {}).await()
    }
    /**
     * page is passed to NetUrl.urlList to build the URL, and the response is parsed as a paged
     * wrapper of LJUser items.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJUser> {
        val param = RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page) })
            .addAll(MapUtil.objectToMap(true, this))
        return param.toParser(object : ResponseParser<ApiPagerResponse<LJUser>>() {}).await()
    }

    override suspend fun delete(): LJUser {
        val param = RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true,this))
        return param.toParser(object : ResponseParser<LJUser>() {}).await()
    }

    /**
     * Posts this object's properties as JSON to the custom action modifyBindPhone under the user
     * model and returns the LJUser parsed from the response.
     */
    suspend fun modifyBindPhone():LJUser{
        val param = RxHttp.postJson(getModelName()?.let { NetUrl.urlCus(getHostName(), it,"modifyBindPhone") })
            .addAll(MapUtil.objectToMap(true, this))
        return param.toParser(object : ResponseParser<LJUser>() {}).await()
    }

    override suspend fun update(): LJUser {
        val param = RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
        return param.toParser(object : ResponseParser<LJUser>() {}).await()
    }
    override suspend fun add(): LJUser {
        val param=RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
        return param.toParser(object : ResponseParser<LJUser>() {}).await()
    }

    /**
     * Writes the constructor properties in declaration order. Creator.createFromParcel reads them
     * back by position, so adding, removing or reordering a write without the matching read shifts
     * every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(realName)
        parcel.writeString(nickname)
        parcel.writeString(companyName)
        parcel.writeString(createTime)
        parcel.writeString(phone)
        parcel.writeString(avatar)
        parcel.writeString(address)
        parcel.writeInt(gender)
        parcel.writeInt(provinceId)
        parcel.writeInt(districtId)
        parcel.writeInt(payCompletedOrderCount)
        parcel.writeInt(inServiceOrderCount)
        parcel.writeInt(myProductCount)
        parcel.writeInt(myBidCount)
        parcel.writeInt(cityId)
        parcel.writeInt(communityId)
        parcel.writeString(shareCode)
        parcel.writeString(inviteCode)
        // nullable values are written as a presence flag followed by the value
        if (detail!=null) {
            parcel.writeInt(1)
            parcel.writeInt(if (detail!!) 1 else 0)
        } else parcel.writeInt(0)

        parcel.writeString(alipayAccount)
        parcel.writeInt(orderCompletedNumber)
        parcel.writeString(alipayUserId)
        if (type!=null) {
            parcel.writeInt(1)
            // type=5 writes 1 then 5. A type of 0 still gets the presence flag 1, so it is not
            // mistaken for null.
            parcel.writeInt(type!!)
        } else parcel.writeInt(0)
        parcel.writeString(code)
        parcel.writeString(oldCode)
        parcel.writeString(unionId)
        parcel.writeString(username)
        parcel.writeInt(identityCardId)
        if (isShop!=null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isShop!!) 1 else 0)
        } else parcel.writeInt(0)
    }

    /**
     * 0 means the parcelled contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LJUser> {
        /**
         * Reads in the same order that writeToParcel wrote and passes the values by position to
         * the primary constructor. Each readString()!! holds only because every String written
         * comes from a non-null property.
         */
        override fun createFromParcel(parcel: Parcel): LJUser {
            return LJUser(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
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
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().takeIf { it!=0 }?.run {
                    // takeIf turns a 0 flag into null, so run is skipped and no value is read,
                    // which keeps the next read aligned. A flag of 1 leads to reading the stored
                    // int, and any non-zero value means true.
                    parcel.readInt()!=0
                },
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt().takeIf { it!=0 }?.run {
                    // Uses the same presence pattern as detail, but returns the stored int
                    // unchanged.
                    parcel.readInt()
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt().takeIf { it!=0 }?.run {
                    // Matches the final isShop write. Any further read here would consume data
                    // that this object never wrote.
                    parcel.readInt()!=0
                })
        }

        /**
         * Required by Parcelable.Creator for building arrays of this type, and every slot starts
         * as null.
         */
        override fun newArray(size: Int): Array<LJUser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LJUser> = Creator()
    }

}
