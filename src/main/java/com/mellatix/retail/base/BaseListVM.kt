/*
 * Runs list, detail, add, delete and update requests for one model type M through rxHttpRequest.
 * Each method gives the builder an onRequest lambda that calls the matching method on the passed
 * model and stores the result in that operation's LiveData. The model also supplies the request
 * code. Only the list request keeps state between calls, in page.
 */
package com.mellatix.retail.base

import androidx.lifecycle.MutableLiveData
import com.mellatix.retail.viewmodel.BaseUploadVM
import com.mellatix.retail.viewmodel.model.BaseReq
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.net.entity.base.ApiPagerResponse

/*
 * baseList vm基类
 * 1.可进行列表请求 查询,分页请求
 * 2.可进行item详情
 * 3.进行删除,修改,添加
 */
open class BaseListVM<M : BaseReq<M>> : BaseUploadVM() {

    /**
     * Last page loaded by getModelList; it is read to compute the next page and changed only
     * inside that method's onRequest.
     */
    var page: Int = 1

    /**
     * Built once at construction by newM with this view model; no method in this class reads it.
     */
    var mData: M = newM(this)

    /**
     * Each loaded page replaces the previous value whole; pages are not merged here, so an
     * observer that needs a growing list must append them itself.
     */
    var listData = MutableLiveData<ApiPagerResponse<M>>()

    var detailData = MutableLiveData<M>()

    var addData = MutableLiveData<M>()

    var delData = MutableLiveData<M>()

    var updateData = MutableLiveData<M>()

    /**
     * loadingXml only picks the loading style, while refresh both resets the page and is passed on
     * as refreshRequest.
     */
    fun getModelList(
        queryModel: M,
        refresh: Boolean,
        loadingXml: Boolean = false
    ) {
        // Refresh restarts at page 1; otherwise list(nextPage) asks for the next page,
        // e.g. 3 after pages 1 and 2. The page only advances once that page has loaded.
        val nextPage = if (refresh) {
            1
        } else {
            this.page + 1
        }
        rxHttpRequest {
            onRequest = {
                val data = queryModel.list(nextPage)
                this@BaseListVM.page = nextPage
                listData.value = data
            }
            // 2: loading shown in the layout, 0: default loading
            loadingType = if (loadingXml) 2 else 0
            requestCode = queryModel.requestListUrl()
            refreshRequest = refresh
        }
    }

    /**
     * The detail, add, delete and update methods share one shape: the model's result goes to that
     * operation's LiveData, with default loading and the request code taken from the model.
     */
    fun getModelInfo(queryModel: M) {
        rxHttpRequest {
            onRequest = {
                detailData.value = queryModel.info()
            }
            loadingType = 0
            requestCode = queryModel.requestInfoUrl()
        }
    }

    fun addModel(queryModel: M) {
        rxHttpRequest {
            onRequest = {
                addData.value = queryModel.add()
            }
            loadingType = 0
            requestCode = queryModel.requestAddUrl()
        }
    }

    fun deleteModel(queryModel: M) {
        rxHttpRequest {
            onRequest = {
                delData.value = queryModel.delete()
            }
            loadingType = 0
            requestCode = queryModel.requestDeleteUrl()
        }
    }

    fun updateModel(queryModel: M) {
        rxHttpRequest {
            onRequest = {
                updateData.value = queryModel.update()
            }
            loadingType = 0
            requestCode = queryModel.requestUpdateUrl()
        }
    }
}
