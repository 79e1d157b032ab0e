/*
 * Exposes the current user's info, the result of a config update and the result of logging out as
 * LiveData fields for observers to watch. Each method hands rxHttpRequest a block whose onRequest
 * lambda computes a result and assigns it to the matching field; the info and config calls also
 * set requestCode from a URL method.
 */
package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mellatix.retail.viewmodel.model.auth.LJUserAuth
import com.mellatix.retail.viewmodel.model.ups.LJUser
import com.mellatix.retail.viewmodel.model.ups.LJUserConfig
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel

class SettingVM: BaseViewModel() {

    var infoUser = MutableLiveData<LJUser>()

    fun getUserInfo() {
        rxHttpRequest{
            onRequest = {  infoUser.value = LJUser().info() }
            loadingType = 0
            requestCode = LJUser().requestInfoUrl()
        }
    }

    var updataUserConfig = MutableLiveData<LJUserConfig>()

    fun getUpdateUserConfig(mConfig: LJUserConfig) {
        rxHttpRequest{
            // The caller's config is the one updated; the fresh LJUserConfig below only supplies
            // the requestCode.
            onRequest = {  updataUserConfig.value = mConfig.update() }
            loadingType = 0
            requestCode = LJUserConfig().requestUpdateUrl()
        }
    }

    val logoutAuth = MutableLiveData<LJUserAuth>()

    fun getLogoutAuth_2() {
        rxHttpRequest{
            onRequest = {
                logoutAuth.value = LJUserAuth().logout()
            }
            loadingType = 0
            loadingMessage = ""
        }
    }
}
