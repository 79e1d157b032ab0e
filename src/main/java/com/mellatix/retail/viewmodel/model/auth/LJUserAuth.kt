/*
 * Holds the login and registration input for a user together with the token fields from a reply,
 * and sends the auth calls itself. login, register and findPwd post the map that
 * MapUtil.objectToMap builds from this object as JSON, to a URL made from the host name, the model
 * name and an action name. logout sends only type, by GET. Each call parses the reply with
 * ResponseParser and awaits it, returning the result without writing it into this object. Only the
 * constructor fields travel through a Parcel.
 */
package com.mellatix.retail.viewmodel.model.auth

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
 *<pre>
 * 授权的接口
 *</pre>
 */
data class LJUserAuth(
    var type: Int = 10,// 登录端
    var loginType: Int = 0, //登录方式

    //手机号验证码登录和微信验证
    var code: String = "",//手机验证码

    //手机密码登录
    var password: String = "",//登录密码

    var unionId: String = "",
    var openId: String = "",

    //微信+验证码登录注册
    var username: String = "", //注册用户名
    var userName: String = "" , //注册用户名
    var phone: String = "",

):  AuthReq<LJUserAuth>(), Serializable, Parcelable {

    //登录的数据
    var accessToken: String = ""
    /**
     * Like accessToken, these token fields are declared outside the constructor, so the data class
     * leaves them out of equals, hashCode, copy and toString, and writeToParcel does not write
     * them.
     */
    var expiresIn: Int = 0
    var refreshToken: String = ""
    var tokenType: String = ""
    var scope: List<String>? = null

    //用户登录
    suspend fun login(): LJUserAuth {
        // getModelName returns a non-null "auth", so the let always runs and the URL is built from
        // "auth", "auth" and the action "login".
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlCus(getHostName(), it, "login") })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser<LJUserAuth>(object : ResponseParser<LJUserAuth>() {})
            .await()
    }

    //用户注册
    suspend fun register(): LJUserAuth {
        // Same request shape as login; only the action name "register" differs.
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlCus(getHostName(), it, "register") })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser<LJUserAuth>(object : ResponseParser<LJUserAuth>() {})
            .await()
    }

    //用户退出登录
    suspend fun logout(): LJUserAuth {
        // Logout uses GET, so only the client type is sent as a query parameter; a password,
        // code or phone still held by this object stays out of the URL.
        return RxHttp.get(getModelName()?.let { NetUrl.urlCus(getHostName(), it, "logout") })
            .add("type", type)
            .toParser<LJUserAuth>(object : ResponseParser<LJUserAuth>() {})
            .await()
    }
    //用户找回密码
    suspend fun findPwd(): LJUserAuth {
        // The action sent is "retrievePassword", with the same body map as login.
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlCus(getHostName(), it, "retrievePassword") })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser<LJUserAuth>(object : ResponseParser<LJUserAuth>() {})
            .await()
    }

    override suspend fun info(): LJUserAuth {
        TODO("Not yet implemented")
    }

    override suspend fun list(page: Int): ApiPagerResponse<LJUserAuth> {
        TODO("Not yet implemented")
    }

    override suspend fun delete(): LJUserAuth {
        TODO("Not yet implemented")
    }

    override suspend fun update(): LJUserAuth {
        TODO("Not yet implemented")
    }

    override suspend fun add(): LJUserAuth {
        TODO("Not yet implemented")
    }

    /**
     * Gives the same "auth" as getHostName, so both URL parts passed to NetUrl.urlCus are "auth".
     */
    override fun getModelName(): String {//获取具体module的类型,就是具体url
        return "auth"
    }

    /**
     * Writes the nine constructor fields, two ints then seven strings; createFromParcel must read
     * them back in this exact order and with these types.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(loginType)
        parcel.writeString(code)
        parcel.writeString(password)
        parcel.writeString(unionId)
        parcel.writeString(openId)
        parcel.writeString(username)
        parcel.writeString(userName)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it as this Parcelable's creator.
     */
    companion object CREATOR : Parcelable.Creator<LJUserAuth> {
        override fun createFromParcel(parcel: Parcel): LJUserAuth {
            // Each string is forced non-null with !!, which holds because writeToParcel writes
            // only non-null constructor strings; a parcel written in another order would break
            // this.
            return LJUserAuth(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns size empty slots, as Parcelable.Creator requires for array creation.
         */
        override fun newArray(size: Int): Array<LJUserAuth?> {
            return arrayOfNulls(size)
        }
    }
}
