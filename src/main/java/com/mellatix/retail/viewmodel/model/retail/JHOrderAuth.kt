/*
 * Carries the data for an order's freeze authorization and sends it to the server. Each suspend
 * call builds a URL from hostName, modelName and an action, adds the map MapUtil.objectToMap
 * builds from this object, and awaits the parsed response.
 */
package com.mellatix.retail.viewmodel.model.retail

import android.os.Parcel
import android.os.Parcelable

import com.mellatix.retail.utils.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class JHOrderAuth(
		var userId: Int = 0,
		var orderId: Int = 0,
		var amount: Double = 0.0,
		var freezeNo: String = "",
		var sign: String = ""
):RetailReq<JHOrderAuth>(),Parcelable{
	/**
	 * Reads two ints, a double, then two strings, matching writeToParcel; changing the order on
	 * only one side mixes up the values.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readInt(),
			parcel.readInt(),
			parcel.readDouble(),
			parcel.readString()!!,
			parcel.readString()!!) {
	}

	/**
	 * Path segment that the URL builders below receive through modelName.
	 */
	override fun getModelName(): String? {
		return "auth/freeze"
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(userId)
		parcel.writeInt(orderId)
		parcel.writeDouble(amount)
		parcel.writeString(freezeNo)
		parcel.writeString(sign)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Posts this object as JSON to the freezeSign action and returns the parsed JHOrderAuth.
	 */
	suspend fun freezeSign(): JHOrderAuth = RxHttp.postJson(modelName?.let { NetUrl.urlCus(hostName, it, "freezeSign") })
		.addAll(MapUtil.objectToMap(true, this))
		.toParser(object : ResponseParser<JHOrderAuth>() {}).await()

	/**
	 * info, list and delete send the fields as GET parameters; update, add, freezeSign and pay
	 * post them as JSON.
	 */
	override suspend fun info(): JHOrderAuth = RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
		.addAll(MapUtil.objectToMap(true, this))
		.toParser(object : ResponseParser<JHOrderAuth>() {}).await()

	/**
	 * The page number goes into the URL, and the reply is parsed as a paged wrapper of JHOrderAuth
	 * items.
	 */
	override suspend fun list(page: Int): ApiPagerResponse<JHOrderAuth> = RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
		.addAll(MapUtil.objectToMap(true, this))
		.toParser(object : ResponseParser<ApiPagerResponse<JHOrderAuth>>() {}).await()

	override suspend fun delete(): JHOrderAuth = RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
		.addAll(MapUtil.objectToMap(true, this))
		.toParser(object : ResponseParser<JHOrderAuth>() {}).await()

	override suspend fun update(): JHOrderAuth = RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
		.addAll(MapUtil.objectToMap(true, this))
		.toParser(object : ResponseParser<JHOrderAuth>() {}).await()

	override suspend fun add(): JHOrderAuth = RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
		.addAll(MapUtil.objectToMap(true, this))
		.toParser(object : ResponseParser<JHOrderAuth>() {}).await()

	/**
	 * Same request shape as freezeSign but for the pay action, with the reply parsed as a plain
	 * String.
	 */
	suspend fun pay(): String = RxHttp.postJson(modelName?.let { NetUrl.urlCus(hostName, it, "pay") })
		.addAll(MapUtil.objectToMap(true, this))
		.toParser(object : ResponseParser<String>() {}).await()

	companion object CREATOR : Parcelable.Creator<JHOrderAuth> {
		override fun createFromParcel(parcel: Parcel): JHOrderAuth {
			return JHOrderAuth(parcel)
		}

		override fun newArray(size: Int): Array<JHOrderAuth?> {
			return arrayOfNulls(size)
		}
	}
}
