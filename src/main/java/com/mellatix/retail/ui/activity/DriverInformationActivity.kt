/*
 * Lets the user enter or edit one driver (name, ID card number and phone) and submit it through
 * DriverInformationVM. initView asks the view model for the saved drivers. The listDriver observer
 * registered in onRequestSuccess copies the records into listDriver and fills the form from the
 * first one. On confirm, the inputs are validated, then compared with listDriver[0] to choose
 * between add, update or a no-change message. A successful add hands the driver back with result
 * code 1120, and a successful update returns 1120 with no data.
 */
package com.mellatix.retail.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityDriverInformationBinding
import com.mellatix.retail.utils.IdCardUtil
import com.mellatix.retail.utils.MyUtils
import com.mellatix.retail.viewmodel.DriverInformationVM
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.viewmodel.model.order.Driver
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity

import java.io.Serializable

class DriverInformationActivity : BaseDbActivity<DriverInformationVM, ActivityDriverInformationBinding>() {

    /**
     * Reused for every tap: its fields are overwritten from the form each time, and its id is set
     * just before the add or update call.
     */
    private lateinit var mDriver: Driver//用车人员
    /**
     * Filled only by the listDriver observer, and only element 0 is ever read, as the currently
     * saved driver.
     */
    private var listDriver: ArrayList<Driver> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("用车人员")
        // Must be assigned here because the confirm handler reads this lateinit field.
        mDriver = Driver()
        mViewModel.getListDriver_2()//获取用车人员
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.tvConfirmDriverInformation) {
            when (it.id) {
                R.id.tvConfirmDriverInformation -> {//确定
                    // Needs GlobalData.accountData to hold an LJUser; a null value
                    // throws here before any check runs.
                    mDriver.userId = GlobalData.accountData.value!!.id
                    // The form is copied into mDriver before validation, so a rejected tap still
                    // leaves the typed values in mDriver.
                    mDriver.name = mDataBind.edtDriverName.text.toString()
                    mDriver.identityNumber = mDataBind.edtDriverIDCard.text.toString()
                    mDriver.phone = mDataBind.edtDriverPhone.text.toString()

                    // Checks stop at the first failure, in this order: empty name, empty ID, empty
                    // phone, ID format, phone format. Only then is add or update chosen.
                    when {
                        mDataBind.edtDriverName.text.toString() == "" -> {
                            showMsg("请填写驾驶员姓名")
                        }
                        mDataBind.edtDriverIDCard.text.toString() == "" -> {
                            showMsg("请填写驾驶员身份证")
                        }
                        mDataBind.edtDriverPhone.text.toString() == "" -> {
                            showMsg("请填写驾驶员本人手机")
                        }
                        !IdCardUtil.isIdCardNo(mDataBind.edtDriverIDCard.text.toString()) -> {
                            showMsg("身份证输入不正确")
                        }
                        !MyUtils.judgePhoneNums(mDataBind.edtDriverPhone.text.toString()) -> {
                            showMsg("手机号码输入有误，请重新输入")
                        }
                        listDriver.size == 0 -> {//无用车人员，添加
                            mDriver.id = 0
                            mViewModel.getAddDriver(mDriver)
                        }
                        else -> {
                            // Example: the saved driver is A with ID X and phone P1. Entering A,
                            // X, P1 shows no change. Entering A, X, P2 updates the record under
                            // listDriver[0].id. Changing the name or the ID adds a new driver with
                            // id 0.
                            if (mDataBind.edtDriverName.text.toString() == listDriver[0].name &&
                                    mDataBind.edtDriverIDCard.text.toString() == listDriver[0].identityNumber &&
                                    mDataBind.edtDriverPhone.text.toString() == listDriver[0].phone) {
                                showMsg("无修改内容")
                            } else if (mDataBind.edtDriverName.text.toString() == listDriver[0].name &&
                                    mDataBind.edtDriverIDCard.text.toString() == listDriver[0].identityNumber) {
                                //修改用车人员
                                mDriver.id = listDriver[0].id
                                mViewModel.getUpdateDriver(mDriver)
                            } else {//有用车人员，添加
                                mDriver.id = 0
                                mViewModel.getAddDriver(mDriver)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onLoadRetry() {

    }

    override fun onRequestSuccess() {
        //获取用车人员
        mViewModel.listDriver.observe(this, Observer { data ->
            listDriver.addAll(data.records)
            // listDriver is appended to, not replaced. The form shows the first record, and the
            // button switches to the edit label.
            if (data.records.size > 0) {
                mDataBind.tvConfirmDriverInformation.text = "修改"
                mDataBind.edtDriverName.setText(data.records[0].name)
                mDataBind.edtDriverIDCard.setText(data.records[0].identityNumber)
                mDataBind.edtDriverPhone.setText(data.records[0].phone)
            } else {
                mDataBind.tvConfirmDriverInformation.text = "确认"
            }
        })
        //添加用车人员
        mViewModel.addDriver.observe(this, Observer { data ->
            showMsg("添加成功")
            val intent = Intent()
            // The returned driver goes back under the key "Driver". The cast throws if the
            // returned object is not Serializable.
            intent.putExtra("Driver", data as Serializable)
            setResult(1120, intent)
            finish()
        })
        //修改用车人员
        mViewModel.updateDriver.observe(this, Observer { data ->
            showMsg("修改成功")
            // The success message always shows, but the result is set and the activity finishes
            // only when the update response data is non-null.
            data?.let {
                setResult(1120)
                finish()
            }
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only an add failure with error code 500 shows the server message. Other requests and
        // codes show nothing here.
        when (loadStatus.requestCode) {
            "order/api/v1/driver/add" -> { //添加用车人员失败
                if (loadStatus.errorCode == 500) {
                    showMsg(loadStatus.errorMessage)
                }
            }
        }
    }
}
