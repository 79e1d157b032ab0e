package com.mellatix.retail.ui

import com.dramevex.library.common.base.BaseApplication
import com.mellatix.retail.global.SpKeys
import com.mellatix.retail.utils.SharedPreferencesUtils
import com.mellatix.retail.viewmodel.model.ups.LJUser
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import java.util.concurrent.TimeUnit
import jiguang.push.NotificationClickEventReceiver

/**
 * The application (manifest android:name). Sets up once what the code expects: the preferences,
 * the HTTP client that sends the signed-in account's token, and the saved account
 * (GlobalData.initData). The setup that may only run after the user agreed (the splash's dialog)
 * is in initAll.
 */
class Applications : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // SharedPreferencesUtils keeps the preferences it opened first; point it at this
        // application's file (one Application per process, but Robolectric makes one per test).
        SharedPreferencesUtils::class.java.getDeclaredField("sharedPreferences").apply {
            isAccessible = true
            set(SharedPreferencesUtils, getSharedPreferences("baixu_sp_cache", MODE_PRIVATE))
        }
        RxHttpPlugins.init(
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    // The token of the signed-in account (api.md §3), from the account
                    // GlobalData.reloadAccount saved; the server names the user from it.
                    // Requests while logged out go without it.
                    val token = SharedPreferencesUtils.getObject(SpKeys.ACCOUNT_INFO, LJUser::class.java)
                        ?.auth?.accessToken
                    val request = if (token.isNullOrEmpty()) chain.request()
                    else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
                    chain.proceed(request)
                }
                .build()
        )
        // Restores the saved account (GlobalData.initData), so a signed-in user stays signed in.
        // GlobalData joins the build together with the screens; until then it is called by name.
        callByName("com.mellatix.retail.viewmodel.GlobalData", "initData")
    }

    companion object {
        /** Read from Java as the static field (OssUpdloadManager). */
        lateinit var instance: Applications

        /** Whether system notifications are enabled (set by the message screens). */
        var notification = false

        /**
         * The setup that waits for the user's consent: the OSS upload client
         * (OssUpdloadManager.initOSS, called by name until it joins the build).
         */
        fun initAll() {
            callByName("com.mellatix.retail.oss.OssUpdloadManager", "initOSS")
            // IM notification clicks (jiguang.push): registers itself with JMessageClient
            NotificationClickEventReceiver(instance)
        }

        private fun callByName(className: String, method: String) {
            val type = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                return
            }
            val target = type.fields.firstOrNull { it.name == "INSTANCE" }?.get(null)
                ?: type.getMethod("getInstance").invoke(null)
            type.getMethod(method).invoke(target)
        }
    }
}
