/*
 * Builds a feedback form where the user picks one of three category tags, types remarks and a
 * phone number, and attaches up to three photos taken by camera or chosen from the gallery. Each
 * picked photo is uploaded through the view model's OSS upload, and the returned URLs are appended
 * to mImageUrlList. That list feeds the photo grid through a Handler message. changeButonStyles
 * runs after every input change and enables submit only when remarks and phone are both non-empty.
 * Submitting copies the tag, phone, remarks and URL list into mFeedback, and the screen finishes
 * once the view model's addFeedback emits.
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
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityFeedbackBinding
import com.mellatix.retail.global.OssCallback
import com.mellatix.retail.ui.adapter.FeedbackAdapter
import com.mellatix.retail.ui.adapter.PhotoListAdapter
import com.mellatix.retail.utils.DialogUtils
import com.mellatix.retail.utils.EditTextMonitorUtils
import com.mellatix.retail.utils.GlideCacheEngine
import com.mellatix.retail.utils.GlideEngine
import com.mellatix.retail.view.FullyGridLayoutManager
import com.mellatix.retail.viewmodel.AllModelBean
import com.mellatix.retail.viewmodel.FeedBackVM
import com.mellatix.retail.viewmodel.ImageUrl
import com.mellatix.retail.viewmodel.model.base.Feedback
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.divider
import com.dramevex.library.common.ext.getColorExt
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.decoration.DividerOrientation
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.PictureFileUtils

class FeedbackActivity : BaseDbActivity<FeedBackVM,ActivityFeedbackBinding>() {
    private lateinit var mPhotoListAdapter: PhotoListAdapter
    private lateinit var mFeedback :Feedback
    private var pop: PopupWindow? = null
    private var maxSelectNum = 3      // 可选择图片的最大数量
    private var mSelectQuantity = 3   // 可选择图片数量
    private var praiseContent = ""
    /**
     * Message code that the background thread sends and the handler checks before it refreshes the
     * photo grid.
     */
    internal var UPDATE = 0
    internal var mImageUrlList = ArrayList<ImageUrl>()  // 已上传到OSS的图片集合
    private var mPraiseList = ArrayList<AllModelBean>() //标签集合
    /**
     * Tag titles, in display order; initView turns each one into an AllModelBean in mPraiseList.
     */
    private  var mListContent = arrayOf("功能异常","优化建议","其他反馈")
    //标签适配器
    private val mFeedbackAdapter: FeedbackAdapter by lazy {
        FeedbackAdapter(ArrayList())
    }

    /**
     * Wires the photo grid, the tag grid and the two text watchers, then sets the submit button's
     * starting state.
     */
    override fun initView(savedInstanceState: Bundle?){
        mToolbar.initBack("意见反馈") {
            finish()
        }
        mFeedback = Feedback()
        val manager = FullyGridLayoutManager(this@FeedbackActivity,
            4, GridLayoutManager.VERTICAL, false)
        mDataBind.rlvFeedBack.layoutManager = manager
        mPhotoListAdapter = PhotoListAdapter(this, object:PhotoListAdapter.onAddPicClickListener{
            override fun onAddPicClick() {
                showPop()
            }
        })
        // The grid shows mImageUrlList itself, so later appends to that list appear after
        // notifyDataSetChanged.
        mPhotoListAdapter.setList(mImageUrlList)
        // 之前已经选择过的图片列表
        val  mSelectorList = savedInstanceState?.getParcelableArrayList<ImageUrl>("selectorList")
        // A restored list from a saved state replaces the adapter's list, but later deletes and
        // uploads still work on mImageUrlList.
        if (mSelectorList != null){
            mPhotoListAdapter.setList(mSelectorList)
        }
        mPhotoListAdapter.setSelectMax(maxSelectNum)
        mDataBind.rlvFeedBack.adapter = mPhotoListAdapter
        //删除已经选择的图片集合中的元素
        mPhotoListAdapter.setOnDeleteItemClickListener(object :
            PhotoListAdapter.OnDeleteItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // The position comes from the adapter and is used to index mImageUrlList, so both
                // must hold the same list.
                mImageUrlList.removeAt(position)
                mPhotoListAdapter.notifyDataSetChanged()
                changeButonStyles()
            }
        })

        // For each title, creates one unselected bean and appends it to mPraiseList.
        for (i in mListContent.indices){
            mListContent.also {
                AllModelBean().run {
                    this.taskTitle = it[i]
                    mPraiseList.add(this)
                }
            }
        }
        // toMutableList copies the list but not the beans, so clickStatus flags set on mPraiseList
        // items are the ones the adapter draws.
        mFeedbackAdapter.setNewInstance(mPraiseList.toMutableList())
        initFeedbackList()
        // 标签点击
        mFeedbackAdapter.setOnItemClickListener { adapter, _, position ->
            for (i in 0 until mPraiseList.size){
                mPraiseList[i].clickStatus=false
            }
            val item = adapter.getItem(position) as AllModelBean
            item.clickStatus  = true
            adapter.notifyDataSetChanged()
            praiseContent = ""
            // With a single selection, praiseContent ends up as the clicked tag's title alone, and
            // the comma branch never runs.
            for (i in 0 until mPraiseList.size){
                if (mPraiseList[i].clickStatus){
                    praiseContent = if (praiseContent==""){
                        mPraiseList[i].taskTitle
                    }else{
                        praiseContent+","+mPraiseList[i].taskTitle
                    }
                }
            }

            changeButonStyles()
        }
        // Hands the remarks field and its length label to the utility, which sets up the length
        // display.
        EditTextMonitorUtils.Write(mDataBind.edtReportRemarks,mDataBind.tvInputLengthShow)
        // 输入框监听
        mDataBind.edtReportRemarks.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
            }
        })
        mDataBind.edtPhone.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
            }
        })
       // Sets the button state for the empty form, which leaves submit disabled.
       changeButonStyles()
    }
    // 显示拍照或者相册选择图片的弹出层
    private fun showPop() {
        // Builds a new popup on each call from the bottom-sheet layout with its album, camera and
        // cancel entries.
        val bottomView = View.inflate(this@FeedbackActivity, R.layout.layout_bottom_dialog, null)
        val tvAlbum =  bottomView.findViewById<View>(R.id.tvAlbum) as TextView
        val tvCamera =  bottomView.findViewById<View>(R.id.tvCamera) as TextView
        val tvCancel =  bottomView.findViewById<View>(R.id.tvCancel) as TextView

        pop = PopupWindow(
            bottomView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // The transparent background together with outside-touch and focus lets a tap outside the
        // popup dismiss it.
        pop?.setBackgroundDrawable(ColorDrawable(0x00000000))
        pop?.isOutsideTouchable = true
        pop?.isFocusable = true

        // Dims the window to half opacity while the popup is open; the dismiss listener sets it
        // back to 1.
        val lp = window.attributes
        lp.alpha = 0.5f
        window.attributes = lp
        pop?.setOnDismissListener {
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        pop?.animationStyle = R.style.main_menu_photo_anim
        pop?.showAtLocation(
            window.decorView,
            Gravity.BOTTOM, 0, 0)
        // One listener serves all three entries, and Cancel only reaches closePopupWindow.
        val listener = View.OnClickListener { v ->
            when (v.id) {
                R.id.tvAlbum ->
                    mSelectAlbumQuantity()
                R.id.tvCamera ->
                    PictureSelector.create(this@FeedbackActivity)
                        .openCamera(PictureMimeType.ofImage())
                        .forResult(PictureConfig.CHOOSE_REQUEST)

            }
            // Runs after either picker is launched, so the popup closes whichever entry was
            // tapped.
            closePopupWindow()
        }
        tvAlbum.setOnClickListener(listener)
        tvCamera.setOnClickListener(listener)
        tvCancel.setOnClickListener(listener)
    }
    /**
     * Dismisses only a showing popup and drops the reference, so the next showPop builds a fresh
     * one.
     */
    fun closePopupWindow() {
        if (pop != null && pop!!.isShowing) {
            pop?.dismiss()
            pop = null
        }
    }
    // 相册选择图片，可选数量为剩余可上传的数量
    fun mSelectAlbumQuantity() {
        // Example: with one URL already uploaded, the gallery allows 3 - 1 = 2 more; with none, it
        // allows all 3.
        if (mImageUrlList.size==0){
            mSelectQuantity = maxSelectNum
        }else{
            mSelectQuantity = maxSelectNum - mImageUrlList.size
        }
        PictureSelector.create(this@FeedbackActivity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
            .maxSelectNum(mSelectQuantity)
            .minSelectNum(1)
            .imageSpanCount(3)
            .selectionMode(PictureConfig.MULTIPLE)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Submit is only clickable while changeButonStyles has enabled it, so remarks and phone are
     * non-empty here, while the tag and photos may still be empty.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.rtvSubmit) {
            when(it.id){
                R.id.rtvSubmit ->{
                    // praiseContent stays empty if no tag was tapped.
                    mFeedback.name =  praiseContent
                    mFeedback.phone =   mDataBind.edtPhone.text.toString()
                    mFeedback.remark =mDataBind.edtReportRemarks.text.toString()
                    mFeedback.resources = mImageUrlList
                    mViewModel.getAddFeedback(mFeedback)
                }
            }

        }

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
    }

    /**
     * Registers an observer, and when addFeedback emits, the user sees a success message and the
     * screen closes.
     */
    override fun onRequestSuccess() {
        mViewModel.addFeedback.observe(this, Observer {
            showMsg("提交成功")
            finish()
        })
    }

    override fun onLoadRetry() {
    }


    /**
     * Lays the tags out three per row with white grid dividers, including the edges.
     */
    private fun initFeedbackList() {
        mDataBind.rlvComplaintReason.apply {
            grid(3)
            divider {
                color = getColorExt(R.color.colorWhite)
                startVisible = true
                includeVisible = true
                orientation = DividerOrientation.GRID
            }
            adapter = mFeedbackAdapter
        }
    }

    //根据输入框内容修改提交按钮样式
    fun changeButonStyles(){
        // Only remarks and phone are checked, and blank text that contains spaces still counts as
        // filled.
        if ((mDataBind.edtReportRemarks.text.toString().length>0) && (mDataBind.edtPhone.text.toString().length>0)){
            mDataBind.rtvSubmit.setBackgroundResource(R.drawable.update_gradient_colorbtn)
            mDataBind.rtvSubmit.isEnabled = true
        }else{
            mDataBind.rtvSubmit.setBackgroundResource(R.drawable.change_btnstyles_yellow_un)
            mDataBind.rtvSubmit.isEnabled = false
        }

    }


    /**
     * For request code 1, each granted permission clears the picture cache directory of images,
     * and each denied one shows a toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                for (i in grantResults.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        PictureFileUtils.deleteCacheDirFile(this,PictureMimeType.ofImage())
                    } else {
                        Toast.makeText(this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show()
                    }
                }

            }
            else -> {}
        }
    }



    /**
     * Handles results from both the camera and the gallery, which share
     * PictureConfig.CHOOSE_REQUEST.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This result code finishes the screen, and because it is not RESULT_OK the upload branch
        // below is skipped.
        if (resultCode == 1006) {
            finish()
        }
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {//选择本地图片
                PictureConfig.CHOOSE_REQUEST -> {
                    // The upload dialog opens before the null check, so a null list leaves it
                    // showing.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // 显示上传中的加载框
                    DialogUtils.MMDialogStytle(mContext, R.layout.dialog_voice_upload_load)
                    //上传到OSS
                    if (selectList != null) {
                        // Uploads the picked media with the given name prefix, and the callback
                        // receives one URL string per uploaded file.
                        mViewModel.uploadLocalMedias(
                            "product_", selectList, object : OssCallback{
                                override fun onSuccess(list: List<String>) {
                                    System.out.println("upload succes")
                                    for (i in list.indices){
                                        // Each URL becomes an ImageUrl and is appended, so the
                                        // grid's count grows with each successful upload.
                                        mImageUrlList.add(ImageUrl(null,1,0f,list[i]))
                                    }
                                    // 取消Dialog
                                    DialogUtils.mDialog.dismiss()
                                    // Sends the refresh through handler instead of touching views
                                    // here, so the grid update runs on the handler's looper
                                    // thread.
                                    Thread{
                                        try {
                                            val msg = Message()
                                            msg.what = UPDATE
                                            handler.sendMessage(msg)
                                        } catch (e: InterruptedException) {
                                            e.printStackTrace()
                                        }
                                    }.start()
                                }
                                override fun onFailure() {
                                    showMsg("上传失败")
                                    System.out.println("upload onFailure")
                                    // 取消Dialog
                                    DialogUtils.mDialog.dismiss()
                                }
                            }
                        )
                    }
                }
            }
        }



    }

    /**
     * Created while the activity is built, so its no-argument constructor binds it to the main
     * thread's looper.
     */
    internal val  handler: Handler = object : Handler(){
        override fun handleMessage(msg: Message) {
            if (msg.what== UPDATE){
                // Points the adapter back at mImageUrlList, which also replaces any restored list,
                // then redraws and rechecks the submit button.
                mPhotoListAdapter.setList(mImageUrlList)
                mPhotoListAdapter.notifyDataSetChanged()
                changeButonStyles()
            }
            super.handleMessage(msg)
        }

    }

}
