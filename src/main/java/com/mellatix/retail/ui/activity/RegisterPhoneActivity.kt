/*
 * Registers a user by phone number. The activity formats the typed number into 3-4-4 groups,
 * copies the SMS code into the view model and validates the form, then sends the code check
 * through LoginVM. When checkPhoneCode emits, the activity calls loginAndRegister, and a non-null
 * user on loginData closes the screen with RESULT_OK. The get-code button asks for an SMS and
 * starts a 60-second countdown held in countDownTimer, which onDestroy cancels.
 */
package com.mellatix.retail.ui.activity

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.Observer
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityRegisterPhoneBinding
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.MyUtils
import com.mellatix.retail.utils.TopStatusBar
import com.mellatix.retail.viewmodel.LoginVM
import com.mellatix.retail.viewmodel.model.auth.LJUserAuth
import com.mellatix.retail.viewmodel.model.base.LJSms
import com.mellatix.retail.viewmodel.model.ups.LJUser
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.dramevex.library.net.parser.WechatAuthInfo
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * @description 手机号注册
 */
class RegisterPhoneActivity : BaseDbActivity<LoginVM, ActivityRegisterPhoneBinding>() {
    /**
     * Records whether the matching password field is currently shown as plain text;
     * switchViewHidden1 and switchViewHidden2 flip these flags.
     */
    private var isChecked1 = false
    private var isChecked2 = false
    private var api: IWXAPI? = null
    /**
     * Holds the running countdown so that onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        TopStatusBar.fullScreen(this, true)//顶部状态栏沉底
        // sms is lateinit, so it must be created here before checkCode writes the code, phone and
        // type into it.
        sms= LJSms()
        mDataBind.viewModel = mViewModel
        mDataBind.click = LoginClickProxy()
        controlListener()
        // If either extra is missing or has another type, the cast throws and the empty catch
        // skips setValues, so the view model keeps its own values.
        try {
            var userAutn=intent.getSerializableExtra("user_info") as LJUserAuth
            var wechat=intent.getSerializableExtra("wechat_info") as WechatAuthInfo
            mViewModel.setValues(userAutn,wechat)
        }catch (e: Exception){ }
    }

    private lateinit var sms: LJSms
    private fun controlListener() {
        mDataBind.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Rebuilds the text as 3-4-4 groups. The loop keeps every non-space character and
            // keeps a space only at index 3 or 8, and it inserts a space before the 4th or 9th
            // character. For example, "1381" becomes "138 1", and "13812345678" becomes "138 1234
            // 5678".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()) return
                val sb = StringBuilder()
                var i = 0
                // 按 3-4-4 的格式在手机号中插入分隔符
                while (i < s.length) {
                    if (i == 3 || i == 8 || s[i] != CUT) {
                        sb.append(s[i])
                        if ((sb.length == 4 || sb.length == 9) && sb[sb.length - 1] != CUT) {
                            sb.insert(sb.length - 1, CUT)
                        }
                    }
                    i++
                }
                // setText runs this watcher again. On that second pass the rebuilt text equals the
                // input, so the pass ends without another rewrite.
                if (sb.toString() != s.toString()) {
                    // The cursor starts just past the edit. If a separator now sits at the edit
                    // position, it moves one step forward when typing (before == 0) and one step
                    // back when deleting. A one-character deletion elsewhere also moves it back
                    // one step.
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
                    // A paste of more than one character uses AndroidUtil.cursorAfterInsert
                    // instead, and coerceAtMost keeps the index inside the new text.
                    mDataBind.etPhone.setSelection(if (count > 1) AndroidUtil.cursorAfterInsert(sb, s, start + count) else index.coerceAtMost(sb.length))
                } else if (s.subSequence(s.length - 1, s.length).toString() == CUT.toString()) {
                    sb.deleteCharAt(s.subSequence(0, s.length - 1).length)
                    mDataBind.etPhone.setText(sb.toString())
                    mDataBind.etPhone.setSelection(sb.length)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // Copies the typed SMS code into mViewModel.code after every change.
        mDataBind.edtCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                mViewModel.code.set(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * This separator is both inserted and recognised by the formatter in onTextChanged.
     */
    private val CUT = ' '

    /**
     * Both observers are registered here. A null user on loginData shows a failure message.
     */
    override fun onRequestSuccess() {
        //登录结果
        mViewModel.loginData.observe(this, Observer<LJUser> { user ->
            if(user==null)showMsg("登录失败")
            else {
                // A non-null user ends the flow and returns RESULT_OK to the caller.
                setResult(Activity.RESULT_OK)
                finish()
            }
        })

        //验证短信
        mViewModel.checkPhoneCode.observe(this, Observer<LJSms> { sms ->
            mViewModel.loginAndRegister()
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Errors are routed by request path. Login and SMS-send failures show the server message,
        // and every other path is handled by the base class.
        when(loadStatus.getRequestCode()){
            "/api/v1//auth/login/user"->{
                showMsg(loadStatus.getErrorMessage())
            }
            "/api/v1/sms/send"->{
                // Send-code errors are shown for every error code.
                showMsg(loadStatus.getErrorMessage())
            }
            else->super.onRequestError(loadStatus)

        }
    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from touching the binding after the activity is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    fun checkBoxStatus(type: Int) {
        checkCode(type)
    }

    /**
     * Fills the shared sms object from the fields. The phone is passed through
     * AndroidUtil.PhoneDefaultFormat from the grouped text. The result arrives on the
     * checkPhoneCode observer, which then calls loginAndRegister.
     */
    fun checkCode(type: Int) {
        sms.code = mDataBind.edtCode.text.toString().trim()
        sms.phone = AndroidUtil.PhoneDefaultFormat(mDataBind.etPhone.text.toString())
        sms.type = type
        mViewModel.checkPhoneCode(sms)
    }

    inner class LoginClickProxy {
        /**
         * 返回上一层页面
         */
        fun goBack() {
            finish()
        }

        /**
         * 点击登录按钮
         */
        fun onclickLoginBtn() {
            // 13 is the length of a formatted 11-digit number plus its two separators, for example
            // "138 1234 5678".
            if (mDataBind.etPhone.text.toString().length < 13) {//手机号

                showMsg("请输入正确的手机号")
                return
            }
            if(mDataBind.edtCode.text.toString().trim().isEmpty()){
                showMsg("验证码不能为空")
                return
            }
            // Only the minimum of 6 characters is checked here, even though the message also names
            // an upper limit.
            if (mDataBind.etFirstPwd.text.toString().length < 6) {
                showMsg("请输入6~18位密码")
                return
            }
            if (mDataBind.etConfirmPwd.text.toString().length < 6) {
                showMsg("请再次输入6~18位密码")
                return
            }
            // This compares the password and passwordConfirm values held in the view model, not
            // the field texts measured above.
            if (mViewModel.passwordConfirm.get() != mViewModel.password.get()) {
                showMsg("密码不一致")
                return
            }


            // Type 1 is stored in sms.type. It matches the value that clickGetCode passes to
            // sendCode.
            checkBoxStatus(1)

        }

        //隐藏密码（第一个）
        fun switchViewHidden1() {
            // HideReturnsTransformationMethod shows the password as plain text and
            // PasswordTransformationMethod masks it. Each branch moves the cursor back to the end
            // of the text.
            if (!isChecked1) {
                isChecked1 = true
                mDataBind.etFirstPwd.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                mDataBind.etFirstPwd.setSelection(mDataBind.etFirstPwd.text.toString().length)
                mDataBind.ivViewHidden1.setImageResource(R.mipmap.ic_login_eye_open)
            } else {
                isChecked1 = false
                mDataBind.etFirstPwd.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                mDataBind.etFirstPwd.setSelection(mDataBind.etFirstPwd.text.toString().length)
                mDataBind.ivViewHidden1.setImageResource(R.mipmap.ic_login_eye_close)
            }
        }

        //隐藏密码（第二个）
        fun switchViewHidden2() {
            // Works the same way as switchViewHidden1, but for the confirm-password field and its
            // icon.
            if (!isChecked2) {
                isChecked2 = true
                mDataBind.etConfirmPwd.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                mDataBind.etConfirmPwd.setSelection(mDataBind.etConfirmPwd.text.toString().length)
                mDataBind.ivViewHidden2.setImageResource(R.mipmap.ic_login_eye_open)
            } else {
                isChecked2 = false
                mDataBind.etConfirmPwd.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                mDataBind.etConfirmPwd.setSelection(mDataBind.etConfirmPwd.text.toString().length)
                mDataBind.ivViewHidden2.setImageResource(R.mipmap.ic_login_eye_close)
            }
        }

        /**
         * 获取验证码
         */
        fun clickGetCode() {
            // isRegister is set before the number is checked, so it is set even when validation
            // fails.
            mViewModel.isRegister.set(true)
            // The grouped text is passed through PhoneDefaultFormat before MyUtils.judgePhoneNums
            // checks it.
            if (MyUtils.judgePhoneNums(AndroidUtil.PhoneDefaultFormat(mDataBind.etPhone.text.toString()))) {//手机号正确
                //发送验证码异步请求

                mViewModel.sendCode(1)
                //打开倒计时
                countDownTimer = object : CountDownTimer((1000 * 60).toLong(), 1000) {
                    // Ticks once a second for 60 000 ms. Each tick hides the button and shows the
                    // remaining whole seconds, for example 45 000 ms shows "45s".
                    override fun onTick(millisUntilFinished: Long) {
                        //控制对象的显示和隐藏
                        mDataBind.tvGetCode.visibility = View.GONE
                        mDataBind.tvShowCountdown.visibility = View.VISIBLE
                        mDataBind.tvShowCountdown.text = ((millisUntilFinished/1000) % 60).toInt().toString() + "s"
                    }

                    // When the countdown ends, the button comes back with its resend label and the
                    // countdown text is hidden.
                    override fun onFinish() {
                        mDataBind.tvGetCode.text = "重新发送"

                        mDataBind.tvGetCode.visibility = View.VISIBLE
                        mDataBind.tvShowCountdown.visibility = View.GONE
                    }
                }.start()
            } else {
                // An invalid number sends no request and starts no timer.
                showMsg("手机号码输入有误，请重新输入")
            }
        }
    }

}
