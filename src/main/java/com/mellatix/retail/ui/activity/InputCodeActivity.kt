/*
 * Lets the user change the bound phone number by entering a new phone number and an SMS code. The
 * phone field is rewritten as the user types so it reads in a 3-4-4 pattern with spaces. The
 * SMS-code view's callback sends a code once the number passes validation, and the confirm button
 * is enabled only when both fields are full. Confirming starts a chain of observers: a successful
 * code check submits the rebind request along with the earlier code passed in through the intent.
 * A successful rebind then requests logout and reopens the login screen.
 */
package com.mellatix.retail.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import cn.jpush.android.api.JPushInterface

import com.mellatix.retail.R
import com.mellatix.retail.common.Callback
import com.mellatix.retail.databinding.ActivityInputCodeBinding
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.MyUtils
import com.mellatix.retail.viewmodel.ChangePhoneVM
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.viewmodel.model.base.LJSms
import com.mellatix.retail.viewmodel.model.ups.LJUser
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * 描    述： 输入验证码
 */
class InputCodeActivity : BaseDbActivity<ChangePhoneVM, ActivityInputCodeBinding>() {


    /**
     * Request body for the code check, filled with the code, phone and type 5 just before sending.
     */
    private lateinit var sms:LJSms
    /**
     * Request body for the rebind, filled only after the code check succeeds.
     */
    private lateinit var mUser:LJUser
    private val CUT = ' '
    /**
     * Earlier verification code received through the intent extra "code"; it is sent as oldCode in
     * the rebind request, and is an empty string when the extra is absent.
     */
    private var code = ""

    // 初始化View控件
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("修改手机号")
        mToolbar.hideBottomLine()

        code = intent.getStringExtra("code") ?: ""
        sms = LJSms()
        mUser = LJUser()

        // Fires when the user asks for a code; the phone text is reformatted and validated before
        // anything is sent.
        mDataBind.tvGetCode.setmCallback(object : Callback<Any?> {
            override fun onSuccess(param: Any?) { //获取验证码
                mDataBind.tvGetCode.setPhoneText(AndroidUtil.PhoneDefaultFormat(mDataBind.edtPhone.text.toString()))
                if (MyUtils.judgePhoneNums(AndroidUtil.PhoneDefaultFormat(mDataBind.edtPhone.text.toString()))) { //发送验证码
                    mViewModel.sendCode(AndroidUtil.PhoneDefaultFormat(mDataBind.edtPhone.text.toString()))
                } else {
                    showMsg("手机号码输入有误，请重新输入")
                }
            }
        })

        // 手机号按 3-4-4 格式插入空格
        mDataBind.edtPhone.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Rebuilds the text with spaces only at indexes 3 and 8. The rewrite calls setText,
            // which runs this watcher again, but the second pass produces the same string, so it
            // stops.
            override fun onTextChanged(text: CharSequence?, start:Int, lengthBefore:Int, lengthAfter:Int) {
                if (text == null || text.isEmpty())
                    return
                val sb = StringBuilder()
                var i = 0
                val len= text.length
                while (i < len) {
                    // Drops any space that is not at a separator position, such as a space that
                    // was pasted in.
                    if (i != 3 && i != 8 && text[i] == CUT) {
                        i++
                        continue
                    } else {
                        sb.append(text[i])
                        // When the rebuilt text reaches 4 or 9 characters without a trailing
                        // separator, a space is inserted before the last character, e.g. "1381"
                        // becomes "138 1".
                        if ((sb.length == 4 || sb.length == 9) && sb[sb.length - 1] != CUT)
                            sb.insert(sb.length - 1, CUT)
                    }
                    i++
                }
                if (sb.toString() != text.toString()) {
                    // Keeps the caret next to the edited character: an insertion that lands on a
                    // space skips past it, a deletion there steps back, and a plain one-character
                    // delete leaves the caret at start.
                    var index=start+1
                    if (start < sb.length && sb[start]==CUT) {
                        if (lengthBefore ==0)
                            index++
                        else
                            index--
                    } else {
                        if (lengthBefore ==1)
                            index--
                    }
                    mDataBind.edtPhone.setText(sb.toString())
                    // For multi-character input such as a paste, the caret position comes from
                    // cursorAfterInsert; otherwise index is clamped to the new length.
                    mDataBind.edtPhone.setSelection(if (lengthAfter > 1) AndroidUtil.cursorAfterInsert(sb, text, start + lengthAfter) else minOf(index, sb.length))
                } else if (text.subSequence(text.length-1,text.length).toString() == CUT.toString()) {
                    sb.deleteCharAt(text.subSequence(0,text.length - 1).length)
                    mDataBind.edtPhone.setText(sb.toString())
                    mDataBind.edtPhone.setSelection(sb.length)
                }
            }

            override fun afterTextChanged(s: Editable) {
                //判断完成按钮的样式
                changeButonStyles()
            }

        })

        mDataBind.edtCode.addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })

        changeButonStyles()
    }

    //判断确定按钮的样式
    fun changeButonStyles(){
        // 13 is 11 digits plus the two inserted spaces; the code must be exactly 6 characters.
        if (mDataBind.edtPhone.text.toString().length == 13 && mDataBind.edtCode.text.toString().length == 6) {
            mDataBind.btnDetermine.setBackgroundResource(R.drawable.change_btnstyles_yellow)
            mDataBind.btnDetermine.setTextColor(resources.getColor(R.color.white))
            mDataBind.btnDetermine.isEnabled=true
        } else {
            mDataBind.btnDetermine.setBackgroundResource(R.drawable.change_btnstyles_yellow_un)
            mDataBind.btnDetermine.setTextColor(resources.getColor(R.color.gray_999))
            mDataBind.btnDetermine.isEnabled=false
        }
    }

    // 初始化点击监听
    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.btnDetermine) {
            when (it.id) {
                R.id.btnDetermine -> {
                    sms.code=(mDataBind.edtCode.text.toString())
                    sms.phone=(AndroidUtil.PhoneDefaultFormat(mDataBind.edtPhone.text.toString()))
                    // Type 5 is sent as-is with the code check.
                    sms.type=(5)
                    mViewModel.checkPhoneCode(sms)
                }
            }
        }

    }

    // 请求发生错误回调
    override fun onRequestError(loadStatus: LoadStatusEntity) {
    }

    // 加载多状态界面重试点击回调
    override fun onLoadRetry() {
    }

    // 请求数据成功回调，一般在此添加观察者
    override fun onRequestSuccess() {
        mViewModel.sendCode.observe(this, androidx.lifecycle.Observer {
            showMsg("短信已发送至您手机，请注意查收")
        })

        // Runs only after the code check succeeds, chaining straight into the rebind request.
        mViewModel.checkPhoneCode.observe(this, androidx.lifecycle.Observer {
            mUser.code=(mDataBind.edtCode.text.toString())
            mUser.oldCode=(code)
            mUser.phone=(AndroidUtil.PhoneDefaultFormat(mDataBind.edtPhone.text.toString()))
            mViewModel.getModifyBindPhone(mUser)
        })

        // After the rebind, a logout is requested, and LoginActivity is opened with startStatus 1
        // and result code 1111 before this screen finishes.
        mViewModel.modifyBindPhone.observe(this, androidx.lifecycle.Observer {
            mViewModel.getLogoutAuth_2()

            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("startStatus", 1)
            startActivity(intent)
            setResult(1111)
            finish()
        })

        // Clears the global account and stops push only if GlobalData then reports no login.
        mViewModel.logoutAuth.observe(this, androidx.lifecycle.Observer {
            GlobalData.logoutAccount()

            if (GlobalData.isNotLogin()){
                JPushInterface.stopPush(mContext)
            }
        })
    }

}
