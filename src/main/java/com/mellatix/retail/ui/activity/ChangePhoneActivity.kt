/*
 * Lets the signed-in user verify their current phone by SMS before changing it. The account's
 * stored phone is shown masked and spaced. The code button asks the view model to send an SMS to
 * that phone if MyUtils.judgePhoneNums accepts it, and the confirm button sends the typed code
 * through checkPhoneCode. A text watcher keeps the confirm button disabled until the code field
 * holds exactly six characters. When checkPhoneCode emits, the typed code goes on to
 * InputCodeActivity, and a result code of 1111 from there makes this screen return 1119 and close.
 * GlobalData.accountData must hold a value before either button is used, since both dereference it
 * with !!.
 */
package com.mellatix.retail.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.mellatix.retail.R
import com.mellatix.retail.common.Callback
import com.mellatix.retail.databinding.ActivityChangePhoneBinding
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.MyUtils
import com.mellatix.retail.viewmodel.ChangePhoneVM
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.viewmodel.model.base.LJSms
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * 更换绑定的手机
 */
class ChangePhoneActivity : BaseDbActivity<ChangePhoneVM, ActivityChangePhoneBinding>() {

    /**
     * Created once in initView and then reused, with its fields overwritten on each confirm tap.
     */
    private lateinit var sms: LJSms

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("修改手机号")
        mToolbar.hideBottomLine()
        sms = LJSms()

        // changPhoneNumber masks the number first and PhoneSpaceFormat then spaces the result; a
        // missing account phone reaches both as null.
        mDataBind.tvUserPhone.text =
            AndroidUtil.PhoneSpaceFormat(AndroidUtil.changPhoneNumber(GlobalData.accountData.value?.phone))
        // Runs on a tap of the code button: it sets the button's phone text from the account, then
        // validates it, so an invalid number only shows a message and sends no request.
        mDataBind.tvGetCode.setmCallback(object :Callback<Any>{
            override fun onSuccess(param: Any?) {
                mDataBind.tvGetCode.setPhoneText(GlobalData.accountData.value!!.phone)
                if (MyUtils.judgePhoneNums(GlobalData.accountData.value!!.phone)) {
                    mViewModel.sendCode(GlobalData.accountData.value!!.phone)
                } else {
                    showMsg("手机号码输入有误，请重新输入")
                }
            }
        })

        mDataBind.edtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Only this callback does work; it re-evaluates the button on every edit, including
            // deletions.
            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
            }
        })
        // Called once at setup so the button starts disabled while the field is empty.
        changeButonStyles()

    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.btnLogin) {
            when (it.id) {
                R.id.btnLogin -> {
                    sms.code = mDataBind.edtCode.text.toString()
                    sms.phone = GlobalData.accountData.value!!.phone
                    sms.type = 5
                    mViewModel.checkPhoneCode(sms)
                }
            }
        }
    }


    /**
     * Counts characters, not digits, so any six characters enable the button, while five or seven
     * disable it.
     */
    fun changeButonStyles() {
        if (mDataBind.edtCode.text.toString().length == 6) {
            mDataBind.btnLogin.setBackgroundResource(R.drawable.change_btnstyles_yellow)
            mDataBind.btnLogin.setTextColor(resources.getColor(R.color.white))
            mDataBind.btnLogin.isEnabled = true
        } else {
            mDataBind.btnLogin.setBackgroundResource(R.drawable.change_btnstyles_yellow_un)
            mDataBind.btnLogin.setTextColor(resources.getColor(R.color.gray_999))
            mDataBind.btnLogin.isEnabled = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked; the 1110 request code is not compared.
        if (resultCode == 1111) {
            this.setResult(1119)
            this.finish()
        }
    }

    override fun onRequestSuccess() {
        // The emitted payload is ignored; each emission only shows a notice.
        mViewModel.sendCode.observe(this, Observer {
            showMsg("短信已发送至您手机，请注意查收")
        })
        mViewModel.checkPhoneCode.observe(this, Observer {
            val intent = Intent(this, InputCodeActivity::class.java)
            // The code is read from the field when the result arrives, not from sms.code, so an
            // edit made after tapping changes what is forwarded.
            intent.putExtra("code", mDataBind.edtCode.text.toString())
            startActivityForResult(intent, 1110)
        })
    }

    override fun onLoadRetry() {

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {

    }


}
