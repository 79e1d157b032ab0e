/*
 * Runs the login screen, where the user signs in with a phone number plus either a password or an
 * SMS code, or through WeChat. Button clicks from the data-bound layout go to LoginClickProxy,
 * which checks the input and the protocol checkbox and then calls LoginVM. For an SMS code,
 * checkCode sends the code to the view model, and the checkPhoneCode observer then calls
 * loginAndRegister. WeChat login sends an auth request through IWXAPI; the result comes back
 * through NoticeObserver into update, so the observer is registered in initView and removed in
 * onDestroy. Request failures are routed by request path in onRequestError, and an unbound WeChat
 * account opens phone registration with a result that finishes this screen.
 */
package com.mellatix.retail.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityLoginBinding
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.MyUtils
import com.mellatix.retail.utils.TopStatusBar
import com.mellatix.retail.viewmodel.LoginVM
import com.mellatix.retail.viewmodel.model.auth.LJUserAuth
import com.mellatix.retail.viewmodel.model.base.LJSms
import com.mellatix.retail.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.showDialogMessage
import com.dramevex.library.net.NetConstant
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.Serializable

class LoginActivity : BaseDbActivity<LoginVM, ActivityLoginBinding>(), NoticeObserver.Observer, NestedScrollView.OnScrollChangeListener {

    /**
     * Separator the phone watcher inserts after the 3rd and 7th digits, giving the "xxx xxxx xxxx"
     * layout; a full number is therefore 13 characters long.
     */
    private val CUT: Char = ' '

    private lateinit var api: IWXAPI
    private lateinit var sms: LJSms

    /**
     * Tracks whether the password is currently shown in plain text; switchViewHidden flips it.
     */
    private var isChecked = false

    /**
     * Read from the launching intent; a value of 1 makes both back paths restart MainActivity in a
     * cleared task before finishing.
     */
    private var startStatus = 0

    /**
     * Held so onDestroy can cancel a running countdown.
     */
    private var countDownTimer: CountDownTimer? = null


    companion object {
        private const val CODE_REGISTER = 1001
        private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
    }

    /**
     * Sets up the bindings and listeners and creates the WeChat API; it also registers this
     * activity with NoticeObserver, which must happen before a WeChat reply can reach update.
     */
    override fun initView(savedInstanceState: Bundle?) {
        TopStatusBar.fullScreen(this, true)
        startStatus = intent.getIntExtra("startStatus", 0)
        mToolbar.hideTitleBar()
        mToolbar.hideToolBar()
        mToolbar.hideBottomLine()
        sms = LJSms()
        mDataBind.viewModel = mViewModel
        mDataBind.click = LoginClickProxy()
        mDataBind.mScrollView.setOnScrollChangeListener(this)
        mDataBind.cbChooseProtocol.setOnCheckedChangeListener { _, _ -> mDataBind.tvBubbleTips.visibility = View.GONE }

        mDataBind.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Rebuilds the digits with spaces so that the result holds a space only at index 3 and
            // index 8. When the rebuilt text differs, it is written back, and setText fires this
            // listener again; on that second pass the text already matches, so the loop stops.
            override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
                var selectIndex = start
                if (text == null || text.isEmpty()) return
                val sb = StringBuilder()
                // Example: "13812345678" gives "138 12345678" when the 4th character is appended,
                // and "138 1234 5678" when the 9th is appended.
                for (i in text.indices) {
                    //除第4、9位外，空格不插入
                    if (i != 3 && i != 8 && text[i] == CUT) continue
                    sb.append(text[i])
                    if (sb.length != 4 && sb.length != 9) continue
                    if (sb[sb.length - 1] != CUT) sb.insert(sb.length - 1, CUT) //插入指定字符,空格
                }

                if (sb.toString() != text.toString()) {
                    if (lengthAfter > 1) {
                        // Inserted text of several characters leaves the cursor after its last
                        // digit.
                        mDataBind.etPhone.setText(sb.toString())
                        mDataBind.etPhone.setSelection(AndroidUtil.cursorAfterInsert(sb, text, start + lengthAfter))
                        return
                    }
                    // The cursor starts one past the edit start. Example: deleting the '1' at
                    // index 4 of "138 1234 5678" leaves start=4 and rebuilds "138 2345 678". sb[4]
                    // is not a space and lengthBefore is 1, so the cursor ends at 4.
                    selectIndex++ //重新定义光标的移动
                    if (start >= sb.length || sb[start] != CUT) {
                        if (lengthBefore == 1) {
                            // 正常删除
                            selectIndex -= 1
                        }
                    } else {
                        // Typing the 4th digit, as in "1381" with start=3, rebuilds "138 1", where
                        // sb[3] is a space, so the cursor moves to 3+1+1=5, past the new digit.
                        if (lengthBefore == 0) {
                            //正常插入
                            selectIndex += 1;
                        } else {
                            // 正常删除
                            selectIndex -= 1;
                        }
                    }
                    mDataBind.etPhone.setText(sb.toString())
                    // Clamped so the selection never goes past the rebuilt text.
                    mDataBind.etPhone.setSelection(selectIndex.coerceAtMost(sb.length))
                } else {
                    // 最后一位为「空格」时删除该空格
                    val lastStr = text.subSequence(text.length - 1, text.length).toString()
                    // Reached when the text is already formatted but ends in a separator. Example:
                    // deleting the last digit of "138 1" leaves "138 ", which is trimmed to "138"
                    // so a dangling space is never left behind.
                    if (lastStr == CUT.toString()) {
                        val text1 = text.subSequence(0, text.length - 1)
                        sb.deleteCharAt(text1.length)
                        mDataBind.etPhone.setText(sb.toString())
                        mDataBind.etPhone.setSelection(sb.length)
                    }
                }
            }
        })

        mDataBind.edtCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Copies the code into the view model's code field, which onRequestError later
                // reads when building the registration payload.
                mViewModel.code.set(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
        })

        NoticeObserver.getInstance().addObserver(this)
        api = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, false)
        api.registerApp(WECHAT_APP_ID)
    }

    /**
     * Fades the title bar background from transparent to opaque white over the first 90 px of
     * scroll. Example: scrollY=45 gives alpha (45/90)*255 = 127.
     */
    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when {
            scrollY == 0 -> {
                mDataBind.llTitleLayout.setBackgroundColor(Color.argb(0, 255, 255, 255))
            }
            scrollY in 1..90 -> {
                val alpha = ((scrollY.toFloat() / 90) * 255).toInt()
                mDataBind.llTitleLayout.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
            }
            else -> {
                mDataBind.llTitleLayout.setBackgroundColor(Color.argb(255, 255, 255, 255))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Registration started after an unbound WeChat login returns here, and a successful result
        // also closes the login screen.
        if (requestCode == CODE_REGISTER && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        NoticeObserver.getInstance().removeObserver(this)
        countDownTimer?.cancel()
    }

    /**
     * Two observers are used: a null login result shows a failure message and any other value
     * closes the screen. A successful SMS-code check immediately starts loginAndRegister, which
     * gives the second step of code login.
     */
    override fun onRequestSuccess() {
        mViewModel.loginData.observe(this, Observer {
            if (it == null) {
                showMsg("登录失败")
            } else {
                finish()
            }
        })
        mViewModel.checkPhoneCode.observe(this, Observer {
            mViewModel.loginAndRegister()
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Errors are told apart by the request path string, so these literals must match the paths
        // the view model uses exactly.
        when (loadStatus.requestCode) {
            "/api/v1/sms/send" -> {
                // For the SMS send request, only error code 500 shows its message directly; other
                // codes fall back to the base handling.
                if (loadStatus.errorCode == 500) {
                    showMsg(loadStatus.errorMessage)
                } else {
                    super.onRequestError(loadStatus)
                }
            }
            "/api/v1//auth/login/user?type=30" -> {
                // An unbound WeChat account opens RegisterPhoneActivity for a result. It carries
                // the current login type, user name and code from the view model, and the view
                // model's wechatInfo is passed along as a second extra.
                if (loadStatus.errorCode == NetConstant.WECHAT_LOGIN_UNBIND) {
                    val intent = Intent(mContext, RegisterPhoneActivity::class.java)
                    val name = mViewModel.userName.get()
                    val loginType = mViewModel.loginType.get()
                    val inviteCode = mViewModel.code.get()
                    val user = LJUserAuth(type = loginType, username = name, code = inviteCode)
                    intent.putExtra("user_info", user as Serializable)
                    intent.putExtra("wechat_info", mViewModel.wechatInfo as Serializable)
                    mContext.startActivityForResult(intent, CODE_REGISTER)
                } else {
                    showDialogMessage(loadStatus.errorMessage)
                }
            }
            "/api/v1//auth/login/user" -> {
               showDialogMessage(loadStatus.errorMessage)
            }
            else -> super.onRequestError(loadStatus)
        }
    }

    inner class LoginClickProxy {
        /**
         * Shares its restart-or-finish logic with onKeyDown for the back key.
         */
        fun goBack() {
            if (startStatus == 1) {
                println("------------- >>>>>> 这是重新登陆页面进来的")
                val intent = Intent(mContext, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
            finish()
        }

        fun onclickLoginBtn() {
            // 13 is the length of a complete formatted number, 11 digits plus two separators, so
            // any partial number is rejected here.
            if (mDataBind.etPhone.text.toString().length < 13) {
                showMsg("请输入正确的手机号")
                return
            }
            // In password mode, the checks run in this order: empty password, length under 6,
            // unchecked protocol. Only when all pass does login start. Code mode checks only that
            // the code is non-empty, then leaves the protocol check to checkBoxStatus.
            if (mViewModel.isPwdLogin.get()) {
                if (mDataBind.etPwd.text.toString().trim().isEmpty()) {
                    showMsg("密码不能为空")
                } else if (mDataBind.etPwd.text.toString().length < 6) {
                    showMsg("请输入6~18位密码")
                } else if (!mDataBind.cbChooseProtocol.isChecked) {
                    mDataBind.tvBubbleTips.visibility = View.VISIBLE
                    AndroidUtil.ShakeView(mDataBind.tvBubbleTips)
                } else {
                    mViewModel.loginAndRegister()
                }

            } else {
                if (mDataBind.edtCode.text.toString().trim().isEmpty()) {
                    showMsg("验证码不能为空")
                } else {
                    checkBoxStatus(2)
                }
            }
        }

        fun forgotPwd() {
            gotoActivity(RegisterPwdActivity::class.java)
        }

        fun loginWechat() {
            if (!mDataBind.cbChooseProtocol.isChecked) {
                mDataBind.tvBubbleTips.visibility = View.VISIBLE
                AndroidUtil.ShakeView(mDataBind.tvBubbleTips)
            } else {
                wechatLogin()
            }
        }

        fun loginQQ() {
            showMsg("loginQQ")
        }

        /**
         * Unchecks the protocol and clears the password on every switch, then toggles the mode.
         * Password mode sets loginType 10 and code mode sets 20, and the matching input row is
         * shown.
         */
        fun switchLogin() {
            mDataBind.cbChooseProtocol.isChecked = false
            mViewModel.password.set("")
            mViewModel.isPwdLogin.set(!mViewModel.isPwdLogin.get())
            if (mViewModel.isPwdLogin.get()) {
                mViewModel.loginType.set(10)
                mDataBind.layoutLoginPwd.visibility = View.VISIBLE
                mDataBind.llInputCode.visibility = View.GONE
                mDataBind.tvSwitchLogin.text = "验证码登录"
            } else {
                mViewModel.loginType.set(20)

                mDataBind.layoutLoginPwd.visibility = View.GONE
                mDataBind.llInputCode.visibility = View.VISIBLE
                mDataBind.tvSwitchLogin.text = "密码登录"
            }
        }

        /**
         * After each transformation change, the cursor is put back at the end of the password.
         */
        fun switchViewHidden() {
            if (!isChecked) {
                isChecked = true
                mDataBind.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                mDataBind.etPwd.setSelection(mDataBind.etPwd.text.toString().length)
                mDataBind.ivViewHidden.setImageResource(R.mipmap.ic_login_eye_open)
            } else {
                isChecked = false
                mDataBind.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                mDataBind.etPwd.setSelection(mDataBind.etPwd.text.toString().length)
                mDataBind.ivViewHidden.setImageResource(R.mipmap.ic_login_eye_close)
            }
        }

        fun switchLogin2Register() {
            gotoActivity(RegisterActivity::class.java)
            finish()
        }

        /**
         * The number passed to judgePhoneNums is the formatted text after going through
         * AndroidUtil.PhoneDefaultFormat. When it passes, a code of type 2 is requested, matching
         * the type checkCode later sends. A 60-second timer with 1-second ticks then hides the
         * send button and shows the remaining seconds.
         */
        fun clickGetCode() {
            if (MyUtils.judgePhoneNums(AndroidUtil.PhoneDefaultFormat(mDataBind.etPhone.text.toString()))) {
                mViewModel.sendCode(2)
                var mCountDown = 60000
                countDownTimer = object : CountDownTimer(mCountDown.toLong(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        mDataBind.tvGetCode.visibility = View.GONE
                        mDataBind.tvShowCountdown.visibility = View.VISIBLE
                        var second = (millisUntilFinished / 1000 % 60).toInt()
                        mDataBind.tvShowCountdown.text = "${second}s"
                    }

                    // When the countdown ends, the send button comes back as a resend option.
                    override fun onFinish() {
                        mDataBind.tvGetCode.text = "重新发送"
                        mDataBind.tvGetCode.visibility = View.VISIBLE
                        mDataBind.tvShowCountdown.visibility = View.GONE
                    }
                }.start()
            } else {
                showMsg("手机号码输入有误，请重新输入")
            }
        }

        fun clickPrivacy() {
            val intent = Intent(mContext, WebViewActivity::class.java)
            intent.putExtra("mId", 12)
            intent.putExtra("mTitle", "隐私政策")
            startActivity(intent)
        }

        fun clickProtocol() {
            val intent = Intent(mContext, WebViewActivity::class.java)
            intent.putExtra("mId", 106)
            intent.putExtra("mTitle", "用户服务协议")
            startActivity(intent)
        }
    }

    /**
     * 微信登录
     */
    private fun wechatLogin() {
        // Sets loginType 30 before the request. This login type is what onRequestError later
        // copies into the registration payload if the account turns out to be unbound.
        mViewModel.isRegister.set(false)
        mViewModel.loginType.set(30)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_baixu_getinfo"
        api.sendReq(req)
    }

    /**
     * 协议选中校验规则
     * @param typey 校验类型
     */
    fun checkBoxStatus(typey: Int) {
        if (!mDataBind.cbChooseProtocol.isChecked) {
            mDataBind.tvBubbleTips.visibility = View.VISIBLE
            AndroidUtil.ShakeView(mDataBind.tvBubbleTips)
        } else {
            checkCode(typey)
        }
    }

    /**
     * 检查验证码
     * @param types 验证码类型
     */
    fun checkCode(types: Int) {
        // Fills the shared LJSms instance with the trimmed code and the phone number after
        // AndroidUtil.PhoneDefaultFormat. A successful check then comes back through the
        // checkPhoneCode observer.
        sms.code = mDataBind.edtCode.text.toString().trim()
        sms.phone = AndroidUtil.PhoneDefaultFormat(mDataBind.etPhone.text.toString())
        sms.type = types
        mViewModel.checkPhoneCode(sms)
    }

    /**
     * Only this one notification code is handled and any other code is ignored. Its payload is
     * turned into a string and passed to loginWechat.
     */
    override fun <T : Any?> update(what: Int, t: T) {
        when (what) {
            // 微信登录回调
            20210429 -> {
                mViewModel.loginWechat(t.toString())
            }
        }
    }

    /**
     * Handles the back key itself and always consumes it, reporting true, while other keys go to
     * the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (startStatus == 1) {
                    println("------------- >>>>>> 这是重新登陆页面进来的")
                    val intent = Intent(mContext, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
                finish()
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

}
