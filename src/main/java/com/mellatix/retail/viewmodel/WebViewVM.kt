/*
 * Loads an article's details through rxHttpRequest and publishes the resulting Article to
 * observers through LiveData.
 */
package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mellatix.retail.viewmodel.model.base.Article
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.base.BaseViewModel

class WebViewVM : BaseViewModel() {

    /**
     * Observers watch this object, so reassigning the var would leave them attached to the old
     * instance.
     */
    var articleInfo = MutableLiveData<Article>()

    /**
     * 获取文章详情
     */
    fun getWebInfo(id: Int) {
        rxHttpRequest {
            onRequest = {
                articleInfo.value = Article(id).info()
            }
            loadingType = 0
            requestCode = Article(id).requestInfoUrl()
        }
    }
}
