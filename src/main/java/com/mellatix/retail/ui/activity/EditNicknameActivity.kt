/*
 * Edits either the nickname or the real name, as chosen by the isNickName extra, starting from the
 * text passed in the input extra. The toolbar's right button rejects blank text, stores the
 * trimmed value in the matching view model field and calls update(isNickName). When updatedInfo
 * emits, the trimmed text is returned under "NickName" with result code 1118 and the activity
 * finishes, whichever field was edited.
 */
package com.mellatix.retail.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable

import androidx.lifecycle.Observer

import com.mellatix.retail.databinding.ActivityEditNicknameBinding
import com.mellatix.retail.viewmodel.EditUserInfoVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.widget.toolbar.CustomToolBar

class EditNicknameActivity : BaseDbActivity<EditUserInfoVM, ActivityEditNicknameBinding>() {
    private var isNickName = true//判断是否编辑的是昵称
    private var editItem = "昵称"
    private var input=""

    override fun initView(savedInstanceState: Bundle?) {
        isNickName = intent.getBooleanExtra("isNickName", true)
        // A missing input extra makes the !! throw, and the catch turns that into an empty field.
        input = try {
            intent.getStringExtra("input")!!
        } catch (e: Exception) {
            ""
        }
        mDataBind.cetNickName.text = Editable.Factory.getInstance().newEditable(input)
        // editItem feeds both the toolbar title and the blank-input message.
        editItem = if (isNickName) {
            "昵称"
        } else {
            "姓名"
        }

        mToolbar.initBack("编辑$editItem")
        mToolbar.displayToolBarThree()
        mToolbar.setCenterRightTitleThree("确定")
        mToolbar.setOnBarClickListener(object : CustomToolBar.baronClickListener {
            override fun onbarClickListener() {
                val s = mDataBind.cetNickName.text.toString()
                // Whitespace-only text counts as empty. For example, "  " shows the error, while "
                // Tom " is saved as "Tom".
                if (s.trim().isEmpty()) {
                    showMsg("${editItem}不能为空")
                } else {
                    val input = mDataBind.cetNickName.text.toString().trim()
                    if (isNickName) {
                        mViewModel.nickname.set(input)
                    } else {
                        mViewModel.realName.set(input)
                    }
                    mViewModel.update(isNickName)
                }
            }
        })
        mViewModel.userInfo
    }

    override fun onLoadRetry() {

    }

    override fun onRequestSuccess() {
        mViewModel.updatedInfo.observe(this, Observer {
            showMsg("修改成功")
            val intent = Intent()
            // The returned value is read from the field when the update is observed, trimmed the
            // same way as the submitted one.
            intent.putExtra("NickName", mDataBind.cetNickName.text.toString().trim())
            setResult(1118, intent)
            finish()
        })
    }
}
