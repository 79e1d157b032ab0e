/*
 * Describes a driver record, and each object also acts as its own request. Each suspend method
 * sends this object's current fields, mapped by MapUtil, to an endpoint built from hostName and
 * the model name, then waits for a typed parser to produce the result. Callers set the fields
 * first and then call one method from a coroutine. info, list and delete use GET, while Driver,
 * update and add post JSON.
 */
package com.mellatix.retail.viewmodel.model.order

import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import kotlinx.android.parcel.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@Parcelize
data class Driver(
   //驾驶员
   var moduleStr:String = "",

   var id:Int = 0,
   var userId:Int = 0,
   var name:String = "",
   var identityNumber:String = "",
   var phone:String = "",
   var status: Int = 0,
   var createTime:Int = 0,
   var updateTime:Int = 0,
   var detail:Boolean?=null,
   var uid:Int?=null, var search3:Boolean?=null, var drvAdminId:Int?=null, var excepts:Boolean?=null, var custUserId:Int?=null, var isManagerAction:Boolean?=null//查询用

):OrderReq<Driver>(), Parcelable {

   /**
    * The result is the Driver built by the parser from the response, a separate object from this
    * request.
    */
   override suspend fun info(): Driver = RxHttp.get(this.modelName?.let { NetUrl.urlInfo(hostName, it) })
      .addAll(MapUtil.objectToMap(true, this@Driver)).toParser(DriverInfoParser()).await()

   /**
    * Posts to the custom "Driver" path under the model's URL with the same parameters as the
    * standard calls, and uses its own parser.
    */
   suspend fun Driver(): Driver = RxHttp.postJson(this.modelName?.let { NetUrl.urlCus(hostName, it, "Driver") })
      .addAll(MapUtil.objectToMap(true, this@Driver))
      .toParser(DriverDriverParser()).await()

   /**
    * page goes into the list URL, and the result is a paged response of Driver items rather than
    * one record.
    */
   override suspend fun list(page:Int): ApiPagerResponse<Driver> = RxHttp.get(this.modelName?.let { NetUrl.urlList(hostName, it,page) })
       .addAll(MapUtil.objectToMap(true, this@Driver)).toParser(DriverListParser()).await()

   override suspend fun delete(): Driver=RxHttp.get(this.modelName?.let { NetUrl.urlDelete(hostName, it) })
       .addAll(MapUtil.objectToMap(true, this@Driver)).toParser(DriverDeleteParser()).await()

   /**
    * update and add differ only in the URL NetUrl builds and in their parser class.
    */
   override suspend fun update(): Driver =RxHttp.postJson(this.modelName?.let { NetUrl.urlUpdate(hostName, it) })
       .addAll(MapUtil.objectToMap(true, this@Driver)).toParser(DriverUpdateParser()).await()

   override suspend fun add(): Driver  =RxHttp.postJson(this.modelName?.let { NetUrl.urlAdd(hostName, it) })
       .addAll(MapUtil.objectToMap(true, this@Driver)).toParser(DriverAddParser()).await()

   /**
    * Supplies the name that every URL builder above receives.
    */
   override fun getModelName() = "driver"

}
