/*
 * Runs a network request configured through HttpRequestDsl inside the view model's rxLifeScope,
 * and reports progress and errors through loadingChange. The four lambdas are the request body,
 * the error handler, a start hook and a finish hook. loadingType decides whether loading and
 * success events are posted. Errors are routed by code unless the caller supplied onError.
 */
package com.mellatix.retail.viewmodel.request

import android.content.Intent
import androidx.lifecycle.rxLifeScope
import com.mellatix.retail.ui.activity.LoginActivity
import com.mellatix.retail.utils.AppLog
import com.mellatix.retail.viewmodel.GlobalData
import com.dramevex.library.common.base.BaseApplication
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.base.appContext
import com.dramevex.library.common.ext.logE
import com.dramevex.library.common.util.ToastUtil
import com.dramevex.library.net.NetConstant
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.dramevex.library.net.entity.base.LoadingDialogEntity
import com.dramevex.library.net.error.getCode
import com.dramevex.library.net.error.getMsg
import com.dramevex.library.net.request.HttpRequestDsl

/**
 * 描述　: 发起请求
 */
fun BaseViewModel.rxHttpRequest(
    requestDslClass: HttpRequestDsl.() -> Unit
) {
    // Applies the caller's configuration once, so every callback reads the same settings.
    val dsl = HttpRequestDsl().apply(requestDslClass)
    rxLifeScope.launch({
        dsl.onRequest.invoke(this)
        // showSuccess is posted only after onRequest returns without throwing, and only when
        // loadingType is 2.
        if (dsl.loadingType == 2) {
            loadingChange.showSuccess.value = true
        }
    }, {
        // A caller-supplied onError replaces all default handling, including the unauthorized
        // logout below.
        if (dsl.onError == null) {
            when (it.getCode()) {
                //找不到数据异常
                NetConstant.EMPTY_CODE -> {
                    // Posts showEmpty instead of showError. It carries requestCode, the refresh
                    // flag and intentData so observers can tell which request found nothing.
                    loadingChange.showEmpty.value = LoadStatusEntity(
                        dsl.requestCode,
                        it,
                        it.getCode(),
                        it.getMsg(),
                        dsl.isRefreshRequest, dsl.loadingType, dsl.intentData
                    )
                }
                NetConstant.UNAUTHORIZED_CODE -> {
                    AppLog.logE("请求出错了====" + dsl.requestCode + "----> ${it.message}")
                    // Clears the account before opening LoginActivity. NEW_TASK is required
                    // because the activity is started from the application context.
                    GlobalData.logoutAccount()
                    val intent = Intent(BaseApplication.instance, LoginActivity::class.java).apply {
                        putExtra("startStatus", 1)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    BaseApplication.instance.startActivity(intent)
                }
                // Shows only a toast; no load status is posted.
                NetConstant.SUBSCRIBED_CODE -> {
                    ToastUtil.showToast(appContext, it.getMsg())
                }
                else -> {
                    it.printStackTrace()
                    AppLog.logE("请求出错了====" + dsl.requestCode + "----> ${it.message}")
                    loadingChange.showError.value = LoadStatusEntity(
                        dsl.requestCode,
                        it,
                        it.getCode(),
                        it.getMsg(),
                        dsl.isRefreshRequest, dsl.loadingType, dsl.intentData
                    )
                }

            }
        } else {
            it.printStackTrace()
            AppLog.logE("请求出错了====" + dsl.requestCode + "----> ${it.message}")
            dsl.onError?.invoke(it)
        }
    }, {
        // With loadingType 0, neither this hook nor the finish hook posts a dialog event.
        if (dsl.loadingType != 0) {
            loadingChange.loading.value = LoadingDialogEntity(
                dsl.loadingType,
                dsl.loadingMessage, true, dsl.requestCode
            )
        }
    }, {
        // Runs after success or failure and posts the same entity with the flag false, which
        // closes the loading state opened above.
        if (dsl.loadingType != 0) {
            loadingChange.loading.value = LoadingDialogEntity(
                dsl.loadingType,
                dsl.loadingMessage, false, dsl.requestCode
            )
        }
    })
}
