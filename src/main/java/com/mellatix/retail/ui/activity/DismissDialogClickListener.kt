/*
 * Dismisses the dialog held in DialogUtils.mDialog on any click, whichever view was clicked.
 */
package com.mellatix.retail.ui.activity

import android.view.View
import com.mellatix.retail.utils.DialogUtils

object DismissDialogClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        DialogUtils.mDialog.dismiss()
    }
}
