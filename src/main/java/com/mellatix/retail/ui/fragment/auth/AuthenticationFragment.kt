/*
 * Runs a real-name verification screen. The user uploads both sides of an ID card through the view
 * model, types a phone number that is regrouped with spaces as 3-4-4 digits, requests an SMS code
 * with a one-minute countdown, and submits. Submission then flows through LiveData observers
 * registered in onRequestSuccess: code check, addAuth with the face SDK's meta info, face
 * verification on detailData, addModel, user update, and finally closing the activity. The
 * countdown timer is the only state kept between calls, and it is cancelled along with the view.
 */
package com.mellatix.retail.ui.fragment.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.aliyun.aliyunface.api.ZIMFacade
import com.aliyun.aliyunface.api.ZIMFacadeBuilder
import com.mellatix.retail.R
import com.mellatix.retail.base.BaseCommonFragment
import com.mellatix.retail.base.showToolBar
import com.mellatix.retail.databinding.FragmentAuthenticationBinding
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.MyUtils
import com.mellatix.retail.viewmodel.AuthenticationVM
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.luck.picture.lib.PictureSelector
import jiguang.chat.application.JGApplication

class AuthenticationFragment : BaseCommonFragment<AuthenticationVM, FragmentAuthenticationBinding>() {
    /**
     * Separator placed after the third and seventh digits; it is also the only character the
     * formatter strips.
     */
    private val CUT = ' '
    /**
     * Matched in onActivityResult, where a RESULT_OK for this code finishes the host activity.
     */
    private val requestCode = 20001
    private var countDownTimer: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Installs the face SDK before getMetaInfos and verify are called in the observers below.
        ZIMFacade.install(activity);
        mToolbar = showToolBar(mDataBind.root, "实名认证")

        mDataBind.etAuthPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Rebuilds the text on every change and writes it back only if it differs, so the
            // setText below re-enters this method once and then stops because the second pass
            // already matches.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 判断输入手机号，加入特殊字符
                if (s != null && !s.isEmpty()) {
                    val sb = StringBuilder()
                    var i = 0
                    val length = s.length
                    while (i < length) {
                        // Spaces are dropped unless they sit at index 3 or 8, the two separator
                        // slots; a kept space leaves CUT last in the buffer, so the check below
                        // skips a second insertion.
                        if (i != 3 && i != 8 && s[i] == CUT) {
                            i++
                            continue
                        }
                        sb.append(s[i])
                        // When the buffer reaches 4 or 9 chars with a digit last, a space goes in
                        // before that digit: typing 1381 yields "138 1", and 13812345 yields "138
                        // 1234 5".
                        if ((sb.length == 4 || sb.length == 9) &&
                                sb[sb.length - 1] != CUT
                        ) {
                            sb.insert(sb.length - 1, CUT)
                        }
                        i++
                    }
                    if (sb.toString() != s.toString()) {
                        // The cursor starts one past the edit. If a separator now sits at start,
                        // it steps over it when typing (before == 0) and back when deleting;
                        // otherwise a one-char deletion steps back.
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
                        mDataBind.etAuthPhone.setText(sb.toString())
                        // Multi-char inserts such as pastes defer to
                        // AndroidUtil.cursorAfterInsert; single edits use index, capped at the new
                        // length.
                        mDataBind.etAuthPhone.setSelection(if (count > 1) AndroidUtil.cursorAfterInsert(sb, s, start + count) else index.coerceAtMost(sb.length))
                    } else if (s.subSequence(s.length - 1, s.length).toString() == CUT.toString()) {
                        // The computed index equals s.length - 1, the last character.
                        sb.deleteCharAt(s.subSequence(0, s.length - 1).length)
                        mDataBind.etAuthPhone.setText(sb.toString())
                        mDataBind.etAuthPhone.setSelection(sb.length)
                    }
                }
            }
        })
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        arrayOf(mDataBind.btnSelectCardFace, mDataBind.btnSelectCardEmblem, mDataBind.tvGetCode, mDataBind.btnSubmit).setOnclickNoRepeat {
            when (it.id) {
                R.id.btnSelectCardFace -> {
                    mViewModel.selectFaceImg(activity)
                }
                R.id.btnSelectCardEmblem -> {
                    mViewModel.selectBackImg(activity)
                }
                R.id.tvGetCode -> {
                    clickGetCode()
                }
                R.id.btnSubmit -> {
                    val phone = mDataBind.etAuthPhone.text.toString()
                    val code = mDataBind.edtCode.text.toString()
                    // Checks run in order (face image, back image, code), and the first one that
                    // fails shows its message and stops the submit.
                    if (mViewModel.mData.faceUrl.isNullOrEmpty()) {
                        showMsg("请上传身份证人像面")
                        return@setOnclickNoRepeat
                    }
                    if (mViewModel.mData.backUrl.isNullOrEmpty()) {
                        showMsg("请上传身份证国徽面")
                        return@setOnclickNoRepeat
                    }
                    if (code.isNullOrEmpty()) {
                        showMsg("请输入验证码")
                        return@setOnclickNoRepeat
                    }

                    // The phone is passed as displayed, spaces included; a result on
                    // checkPhoneCode starts the observer chain.
                    mViewModel.checkPhoneCode(code, phone)
                }
            }
        }
    }

    fun clickGetCode() {
        var phone = mDataBind.etAuthPhone.text.toString()

        // Validation runs on the output of AndroidUtil.PhoneDefaultFormat, but sendCode receives
        // the text as displayed.
        if (MyUtils.judgePhoneNums(AndroidUtil.PhoneDefaultFormat(phone))) {
            mViewModel.sendCode(phone)

            // 60000 ms total with a tick every 1000 ms.
            val downTime = (1 * 60 * 1000).toLong()
            val timer = object : CountDownTimer(downTime, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    //显示到秒就好，毫秒看起来跳动的数值大不雅相。
                    //millisUntilFinished / 1000 就可以算出秒了，要显示分钟自己算了哦
                    mDataBind.tvGetCode.visibility = View.GONE
                    mDataBind.tvShowCountdown.visibility = View.VISIBLE
                    // Shows whole seconds within the minute; for example, 45500 ms left gives 45 /
                    // 1000 → "45s".
                    mDataBind.tvShowCountdown.text = (millisUntilFinished / 1000 % 60).toInt().toString() + "s"
                }

                // Restores the hidden get-code link relabelled for resending, so a new countdown
                // can only start after this one ends.
                override fun onFinish() {
                    mDataBind.tvGetCode.text = "重新发送"
                    mDataBind.tvGetCode.visibility = View.VISIBLE
                    mDataBind.tvShowCountdown.visibility = View.GONE
                }
            }.start()
            // Kept so onDestroyView can cancel it, because every tick writes to mDataBind.
            countDownTimer = timer
        } else {
            showMsg("手机号码输入有误，请重新输入")
            return
        }

    }


    override fun onRequestSuccess() {
        mViewModel.updateData.observe(this, {
            // Refills name and ID number from mData whenever updateData fires. The user may still
            // edit them, and addAuth reads the views rather than mData.
            mDataBind.etAuthName.setText(mViewModel.mData.name)
            mDataBind.etAuthCode.setText(mViewModel.mData.code)
        })

        mViewModel.checkPhoneCode.observe(this, {
            val metaInfo = ZIMFacade.getMetaInfos(JGApplication.context);
            mViewModel.addAuth(metaInfo, mDataBind.etAuthName.text.toString(), mDataBind.etAuthCode.text.toString())
        })


        mViewModel.detailData.observe(this, {
            // Verifies the face against the certifyId from detailData. Only response code 1000
            // stores mData through addModel; a null or other response shows a failure message.
            ZIMFacadeBuilder.create(activity)
                    .verify(it.certifyId, true) { response ->
                        if (response != null && 1000 == response.code) { // 接口调用成功，请以刷脸最终结果为准。
                            mViewModel.addModel(mViewModel.mData)
                        } else { // 接口调用失败，请参照错误码说明。
                            showMsg("认证失败")
                        }
                        true
                    }
        })


        // Sends the id returned by the add step, with the name in mData, to undateUser, whose
        // result arrives on updateUser below.
        mViewModel.addData.observe(this, {
            //添加成功，然后更新用户数据
            mViewModel.undateUser(mViewModel.mData.name, it.id)
        })



        mViewModel.updateUser.observe(this, {
            //更新用户数据跳转
            showMsg("认证完成")
            activity?.finish()
        })
    }


    override fun onDestroyView() {
        // Stops the timer before the view is torn down so no tick reaches a destroyed binding.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picked media goes to the view model together with both buttons and both preview
        // ImageViews; results other than RESULT_OK are ignored.
        if (requestCode == com.luck.picture.lib.config.PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                mViewModel.onImageResult(activity, selectList, mDataBind.btnSelectCardFace, mDataBind.btnSelectCardEmblem, mDataBind.ivFace,
                        mDataBind.ivBack)
            }
        } else if (requestCode == this.requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                activity?.finish()
            }
        }
    }

}
