/*
 * Uploads local files to Qiniu storage and builds the URLs that display them. Each upload call
 * resolves its files to disk paths and names each object as a prefix plus the file name. It
 * fetches one upload token and sends every file through a single UploadManager, counting successes
 * in a variable shared by the callback closures. The single-item overloads wrap their argument in
 * a one-element list and delegate. Results come back through OssCallback.
 */
package com.mellatix.retail.global

import android.text.TextUtils
import cn.jmessage.support.qiniu.android.http.ResponseInfo
import cn.jmessage.support.qiniu.android.storage.UploadManager
import com.mellatix.retail.utils.AppLog
import com.mellatix.retail.viewmodel.model.base.LJOss
import com.dramevex.library.common.ext.logD
import com.dramevex.library.common.ext.logE
import com.luck.picture.lib.entity.LocalMedia
import org.json.JSONObject
import java.io.File

object QiniuFileManager {

     const val PREFIX_ADVERTISE = "advertise_"
     const val PREFIX_PRODUCT = "product_"
     // 头像图片
     const val PREFIX_AVATAR = "avatar_"
     // 评论图片
     const val PREFIX_COMMENT = "comment_"
     // 举报图片
     const val PREFIX_REPORT = "report_"
     // 证件图片
     const val PREFIX_CERTIFICATE = "certificate_"

    /**
     * E.g. prefix "avatar_" and file a.jpg give key "avatar_a.jpg"; the directory part of the path
     * is dropped.
     */
    private fun getUploadName(filePrefix: String, file:File):String{
        return "$filePrefix${file.name}"
    }

    /**
     * Prefers realPath, then androidQToPath, and falls back to path only when the chosen value is
     * empty.
     */
    fun getFlieAbsPath(file:LocalMedia):String{
        var path=if (TextUtils.isEmpty(file.realPath)) file.androidQToPath
        else file.realPath

        if (TextUtils.isEmpty(path)&&TextUtils.isEmpty(path)){
            path=file.path
        }
        return path
    }


    /**
     * Keys are collected in list order, including those of missing files. onSuccess fires only
     * once every file reports OK. Each failed or missing file calls onFailure separately, so
     * onFailure can fire several times, and onSuccess then never fires. An empty list triggers no
     * callback at all.
     */
    suspend fun uploadLocalMedia(
        prifix:String,
        fileList: List<LocalMedia>,
        callback: OssCallback
    ){
        val keys:MutableList<String> = mutableListOf()
        val token = LJOss().getToken()
        val uploadManager = UploadManager()
        var uploadedSuccess = 0

        for (element:LocalMedia in fileList) {
            val file = File(getFlieAbsPath(element))
            val uploadName = getUploadName(prifix,file)
            keys.add(uploadName)
            if (file.exists()) {
                // the response body is null when an upload fails
                uploadManager.put(file, uploadName, token, { key: String, info: ResponseInfo, _: JSONObject? ->
                    if (info.isOK) {
                        // All upload closures of this call share this counter; reaching
                        // fileList.size, e.g. 3 of 3, means every file succeeded.
                        uploadedSuccess++
                        if (uploadedSuccess==fileList.size) {
                            callback.onSuccess(keys)
                        }
                    } else {
                        callback.onFailure()
                    }

                },null)

            } else {
                logE(AppLog,"uploadFile is not exist-->$file")
                callback.onFailure()
            }
        }
    }

    /**
     * Same counting rules as uploadLocalMedia, but takes plain paths and also logs the failure
     * response.
     */
    suspend fun uploadFile(
        prifix:String,
        fileList: List<String>,
        callback: OssCallback
    ){
        val keys:MutableList<String> = mutableListOf()
        val token = LJOss().getToken()
        val uploadManager = UploadManager()
        var uploadedSuccess = 0

        for (element:String in fileList) {
            val file = File(element)
            val uploadName = getUploadName(prifix,file)
            keys.add(uploadName)
            if (file.exists()) {
                // the response body is null when an upload fails
                uploadManager.put(file, uploadName, token, { key: String, info: ResponseInfo, _: JSONObject? ->
                    if (info.isOK) {
                        uploadedSuccess++
                        if (uploadedSuccess==fileList.size) {
                            callback.onSuccess(keys)
                        }
                    } else {
                        logD(AppLog,info.toString())
                        callback.onFailure()
                    }
                },null)
            } else {
                logE(AppLog,"uploadFile is not exist-->$file")
                callback.onFailure()
            }
        }
    }

    suspend fun uploadFile(
        prifix:String,
        filePath: String,
        callback: OssCallback
    ) = uploadFile(prifix,listOf(filePath),callback)


    /**
     * Passes the File's path string to the list-based upload.
     */
    suspend fun uploadFiles(
        prifix:String,
        filePath: File,
        callback: OssCallback
    )  =  uploadFile(prifix,listOf(filePath.toString()),callback)


    suspend fun uploadLocalMedia(
        prifix:String,
        filePath: LocalMedia,
        callback: OssCallback
    )  = uploadLocalMedia(prifix,listOf(filePath),callback)


    fun getImageUrl(path: String): String {
        return "https://media.sample-host.example/$path"
    }

    /**
     * Appends a Qiniu imageView2 query in mode 2, which scales the image to width widthSize.
     */
    fun getImageUrl(path: String, widthSize: String): String {
        return "https://media.sample-host.example/$path?imageView/2/w/$widthSize"
    }
}
