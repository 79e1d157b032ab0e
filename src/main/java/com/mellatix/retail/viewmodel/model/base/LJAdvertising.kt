/*
 * Holds an advertising record that Android components can pass as a Parcelable and that can be
 * fetched or changed on the server through the BasicalReq request methods. Each request builds a
 * URL from hostName and the model name, adds the map MapUtil.objectToMap builds from this object
 * as parameters, and hands the reply to its own ResponseParser subclass. info, list and delete
 * send GET requests, while update and add send JSON POSTs.
 */
package com.mellatix.retail.viewmodel.model.base

import android.os.Parcel
import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class LJAdvertising(var id: Int = 0,

                  var name: String = "",

                  var type: Int? = null,

                  var objectType: Int = 0,

                  var objectId: Int = 0,

                  var imageUrl: String = "",

                  var content: String = "",

                  var remark: String = "",

                  var sortId: Int = 0,
                  var position: Int? = null,//广告位
                         ) : BasicalReq<LJAdvertising>(), Parcelable {

  /**
   * The field order here is the parcel format; createFromParcel reads in exactly this order, so
   * adding or moving a field means changing both.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(name)
    // a presence flag precedes the nullable type value
    val type = type
    if (type != null) {
      parcel.writeInt(1)
      parcel.writeInt(type)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeInt(objectType)
    parcel.writeInt(objectId)
    parcel.writeString(imageUrl)
    parcel.writeString(content)
    parcel.writeString(remark)
    parcel.writeInt(sortId)
    // Same flag scheme as type: a position of 3 writes 1 then 3, and null writes only 0.
    val position = position
    if (position != null) {
      parcel.writeInt(1)
      parcel.writeInt(position)
    } else {
      parcel.writeInt(0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * This name becomes the path segment passed to every NetUrl builder below.
   */
  override fun getModelName()= "advertising"

  override suspend fun info(): LJAdvertising {
  return RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
      .addAll(MapUtil.objectToMap(true,this))
      .toParser(LJAdvertisingInfoParser())
      .await()

  }

  /**
   * page goes to NetUrl.urlList, and the reply is parsed into a paged response of LJAdvertising
   * items.
   */
  override suspend fun list(page: Int): ApiPagerResponse<LJAdvertising> {
  return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
      .addAll(MapUtil.objectToMap(true,this))
      .toParser(LJAdvertisingListParser())
      .await()

  }

  override suspend fun delete(): LJAdvertising {
  return RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
      .addAll(MapUtil.objectToMap(true,this))
      .toParser(LJAdvertisingDeleteParser())
      .await()

  }

  override suspend fun update(): LJAdvertising {
  return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
      .addAll(MapUtil.objectToMap(true,this))
      .toParser(LJAdvertisingUpdateParser())
      .await()

  }

  override suspend fun add(): LJAdvertising {
  return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
      .addAll(MapUtil.objectToMap(true,this))
      .toParser(LJAdvertisingAddParser())
      .await()

  }

  /**
   * Declared outside the constructor, so it is not parcelled, not part of equals, hashCode or
   * copy, and is false again after unparcelling.
   */
  var status = false

  companion object CREATOR : Parcelable.Creator<LJAdvertising> {
    override fun createFromParcel(parcel: Parcel): LJAdvertising {
      // Reads in writeToParcel order: a presence flag of 0 yields null, otherwise the next int is
      // the value, and readString()!! throws if the parcel holds a null string.
      return LJAdvertising(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null
      )
    }

    override fun newArray(size: Int): Array<LJAdvertising?> {
      return arrayOfNulls(size)
    }
  }
}
