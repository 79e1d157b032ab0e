/*
 * Registration screen that collects a phone number, an SMS code and a password typed twice, then
 * registers through LoginVM. The phone field reformats itself into 3-4-4 groups split by spaces as
 * the user types, and the code field copies every edit into the view model. The button validates
 * the fields and sends the code for checking with type 3. When checkPhoneCode emits, its observer
 * rebuilds the auth values and calls loginAndfindPwd, and a non-null loginData closes the screen,
 * while a one-minute countdown throttles code requests.
 */
package com.mellatix.retail.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.lifecycle.Observer

import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivitySetPwdBinding
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.MyUtils
import com.mellatix.retail.utils.TopStatusBar
import com.mellatix.retail.viewmodel.LoginVM
import com.mellatix.retail.viewmodel.model.auth.LJUserAuth
import com.dramevex.library.net.parser.WechatAuthInfo
import com.mellatix.retail.viewmodel.model.base.LJSms
import com.mellatix.retail.viewmodel.model.ups.LJUser
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.net.entity.base.LoadStatusEntity

class RegisterPwdActivity : BaseDbActivity<LoginVM, ActivitySetPwdBinding>() {


    /**
     * Show/hide flags for the two password fields; each toggle flips its flag and swaps the
     * transformation and the eye icon.
     */
    private var isChecked1 = false
    private var isChecked2 = false

    /**
     * Kept so onDestroy can cancel the running resend countdown; replaced on each accepted
     * clickGetCode.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Reused request object: checkCode overwrites code, phone and type before each check, so it
     * must exist before any click.
     */
    private lateinit var sms : LJSms

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        TopStatusBar.fullScreen(this, true)
        sms = LJSms()
        mDataBind.viewModel = mViewModel
        mDataBind.click = LoginClickProxy()
        // Listeners are attached before the prefilled code is set below, so the edtCode watcher
        // copies that code into mViewModel.code.
        controlListener()
        // From VerificationPhoneActivity: the phone and the code it has checked.
        (intent.getSerializableExtra("user_info") as LJUserAuth?)?.let {
            mViewModel.setValues(it, intent.getSerializableExtra("wechat_info") as WechatAuthInfo)
            mDataBind.edtCode.setText(it.code)
        }
    }

    private fun controlListener() {
        mDataBind.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Rebuilds the text as digits with separators at index 3 and 8, e.g. typing
            // 13812345678 gives "138 1234 5678" (13 chars). The setText below fires this method
            // again; on that pass the text already matches, so nothing is rewritten.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text != null) {
                    if (text.isEmpty()) return
                    val c: CharSequence = text
                    val sb = StringBuilder()
                    // l walks the raw text; a separator found outside the two slots is skipped, so
                    // stray or pasted spaces are dropped.
                    var l = 0
                    while (l < c.length) {
                        // Index 3 and 8 are where separators sit in formatted text, so the char
                        // there is taken as is, space or digit.
                        if (l == 3 || l == 8) { //分隔符位置直接进入
                            sb.append(c[l])
                            // Once the 4th or 9th char is added, a separator is put before it when
                            // missing: "1381" becomes "138 1".
                            if (sb.length == 4 || sb.length == 9) {
                                if (sb[sb.length - 1] != CUT) {
                                    sb.insert(sb.length - 1, CUT)
                                }
                            }
                        } else {
                            if (c[l] != CUT) { //数字直接进入
                                sb.append(c[l])
                                if (sb.length == 4 || sb.length == 9) {
                                    if (sb[sb.length - 1] != CUT) {
                                        sb.insert(sb.length - 1, CUT)
                                    }
                                }
                            } else { //其他位置的分隔符跳过
                                ++l
                                continue
                            }
                        }
                        l++
                    }
                    // Text is written back only when it changed; writing unchanged text would
                    // retrigger this watcher without end.
                    if (sb.toString() != c.toString()) {
                        // The cursor goes one past the edit point, then steps over a separator
                        // that now sits at start: typing the 4th digit of "1381" (start 3, before
                        // 0) gives index 5, just after "138 1"; a one-char delete moves it back
                        // one.
                        var index = start + 1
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

                        mDataBind.etPhone.setText(sb.toString())
                        // Multi-char inserts use AndroidUtil.cursorAfterInsert; otherwise the
                        // index is capped at the new length so setSelection stays in range.
                        mDataBind.etPhone.setSelection(if (count > 1) AndroidUtil.cursorAfterInsert(sb, c, start + count) else index.coerceAtMost(sb.length))
                    } else {
                        // Text already formatted but ending in a separator, e.g. "138 " after
                        // deleting the digit behind the space: the trailing space is removed so
                        // backspace does not stall on it.
                        val change: String =
                            text.subSequence(text.length - 1, text.length).toString() //最后一个输入的字符
                        if (change == CUT.toString()) {
                            sb.deleteCharAt(
                                text.subSequence(
                                    0,
                                    text.length - 1
                                ).length
                            ) //删除末尾的分隔符
                            mDataBind.etPhone.setText(sb.toString())
                            mDataBind.etPhone.setSelection(sb.length)
                        }
                    }
                }
            }


        })
        mDataBind.edtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Runs after each edit, including the setText in initView, so mViewModel.code
                // holds what the field shows.
                mViewModel.code.set(s.toString())
            }
        })
    }

    /**
     * Separator inserted into the phone text; the field text is passed through
     * AndroidUtil.PhoneDefaultFormat before it is validated or sent.
     */
    private val CUT: Char =  ' '

    override fun onRequestSuccess() {
        // A null user shows a failure message and keeps the screen open; any user closes it.
        mViewModel.loginData.observe(this, Observer<LJUser> {
            if (it == null) {
                showMsg("登录失败")
            } else {
                finish()
            }
        })
        // Second step after the code check: rebuilds LJUserAuth from the current view model
        // fields, keeps the stored WeChat info and logs in with isRegister set.
        mViewModel.checkPhoneCode.observe(this, Observer<LJSms> {
            val name = mViewModel.userName.get()
            val loginType = mViewModel.loginType.get()
            val verify = mViewModel.code.get()
            val userAuth = LJUserAuth(loginType = loginType,code = verify,username = name)
            val wechat = mViewModel.wechatInfo
            mViewModel.setValues(userAuth, wechat)
            mViewModel.isRegister.set(true)
            mViewModel.loginAndfindPwd()
        })
    }

    override fun onRequestError(status: LoadStatusEntity) {
        // Errors are routed by request path; only the two paths listed get custom handling.
        when (status.requestCode) {
            "/api/v1/sms/send" -> {//发送验证码
                // For the SMS send request error code 500 shows its message; other codes go to super.
                if (status.errorCode == 500) {
                    showMsg(status.errorMessage)
                } else {
                    super.onRequestError(status)
                }
            }
            "/api/v1//auth/login/user" -> {
                // Login errors show the server message whatever the error code.
                showMsg(status.errorMessage)
            }
            else -> {
                super.onRequestError(status)
            }
        }

    }
    override fun onDestroy() {
        // Stops the countdown so its callbacks no longer touch the binding after the screen is
        // gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    fun checkCode(types: Int) {
        // The result of this check arrives through the checkPhoneCode observer registered in
        // onRequestSuccess.
        sms.code = mDataBind.edtCode.text.toString().trim()
        sms.phone = AndroidUtil.PhoneDefaultFormat(mDataBind.etPhone.text.toString())
        sms.type = types
        mViewModel.checkPhoneCode(sms)
    }


    inner class LoginClickProxy {

        fun goBack() {
            finish()
        }

        fun onclickLoginBtn() {
            // 13 is the length of an 11-digit number after formatting with two spaces, so shorter
            // text is rejected.
            if (mDataBind.etPhone.text.toString().length < 13) {
                showMsg("请输入正确的手机号")
                return
            }
            if (mDataBind.edtCode.text.toString().trim().isEmpty()) {
                showMsg("验证码不能为空")
                return
            }
            // Only the lower bound of 6 is checked for both password fields.
            if (mDataBind.etFirstPwd.text.toString().length < 6) {
                showMsg("请输入6~18位密码")
                return
            }
            if (mDataBind.etConfirmPwd.text.toString().length < 6) {
                showMsg("请再次输入6~18位密码")
                return
            }
            // Compares the view model's password values, not the field text measured above.
            if (mViewModel.passwordConfirm.get() != mViewModel.password.get()) {
                showMsg("密码不一致")
                return
            }
            // Type 3 matches the type clickGetCode passes to sendCode.
            checkCode(3)
        }


        // 查看密码
        fun switchViewHidden1() {
            if (!isChecked1) {  //选中 显示密码
                isChecked1 = true
                mDataBind.etFirstPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                // Puts the cursor back at the end of the text after the transformation is swapped.
                mDataBind.etFirstPwd.setSelection(mDataBind.etFirstPwd.text.toString().length) //移动光标
                mDataBind.ivViewHidden1.setImageResource(R.mipmap.ic_login_eye_open)

            } else { //反之隐藏密码
                isChecked1 = false
                mDataBind.etFirstPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                mDataBind.etFirstPwd.setSelection(mDataBind.etFirstPwd.text.toString().length) //移动光标
                mDataBind.ivViewHidden1.setImageResource(R.mipmap.ic_login_eye_close)

            }
        }
        /**
         * Same toggle as switchViewHidden1, for the confirmation field with its own flag and icon.
         */
        fun switchViewHidden2() {
            if (!isChecked2) {  //选中 显示密码
                isChecked2 = true
                mDataBind.etConfirmPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                mDataBind.etConfirmPwd.setSelection(mDataBind.etConfirmPwd.text.toString().length) //移动光标
                mDataBind.ivViewHidden2.setImageResource(R.mipmap.ic_login_eye_open)

            } else { //反之隐藏密码
                isChecked2 = false
                mDataBind.etConfirmPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                mDataBind.etConfirmPwd.setSelection(mDataBind.etConfirmPwd.text.toString().length) //移动光标
                mDataBind.ivViewHidden2.setImageResource(R.mipmap.ic_login_eye_close)
            }
        }


        /**
         * 点击获取验证码
         */
        fun clickGetCode() {
            // Set before the phone check, so it is true even when the number is rejected.
            mViewModel.isRegister.set(true)
            if (MyUtils.judgePhoneNums(AndroidUtil.PhoneDefaultFormat(mDataBind.etPhone.text.toString()))){//校验手机格式合格与否
                mViewModel.sendCode(3)
                // 60,000 ms total with 1,000 ms ticks, so the get-code button stays hidden for
                // about a minute.
                val mCountDown: Int = 1 * 60 * 1000 //1分钟后再发
                countDownTimer = object : CountDownTimer(mCountDown.toLong(), 1000) {   //参数依次为总时长,和计时的时间间隔
                    override fun onTick(millisUntilFinished: Long) {   //计时过程显示
                        mDataBind.tvGetCode.visibility = View.GONE
                        mDataBind.tvShowCountdown.visibility = View.VISIBLE
                        // Shows whole seconds left, e.g. 45,300 ms gives "45s"; % 60 keeps the
                        // value under 60.
                        mDataBind.tvShowCountdown.text = (millisUntilFinished / 1000 % 60).toInt().toString() +"s"
                    }

                    // Brings the button back with a resend label and hides the countdown text.
                    override fun onFinish() {   //计时完毕时触发
                        mDataBind.tvGetCode.text = "重新发送"
                        mDataBind.tvGetCode.visibility = View.VISIBLE
                        mDataBind.tvShowCountdown.visibility = View.GONE
                    }
                }.start()

            }else{
                showMsg("手机号码输入有误，请重新输入")
            }
        }
    }
}
