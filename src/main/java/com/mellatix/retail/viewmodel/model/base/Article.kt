/*
 * An article that is both the query and the result of the "base" API. Its fields go out as request
 * parameters, and the reply comes back through a ResponseParser as one Article or as a page of
 * them. It can also be passed through a Parcel.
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
 * 文章
 * @property id [Int] Id
 * @property title [String] 标题
 * @property content [String] 内容
 * @property remark [String] 备注
 */
data class Article(
    var id: Int = 0,
    var title: String = "",
    var content: String = "",
    var remark: String = ""
) : BasicalReq<Article>(),
    Parcelable,
    Serializable {
    override fun getModelName(): String = "article"

    /**
     * GETs the info URL for host "base" and model "article", adding this object's fields from
     * MapUtil.objectToMap as query parameters, then suspends until ArticleInfoParser yields the
     * article.
     */
    override suspend fun info(): Article = RxHttp.get(NetUrl.urlInfo(hostName, modelName))
        .addAll(MapUtil.objectToMap(true, this))
        .toParser(ArticleInfoParser())
        .await()

    /**
     * Like info, but page is built into the list URL and the reply is one page of articles.
     */
    override suspend fun list(page: Int): ApiPagerResponse<Article> =
        RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(ArticleListParser())
            .await()

    override suspend fun delete(): Article {
        TODO("Not yet implemented")
    }

    override suspend fun update(): Article {
        TODO("Not yet implemented")
    }

    override suspend fun add(): Article {
        TODO("Not yet implemented")
    }

    companion object CREATOR : Parcelable.Creator<Article> {
        override fun createFromParcel(parcel: Parcel): Article {
            // Reads in the order writeToParcel writes: id, title, content, remark; a null string
            // throws here.
            return Article(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Article?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(remark)
    }
}
