/*
 * Click listener that closes the shared DialogUtils cancel-order dialog.
 */
package com.mellatix.retail.ui.activity

import android.view.View

import com.mellatix.retail.utils.DialogUtils

/**
 * 取消订单弹窗
 *
 */
val CancelOrderTipsCloseListener = View.OnClickListener {
    DialogUtils.mDialog.dismiss()
}
