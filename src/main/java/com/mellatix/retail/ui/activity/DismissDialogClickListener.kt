package com.mellatix.retail.ui.activity

import android.view.View

import com.mellatix.retail.utils.DialogUtils

internal object DismissDialogClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        // Dismisses the shared DialogUtils.mDialog, whichever view was clicked.
        DialogUtils.mDialog.dismiss()
    }
}
