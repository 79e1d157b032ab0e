/*
 * Shows the installed version, compares it with the latest version the view model fetches, and,
 * when a newer build exists, offers to download and install it. initView asks SettingAboutVM for
 * version info. The infoVersion observer in onRequestSuccess stores the download URL and sets
 * buildNo to 0 or 1. ClickProxy.checkUpdate acts only when buildNo is 1 and storage permission is
 * granted. Then fileDown saves the APK into the folder prepared by apkPath, and on completion
 * installAPK hands the file to the system installer.
 */
package com.mellatix.retail.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer

import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivitySettingAboutBinding
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.DialogUtils
import com.mellatix.retail.viewmodel.SettingAboutVM
import com.mellatix.retail.viewmodel.model.base.Version
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadLargeFileListener
import com.liulishuo.filedownloader.FileDownloader

import java.io.File

class SettingAboutActivity : BaseDbActivity<SettingAboutVM, ActivitySettingAboutBinding>() {
    /**
     * Set to 1 by the version observer when a newer build exists and to 0 when the app is up to
     * date; checkUpdate does nothing unless it is 1.
     */
    private var buildNo = 0
    /**
     * Filled in the same observer callback that sets buildNo, so a check-update tap that sees
     * buildNo 1 always has this URL set.
     */
    private var downloadApkPath = ""
    private var AppVersion = ""
    private var downloadVersion = ""

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("关于我们")
        mToolbar.hideBottomLine()
        mDataBind.viewModel = mViewModel
        mDataBind.click = ClickProxy()
        mDataBind.tvAppVersionName.text =
            "版本名：${AndroidUtil.packageName(this)}"
        AppVersion = AndroidUtil.packageName(this)
        // The result is observed in onRequestSuccess, which fills buildNo and downloadApkPath.
        mViewModel.getVersionInfo()
    }

    inner class ClickProxy {
        fun clickComment() {
            AndroidUtil.startMarketPackage(mContext)
        }

        //app升级
        fun checkUpdate() {
            // Any other value, including the initial 0 before version info loads, makes the tap do
            // nothing.
            if (buildNo == 1) {
                // The dialog is built first because the findViewById calls below read
                // DialogUtils.Dialogview, which they expect this call to have set up.
                DialogUtils.WWDialogStytle(mContext, R.layout.dialog_updata_version)
                val tipsContent: TextView =
                    DialogUtils.Dialogview.findViewById(R.id.tvTipsContent)
                val cancelView: TextView = DialogUtils.Dialogview.findViewById(R.id.tvDialogCancel)
                val determineView: TextView =
                    DialogUtils.Dialogview.findViewById(R.id.tvDialogDetermine)
                tipsContent.text = "发现新版本，是否立即下载"
                cancelView.setOnClickListener {
                    DialogUtils.mDialog.dismiss()
                }
                determineView.setOnClickListener {
                    // When permission is missing, a request is started and this tap ends with the
                    // dialog still open; the user has to tap again once permission is granted.
                    if (!isGrantExternalRW(mContext)) {
                        return@setOnClickListener
                    }
                    fileDown()
                    showMsg("已转入后台下载，请稍后...")
                    DialogUtils.mDialog.dismiss()
                }
            }
        }

        //隐私政策
        fun clickPrivacy() {
            val intent = Intent(mContext, WebViewActivity::class.java)
            intent.putExtra("mId", 12)
            intent.putExtra(
                "mTitle", "隐私政策"
            )
            startActivity(intent)
        }

        //服务条款
        fun clickProtocol() {
            val intent2 = Intent(mContext, WebViewActivity::class.java)
            intent2.putExtra("mId", 101)
            intent2.putExtra(
                "mTitle", "服务条款"
            )
            startActivity(intent2)
        }
    }

    //app下载
    fun fileDown() {
        // The file name is fixed, so each download writes the same app.apk; apkPath has already
        // deleted the plain files in the folder before this path is built.
        val savePath = apkPath() + File.separator + "app.apk"
        FileDownloader.getImpl().create(downloadApkPath)
            .setPath(savePath)
            .setListener(object : FileDownloadLargeFileListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                    println("pending")
                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                    // The percentage is computed in Long before narrowing to Int, for example 512
                    // of 2048 bytes gives 51200 / 2048 = 25.
                    println("下载进度:" + (soFarBytes * 100 / totalBytes).toInt() + "% / 100%")
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                    println("paused")
                }

                override fun completed(task: BaseDownloadTask) {
                    println("completed" + "----------" + task.path)
                    println("下载进度:100% / 100%")
                    // task.path is the savePath given to setPath, so the installer receives the
                    // file that was just written.
                    installAPK(task.path)
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    showMsg("下载错误")
                }

                // FileDownloader calls this when a task with the same URL and save path is already
                // waiting or running, and no second download starts.
                override fun warn(task: BaseDownloadTask) {
                    println("warn--:在下载队列中(正在等待/正在下载)已经存在相同下载连接与相同存储路径的任务")
                    showMsg("在下载队列中(正在等待/正在下载)已经存在相同下载连接与相同存储路径的任务")
                }
            }).start()
    }

    //创建自定义文件目录
    private fun apkPath(): String {

        // Returned unchanged when external storage is not mounted.
        var path = ""
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val myCacheDir = File(Environment.getExternalStorageDirectory().toString() + File.separator + "AppApdate")
            // A missing folder, or a file with that name, leads to mkdir. An existing folder
            // instead has its plain files deleted, and its subfolders are left in place.
            if (!myCacheDir.exists() || !myCacheDir.isDirectory) {
                myCacheDir.mkdir()
            } else {
                val oldFile = myCacheDir.listFiles()
                //先删除旧文件
                if (oldFile == null) {
                    myCacheDir.mkdir()
                } else {
                    for (files in oldFile) {
                        if (files.isFile) {
                            files.delete()
                        }
                    }
                }
            }
            path = myCacheDir.absolutePath
        }
        return path
    }

    //检查当前版本是否有升级
    override fun onRequestSuccess() {
        mViewModel.infoVersion.observe(this, Observer {
            downloadApkPath = it.path
            // Only results 0 and 1 are handled; any other value leaves buildNo and the status text
            // as they were.
            when (AndroidUtil.compareBuildNo(AndroidUtil.packageCode(this), it.buildNo)) {
                0 -> {
                    buildNo = 0
                    mDataBind.tvVersionStatus.text = "已是最新"
                    mDataBind.tvVersionStatus.setTextColor(resources.getColor(R.color.gray_666))
                }

                1 -> {
                    buildNo = 1
                    mDataBind.tvVersionStatus.text = "有新版可以更新"
                    mDataBind.tvVersionStatus.setTextColor(resources.getColor(R.color.red_F10E15))
                }
            }
        })
    }

    //安装
    private fun installAPK(path: String) {
        val file = File(path)

        // Shows a failure toast instead of launching the installer when the downloaded file is not
        // there.
        if (!file.exists()) {
            Toast.makeText(this, "更新失败", Toast.LENGTH_SHORT).show()
            return
        }

        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val data: Uri

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data = FileProvider.getUriForFile(
                this,
                "com.mellatix.retail.provider",
                file
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            data = Uri.fromFile(file)
        }

        intent.setDataAndType(data, "application/vnd.android.package-archive")
        startActivity(intent)
    }

    /**
     * 判断是否拥有对SD卡的操作权限
     */
    fun isGrantExternalRW(activity: Activity): Boolean {
        // Only WRITE_EXTERNAL_STORAGE is checked. Below API 23 permissions are granted at install
        // time, so the method returns true directly.
        if (Build.VERSION.SDK_INT >= 23 && activity.checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) !== PackageManager.PERMISSION_GRANTED
        ) {
            // The grant is asynchronous, so false is returned now whatever the user later answers.
            activity.requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                1
            )
            return false
        }
        return true
    }

}
