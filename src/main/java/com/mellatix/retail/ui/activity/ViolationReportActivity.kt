/*
 * Collects a violation report: the user picks one cause from a grid, types remarks, a real name
 * and a phone number, and can attach images that are uploaded before the report is sent. initView
 * wires the adapters and text watchers, and every edit or cause tap calls changeButonStyles to
 * decide whether submit is enabled. Images follow showPop, then the gallery or camera with request
 * code 188, then onActivityResult and uploadLocalMedias; returned URLs are appended to
 * mImageUrlList and the grid is refreshed through handler. Submitting copies the fields and
 * mImageUrlList into mReport and calls getReportAdd; the reportData observer then finishes the
 * screen and opens the result activity.
 */
package com.mellatix.retail.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityViolationReportBinding
import com.mellatix.retail.global.OssCallback
import com.mellatix.retail.ui.adapter.PhotoListAdapter
import com.mellatix.retail.ui.adapter.ViolationReportAdapter
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.DialogUtils
import com.mellatix.retail.utils.EditTextMonitorUtils
import com.mellatix.retail.utils.GlideCacheEngine
import com.mellatix.retail.utils.GlideEngine
import com.mellatix.retail.utils.MyUtils
import com.mellatix.retail.view.FullyGridLayoutManager
import com.mellatix.retail.viewmodel.ImageUrl
import com.mellatix.retail.viewmodel.ViolationReportModel
import com.mellatix.retail.viewmodel.model.base.LJReport
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.divider
import com.dramevex.library.common.ext.getColorExt
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.decoration.DividerOrientation
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.PictureFileUtils

class ViolationReportActivity : BaseDbActivity<ViolationReportModel, ActivityViolationReportBinding>() {
    private var pop: PopupWindow? = null
    //手机号码分隔符
    private val CUT = ' '
    /**
     * Passed to the photo adapter as its selection limit.
     */
    private var maxSelectNum = 5//可选择图片的数量
    /**
     * Recomputed in mSelectAlbumQuantity before each gallery open as the number of slots still
     * free.
     */
    private var mSelectQuantity = 5

    /**
     * Stays empty until a cause is tapped, and while empty the submit button stays disabled.
     */
    private var causeContent = ""//选中的问题分类数据


    /**
     * Shared by the photo grid, the delete handler, the upload callback and the submitted report;
     * uploaded URLs are appended here and deletions remove from it by position.
     */
    internal var mImageUrlList: ArrayList<ImageUrl> = ArrayList<ImageUrl>()
    private lateinit var mPhotoListAdapter: PhotoListAdapter

    private lateinit var mReport:LJReport

    private val mVioTestAdapter: ViolationReportAdapter by lazy {
        ViolationReportAdapter(arrayListOf())
    }
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("违规举报") { finish() }
        mDataBind.viewModel = mViewModel
        mReport = LJReport()
        mDataBind.tvVioRepTips.text = Html.fromHtml(AndroidUtil.alipayTextColor("请以客观事实为依据，提交信息后会进行相关审核，客服可能与您联系核实实际情况，请保持电话畅通。"))
        // The loaded categories arrive through dynamicEnumData, which onRequestSuccess observes to
        // fill mVioTestAdapter.
        mViewModel.getDynamicEnumList()
        //设置图片预览Recycler
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mDataBind.rlvViolatRepImage.layoutManager = manager
        mPhotoListAdapter = PhotoListAdapter(this, object : PhotoListAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                showPop()
            }
        })
        mPhotoListAdapter.setList(mImageUrlList)
        val selectorList = savedInstanceState?.getParcelableArrayList<ImageUrl?>("selectorList")
        // When the activity is recreated with a saved "selectorList", that list is given to the
        // adapter in place of mImageUrlList.
        selectorList?.let { l -> mPhotoListAdapter.setList(l) }
        mPhotoListAdapter.setSelectMax(maxSelectNum)
        mDataBind.rlvViolatRepImage.adapter = mPhotoListAdapter
        //设置Recyclerview 删除点击
        mPhotoListAdapter.setOnDeleteItemClickListener(object : PhotoListAdapter.OnDeleteItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Relies on the adapter's positions matching the indices of mImageUrlList.
                mImageUrlList.removeAt(position)
                mPhotoListAdapter.notifyDataSetChanged()
            }
        })
        initHotTaskList()
        // Single choice: every item's clickStatus is cleared, then only the tapped one is set, and
        // its name becomes causeContent.
        mVioTestAdapter?.setOnItemClickListener { interadapter, view, position ->
            for (i in 0 until mVioTestAdapter!!.data.size){
                mVioTestAdapter!!.data[i].clickStatus = false
            }
            mVioTestAdapter!!.data[position].clickStatus = true
            mVioTestAdapter!!.notifyDataSetChanged()
            causeContent = mVioTestAdapter!!.data[position].name
            println("点击之后的赋值内容 ： $causeContent")

            changeButonStyles()
        }

        //实例化监听
        EditTextMonitorUtils.Write(mDataBind.edtReportRemarks, mDataBind.tvInputLengthShow)
        //初始化监听
        edtChangedListener(mDataBind.edtReportRemarks)
        edtChangedListener(mDataBind.edtRealName)
        //手机号码
        mDataBind.edtPhone.addTextChangedListener(object : TextWatcher {
            // Rebuilds the text, dropping separators except at indices 3 and 8, and inserts a
            // separator whenever the rebuilt text reaches length 4 or 9. For "1234", index 3 is
            // appended to give "1234", and the insert at length 4 gives "123 4".
            override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
                if (text == null || text.isEmpty()) return
                val str = StringBuilder()
                for (i in text.indices) {
                    if (i == 3 || i == 8 || text[i] != CUT) {
                        str.append(text[i])
                        if (str.length == 4 || str.length == 9) {
                            if (str[str.length - 1] != CUT)
                                str.insert(str.length - 1, CUT)
                        }
                    }
                }
                // Only a changed string is written back. setText fires this watcher again, and the
                // second pass sees equal strings and drops into the else branch.
                if (str.toString() != text.toString()) {
                    // Cursor position: if the new text has a separator at start, an insertion
                    // (lengthBefore 0) skips past it with start+2. Otherwise one deleted character
                    // leaves the cursor at start, and any other edit moves it to start+1.
                    // Multi-character pastes use AndroidUtil.cursorAfterInsert instead.
                    val index = if (start < str.length && str[start] == CUT) if (lengthBefore == 0) start + 2 else start else if (lengthBefore == 1) start else start + 1
                    mDataBind.edtPhone.setText(str.toString())
                    mDataBind.edtPhone.setSelection(if (lengthAfter > 1) AndroidUtil.cursorAfterInsert(str, text, start + lengthAfter) else minOf(index, str.length))
                } else {
                    // Handles a trailing separator. Deleting the "4" from "123 4" leaves "123 ",
                    // which is rebuilt unchanged because index 3 is kept. Its last character is
                    // the separator, so it is removed, giving "123" with the cursor at the end.
                    val s = text.subSequence(text.length - 1, text.length)
                            .toString()
                    if (s == CUT.toString()) {
                        str.deleteCharAt(text.subSequence(0, text.length - 1).length)
                        mDataBind.edtPhone.setText(str.toString())
                        mDataBind.edtPhone.setSelection(str.length)
                    }
                }
            }

            /**
             * 这只可以输入的格式，并不能过滤特殊字符和保证输入的一定是数字，保险起见可以再过滤一下文字内容
             */

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Runs after each change, including the setText calls above, so the button state
            // follows the final formatted text.
            override fun afterTextChanged(editable: Editable) {
                changeButonStyles()
            }

        })
        changeButonStyles()
    }

    /**
     * setOnclickNoRepeat wraps the submit listener, so rapid repeated taps do not each start a
     * request.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.rtvSubmit) {
            when (it.id) {
                R.id.rtvSubmit -> {
                    mReport.objectType = 1
                    mReport.name = causeContent
                    mReport.realName = mDataBind.edtRealName.text.toString()
                    // The number is stored after passing through AndroidUtil.PhoneDefaultFormat,
                    // the same value that is validated below.
                    mReport.phone =  AndroidUtil.PhoneDefaultFormat(mDataBind.edtPhone.text.toString())
                    mReport.remark = mDataBind.edtReportRemarks.text.toString()
                    mReport.resources = mImageUrlList
                    // The request is sent only when MyUtils.judgePhoneNums accepts the number.
                    // mReport is already filled at this point, and the next tap overwrites those
                    // fields.
                    if(MyUtils.judgePhoneNums(AndroidUtil.PhoneDefaultFormat(mDataBind.edtPhone.text.toString()))){
                        mViewModel.getReportAdd(mReport)
                    }else{
                        showMsg("手机号码输入有误，请重新输入")
                    }

                }
            }
        }
    }

    /**
     * Lays out the cause list in three columns with a zero-width white grid divider, and attaches
     * the lazily created adapter.
     */
    private fun initHotTaskList() {
        val rlvComplaintReason = mDataBind.rlvComplaintReason
        rlvComplaintReason.grid(3)
        rlvComplaintReason.divider {
            setColor(getColorExt(R.color.white))
            setDivider(0.dp)
            setStartVisible(true)
            setIncludeVisible(true)
            orientation = DividerOrientation.GRID
        }
        rlvComplaintReason.adapter = mVioTestAdapter
    }

    /**
     * Re-evaluates the submit button after every edit of the given field.
     */
    private fun edtChangedListener(mEDT: EditText) {
        mEDT.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                changeButonStyles()
            }
        })
    }

    /**
     *  改变按钮样式
     */
    fun changeButonStyles() {
        // All four conditions must hold. The phone length of 13 only matches the formatted shape
        // of 11 digits plus two separators.
        if (causeContent.isNotEmpty()
                && mDataBind.edtReportRemarks.text.toString().isNotEmpty()
                && mDataBind.edtRealName.text.toString().isNotEmpty()
                && mDataBind.edtPhone.text.toString().length == 13
        ) {
            mDataBind.rtvSubmit.setBackgroundResource(R.drawable.update_gradient_colorbtn)
            mDataBind.rtvSubmit.setTextColor(resources.getColor(R.color.white))
            mDataBind.rtvSubmit.isEnabled = true
        } else {
            mDataBind.rtvSubmit.setBackgroundResource(R.drawable.change_btnstyles_yellow_un)
            mDataBind.rtvSubmit.setTextColor(resources.getColor(R.color.gray_999))
            mDataBind.rtvSubmit.isEnabled = false
        }
    }
    /**
     * 选取菜单
     */
    private fun showPop() {
        // The sheet is full width and wrap-content height (-1, -2). Its transparent background and
        // the outside-touchable and focusable flags let a tap outside dismiss it.
        val popView = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val tvAlbum = popView.findViewById<TextView>(R.id.tvAlbum)
        val tvCamera = popView.findViewById<TextView>(R.id.tvCamera)
        val tvCancel = popView.findViewById<TextView>(R.id.tvCancel)
        pop = PopupWindow(popView,-1, -2)
        pop?.setBackgroundDrawable(ColorDrawable(0))
        pop?.isOutsideTouchable = true
        pop?.isFocusable = true
        val attributes = window?.attributes
        // Dims the activity while the sheet is shown, and the dismiss listener restores alpha to
        // 1.
        attributes?.alpha = 0.5f
        window?.attributes = attributes
        pop?.setOnDismissListener {
            val attributes = window?.attributes
            attributes?.alpha = 1f
            window?.attributes = attributes
        }
        pop?.animationStyle = R.style.main_menu_photo_anim
        pop?.showAtLocation(window?.decorView, Gravity.BOTTOM, 0, 0)
        //设置点击事件
        val listener  = object : View.OnClickListener {
            override fun onClick(view: View?) {
                when (view?.id) {
                    R.id.tvAlbum -> {
                        mSelectAlbumQuantity()
                    }
                    // The camera uses the same request code 188 as the gallery, so
                    // onActivityResult handles both results in one branch.
                    R.id.tvCamera ->
                        PictureSelector.create(this@ViolationReportActivity)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(188)
                }
                // Either choice closes the sheet right after starting the picker.
                closePopupWindow()
            }
        }
        tvAlbum.setOnClickListener(listener)
        tvCamera.setOnClickListener(listener)
        //关闭弹窗
        tvCancel.setOnClickListener {
            closePopupWindow()
        }
    }
    //关闭弹窗
    fun closePopupWindow() {
        // pop is cleared only if it was showing. Dismissing also triggers the listener that
        // restores window alpha.
        if (null != pop) {
            if (pop!!.isShowing) {
                pop!!.dismiss()
                pop = null
            }
        }
    }
    /**
     * Free slots are counted from a fixed 5. With 2 images already attached the gallery allows 3
     * more, and with none it allows 5. The gallery is opened for all media types, with at least
     * one item selected.
     */
    fun mSelectAlbumQuantity() {
        //设置 选择可选图片的数量
        if (mImageUrlList.size == 0) {
            mSelectQuantity = 5
        } else if (mImageUrlList.size > 0) {
            mSelectQuantity = 5 - mImageUrlList.size
        }

        /**
         * 相册
         * 单独拍照
         * 单独录音
         * 图片或视频或音频
         */
        PictureSelector.create(this@ViolationReportActivity)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideEngine.createGlideEngine())
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .maxSelectNum(mSelectQuantity)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .forResult(188)
    }
    /**
     * Registers the observers. New category records replace the adapter's data, and a report
     * result shows a toast, closes this screen and opens ViolationReportResultActivity.
     */
    override fun onRequestSuccess() {
        mViewModel.dynamicEnumData.observe(this, Observer {
            mVioTestAdapter.setNewInstance(it.records.toMutableList())
        })

        mViewModel.reportData.observe(this, Observer {
            showMsg("操作成功")
            finish()
            gotoActivity(ViolationReportResultActivity::class.java)


        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "article/list/%1\$d/json" -> {

            }
        }
    }

    /**
     * For request code 1, each granted entry clears PictureSelector's image cache, and each denied
     * entry shows the permission toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) { // Permission Granted
                    PictureFileUtils.deleteCacheDirFile(this@ViolationReportActivity, PictureMimeType.ofImage())
                } else {
                    Toast.makeText(this@ViolationReportActivity, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    internal var UPDATE = 0
     /**
      * Created with the activity, so its messages are handled on the main thread. An UPDATE
      * message gives mImageUrlList back to the photo adapter and redraws the grid.
      */
     internal val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == UPDATE) { // 更新界面
                mPhotoListAdapter?.setList(mImageUrlList)
                mPhotoListAdapter?.notifyDataSetChanged()
            }
            super.handleMessage(msg)
        }
    }
    /**
     * Only RESULT_OK results from code 188 are handled. A loading dialog is shown before the
     * upload and dismissed in both the success and failure callbacks.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 图片、视频、音频选择结果回调
                188 -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    DialogUtils.MMDialogStytle(mContext!!, R.layout.dialog_voice_upload_load);
                    if (null != selectList) {
                        mViewModel.uploadLocalMedias("product_", selectList, object : OssCallback {
                            override fun onSuccess(list: List<String>) {
                                System.out.println("upload succes")
                                for (i in list.indices){
                                    // Each URL returned by the upload is appended as an ImageUrl
                                    // of type 1, after any images already attached.
                                    mImageUrlList.add(ImageUrl(type = 1, resourceUrl = list.get(i)))
                                }
                                DialogUtils.mDialog.dismiss()
                                // The grid refresh is sent as a message to handler rather than
                                // done in the callback, so the adapter is updated on handler's
                                // thread.
                                object : Thread() {
                                    override fun run() {
                                        try {
                                            val message = Message()
                                            message.what = UPDATE
                                            handler.sendMessage(message)
                                        } catch (e: InterruptedException) {
                                            e.printStackTrace()
                                        }
                                    }
                                }.start()

                            }

                            override fun onFailure() {
                                System.out.println("upload onFailure")
                                DialogUtils.mDialog.dismiss()
                            }

                        })
                    }
                }
                else -> {
                }
            }
        }
    }


}
