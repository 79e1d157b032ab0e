/*
 * Settings screen that routes taps to the profile, feedback and about screens, saves the
 * notification switch through SettingVM, and runs logout. initView binds ClickProxy and asks the
 * view model for user info. The logout dialog's confirm button calls getLogoutAuth_2. The
 * logoutAuth observer in onRequestSuccess then clears the account, stops push when no user remains
 * logged in, opens MainActivity and finishes with result code 1005.
 */
package com.mellatix.retail.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.lifecycle.Observer

import cn.jpush.android.api.JPushInterface

import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivitySettingBinding
import com.mellatix.retail.utils.DialogUtils
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.viewmodel.SettingVM
import com.mellatix.retail.viewmodel.model.ups.LJUserConfig
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.net.entity.base.LoadStatusEntity

class SettingActivity : BaseDbActivity<SettingVM, ActivitySettingBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("设置")
        mDataBind.viewModel = mViewModel
        mDataBind.click = ClickProxy()
        mViewModel.getUserInfo()
    }

    inner class ClickProxy {
        fun clickInformation() {
            gotoActivity(PersonalInformationActivity::class.java)
        }

        fun clickNotify() {
            // Sends the switch state as it is at the moment of the click, and uses user id 0 when
            // no account data is loaded.
            mViewModel.getUpdateUserConfig(LJUserConfig(userId = GlobalData.accountData.value?.id ?: 0, detail = mDataBind.switchNotify.isChecked))
        }

        fun clickFeedback() {
            gotoActivity(FeedbackActivity::class.java)
        }

        fun clickAbout() {
            gotoActivity(SettingAboutActivity::class.java)
        }

        //退出登录
        fun clickLogout() {
            DialogUtils.WWDialogStytle(mContext, R.layout.dialog_signout_login)
            // Both views are looked up in the dialog that WWDialogStytle has just built, so these
            // lookups must come after that call.
            val cancelView: TextView = DialogUtils.Dialogview.findViewById(R.id.tvSignoutLoginCancel)
            val signoutView: TextView = DialogUtils.Dialogview.findViewById(R.id.tvSignoutLogin)
            cancelView.setOnClickListener {
                DialogUtils.mDialog.dismiss()
            }
            signoutView.setOnClickListener {
                DialogUtils.mDialog.dismiss()
                mViewModel.getLogoutAuth_2()
            }
        }

        //注销账号
        fun clickDeleteAccount() {
            DialogUtils.MWDialogStytle(mContext, R.layout.dialog_remove_account)
            val deleteView: TextView = DialogUtils.Dialogview.findViewById(R.id.tvDeleteAccount)
            deleteView.setOnClickListener {
                DialogUtils.mDialog.dismiss()
            }
        }
    }

    override fun onRequestSuccess() {
        //退出登录
        mViewModel.logoutAuth.observe(this, Observer {
            GlobalData.logoutAccount()
            // Push is stopped only when GlobalData reports no login after logoutAccount has run.
            if (GlobalData.isNotLogin()) {
                JPushInterface.stopPush(mContext)
            }
            val intent = Intent(mContext, MainActivity::class.java)
            startActivity(intent)
            // The calling activity receives result code 1005 only if it started this screen for a
            // result.
            setResult(1005)
            finish()
        })
    }

    override fun onLoadRetry() {}

    override fun onRequestError(loadStatus: LoadStatusEntity) {}
}
