/*
 * Fetches one article by id: onRequest stores Article(id).info() into the info LiveData, and
 * requestCode takes the same article's requestInfoUrl().
 */
package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mellatix.retail.viewmodel.model.base.Article
import com.mellatix.retail.viewmodel.request.rxHttpRequest

class ContentVM : BaseUploadVM() {
    var info: MutableLiveData<Article> = MutableLiveData()

    fun getInfo(id:Int) {
        rxHttpRequest {
            onRequest = { info.value = Article(id).info() }
            loadingType = 0
            requestCode = Article(id).requestInfoUrl()
        }
    }
}
