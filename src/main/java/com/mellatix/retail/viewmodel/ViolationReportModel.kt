/*
 * Holds the text fields of a violation report form (remarks, real name, phone) and runs two
 * requests. One request loads a page of DynamicEnum entries of type 100 into dynamicEnumData. The
 * other submits an LJReport through add() and puts the returned report into reportData.
 */
package com.mellatix.retail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mellatix.retail.viewmodel.model.base.DynamicEnum
import com.mellatix.retail.viewmodel.model.base.LJReport
import com.mellatix.retail.viewmodel.request.rxHttpRequest
import com.dramevex.library.common.core.databinding.StringObservableField
import com.dramevex.library.net.entity.base.ApiPagerResponse

class ViolationReportModel : BaseUploadVM() {
    val textRemarks = StringObservableField()
    val textRealName = StringObservableField()
    val textPhone = StringObservableField()
    /**
     * This class never changes page, so each enum load requests page 1 unless a caller sets page
     * first.
     */
    var page = 1
    var dynamicEnumData = MutableLiveData<ApiPagerResponse<DynamicEnum>>()
    fun getDynamicEnumList() {
        rxHttpRequest {
            onRequest = {
                dynamicEnumData.value = DynamicEnum(type = 100).list(page)
            }
            loadingType = 0
            requestCode = DynamicEnum().requestListUrl()
        }
    }

    var reportData = MutableLiveData<LJReport>()

    /**
     * The report passed in is sent as given; the text fields above are not read here.
     */
    fun getReportAdd(report: LJReport) {
        rxHttpRequest {
            onRequest = {
                reportData.value = report.add()
            }
            loadingType = 0
            requestCode = LJReport().requestAddUrl()
        }
    }
}
