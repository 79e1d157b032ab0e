/*
 * Submits a feedback entry: getAddFeedback hands rxHttpRequest a block whose onRequest stores the
 * return value of mFeedback.add() in addFeedback, the LiveData that observers read.
 */
package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mellatix.retail.viewmodel.model.base.Feedback
import com.mellatix.retail.viewmodel.request.rxHttpRequest

/**
 * Description:<添加业主意见反馈ViewModel> <br>
 */
class FeedBackVM : BaseUploadVM() {
    var addFeedback: MutableLiveData<Feedback> = MutableLiveData()

    fun getAddFeedback(mFeedback: Feedback) {
        rxHttpRequest {
            onRequest = {
                addFeedback.value = mFeedback.add()
            }
            loadingType = 1
            requestCode = Feedback().requestDeleteUrl()
        }
    }

}
