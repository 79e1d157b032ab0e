/*
 * Handles phone verification, WeChat sign-in and account registration or login, and then signs the
 * same user into the JMessage chat service. The observable fields hold the form input. Each action
 * runs its network work inside rxHttpRequest with its own loading settings, and results reach
 * observers through the two LiveData values. A WeChat sign-in exchanges the authorization code for
 * an access token and openid, fetches the WeChat profile into wechatInfo and then calls
 * loginAndRegister. That method authenticates against the backend, reloads the account, loads the
 * user's info and then logs into chat, which falls back to chat registration when the account is
 * unknown.
 */
package com.mellatix.retail.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo
import cn.jpush.im.api.BasicCallback
import com.mellatix.retail.common.Callback
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.AppLog
import com.mellatix.retail.viewmodel.model.auth.LJUserAuth
import com.mellatix.retail.viewmodel.model.base.LJSms
import com.mellatix.retail.viewmodel.model.ups.LJUser
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.core.databinding.BooleanObservableField
import com.dramevex.library.common.core.databinding.IntObservableField
import com.dramevex.library.common.core.databinding.StringObservableField
import com.dramevex.library.common.ext.logE
import com.dramevex.library.net.parser.ResponseParser
import com.dramevex.library.net.parser.WechatAuthInfo
import jiguang.chat.database.UserEntry
import jiguang.chat.pickerimage.utils.MD5
import jiguang.chat.utils.SharePreferenceManager
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 *@描述 验证手机号 和 注册(登录)
 * * 个人帐号(10) 微信(30) 短信(20)
 */

class VerificationPhoneVM : BaseViewModel() {
    /**
     * Selects the login path when not registering: 30 logs in with the WeChat openid, 20 with the
     * SMS code, and any other value with the MD5 password as type 10.
     */
    val  loginType  =  IntObservableField(10)
    /**
     * When true, loginAndRegister calls register() with every credential field whatever loginType
     * holds; when false it picks a login by loginType.
     */
    val isRegister = BooleanObservableField(true)
    val userName = StringObservableField()
    val password = StringObservableField()
    val code = StringObservableField()
   /**
    * Replaced by loginWechat with the userinfo response; loginAndRegister reads its unionid,
    * openid, nickname and headimgurl.
    */
   var wechatInfo=WechatAuthInfo()

    /**
     * Receives the fully loaded user only after the chat login succeeds, or null when the chat
     * login fails.
     */
    val loginData = MutableLiveData<LJUser>()
    val checkPhoneCode = MutableLiveData<LJSms>()


    fun loginWechat(wechatCode:String) {
        //根据获取的code再获取对应的 openid和unionid
       val wechatAuthUrl = StringBuilder("https://api.weixin.qq.com/sns/oauth2/access_token")
                .append("?appid=YOUR_WECHAT_APP_ID")
                .append("&secret=YOUR_WECHAT_APP_SECRET")
                .append("&code=%s".format(wechatCode))
                .append("&grant_type=authorization_code")
                .toString()

        // The two WeChat calls run in sequence because the token response supplies the
        // access_token and openid that build the profile URL.
        rxHttpRequest {
            onRequest = {
                val info = RxHttp.get(wechatAuthUrl)
                        .toParser(object : ResponseParser<WechatAuthInfo>() {})
                        .await()

                //根据获取 openid和unionid 再获取 微信用户信息

                val wechatInfoUrl = StringBuilder("https://api.weixin.qq.com/sns/userinfo")
                        .append("?access_token=%s".format(info.access_token))
                        .append("&openid=%s".format(info.openid))
                        .toString()
                wechatInfo = RxHttp.get(wechatInfoUrl)
                        .toParser(object : ResponseParser<WechatAuthInfo>() {})
                        .await()
                loginAndRegister()
            }

            loadingType = 1
            loadingMessage = "正在登录中....."
            // The token URL also serves as this request's code.
            requestCode = wechatAuthUrl
        }
    }


    /*
      登录或注册，成功后获取用户信息并登录极光
     */
    fun loginAndRegister() {
        // Assigned inside the request by register() or login(), then attached to the temporary
        // user given to reloadAccount and to the loaded user.
        var userAuth: LJUserAuth? = null
        val phone = AndroidUtil.PhoneDefaultFormat(userName.get())
        // An empty string stands in when MD5 returns null, so the password argument always has a
        // value.
        val pwdMd5 = MD5.getStringMD5(password.get()) ?: ""
        rxHttpRequest {
            onRequest = {
                if (isRegister.get()) {
                    userAuth = LJUserAuth(loginType = loginType.get(), code = code.get(), password = pwdMd5, unionId = wechatInfo.unionid, openId = wechatInfo.openid, userName = phone, phone = phone).register()
                } else {
                    when (loginType.get()) {
                     30 ->userAuth = LJUserAuth(type = 30,code = wechatInfo.openid,unionId  =wechatInfo.unionid).login()
                           20 ->userAuth = LJUserAuth(type = 20,code= code.get(),userName  = phone ).login()
                          else ->userAuth = LJUserAuth(type = 10,code = pwdMd5,userName  = phone).login()
                    }
                }
                val user = LJUser()
                user.auth =userAuth
                GlobalData.reloadAccount(user)
                LJUser(phone = phone).info().let { loginuser ->
                    if (loginType.get()==30) {
                        // Only WeChat sign-ins copy the WeChat nickname and avatar onto the
                        // profile and push them with update().
                        loginuser.nickname=wechatInfo.nickname
                        loginuser.avatar=wechatInfo.headimgurl
                        loginuser.update()
                    }
                    //登录极光
                    loginuser.auth=userAuth
                    // The chat credentials are rebuilt from the backend id on every login, for
                    // example id 42 gives user Retail_42 and the MD5 of Retail_42_Ji as password.
                    val username ="Retail_${loginuser.id}"
                    val password = MD5.getStringMD5("Retail_${loginuser.id}_Ji")
                    loginJmessage(username, password, loginuser.nickname, loginuser.avatar, object : Callback<String> {
                        override fun onSuccess(data: String) {
                            // Set only inside the chat success callback, so observers get the user
                            // once both the backend and chat logins have passed.
                            loginData.value = loginuser
                            // 保存一些个人信息到本地
                            GlobalData.reloadAccount(loginuser)
                        }
                        override fun onFailure(e: Throwable?, errorMsg: String?) {
                            AppLog.logE(errorMsg)
                            // A chat failure posts null even though the backend login already
                            // succeeded.
                            loginData.value = null
                        }
                    })
                }
            }
            loadingType = 1
            loadingMessage = "正在登录中....."
            // Only a type-30 login that is not a registration gets the type query parameter
            // appended.
            requestCode = if (loginType.get() == 30&&!isRegister.get())"/api/v1//auth/login/user?type=30" else "/api/v1//auth/login/user"

        }
    }


    /**
     * 发送验证码
     */
    fun sendCodefindPwd() {
        // Sends an SMS of type 3 to the formatted phone number; no result is published, so only
        // the loading settings affect the screen.
        rxHttpRequest {
            onRequest = {
                val phone = AndroidUtil.PhoneDefaultFormat(userName.get())
                LJSms(phone = phone, type = 3).send()
            }
            loadingType = 0
            loadingMessage =  ""
            // The send-code URL doubles as the request code.
            requestCode=LJSms().sendCodeUrl()
        }
    }

    /**
     * 校验验证码
     */
    fun checkPhoneCode(sms: LJSms) {
        // The server's check result is delivered through the checkPhoneCode LiveData.
        rxHttpRequest {
            onRequest = {
                checkPhoneCode.value = sms.checkPhoneCode()
            }
            loadingType = 0
            loadingMessage = ""
            // Uses the same send-code URL as request code as sendCodefindPwd.
            requestCode=LJSms().sendCodeUrl()
        }
    }


    fun loginJmessage(userId: String, pwd: String, nickName: String, avatar: String, callback: Callback<String>) {
        JMessageClient.login(userId, pwd, object : BasicCallback() {
            // Any code other than 0 or the unregistered case is passed to onFailure with the
            // service's own description.
            override fun gotResult(responseCode: Int, LoginDesription: String) {
                // 801003: 用户未注册，先注册再登录
                if (responseCode == 801003) registerJmessage(userId, pwd, nickName, avatar, callback)
                else if (responseCode == 0) {
                    // Local caching runs before onSuccess, so getMyInfo is read after the login
                    // has completed.
                    savaJmessage(pwd)
                    callback.onSuccess("登录成功")
                } else {
                    callback.onFailure(null, LoginDesription)
                }
            }
        })
    }


    /**
     * Caches the chat password and the avatar file path, where null clears the path. It then saves
     * a local UserEntry for this username and app key only if none exists, so repeated logins keep
     * a single record.
     */
    private fun savaJmessage(pswd: String) {
        SharePreferenceManager.setCachedPsw(pswd)
        val myInfo = JMessageClient.getMyInfo()
        val avatarFile = myInfo.avatarFile
        if (avatarFile != null) { // 头像的缓存地址
            SharePreferenceManager.setCachedAvatarPath(avatarFile.absolutePath)
        } else {
            SharePreferenceManager.setCachedAvatarPath(null)
        }

        val selfname = myInfo.userName
        val appkey = myInfo.appKey
        val user = UserEntry.getUser(selfname, appkey)
        if (null == user) {
            val userEntry = UserEntry(selfname, appkey)
            userEntry.save()
        }
    }

    /**
     * 注册
     */
    fun registerJmessage(userId: String, pwd: String, nickName: String, avatar: String, callback: Callback<String>) {
        val info = RegisterOptionalUserInfo().apply {
            this.nickname = nickName
            // The nickname is always sent, but the avatar only when it is non-empty.
            if (!TextUtils.isEmpty(avatar)) this.avatar = avatar
        }
        JMessageClient.register(userId, pwd, info, object : BasicCallback() {
            override fun gotResult(responseCode: Int, registerDesc: String) {
                if (responseCode != 0) {
                    // The detailed code and message go to the log, while the caller receives only
                    // a generic failure text.
                    AppLog.logE("注册失败 code->$responseCode msg-> " + registerDesc)
                    callback.onFailure(null, "注册失败")
                } else {
                    // After a successful registration the login is retried with the same
                    // arguments, and the outcome reaches the same callback.
                    loginJmessage(userId, pwd, nickName, avatar, callback)
                }
            }
        })
    }


}
