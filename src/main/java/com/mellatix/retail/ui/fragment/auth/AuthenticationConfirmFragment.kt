/*
 * Shows a confirmation form filled from the fragment's arguments. An IdentityCard under
 * "push_data" becomes the view model's mData and supplies the name and certifyId fields, and a
 * "phone" string fills the phone field.
 */
package com.mellatix.retail.ui.fragment.auth

import android.os.Bundle
import androidx.lifecycle.Observer
import com.mellatix.retail.R
import com.mellatix.retail.base.BaseCommonFragment
import com.mellatix.retail.base.showToolBar
import com.mellatix.retail.databinding.FragmentAuthenticationConfirmBinding
import com.mellatix.retail.viewmodel.AuthenticationVM
import com.mellatix.retail.viewmodel.model.ups.IdentityCard
import com.dramevex.library.common.ext.setOnclickNoRepeat

class AuthenticationConfirmFragment : BaseCommonFragment<AuthenticationVM, FragmentAuthenticationConfirmBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "用车人员")
        // Both arguments are required: a missing bundle or key throws NullPointerException at !!,
        // and a stored value that is not an IdentityCard throws ClassCastException.
        mViewModel.mData = arguments?.getSerializable("push_data")!! as IdentityCard
        val phone = arguments?.getString("phone")!!

        mDataBind.etAuthName.setText(mViewModel.mData.name)
        mDataBind.etAuthCode.setText(mViewModel.mData.certifyId)
        mDataBind.etAuthPhone.setText(phone)
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        arrayOf(mDataBind.btnSubmit).setOnclickNoRepeat {
            when (it.id) {
                R.id.btnSubmit -> {
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.addData.observe(this, Observer {
        })
    }
}
