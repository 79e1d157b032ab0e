/*
 * Lets the signed-in user edit the account cached in GlobalData.accountData: nickname, real name,
 * avatar and a WeChat binding. Each action runs an rxHttpRequest block whose onRequest performs
 * the call and posts its result to a LiveData for the view to observe. Profile edits send a new
 * LJUser that carries the id and the one changed field, copy that field into the cached userInfo,
 * then pass the cached object to GlobalData.reloadAccount. loginWechat chains two WeChat HTTP
 * calls and hands the result to updateWechat.
 */
package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mellatix.retail.viewmodel.model.ups.LJUser
import com.mellatix.retail.viewmodel.model.ups.UserOpen
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.core.databinding.StringObservableField
import com.dramevex.library.net.parser.ResponseParser
import com.dramevex.library.net.parser.WechatAuthInfo
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class EditUserInfoVM : BaseUploadVM() {

    /**
     * Read once when the view model is built, so later replacements of accountData are not seen
     * here.
     */
    val userInfo: LJUser? = GlobalData.accountData.value
    /**
     * Two-way bound fields seeded from the cached user; update reads back whichever field it is
     * told to save.
     */
    val realName=StringObservableField(userInfo!!.realName)
    val nickname=StringObservableField(userInfo!!.nickname)
    val avatarUpdatedInfo = MutableLiveData<LJUser>()
    val  updatedInfo=MutableLiveData<LJUser>()
    val  updatedWechatInfo=MutableLiveData<UserOpen>()
    var infoUser=MutableLiveData<LJUser>()

    /**
     * Fetches the shop user's info and publishes it through infoUser.
     */
    fun getUserInfo_2() {
        rxHttpRequest {
            onRequest = {
                infoUser.value=LJUser(isShop = true).shopUserInfo()
            }
            loadingType = 1
            requestCode = LJUser().requestInfoUrl()
        }
    }


    fun update(isNickName:Boolean){
        // The request object gets only the id and, below, the single edited field, so saving the
        // nickname leaves the real name out of the request.
        var updateuser:LJUser?=userInfo?.run {
            LJUser(userInfo.id)
        }
        if (updateuser != null) {
            if (isNickName){
                updateuser.nickname=nickname.get()
                // The cache is updated before the request runs, so reloadAccount receives the new
                // value.
                userInfo?.nickname=updateuser.nickname
            }else{
                updateuser.realName=realName.get()
                userInfo?.realName=updateuser.realName
            }
            rxHttpRequest {
                onRequest = {
                    updatedInfo.value=updateuser?.update()
                    GlobalData.reloadAccount(userInfo)
                }
                loadingType = 1
                requestCode = LJUser().requestUpdateUrl()
            }
        }
    }

    fun updateWechat(wechatInfo:WechatAuthInfo){
        var wechatlogin:UserOpen?=userInfo?.run {
            // Binds the WeChat openid and unionid returned by loginWechat to this user's id.
            UserOpen(userId = userInfo.id, sourceType = 30, openId = wechatInfo.openid, unionId = wechatInfo.unionid)
        }
        if (wechatlogin != null) {
            rxHttpRequest {
                onRequest = {
                    updatedWechatInfo.value=wechatlogin?.add()
                }
                loadingType = 1
                requestCode = LJUser().requestUpdateUrl()
            }
        }
    }

    fun getUserAvatarUpdate(avatar: String ){
        var updateuser:LJUser?=userInfo?.run {
            LJUser(userInfo.id)
        }
        if (updateuser != null) {
            // The same avatar goes into the request and into the cache that reloadAccount
            // receives.
            updateuser?.avatar=avatar
            userInfo?.avatar=avatar
            rxHttpRequest {
                onRequest = {
                    avatarUpdatedInfo.value=updateuser?.update()
                    GlobalData.reloadAccount(userInfo)
                }
                loadingType = 1
                requestCode = LJUser().requestUpdateUrl()
            }
        }
    }

    // Exchanges the WeChat auth code for an access token, fetches the WeChat user info and binds it
    fun loginWechat(wechatCode:String){
        val wechatAuthUrl=String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=%s&grant_type=authorization_code",wechatCode)
        rxHttpRequest {
            // The first response supplies access_token and openid for the userinfo URL. That
            // second response is parsed into the same WechatAuthInfo type, and its openid and
            // unionid are the values passed on to updateWechat.
            onRequest = {
                var wechatUserInfo=
                    RxHttp.get(wechatAuthUrl).toParser(object :ResponseParser<WechatAuthInfo>(){}).await()
                val wechatInfoUrl=String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",wechatUserInfo.access_token,wechatUserInfo.openid)
                wechatUserInfo=RxHttp.get(wechatInfoUrl).toParser(object :ResponseParser<WechatAuthInfo>(){}).await()
                updateWechat(wechatUserInfo)
            }
            loadingType = 1
            loadingMessage = "\u6b63\u5728\u7ed1\u5b9a\u4e2d....."
            requestCode = wechatAuthUrl
        }
    }
}
