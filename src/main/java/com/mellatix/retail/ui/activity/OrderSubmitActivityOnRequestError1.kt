package com.mellatix.retail.ui.activity

import android.view.View
import com.mellatix.retail.utils.DialogUtils

/**
 * Dismisses whichever dialog DialogUtils currently holds in mDialog.
 */
internal object OrderSubmitActivityOnRequestError1: View.OnClickListener {
    override fun onClick(v: View?) {
        DialogUtils.mDialog.dismiss()
    }
}
