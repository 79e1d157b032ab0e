/*
 * A process-wide singleton holds the app's shared state: the signed-in account, certificate types,
 * product categories, search history, a few mutable UI indexes and the fetched app configuration.
 * Each cached list or account sits in a LiveData, and its reload method writes the same value into
 * SharedPreferences. initData restores only the account and the agree-call setting from
 * preferences, so it must run before isLogin reflects a saved account. getAppConfig_2 replaces
 * appConfig through a request helper, and the accessors at the end read whichever config is
 * current.
 */
package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.jpush.im.android.api.JMessageClient
import com.baidu.mapapi.model.LatLng
import com.mellatix.retail.global.SpKeys
import com.mellatix.retail.utils.SharedPreferencesUtils
import com.mellatix.retail.viewmodel.model.base.Address
import com.mellatix.retail.viewmodel.model.base.Hidden
import com.mellatix.retail.viewmodel.model.base.LJCertificateType
import com.mellatix.retail.viewmodel.model.base.Version
import com.mellatix.retail.viewmodel.model.product.LJProductCategory
import com.mellatix.retail.viewmodel.model.ups.LJUser
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.core.databinding.BooleanObservableField

object GlobalData : BaseViewModel() {

    var currentIndex = 0

    var orderCurrentIndex = 0

    var isSend = false

    var isSendAddress: Address? = null

    val currentLocaiton = MutableLiveData<LatLng>()

    val accountData = MutableLiveData<LJUser>()

    private val isAgreeCall = BooleanObservableField(true)

    val certificateType = MutableLiveData<ArrayList<LJCertificateType>>()

    val productCategory = MutableLiveData<ArrayList<LJProductCategory>>()

    private val searchHistory = MutableLiveData<ArrayList<String>>()

    var appConfig = Hidden()

    fun initData() {
        // Until this runs, or reloadAccount is called, accountData is empty and isLogin returns
        // false.
        accountData.value = SharedPreferencesUtils.getObject(SpKeys.ACCOUNT_INFO, LJUser::class.java)
        // The cast throws ClassCastException if a non-Boolean value is stored under this key.
        isAgreeCall.set(
            SharedPreferencesUtils.getSp(
                SpKeys.SETTING_AGREE_CALL,
                true
            ) as Boolean
        )
    }

    fun isLogin() = accountData.value != null

    val myShopId: Int? get() {
        try {
            // An empty shop list returns null here. A null account or a null list makes size null,
            // and null == 0 is false.
            if (accountData.value?.userShops?.size == 0) return null
            // With no account or no shops list, the chain is null, so !! throws and the catch
            // below turns that into null.
            return accountData.value?.userShops?.get(0)?.shopId!!
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    fun isNotLogin() = !isLogin()

    fun reloadAccount(value: LJUser?) {
        accountData.value = value
        SharedPreferencesUtils.saveObject(SpKeys.ACCOUNT_INFO, value)
    }

    fun logoutAccount() {
        if (accountData.value != null) {
            accountData.value = null
            // The stored account is cleared by writing an empty string, not by saving a null
            // object.
            SharedPreferencesUtils.saveSp(SpKeys.ACCOUNT_INFO, "")
        }
        // Runs even when no account was held.
        JMessageClient.logout()
    }

    fun isCertificateType() = certificateType.value != null

    fun isNotCertificateType() = !isCertificateType()

    fun reloadCertificateType(value: ArrayList<LJCertificateType>?) {
        certificateType.value = value
        SharedPreferencesUtils.saveObject(SpKeys.CERTIFICATETYPE_INFO, value)
    }

    fun isProductCategory() = productCategory.value != null

    fun isNotProductCategory() = !isProductCategory()

    fun reloadProductCategory(value: ArrayList<LJProductCategory>?) {
        productCategory.value = value
        SharedPreferencesUtils.saveObject(SpKeys.PRODUCTCATEGORY_INFO, value)
    }

    fun isSearchHistory() = searchHistory.value != null

    fun isNotSearchHistory() = !isSearchHistory()

    /**
     * Unlike the other reload methods, this one takes no null, so it cannot clear the stored
     * history.
     */
    fun reloadSearchHistory(value: ArrayList<String>) {
        searchHistory.value = value
        SharedPreferencesUtils.saveObject(SpKeys.SEARCHHISTORY_INFO, value)
    }

    /**
     * appConfig keeps its default Hidden() values until onRequest finishes, so the accessors below
     * return those defaults until then.
     */
    fun getAppConfig_2() {
        rxHttpRequest {
            onRequest = {
                appConfig = Version().appConfig()
            }
            loadingType = 0
            requestCode = ""
            isRefreshRequest = false
        }
    }

    /**
     * These accessors read appConfig on each call, so they show the latest fetch.
     */
    fun trafficControlArticleId() = appConfig.trafficControlArticleId

    fun lineCancel() = appConfig.lineCancel

    fun retailMaxRentDay() = appConfig.retailMaxRentDay

    fun acrInfoUrl() = appConfig.acrInfoUrl

    fun preAuthPayType() = appConfig.preAuthPayType
}
