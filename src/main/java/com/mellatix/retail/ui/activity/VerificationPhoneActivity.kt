/*
 * Drives phone-number and SMS-code login, with a WeChat login path alongside it. initView wires
 * the data binding, formats the phone field as 3-4-4 digits, gates the login button on field
 * lengths, and registers with NoticeObserver and the WeChat API. The login button sends the code
 * through the view model; its LiveData observers, set in onRequestSuccess, either finish the
 * screen or open RegisterPwdActivity. A RESULT_OK coming back from any started activity is passed
 * up and this screen closes. WeChat authorization arrives through update(), and the observer added
 * in initView is removed in onDestroy.
 */
package com.mellatix.retail.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.Observer

import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityVerificationPhoneBinding
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.MyUtils
import com.mellatix.retail.utils.TopStatusBar
import com.mellatix.retail.viewmodel.VerificationPhoneVM
import com.mellatix.retail.viewmodel.model.auth.LJUserAuth
import com.mellatix.retail.viewmodel.model.base.LJSms
import com.mellatix.retail.viewmodel.model.ups.LJUser
import com.mellatix.retail.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.showDialogMessage
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.Serializable

/**
 * 手机验证码登录
 */
class VerificationPhoneActivity : BaseDbActivity<VerificationPhoneVM, ActivityVerificationPhoneBinding>(),
    NoticeObserver.Observer{

    companion object {
        /**
         * App id used for both createWXAPI and registerApp, so the two calls must keep the same
         * value.
         */
        private const val WECHAT_ID = "YOUR_WECHAT_APP_ID"
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        mToolbar.hideToolBar()
        mToolbar.hideBottomLine()
        TopStatusBar.fullScreen(this, true)
        sms = LJSms()
        mDataBind.viewModel = mViewModel
        mDataBind.click = LoginClickProxy()
        // The get-code button sends an SMS only when the value from AndroidUtil.PhoneDefaultFormat
        // passes MyUtils.judgePhoneNums; otherwise it shows an error message.
        mDataBind.tvGetCode.setmCallback {
            /**
             * 验证手机号码
             */
            // 初始化显示手机号
            mDataBind.tvGetCode.setPhoneText(AndroidUtil.PhoneDefaultFormat(mDataBind.edtPhone.text.toString()))
            if (MyUtils.judgePhoneNums(AndroidUtil.PhoneDefaultFormat(mDataBind.edtPhone.text.toString()))) {
                mViewModel.sendCodefindPwd()
            } else {
                showMsg("手机号码输入有误，请重新输入")
            }
        }
        // 手机号按 3-4-4 位插入空格分隔
        mDataBind.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            // Calling setText below fires this listener again, but the text is then already
            // formatted, so the rebuilt string matches and no further change is made.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.length == 0) return
                val sb = StringBuilder()
                for (i in 0 until s.length) {
                    // Spaces are dropped except at indexes 3 and 8, where a separator belongs, so
                    // stray spaces typed elsewhere are removed.
                    if (i == 3 || i == 8 || s[i] != CUT) {
                        sb.append(s[i])
                        // Example: "1234" gives "1234" at length 4 with a digit last, so a space
                        // is inserted before that digit to give "123 4".
                        if ((sb.length == 4 || sb.length == 9) && sb[sb.length - 1] != CUT) {
                            sb.insert(sb.length - 1, CUT)
                        }
                    }
                }
                if (sb.toString() != s.toString()) {
                    var index = start + 1
                    // For "1234" with start 3 and before 0, sb[3] is a space, so the cursor moves
                    // from 4 to 5, past the separator. When a character was deleted, it moves back
                    // instead.
                    if (start < sb.length && sb[start] == CUT) {
                        if (before == 0) {
                            index++
                        } else {
                            index--
                        }
                    } else {
                        if (before == 1) {
                            index--
                        }
                    }
                    mDataBind.edtPhone.setText(sb.toString())
                    // For a multi-character insert such as a paste, AndroidUtil.cursorAfterInsert
                    // places the cursor. Otherwise the computed index is clamped to the new
                    // length.
                    mDataBind.edtPhone.setSelection(if (count > 1) AndroidUtil.cursorAfterInsert(sb, s, start + count) else index.coerceIn(0, sb.length))
                } else {
                    // The text is already formatted but may end in a bare separator, for example
                    // "123 " after deleting the digit that followed it. That trailing space is
                    // removed and the cursor goes to the end.
                    val charSequence = s.subSequence(s.length - 1, s.length)
                    if (charSequence.toString() == CUT.toString()) {
                        val subCharSequence = s.subSequence(0, s.length - 1)
                        sb.deleteCharAt(subCharSequence.length)
                        mDataBind.edtPhone.setText(sb.toString())
                        mDataBind.edtPhone.setSelection(sb.length)
                    }
                }
            }
            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
            }

        })
        mDataBind.edtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
            }

        })
        changeButonStyles()

        NoticeObserver.getInstance().addObserver(this)
        //IWXAPI 是第三方app和微信通信的openapi接口
        api = WXAPIFactory.createWXAPI(this, WECHAT_ID, false)
        api.registerApp(WECHAT_ID)
    }

    /**
     * Not read anywhere in this class.
     */
    private var mCount: String = ""

    /**
     * The separator character, set at construction, so it is ready before initView installs the
     * watcher.
     */
    private val CUT = ' '

    /**
     * Created in initView and reused for every login click; each click overwrites its code, phone
     * and type.
     */
    private lateinit var sms: LJSms

    fun changeButonStyles() {
        // The length 13 means 11 digits plus the two separator spaces, and the code must be
        // exactly 6 characters; the button is enabled only when both hold.
        if (mDataBind.edtPhone.text.toString().length == 13 && mDataBind.edtCode.text.toString().length == 6) {
            mDataBind.btnLogin.setBackgroundResource(R.drawable.change_btnstyles_yellow)
            mDataBind.btnLogin.setTextColor(resources.getColor(R.color.white))
            mDataBind.btnLogin.setEnabled(true)
        } else {
            mDataBind.btnLogin.setBackgroundResource(R.drawable.change_btnstyles_yellow_un)
            mDataBind.btnLogin.setTextColor(resources.getColor(R.color.gray_999))
            mDataBind.btnLogin.setEnabled(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any child that returns RESULT_OK, such as the registration screen started with request
        // 1002, closes this screen too and passes the result up.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    inner class LoginClickProxy {
        //登录按钮
        fun onclickLoginBtn() {
            sms.code = mDataBind.edtCode.text.toString()
            // The phone number is sent in the form AndroidUtil.PhoneDefaultFormat returns, the
            // same form the get-code check validates.
            sms.phone = AndroidUtil.PhoneDefaultFormat(mDataBind.edtPhone.text.toString())
            sms.type = 3
            mViewModel.checkPhoneCode(sms)
        }

        fun goBack() {
            finish()
        }
    }

    /**
     * Registers the LiveData observers. A null user shows a failure message, and any other user
     * closes the screen.
     */
    override fun onRequestSuccess() {
        mViewModel.loginData.observe(this, Observer<LJUser> {
            if (null == it) {
                showMsg("登录失败")
            } else {
                finish()
            }
        })
        // A check-code result opens RegisterPwdActivity for a result, passing the view model's
        // login type, code, username and WeChat info as serializable extras.
        mViewModel.checkPhoneCode.observe(this, Observer {
            val intent = Intent(mContext, RegisterPwdActivity::class.java)
            var userInfo = LJUserAuth(type = mViewModel.loginType.get(),code = mViewModel.code.get() ,username = mViewModel.userName.get())
            intent.putExtra("entryStatus", 1)
            intent.putExtra("user_info", userInfo as Serializable)
            intent.putExtra("wechat_info", mViewModel.wechatInfo as Serializable)
            mContext.startActivityForResult(intent, 1002)
        })
    }

    /**
     * Only the one notice code below triggers WeChat login, using the string form of the payload;
     * all other notices are ignored.
     */
    override fun <T> update(what: Int, t: T) {
        // 微信登录授权回调
        if (what == 20210429) {
            mViewModel.loginWechat(t.toString())
        }
    }
    //微信登录
    private lateinit var api: IWXAPI

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addObserver in initView, so the singleton does not keep a reference to this
        // activity once it is destroyed.
        NoticeObserver.getInstance().removeObserver(this)
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Errors from the two login request paths are shown in a dialog; all other requests fall
        // back to the base handling.
        when (loadStatus.requestCode) {
            "/api/v1//auth/login/user" -> {
                showDialogMessage(loadStatus.errorMessage)
            }
            "/api/v1//auth/login/user?type=30" -> {
                showDialogMessage(loadStatus.errorMessage)
            }
            else -> {
                super.onRequestError(loadStatus)
            }
        }
    }


}
