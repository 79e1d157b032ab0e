/*
 * Fetches the app's version record and downloads that version's APK. getVersionInfo stores the
 * record in infoVersion, and downLoad reads its path, so the record must be loaded before downLoad
 * runs.
 */
package com.mellatix.retail.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.mellatix.retail.viewmodel.model.base.LJSystemConfig
import com.mellatix.retail.viewmodel.model.base.Version
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.base.appContext
import com.dramevex.library.net.util.Android10DownloadFactory
import kotlinx.coroutines.Dispatchers
import rxhttp.toDownload
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.param.RxHttp

class SettingAboutVM : BaseViewModel() {

    var page: Int = 1
    var size: Int = 1
    /**
     * Written only by getVersionInfo's onRequest; downLoad asserts it is non-null before reading
     * it.
     */
    var infoVersion = MutableLiveData<Version>()


    fun getVersionInfo() {
        rxHttpRequest {
            onRequest = {
                infoVersion.value = Version(type = 3).info()
            }
            loadingType = 1
            requestCode = LJSystemConfig().requestListUrl()
        }
    }

    fun downLoad(
        downLoadData: (ProgressT<Uri>) -> Unit = {},
        downLoadSuccess: (String) -> Unit,
        downLoadError: (Throwable) -> Unit = {}
    ) {
        rxLifeScope.launch({
            // 获取下载链接
            val url = infoVersion.value!!.path
            // 构造 Android10 下载的 OutputStreamFactory
            val factory = Android10DownloadFactory(appContext, "${System.currentTimeMillis()}.apk")
            // 开始下载
            val uri = RxHttp.get(url)
                .toDownload(factory, Dispatchers.Main) {
                    downLoadData(it)
                }.await()
            // The saved file's Uri is handed on as a string.
            downLoadSuccess(uri.toString())
        }, {
            // 下载失败，回调该方法
            downLoadError(it)
        })
    }
}
