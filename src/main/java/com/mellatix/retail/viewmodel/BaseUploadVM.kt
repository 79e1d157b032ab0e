package com.mellatix.retail.viewmodel

import androidx.lifecycle.rxLifeScope
import com.dramevex.library.common.base.BaseViewModel
import com.mellatix.retail.global.OssCallback
import com.mellatix.retail.global.QiniuFileManager
import com.luck.picture.lib.entity.LocalMedia

/**
 * Base of the view models whose screens upload picked images or videos.
 */
open class BaseUploadVM : BaseViewModel() {

    /**
     * Uploads [list] under names starting with [prefix] (QiniuFileManager: token from the server,
     * then one upload per file); [callback] gets the uploaded names, or onFailure, also when the
     * token can't be had.
     */
    fun uploadLocalMedias(prefix: String, list: List<LocalMedia>, callback: OssCallback) {
        rxLifeScope.launch({
            QiniuFileManager.uploadLocalMedia(prefix, list, callback)
        }, {
            callback.onFailure()
        })
    }
}
