package com.dramevex.library.common.base

import androidx.lifecycle.ViewModel
import com.dramevex.library.common.core.livedata.EventLiveData
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.dramevex.library.net.entity.base.LoadingDialogEntity

/**
 * Base of every view model. Requests report their loading, empty, error and success states through
 * loadingChange; the base activities and fragments observe it.
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        //显示/隐藏加载
        val loading by lazy { EventLiveData<LoadingDialogEntity>() }

        //空数据
        val showEmpty by lazy { EventLiveData<LoadStatusEntity>() }

        //请求失败
        val showError by lazy { EventLiveData<LoadStatusEntity>() }

        //请求成功
        val showSuccess by lazy { EventLiveData<Boolean>() }
    }
}
