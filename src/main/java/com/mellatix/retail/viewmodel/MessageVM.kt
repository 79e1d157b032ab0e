/*
 * Sends notification requests through rxHttpRequest, each with an onRequest block that writes its
 * result into a LiveData or SingleLiveEvent field for observers. Only getNotifyList uses the
 * shared page counter: a refresh resets it, and otherwise it moves forward after a page loads.
 * Where loadingXml is passed, it sets loadingType to 2, otherwise 0.
 */
package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mellatix.retail.viewmodel.model.base.Notification
import com.mellatix.retail.viewmodel.model.base.Notify
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.core.livedata.SingleLiveEvent
import com.dramevex.library.net.entity.base.ApiPagerResponse

class MessageVM : BaseViewModel() {
    /**
     * The last page loaded by getNotifyList; getList ignores it and uses its own page argument.
     */
    var page = 1
    var notification = MutableLiveData<List<Notification>>()
    var readNotify = MutableLiveData<String>()
    /**
     * A SingleLiveEvent, unlike the MutableLiveData fields, so list pages go out as one-off
     * events.
     */
    var notifyList = SingleLiveEvent<ApiPagerResponse<Notification>>()
    var taskListData = MutableLiveData<ApiPagerResponse<Notify>>()
    var taskListUpdata = MutableLiveData<Notify>()

    fun getNotification_2() {
        rxHttpRequest {
            onRequest = { notification.value = Notify().notification() }
            loadingType = 0
            requestCode = "notify/notification"
        }
    }

    fun getReadNotify(type: Int) {
        rxHttpRequest {
            onRequest = { readNotify.value = Notify(type = type).readNotify() }
            loadingType = 0
            requestCode = "notify/readNotify"
        }
    }

    // A refresh restarts at the first page, otherwise the next page is loaded
    fun getNotifyList(refresh: Boolean, type: Int, loadingXml: Boolean = false) {
        if (refresh) {
            page = 1
        }
        // Example: with page 3, a non-refresh call asks for page 4, while a refresh asks for page
        // 1.
        val requestPage = if (refresh) 1 else page + 1
        rxHttpRequest {
            // The page advances only once the requested page has loaded, before it is posted.
            onRequest = {
                val data = Notify(type = type).notifyList(requestPage)
                page = requestPage
                notifyList.value = data
            }
            loadingType = if (loadingXml) 2 else 0
            requestCode = "notify/list"
            this.refreshRequest = refresh
        }
    }

    fun getList(page: Int, loadingXml: Boolean = false) {
        rxHttpRequest {
            onRequest = { taskListData.value = Notify().list(page) }
            loadingType = if (loadingXml) 2 else 0
            requestCode = Notify().requestListUrl()
        }
    }

    fun getNotifyUpdata(notify: Notify) {
        rxHttpRequest {
            // Posts the value returned by update(), not the notify that was passed in.
            onRequest = { taskListUpdata.value = notify.update() }
            loadingType = 0
            requestCode = Notify().requestUpdateUrl()
        }
    }
}
