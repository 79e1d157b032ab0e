/*
 * Runs the phone-number registration screen, with WeChat sign-in as a second path. Input flows
 * from the bound views through LoginClickProxy checks into checkCode, which asks the LoginVM to
 * verify the SMS code. Observers set up in onRequestSuccess then call loginAndRegister and close
 * the screen once login data arrives. The WeChat path sends an OAuth request through the IWXAPI,
 * gets the result back via NoticeObserver.update and hands it to the view model. An unbound WeChat
 * account is sent on to RegisterPhoneActivity, and this screen finishes when that activity returns
 * RESULT_OK.
 */
package com.mellatix.retail.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityRegisterBinding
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

class RegisterActivity : BaseDbActivity<LoginVM, ActivityRegisterBinding>(),
    NoticeObserver.Observer, NestedScrollView.OnScrollChangeListener {

    companion object {
        /**
         * Request code used both when starting RegisterPhoneActivity and when matching its result
         * in onActivityResult.
         */
        private const val CODE_REGISTER = 1001
        private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
    }

    /**
     * Created and registered in initView; wechatLogin must not run before that or this lateinit
     * access throws.
     */
    private lateinit var api: IWXAPI
    private var isChecked1 = false
    private var isChecked2 = false
    /**
     * A single instance, refilled by checkCode before each verification request.
     */
    private lateinit var sms: LJSms
    /**
     * Holds the most recent resend countdown so onDestroy can cancel it before it touches views
     * that no longer exist.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        TopStatusBar.fullScreen(this, true)
        mDataBind.mScrollView.setOnScrollChangeListener(this)
        sms = LJSms()
        mDataBind.viewModel = mViewModel
        mDataBind.click = LoginClickProxy()
        // Any change to the agreement checkbox hides the reminder bubble that checkBoxStatus and
        // loginWechat show.
        mDataBind.cbChooseProtocol.setOnCheckedChangeListener { buttonView, isChecked ->
            mDataBind.tvBubbleTips.visibility = View.GONE
        }
        // Keeps the phone field in the form "xxx xxxx xxxx" by rebuilding it on every edit.
        // Calling setText re-enters this watcher, but an already formatted string rebuilds to
        // itself, so the recursion stops.
        mDataBind.etPhone.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                if (text == null || text.isEmpty()) return

                // Format the number as "xxx xxxx xxxx"
                val sb = StringBuilder()
                // Drops spaces the user placed anywhere but raw indices 3 and 8, and adds a space
                // before the 4th or 9th built character. Example: typing "1381" builds "138", then
                // appends '1' so the length is 4, and a space is inserted to give "138 1".
                for (i in 0..text.length - 1) {
                    if (i != 3 && i != 8 && text[i] == CUT) {
                        continue
                    } else {
                        sb.append(text[i])
                        if (sb.length == 4 || sb.length == 9) {
                            val c = sb[sb.length - 1]
                            if (c != CUT) {
                                sb.insert(sb.length - 1, CUT)
                            }
                        }
                    }
                }

                if (sb.toString() != text.toString()) {
                    // The cursor starts after the one typed character. If a separator now sits at
                    // start, typing jumps past it and deleting steps back before it. Example:
                    // "138" plus '1' gives start 3, so the cursor goes to 5, the end of "138 1". A
                    // plain one-character delete steps back by one.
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

                    val str = sb.toString()
                    mDataBind.etPhone.setText(str)
                    // Multi-character inserts, such as a paste, leave cursor placement to
                    // AndroidUtil.cursorAfterInsert. Single edits use index, clamped to the new
                    // length.
                    mDataBind.etPhone.setSelection(if (count > 1) AndroidUtil.cursorAfterInsert(sb, text, start + count) else index.coerceAtMost(str.length))
                } else {
                    // When the text already matches its formatted form but ends in a separator,
                    // deleting the digit after it leaves a dangling space. Example: "138 1"
                    // backspaced gives "138 ", which is cut back to "138".
                    var lastCode = text.subSequence(text.length - 1, text.length).toString()
                    if(lastCode==CUT.toString()){
                        var str = text.subSequence(0, text.length - 1).toString()

                        sb.deleteCharAt(str.length)
                        str = sb.toString()
                        mDataBind.etPhone.setText(str)
                        mDataBind.etPhone.setSelection(str.length)
                    }

                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        mDataBind.edtCode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Copies the SMS code into the view model after every edit. The WeChat-unbound
                // branch of onRequestError reads it from there.
                mViewModel.code.set(s.toString())
            }
        })


        // Registers for WeChat results delivered to update. It is removed again in onDestroy, so
        // the shared notifier does not keep this activity alive.
        NoticeObserver.getInstance().addObserver(this)
        api = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, false)
        api.registerApp(WECHAT_APP_ID)
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Fades the title bar from clear to opaque white over the first 90 px of scroll. Example:
        // scrollY 45 gives alpha (255 * 0.5) = 127. Zero is clear, and anything past 90 or
        // negative is fully opaque.
        when {
            scrollY == 0 -> {
                mDataBind.llTitleLayout.setBackgroundColor(Color.argb(0, 255, 255, 255))
            }
            scrollY <= 0 || scrollY > 90 -> {
                mDataBind.llTitleLayout.setBackgroundColor(Color.argb(255, 255, 255, 255))
            }
            else -> {
                val scaleY = (scrollY.toFloat() / 90)//算出滑动了多少
                val alpha = (255 * scaleY).toInt()
                mDataBind.llTitleLayout.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RegisterPhoneActivity reports a finished binding with RESULT_OK, so this screen closes
        // too. Any other result leaves the user here.
        if (requestCode == CODE_REGISTER && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        NoticeObserver.getInstance().removeObserver(this)
        countDownTimer?.cancel()
    }

    override fun onRequestSuccess() {
        // A null login result shows a login-failed toast, and a non-null one closes the screen.
        mViewModel.loginData.observe(this, Observer {
            if (it == null)
                showMsg("登录失败")
            else {
                finish()
            }
        })
        // A successful code check goes straight on to the combined login and register call. These
        // observers are the second half of the checkCode flow.
        mViewModel.checkPhoneCode.observe(this, Observer {
            mViewModel.loginAndRegister()
        })

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Errors are told apart by the request path string, so these keys must match the paths the
        // view model uses exactly.
        when (loadStatus.requestCode) {
            "/api/v1//auth/login/user?type=30" -> {
                // The WeChat-login request (type 30, set by wechatLogin) failed because no phone
                // is bound. The user info and the view model's wechatInfo go to
                // RegisterPhoneActivity, and its result comes back in onActivityResult.
                if (loadStatus.errorCode == NetConstant.WECHAT_LOGIN_UNBIND) {
                    val intent = Intent(mContext, RegisterPhoneActivity::class.java)
                    val userInfo = LJUserAuth(
                        type = mViewModel.loginType.get(),//类型
                        phone = mViewModel.code.get(),
                        username = mViewModel.userName.get()
                    )
                    intent.putExtra("user_info", userInfo as Serializable)
                    intent.putExtra("wechat_info", mViewModel.wechatInfo as Serializable)
                    mContext.startActivityForResult(intent, CODE_REGISTER)
                } else {
                    showDialogMessage(loadStatus.errorMessage)
                }
            }
            "/api/v1/sms/send" -> {
                // An SMS-send error with code 500 shows its server message as a toast. All other
                // SMS errors fall back to the base handling.
                if (loadStatus.errorCode == 500) {
                    showMsg(loadStatus.errorMessage)
                } else {
                    super.onRequestError(loadStatus)
                }
            }
            "/api/v1//auth/login/user" -> {
                showDialogMessage(loadStatus.errorMessage)
            }
            else -> super.onRequestError(loadStatus)
        }
    }


    private fun wechatLogin() {
        mViewModel.isRegister.set(false)
        // Marks the attempt as WeChat login (type 30), matching the "type=30" error branch in
        // onRequestError.
        mViewModel.loginType.set(30)
        // send oauth request
        val req = SendAuth.Req()
        // Asks the WeChat SDK for user-info scope. The answer does not come back here; it arrives
        // later through NoticeObserver into update.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_baixu_getinfo"
        api.sendReq(req)
    }

    /**
     * The agreement checkbox must be ticked before any code check. If it is not, the reminder
     * bubble is shown and nothing is sent.
     */
    fun checkBoxStatus(typey: Int) {
        if (!mDataBind.cbChooseProtocol.isChecked) {
            mDataBind.tvBubbleTips.visibility = View.VISIBLE
        } else {
            checkCode(typey)
        }
    }

    fun checkCode(types: Int) {
        sms.code = mDataBind.edtCode.text.toString().trim()
        // The phone is taken from the formatted field and passed through
        // AndroidUtil.PhoneDefaultFormat before it is sent.
        sms.phone = AndroidUtil.PhoneDefaultFormat(mDataBind.etPhone.text.toString())
        sms.type = types
        mViewModel.checkPhoneCode(sms)
    }


    inner class LoginClickProxy {
        //返回
        fun goBack() {
            gotoActivity(LoginActivity::class.java)
            finish()
        }

        //注册
        fun onclickLoginBtn() {
            // A full formatted number is 13 characters: 11 digits plus two spaces. The checks run
            // in order, and only the first failing one shows its message.
            if (mDataBind.etPhone.text.toString().length < 13) {
                showMsg("请输入正确的手机号")
            } else if (mDataBind.edtCode.text.toString().trim().isEmpty()) {
                showMsg("验证码不能为空")
            }
            else if (mDataBind.etFirstPwd.text.toString().length < 6) {
                showMsg("请输入6~18位密码")
            } else if (mDataBind.etConfirmPwd.text.toString().length < 6) {
                showMsg("请再次输入6~18位密码")
            } else {
                // The match is checked on the view model's password fields, not read from the
                // EditTexts.
                if (mViewModel.passwordConfirm.get() != mViewModel.password.get()) {
                    showMsg("密码不一致")
                } else {
                    checkBoxStatus(1)
                }
            }
        }

        //微信登录
        fun loginWechat() {
            if (!mDataBind.cbChooseProtocol.isChecked) {
                mDataBind.tvBubbleTips.visibility = View.VISIBLE
            } else {
                wechatLogin()
            }
        }

        //qq登录
        fun loginQQ() {
            showMsg("loginQQ")

        }

        //点击第一个小眼睛
        fun switchViewHidden1() {
            //判断当前状态
            if (!isChecked1) {
                //第一个小眼睛是打开状态  就把密码框的状态改为明文状态
                isChecked1 = true
                //把第一个小眼睛样式改为open状态
                mDataBind.etFirstPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                // Moves the cursor back to the end of the text after the switch between plain and
                // masked display.
                mDataBind.etFirstPwd.setSelection(mDataBind.etFirstPwd.text.toString().length)
                mDataBind.ivViewHidden1.setImageResource(R.mipmap.ic_login_eye_open)
            } else {
                //否则反正  把密码框的状态改为密文状态
                isChecked1 = false
                //把第一个小眼睛样式改为close状态
                mDataBind.etFirstPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                mDataBind.etFirstPwd.setSelection(mDataBind.etFirstPwd.text.toString().length)
                mDataBind.ivViewHidden1.setImageResource(R.mipmap.ic_login_eye_close)
            }
        }

        //点击第二个小眼睛
        fun switchViewHidden2() {
            //判断当前状态
            if (!isChecked2) {
                //第二个小眼睛是打开状态  就把密码框的状态改为明文状态
                isChecked2 = true
                //把第二个小眼睛样式改为open状态
                mDataBind.etConfirmPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                // Same cursor handling as the first field, for the confirmation field.
                mDataBind.etConfirmPwd.setSelection(mDataBind.etConfirmPwd.text.toString().length)
                mDataBind.ivViewHidden2.setImageResource(R.mipmap.ic_login_eye_open)
            } else {
                //否则反正  把密码框的状态改为密文状态
                isChecked2 = false
                //把第二个小眼睛样式改为close状态
                mDataBind.etConfirmPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                mDataBind.etConfirmPwd.setSelection(mDataBind.etConfirmPwd.text.toString().length)
                mDataBind.ivViewHidden2.setImageResource(R.mipmap.ic_login_eye_close)
            }
        }

        fun clickGetCode() {
            //获取验证码
            mViewModel.isRegister.set(true)
            if (MyUtils.judgePhoneNums(AndroidUtil.PhoneDefaultFormat(mDataBind.etPhone.text.toString()))) {
                mViewModel.sendCode(1)
                //倒计时
                val mCountDown = 60000
                // A 60-second countdown with one tick per second hides the "get code" label and
                // shows the seconds left, e.g. 42500 ms shows "42s". When it finishes, the label
                // comes back as a resend option.
                countDownTimer = object : CountDownTimer(mCountDown.toLong(), 1000) {
                    @SuppressLint("SetTextI18n")
                    override fun onTick(millisUntilFinished: Long) {
                        mDataBind.tvGetCode.visibility = View.GONE
                        mDataBind.tvShowCountdown.visibility = View.VISIBLE
                        mDataBind.tvShowCountdown.text = (millisUntilFinished / 1000 % 60).toInt().toString() + "s"
                    }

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

        //隐私政策
        fun clickPrivacy() {
            var intent = Intent(mContext, WebViewActivity::class.java)//隐私政策
            // The page to open is chosen only by this mId and the title extra.
            intent.putExtra("mId", 12)
            intent.putExtra("mTitle", "隐私政策")
            startActivity(intent)
        }

        //用户协议
        fun clickProtocol() {
            var intent = Intent(mContext, WebViewActivity::class.java)//用户服务协议
            intent.putExtra("mId", 106)
            intent.putExtra("mTitle", "用户服务协议")
            startActivity(intent)
        }
    }

    /**
     * The separator used by the phone formatter. Both the rebuild and the cursor logic compare
     * against it.
     */
    private val CUT = ' '
    override fun <T> update(what: Int, t: T) {
        // Only this notice code is handled. Its payload is turned into a string and passed to the
        // view model's WeChat login, and all other notices are ignored.
        if (what == 20210429) {
            mViewModel.loginWechat(t.toString())
        }
    }
}
