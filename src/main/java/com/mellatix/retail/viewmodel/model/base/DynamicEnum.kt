/*
 * An enum entry with a type, name, value and sort order, read from and saved to the "base" API.
 * Its fields go out as request parameters, and each of the five calls gets its reply back through
 * its own ResponseParser. Reads and deletes use GET, while updates and adds post JSON. Instances
 * can also pass through a Parcel.
 */
package com.mellatix.retail.viewmodel.model.base

import android.os.Parcel
import android.os.Parcelable
import com.mellatix.retail.utils.MapUtil
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import java.io.Serializable
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 动态枚举
 * @property id [Int] id
 * @property type [Int] 枚举类型
 * @property name [String] 枚举名
 * @property value [String] 枚举值
 * @property sort [Int] 排序
 * @property pageIndex [Int] 当前页码
 * @property pageSize [Int] 分页大小
 * @property createDate [String] 创建时间
 * @property updateDate [String] 更新时间
 */
data class DynamicEnum(
    var id: Int = 0,
    var type: Int = 0,
    var name: String = "",
    var value: String = "",
    var sort: Int = 0,
    var pageIndex: Int = 0,
    var pageSize: Int = 0,
    var createDate: String = "",
    var updateDate: String = "",
) : BasicalReq<DynamicEnum>(),
    Parcelable,
    Serializable {

    // 点击状态，不写入 Parcel，也不参与比较
    var clickStatus = false

    companion object CREATOR : Parcelable.Creator<DynamicEnum> {
        override fun createFromParcel(parcel: Parcel): DynamicEnum {
            // Reads the nine constructor fields in the order writeToParcel writes them;
            // clickStatus is not among them, so a copy read back starts as false.
            return DynamicEnum(
                parcel.readInt()!!, parcel.readInt()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt()!!, parcel.readInt()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DynamicEnum?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeInt(sort)
        parcel.writeInt(pageIndex)
        parcel.writeInt(pageSize)
        parcel.writeString(createDate)
        parcel.writeString(updateDate)
    }

    /**
     * Passed with the host name to NetUrl to build each URL below.
     */
    override fun getModelName(): String = "dynamic/enum"

    override suspend fun info(): DynamicEnum = RxHttp.get(NetUrl.urlInfo(hostName, modelName))
        .addAll(MapUtil.objectToMap(true, this))
        .toParser(DynamicEnumInfoParser())
        .await()

    override suspend fun list(page: Int): ApiPagerResponse<DynamicEnum> =
        RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(DynamicEnumListParser())
            .await()

    /**
     * Deletes with a GET to the delete URL, sending the fields as query parameters.
     */
    override suspend fun delete(): DynamicEnum =
        RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(DynamicEnumDeleteParser())
            .await()

    /**
     * Sends the fields as a JSON body to the update URL and returns the object parsed from the
     * reply.
     */
    override suspend fun update(): DynamicEnum =
        RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(DynamicEnumUpdateParser())
            .await()

    /**
     * Same as update, but against the add URL with its own parser.
     */
    override suspend fun add(): DynamicEnum =
        RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(DynamicEnumAddParser())
            .await()
}
