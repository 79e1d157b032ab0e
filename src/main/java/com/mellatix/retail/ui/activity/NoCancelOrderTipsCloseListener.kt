/*
 * Close listener for the cannot-cancel tip, dismissing DialogUtils.mDialog.
 */
package com.mellatix.retail.ui.activity

import android.view.View

import com.mellatix.retail.utils.DialogUtils

/**
 * 不能取消订单弹窗
 *
 */
val NoCancelOrderTipsCloseListener = View.OnClickListener {
    DialogUtils.mDialog.dismiss()
}
