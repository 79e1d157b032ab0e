/*
 * Drives a login screen: observable fields hold what the user typed, and each action runs inside
 * rxHttpRequest, whose onRequest block does the network work while loadingType, loadingMessage and
 * requestCode configure the request. Login, registration and password reset share one path: obtain
 * an LJUserAuth, load the user's profile, then sign into the Jiguang IM service with an account
 * derived from the user id. If that IM login returns 801003, the code registers the IM account
 * first and then logs in again. The user is posted to loginData, stored in GlobalData and bound to
 * a push alias only after IM login succeeds, and an IM failure posts null. WeChat login first
 * fills wechatInfo, which the later steps read.
 */
package com.mellatix.retail.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import cn.jpush.android.api.JPushInterface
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
import com.dramevex.library.common.base.BaseApplication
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
 * Holds form state shared by all actions; loginType selects the credential sent (30 WeChat openid,
 * 20 SMS code, any other value the hashed password) and isRegister switches the first call from
 * login to register or password reset.
 */
class LoginVM: BaseViewModel() {


    //用户登录类型 是 账号密码登录 还是 手机号登录
    val loginType = IntObservableField(10)

    //用户切换是 短信登录 还是 密码登录
    val isPwdLogin = BooleanObservableField(true)
    //是否初次登录 or 注册
    val isRegister = BooleanObservableField(false)
    //登录的用户名
    val userName = StringObservableField()
    //登录密码
    val password = StringObservableField()
    //登录或注册 密码二次确定
    val passwordConfirm = StringObservableField()
    //验证码
    val code = StringObservableField()

    //密码是否显示
    var isShowPwd = BooleanObservableField()

    //微信登录的用户信息
    var wechatInfo = WechatAuthInfo()

    /**
     * 登录结果，失败时为 null
     */
    val loginData = MutableLiveData<LJUser>()

    //验证码 消息
    val checkPhoneCode = MutableLiveData<LJSms>()


    /**
     * 使用微信 登录并注册
     */
    fun loginWechat(wechatCode: String) {
        // The code returned by the WeChat client is put into the OAuth token URL, and the same URL
        // string also serves as this request's requestCode.
        val wechatAuthUrl = java.lang.String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=%s&grant_type=authorization_code", wechatCode)
        rxHttpRequest {

            // The two WeChat calls run in sequence: the first exchanges the code for access_token
            // and openid, and the second uses them to load the profile into wechatInfo. wechatInfo
            // must be assigned before loginAndRegister starts, because that flow reads openid,
            // unionid, nickname and headimgurl from it.
            onRequest = {
                val info = RxHttp.get(wechatAuthUrl)
                        .toParser(object : ResponseParser<WechatAuthInfo>() {})
                        .await()
                val wechatInfoUrl = java.lang.String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", info.access_token, info.openid)
                wechatInfo = RxHttp.get(wechatInfoUrl)
                        .toParser(object : ResponseParser<WechatAuthInfo>() {})
                        .await()
                loginAndRegister()
            }

            loadingType = 1
            loadingMessage = "正在登录中....."
            requestCode = wechatAuthUrl

        }
    }



    /**
     * 登录或注册
     */
    fun loginAndRegister() {
        // Assigned inside onRequest before any use, then copied onto the fetched user.
        lateinit var user: LJUserAuth
        // Phone and password hash are computed when the action is called, not when the request
        // runs; loginType, code and isRegister are read later inside onRequest. A null hash
        // becomes an empty string.
        val phone = AndroidUtil.PhoneDefaultFormat(userName.get())
        var pwd = MD5.getStringMD5(password.get()) ?: ""
        rxHttpRequest {

            // After authentication, GlobalData is reloaded with a user carrying only the auth
            // before the profile is fetched by phone with info(); the fetched user then replaces
            // the bare one and receives the same auth.
            onRequest = {
                user = if (isRegister.get()){
                    LJUserAuth(username = phone, password = pwd, loginType = loginType.get(), code = code.get(), openId = wechatInfo.openid, unionId = wechatInfo.unionid, phone = phone).register()
                }else{
                    // For login, the code field carries the credential: the openid for 30, the SMS
                    // code for 20, and the MD5 password hash otherwise. Any other loginType, for
                    // example 15, is sent as literal type 10.
                    when(loginType.get()){
                        30 ->{
                            LJUserAuth(type = 30, code = wechatInfo.openid, unionId = wechatInfo.unionid).login()
                        }
                        20 ->{
                            LJUserAuth(type = 20, code = code.get(), phone = phone).login()
                        }
                        else ->{
                            LJUserAuth(type = 10, phone = phone, code = pwd).login()
                        }
                    }
                }

                var ljUser = LJUser()
                ljUser.auth = user
                GlobalData.reloadAccount(ljUser)


                ljUser = LJUser(username = phone)
                ljUser = ljUser.info()

                //使用微信登录时 需要根据微信信息更新头像、昵称
                if (loginType.get() == 30 && ljUser.nickname != wechatInfo.nickname){
                    // Runs only for WeChat login when the server nickname differs from the WeChat
                    // one, pushing nickname and avatar back with update(); if the nickname
                    // matches, a changed avatar is not synced.
                    ljUser.nickname = wechatInfo.nickname
                    ljUser.avatar = wechatInfo.headimgurl
                    ljUser.update()
                }
                ljUser.auth = user
                val jmUserName = "Retail_"+ ljUser.id
                val jgPwd =  MD5.getStringMD5("Retail_"+ ljUser.id+"_Ji")
                loginJmessage(jmUserName, jgPwd, ljUser.nickname, ljUser.avatar, object :Callback<String>{
                    // IM credentials come from the server user id: for id 42 the name is Retail_42
                    // and the password is the MD5 of Retail_42_Ji, so the same user always gets
                    // the same IM account.
                    override fun onSuccess(t: String?) {
                        loginData.value = ljUser

                        // Reloaded a second time, now with the full profile plus auth; the push
                        // alias uses the user id as both sequence number and alias, and push is
                        // then resumed.
                        GlobalData.reloadAccount(ljUser)
                        //设置通知
                        JPushInterface.setAlias(BaseApplication.getInstance(), ljUser.id, ljUser.id.toString())
                        JPushInterface.resumePush(BaseApplication.getInstance())
                    }

                    override fun onFailure(throwable: Throwable?, errMsg: String?) {
                        AppLog.logE(errMsg)
                        // Posting null reports failure to observers even though the server-side
                        // login already succeeded.
                        loginData.value = null
                    }
                })

            } //onrequest结束

            loadingType = 1
            loadingMessage = "正在登录中....."

            // Only a non-registering WeChat login gets a different value: loginType 30 with
            // isRegister false yields the type=30 variant, and every other combination gets the
            // plain path.
            requestCode = if (loginType.get() != 30 || isRegister.get()){
                "/api/v1//auth/login/user"
            }else{
                "/api/v1//auth/login/user?type=30"
            }




        }
    }

    /**
     * 登录并修改密码
     */
    fun loginAndfindPwd() {
        lateinit var user: LJUserAuth
        val phone = AndroidUtil.PhoneDefaultFormat(userName.get())
        var pwd = MD5.getStringMD5(password.get()) ?: ""
        rxHttpRequest {

            onRequest = {
                user = if (isRegister.get()){
                    // Password reset reuses the login flow: with isRegister set it calls findPwd
                    // with type 3, the phone, the new password hash and the SMS code, then
                    // continues exactly like loginAndRegister.
                    LJUserAuth(username = phone, password = pwd,code = code.get(), type = 3).findPwd()
                }else{
                    when(loginType.get()){
                        30 ->{
                            LJUserAuth(type = 30, code = wechatInfo.openid, unionId = wechatInfo.unionid).login()
                        }
                        20 ->{
                            LJUserAuth(type = 20, code = code.get(), phone = phone).login()
                        }
                        else ->{
                            LJUserAuth(type = 10, phone = phone, code = pwd).login()
                        }
                    }
                }

                var ljUser = LJUser()
                ljUser.auth = user
                GlobalData.reloadAccount(ljUser)


                ljUser = LJUser(username = phone)
                ljUser = ljUser.info()
                if (loginType.get() == 30 ){
                    // Unlike loginAndRegister, every WeChat login here overwrites nickname and
                    // avatar and calls update(), even when they already match.
                    ljUser.nickname = wechatInfo.nickname
                    ljUser.avatar = wechatInfo.headimgurl
                    ljUser.update()
                }

                ljUser.auth = user
                val jmUserName = "Retail_"+ ljUser.id
                val jgPwd =  MD5.getStringMD5("Retail_"+ ljUser.id+"_Ji")
                loginJmessage(jmUserName, jgPwd, ljUser.nickname, ljUser.avatar, object :Callback<String>{
                    override fun onSuccess(t: String?) {
                        loginData.value = ljUser

                        GlobalData.reloadAccount(ljUser)
                        //设置通知
                        JPushInterface.setAlias(BaseApplication.getInstance(), ljUser.id, ljUser.id.toString())
                        JPushInterface.resumePush(BaseApplication.getInstance())
                    }

                    override fun onFailure(throwable: Throwable?, errMsg: String?) {
                        AppLog.logE(errMsg)
                        loginData.value = null
                    }
                })

            } //onrequest结束

            loadingType = 1
            loadingMessage = "正在登录中....."

            requestCode = if (loginType.get() != 30 || isRegister.get()){
                "/api/v1//auth/login/user"
            }else{
                "/api/v1//auth/login/user?type=30"
            }




        }
    }



    /**
     * 获取 手机验证码
     */
    fun sendCode(msgType: Int) {
        rxHttpRequest {

            // The phone is formatted when the request runs, so it uses the field's value at that
            // moment; msgType is passed through unchanged as the SMS type.
            onRequest = {
                val phone = AndroidUtil.PhoneDefaultFormat(userName.get())
                LJSms(phone = phone, type = msgType).send()
            }

            loadingType = 0
            loadingMessage = ""
            requestCode = LJSms().sendCodeUrl()

        }
    }

    /**
     * 登录 或注册 前 验证 验证码
     */
    fun checkPhoneCode(sms: LJSms) {
        rxHttpRequest {

            // The check result is posted to checkPhoneCode; if the call throws, the assignment
            // never happens and the LiveData keeps its previous value.
            onRequest = {

                checkPhoneCode.value = sms.checkPhoneCode()
            }

            loadingType = 0
            loadingMessage = ""
            requestCode = LJSms().sendCodeUrl()

        }
    }


    /**
     * 登录到极光IM后台
     * @param callback
     */
    fun loginJmessage(userId: String, pwd: String, nickName: String, avatar: String, callback: Callback<String>) {

        JMessageClient.login(userId, pwd, object : BasicCallback() {

            override fun gotResult(i: Int, s: String) {

                // Code 801003 leads to registering the IM account followed by a fresh login; 0
                // saves local data and then reports success; any other code reports failure with
                // the code and message.
                if (i == 801003){
                    registerJmessage(userId, pwd,nickName, avatar, callback)
                }else if (i == 0){
                    loginSuccess(pwd)
                    callback.onSuccess("登录成功")
                }else{
                    callback.onFailure(null, "登录失败 code->"+i+" msg-> "+s)
                }
            }
        })

    }

    /**
     * 登陆成功后 保存信息到本地
     * @param password
     */
    private fun loginSuccess(password: String) {
        // save password in local
        SharePreferenceManager.setCachedPsw(password)
        // Reads the account that just logged in; the cached avatar path is set to null when that
        // account has no avatar file.
        val myInfo = JMessageClient.getMyInfo()
        val avatarFile = myInfo.avatarFile
        if (avatarFile != null) {
            SharePreferenceManager.setCachedAvatarPath(avatarFile.absolutePath)
        } else {
            SharePreferenceManager.setCachedAvatarPath(null)
        }
        val username = myInfo.userName
        val appkey = myInfo.appKey
        // A local UserEntry keyed by username and app key is created only when none exists, so
        // repeated logins do not add duplicates.
        val userEntry = UserEntry.getUser(username, appkey)
        if (null == userEntry) {
            val user = UserEntry(username, appkey)
            user.save()
        }
    }


    fun registerJmessage(userId: String, pwd: String, nickName: String, avatar: String, callback: Callback<String>){
        val optionalUserInfo: RegisterOptionalUserInfo = RegisterOptionalUserInfo();
        optionalUserInfo.nickname = nickName
        // The nickname is always set, but the avatar only when it is non-empty.
        if (!TextUtils.isEmpty(avatar)) {
            optionalUserInfo.avatar = avatar
        }
        JMessageClient.register(userId, pwd, optionalUserInfo, object : BasicCallback() {

            override fun gotResult(i: Int, s: String) {
                // On success, control returns to loginJmessage with the same arguments and
                // callback, so the caller's callback is answered by that second login attempt.
                if (i == 0){
                    loginJmessage(userId, pwd,nickName, avatar, callback)
                }else{
                    AppLog.logE("注册失败 code->"+i+" msg-> "+s)
                    callback.onFailure(null, "注册失败");
                }
            }
        })
    }


    /**
     * Copies username, type and code from the auth into the form and replaces wechatInfo;
     * isRegister and password keep their current values.
     */
    fun setValues(userInfo: LJUserAuth, wechatInfo: WechatAuthInfo){
        this.wechatInfo = wechatInfo

        userName.set(userInfo.username)
        loginType.set(userInfo.type)
        code.set(userInfo.code)


    }


}
