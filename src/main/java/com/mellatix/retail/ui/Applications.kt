package com.mellatix.retail.ui

import com.dramevex.library.common.base.BaseApplication
import com.liulishuo.filedownloader.FileDownloader
import com.mellatix.retail.oss.OssUpdloadManager
import com.mellatix.retail.viewmodel.GlobalData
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
        RxHttpPlugins.init(
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    // The token of the signed-in account (GlobalData.accountData); the server
                    // names the user from it. Requests while logged out go without it.
                    val token = GlobalData.accountData.value?.auth?.accessToken
                    val request = if (token.isNullOrEmpty()) chain.request()
                    else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
                    chain.proceed(request)
                }
                .build()
        )
        // The APK download of the about screen (FileDownloader needs its context first)
        FileDownloader.setup(this)
        // Restores the saved account, so a signed-in user stays signed in.
        GlobalData.initData()
    }

    companion object {
        /** Read from Java as the static field (OssUpdloadManager). */
        lateinit var instance: Applications

        /** Whether system notifications are enabled (set by the message screens). */
        var notification = false

        /** The setup that waits for the user's consent: the OSS upload client. */
        fun initAll() {
            OssUpdloadManager.getInstance().initOSS()
            // IM notification clicks (jiguang.push): registers itself with JMessageClient
            NotificationClickEventReceiver(instance)
        }
    }
}
