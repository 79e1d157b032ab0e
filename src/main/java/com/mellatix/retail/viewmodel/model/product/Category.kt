/*
 * Category holds a product category and also serves as the request for the category endpoints.
 * Each network method builds a URL from getHostName plus a path, adds the parameter map that
 * MapUtil.objectToMap builds from this object, and awaits the parsed response. The same object can
 * also travel through a Parcel, written by writeToParcel and rebuilt by Creator in the same field
 * order.
 */
package com.mellatix.retail.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import java.io.Serializable
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Creator passes values to this constructor by position, so reordering or inserting parameters
 * here must be matched in both writeToParcel and createFromParcel.
 */
data class Category(
        var moduleStr:String="",
        var id:Int=0,
        var parentId:Int=0,
        var name:String="",
        var alias:String="",
        var icon:String="",
        var sort:Int=0,
        var createTime:String="",
        var updateTime:String="",
        var detail:Boolean?=null,
        var noPaging:Boolean?=null,
        var beginTime:Int=0,
        var endTime:Int=0,
):ProductReq<Category>(), Parcelable ,Serializable{

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and the
     * parcel, and comes back false after unparceling.
     */
    var clickStatus=false

    override suspend fun info(): Category {
        return RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) }).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<Category>() {}).await()
    }

    override suspend fun list(page:Int): ApiPagerResponse<Category>  {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page) }).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<ApiPagerResponse<Category>>() {}).await()
    }

    /**
     * Uses a fixed path instead of getModelName, and the response is parsed as a plain list with
     * no paging wrapper.
     */
    suspend fun categoryListBro():List<Category>{
        return RxHttp.get(NetUrl.getUrl(getHostName(), "product/category/listBro")).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<List<Category>>() {}).await()
    }


    override suspend fun delete(): Category {
        return RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) }).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<Category>() {}).await()
    }

    /**
     * Update and add are sent with postJson, while info, list and delete are sent as GET requests.
     */
    override suspend fun update(): Category {
        return  RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) }).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<Category>() {}).await()
    }

    override suspend fun add(): Category {
        return  RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) }).addAll(MapUtil.objectToMap(true, this)).toParser(object : ResponseParser<Category>() {}).await()
    }

    /**
     * This path is combined with getHostName by the NetUrl helpers in info, list, delete, update
     * and add.
     */
    override fun getModelName(): String {
        return "product/category"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(moduleStr)
            writeInt(id)
            writeInt(parentId)
            writeString(name)
            writeString(alias)
            writeString(icon)
            writeInt(sort)
            writeString(createTime)
            writeString(updateTime)
            // nullable booleans: presence flag, then value
            detail?.also{
                writeInt(1)
                writeInt(if(it) 1 else 0)
            }?:run {
                writeInt(0)
            }
            noPaging?.also{
                writeInt(1)
                writeInt(if(it) 1 else 0)
            }?:run {
                writeInt(0)
            }
            // The fields after the two nullable booleans are written last, so createFromParcel
            // must consume both presence flags first.
            writeInt(beginTime)
            writeInt(endTime)
        }
    }

    class Creator : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            // Each boolean reads a flag first. For example, flag 0 gives null and reads nothing
            // more, while flag 1 followed by 0 gives false.
            return Category(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if(parcel.readInt()==0) null else parcel.readInt()!=0,
                    if(parcel.readInt()==0)null else parcel.readInt()!=0,
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = Creator()
    }
}
