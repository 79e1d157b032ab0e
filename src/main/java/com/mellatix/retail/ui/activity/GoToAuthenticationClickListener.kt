/*
 * Click handler that first dismisses the dialog held in DialogUtils.mDialog, then opens
 * AuthenticationFragment through ContainerActivity using the order-submit activity's mContext.
 */
package com.mellatix.retail.ui.activity

import android.view.View
import com.mellatix.retail.base.ContainerActivity
import com.mellatix.retail.ui.fragment.auth.AuthenticationFragment
import com.mellatix.retail.utils.DialogUtils

class GoToAuthenticationClickListener(private val activity: OrderSubmitActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        DialogUtils.mDialog.dismiss()
        ContainerActivity.gotoFragment(activity.mContext, AuthenticationFragment::class.java)
    }
}
