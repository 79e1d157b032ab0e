/*
 * Shop is both a shop record and its own request object. Each network method turns this instance's
 * properties into a map with MapUtil.objectToMap, sends them to an endpoint built from
 * getModelName() and getHostName(), and awaits the parsed reply in a coroutine. The class can be
 * passed between Android components as a Parcelable and is also marked Serializable. Its
 * hand-written Creator must read values in exactly the order writeToParcel writes them.
 */
package com.mellatix.retail.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.mellatix.retail.utils.MapUtil
import com.mellatix.retail.viewmodel.ImageUrl
import com.mellatix.retail.viewmodel.model.base.Address
import com.mellatix.retail.viewmodel.model.ups.LJUser
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser

import java.io.Serializable
import java.util.ArrayList

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class Shop(var addressId:Int=0,var avatar:String="",var carTotal:Int=0,var license:String="", var userId:Int=0, var userName: String="",
                var status:Int=0, var shuntNum: Int=0,
                var shuntCount: Int=0,
                var shopType:Int=0, var sort: Int=0, var name: String="", var id: Int=0,
                var shopId: Int=0, var remark: String="",
                var distance:Double=0.0,
                var vip:String="",var location:String="", var noPaging:Boolean?=null,var detail:Boolean=false) : ProductReq<Shop>(), Parcelable, Serializable {

    /**
     * Reads the constructor values in the order writeToParcel writes them, and turns any null
     * string back into an empty string.
     */
    class Creator : Parcelable.Creator<Shop> {
        override fun createFromParcel(parcel: Parcel): Shop {
            return Shop(
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readDouble(), parcel.readString() ?: "",
                parcel.readString() ?: "",
                // presence flag first, the value only follows when set
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Shop?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shop> = Creator()
    }

    /**
     * resources, address and admin are declared in the body rather than the constructor. As a
     * result they are not written to the parcel, and the data class's equals, hashCode, copy and
     * toString ignore them.
     */
    var resources: ArrayList<ImageUrl>?=null
    var address:Address?=null
    var admin: LJUser? =null

    override fun getModelName(): String = "shop"

    /**
     * Whatever fields are set on this instance go out as query parameters, so a Shop holding a
     * shopType and a name acts as a filter. The reply is parsed as a paged response.
     */
    override suspend fun list(page: Int): ApiPagerResponse<Shop> = RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page) }).addAll(
        MapUtil.objectToMap(true, this)
    ).toParser(object : ResponseParser<ApiPagerResponse<Shop>>() {}).await()

    /**
     * Sends the same request as list, but parses the body as a plain ArrayList with no paging
     * wrapper.
     */
    suspend fun listTwo(page: Int): ArrayList<Shop> = RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page) }).addAll(
        MapUtil.objectToMap(true, this)
    ).toParser(object : ResponseParser<ArrayList<Shop>>() {}).await()


    /**
     * add and update use postJson, so the field map travels in a JSON body instead of the URL.
     */
    override suspend fun add(): Shop = RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) }).addAll(
        MapUtil.objectToMap(true, this)
    ).toParser(object : ResponseParser<Shop>() {}).await()

    override suspend fun update(): Shop = RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) }).addAll(
        MapUtil.objectToMap(true, this)
    ).toParser(object : ResponseParser<Shop>() {}).await()

    /**
     * delete and info both send the field map as GET parameters and parse a single Shop from the
     * reply.
     */
    override suspend fun delete(): Shop = RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) }).addAll(
        MapUtil.objectToMap(true, this)
    ).toParser(object : ResponseParser<Shop>() {}).await()

    override suspend fun info(): Shop = RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) }).addAll(
        MapUtil.objectToMap(true, this)
    ).toParser(object : ResponseParser<Shop>() {}).await()

    val hideNme get() = if (TextUtils.isEmpty(name)) "" else name

    /**
     * The write order here is the read order in Creator.createFromParcel. Adding, removing or
     * reordering a field in one place without the other shifts every value after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(addressId)
        parcel.writeString(avatar)
        parcel.writeInt(carTotal)
        parcel.writeString(license)
        parcel.writeInt(userId)
        parcel.writeString(userName)
        parcel.writeInt(status)
        parcel.writeInt(shuntNum)
        parcel.writeInt(shuntCount)
        parcel.writeInt(shopType)
        parcel.writeInt(sort)
        parcel.writeString(name)
        parcel.writeInt(id)
        parcel.writeInt(shopId)
        parcel.writeString(remark)
        parcel.writeDouble(distance)
        parcel.writeString(vip)
        parcel.writeString(location)
        // noPaging takes one int when null and two otherwise. For example, null writes 0, true
        // writes 1 then 1, and false writes 1 then 0.
        if(noPaging!=null){
            parcel.writeInt(1)
            parcel.writeInt(if(noPaging==true){1}else{0})
        }else{
            parcel.writeInt(0)
        }
        // detail is stored as 1 or 0, and the Creator reads any nonzero value back as true.
        parcel.writeInt(if(detail){1}else{0})
    }

    override fun describeContents(): Int {
        return 0
    }


}
