/*
 * Shows a web page in an AgentWeb view and serves mp4 videos from local files when a downloaded
 * copy exists. onCreate reads the page URL from the "web_url" intent extra, builds the AgentWeb
 * view, turns on caching and exposes a JavaScript bridge. initWebview installs a client whose
 * request hooks look for a video file with the same name in the app's external Downloads
 * directory. A hit is served from disk; a miss starts a background download, and the request still
 * goes to the network. The lifecycle overrides pass each activity event to AgentWeb so the page
 * pauses, resumes and is released along with the activity.
 */
package com.mellatix.retail.base

import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityWebviewAgentBinding
import com.mellatix.retail.manager.AndroidDownloadManager
import com.mellatix.retail.manager.AndroidDownloadManagerListener
import com.mellatix.retail.utils.FileUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.LollipopFixedWebView
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.base.BaseViewModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.URL

class WebviewAgentActivity : BaseDbActivity<BaseViewModel,ActivityWebviewAgentBinding>() {

    private lateinit var mAgentWeb: AgentWeb
    private lateinit var mUrl: String
    private var mMd5Url = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mUrl is lateinit, so it must be assigned here before go(mUrl) below reads it.
        mUrl = intent.getStringExtra("web_url")
        mDataBind.ivBack.setOnClickListener {
            finish()
        }
        // The -1, -1 layout params are MATCH_PARENT, so the page fills webviewContent; go(mUrl)
        // starts loading at once.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mDataBind.webviewContent, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(resources.getColor(R.color.blue_095F99))
            .setWebView(LollipopFixedWebView(this))
            .createAgentWeb()
            .ready()
            .go(mUrl)

        val path = filesDir.absolutePath
        mAgentWeb.agentWebSettings.webSettings.setAppCachePath(path)
        // 500L * 1024 * 1024 is 524,288,000 bytes; the Long suffix keeps the product in Long
        // arithmetic.
        mAgentWeb.agentWebSettings.webSettings.setAppCacheMaxSize(500L * 1024 * 1024)

        val webSetting = mAgentWeb.agentWebSettings.webSettings
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy even if it has expired, and only goes to
        // the network when nothing is cached.
        webSetting.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        mAgentWeb.agentWebSettings.webSettings.setAppCacheEnabled(true)


        // Page scripts reach AndroidInterface through window.JH_JS; it receives both the AgentWeb
        // instance and this activity.
        mAgentWeb.jsInterfaceHolder.addJavaObject("JH_JS",AndroidInterface(mAgentWeb,this))
    }


    override fun initView(savedInstanceState: Bundle?) {}

    override fun onRequestSuccess() {}


    override fun onResume() {
        super.onResume()
        mAgentWeb.webLifeCycle.onResume()
    }

    override fun onPause() {
        super.onPause()
        mAgentWeb.webLifeCycle.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb.webLifeCycle.onDestroy()
    }

    fun initWebview(myUrl:String){
        val webView = mAgentWeb.webCreator.webView
        val settings = webView.settings

        // Returning true after loadUrl keeps every link the page opens inside this same view.
        webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                //加载html中的连接时调用
                view.loadUrl(url)
                return true
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // 拦截 mp4 视频：本地已下载则直接返回本地文件，否则开始下载
                if (request?.url.toString().contains(".mp4")) {
                    val s = request?.url.toString()
                    val type = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(getFileExtensionFromUrl(s))
                    // The file name is the last path segment with any query removed, e.g.
                    // ".../v/movie.mp4?sig=abc" becomes "movie.mp4".
                    var fileName = s.substring(s.lastIndexOf("/") + 1)
                    val lastIndex = fileName.indexOf("?")
                    fileName = fileName.substring(
                        0,
                        if (lastIndex == -1) fileName.length else fileName.indexOf("?")
                    )
                    // The lookup is by file name only, so two URLs ending in the same name share
                    // one local file.
                    val file = File(
                        mContext.getExternalFilesDir(
                            Environment.DIRECTORY_DOWNLOADS
                        ), fileName
                    )
                    // The CORS headers let page scripts from another origin read the local reply.
                    // If opening the stream throws, the error is printed and the request falls
                    // through to the network below.
                    if (file.exists()) {
                        try {
                            val headers = HashMap<String, String>()
                            headers["Access-Control-Allow-Origin"] = "*"
                            headers["Access-Control-Allow-Headers"] = "Content-Type"
                            return WebResourceResponse(type, "UTF-8", 200, "ok", headers, FileInputStream(file))
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }else {
                        // The download runs in the background; this request still returns super's
                        // result, so the page plays from the network this time.
                        downLoadVideo(s)
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }

            // This String overload does the same work for WebView versions that call the older
            // callback instead of the WebResourceRequest one.
            override fun shouldInterceptRequest(
                view: WebView?,
                url: String
            ): WebResourceResponse? {
                // 拦截 mp4 视频：本地已下载则直接返回本地文件，否则开始下载
                if (url.contains(".mp4")) {
                    //此操作可以自定义路径，开发者自己决策是否需要剔除资源参数比如  ?x-oss-process=image%2Fresize%2Cw_200%2Ch_200（这里资源拼接的oss参数离开项目没有任何意义）
                    val type = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(getFileExtensionFromUrl(url))
                    var fileName = url.substring(url.lastIndexOf("/") + 1)
                    val lastIndex = fileName.indexOf("?")
                    fileName = fileName.substring(
                        0,
                        if (lastIndex == -1) fileName.length else fileName.indexOf("?")
                    )
                    val file = File(
                        mContext.getExternalFilesDir(
                            Environment.DIRECTORY_DOWNLOADS
                        ), fileName
                    )
                    if (file.exists()) {
                        try {
                            val headers = HashMap<String, String>()
                            headers["Access-Control-Allow-Origin"] = "*"
                            headers["Access-Control-Allow-Headers"] = "Content-Type"
                            return WebResourceResponse(type, "UTF-8", 200, "ok", headers, FileInputStream(file))
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }else{
                        downLoadVideo(url)
                    }
                }
                return super.shouldInterceptRequest(view, url)
            }
        })
        // This lets media autoplay without a tap.
        settings.mediaPlaybackRequiresUserGesture = false
        settings.javaScriptEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.domStorageEnabled = true // 开启 DOM storage API 功能
        settings.databaseEnabled = true //开启 database storage API 功能
        //加载缓存
        val cacheDirPath = filesDir.absolutePath + "cache/" //设置缓存路径

        settings.databasePath = cacheDirPath
        settings.setAppCachePath(cacheDirPath) //设置  Application Caches 缓存目录

        settings.setAppCacheEnabled(true)  //开启 Application Caches 功能

        // 1024 * 1024 * 50 is 52,428,800 bytes, about 50 MB, computed as Int and then widened to
        // Long.
        settings.setAppCacheMaxSize((1024 * 1024 * 50).toLong())

        // The page loads only after the client and settings above are in place.
        mAgentWeb.webCreator.webView.loadUrl(myUrl)
    }

    private fun invokeJs(webView: WebView){

    }

    fun getFileExtensionFromUrl(path: String): String {
        var url = path.lowercase()
        if (!TextUtils.isEmpty(url)) {
            var fragment = url.lastIndexOf('#')
            // The check is > 0, so a '#' or '?' at index 0 is not removed.
            if (fragment > 0) {
                url = url.substring(0, fragment)
            }

            fragment = url.lastIndexOf('?')
            if (fragment > 0) {
                url = url.substring(0, fragment)
            }

            fragment = url.lastIndexOf('/')
            if (fragment >= 0) {
                url = url.substring(fragment + 1)
            }

            if (url.isNotEmpty()) {
                fragment = url.lastIndexOf('.')
                if (fragment >= 0) {
                    return url.substring(fragment + 1)
                }
            }
        }
        return ""
    }

    /**
     * Returning false asks the base activity not to show its toolbar.
     */
    override fun showToolBar(): Boolean {
        return false
    }

    /**
     * mkdir creates only the one "video" level under filesDir, then the download goes into that
     * directory.
     */
    fun createF(path: String){
        val dir = filesDir.absolutePath + "/video"
        val file = File(dir)
        if (!file.exists()) {
            file.mkdir()
        }
        val f = File(file, mMd5Url)
        downloadF(file, path,f)
    }

    /**
     * The URL stream is copied into fileTemp in 1024-byte chunks, then fileTemp is renamed onto
     * the target file in dirFile. Any I/O or URL error is printed and the download is abandoned.
     */
    fun downloadF(dirFile: File, path: String, fileTemp: File){
        try {
            val file = File(dirFile, mMd5Url)
            fileTemp.createNewFile()
            val url = URL(path)
            val conn = url.openConnection()
            val input = conn.getInputStream()
            input.use {
                val buffer = ByteArray(1024)
                // The first chunk is read before the loop, so an empty stream writes nothing and
                // len is already -1.
                var len = input.read(buffer)
                val fos = FileOutputStream(fileTemp)
                fos.use {
                    while (len != -1) {
                        fos.write(buffer, 0, len)
                        len = input.read(buffer)
                    }
                    file.createNewFile()
                    if (fileTemp.renameTo(file)) {
                        fileTemp.delete()
                    }

                    fos.close()
                    input.close()
                }
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * A new thread is started on each call, so every request for a video that has not finished
     * downloading starts its own download. When one succeeds, FileUtils.saveVideo is given the
     * path the manager reports; a failure is only logged.
     */
    private fun downLoadVideo(path:String){
        Thread(object :Runnable{
            override fun run() {
                AndroidDownloadManager(this@WebviewAgentActivity, path).setListener(object :
                    AndroidDownloadManagerListener {
                    override fun onPrepare() {
                        Log.d("downloadVideo", "onPrepare")
                    }

                    override fun onSuccess(path: String) {
                        FileUtils.saveVideo(this@WebviewAgentActivity,File(path))
                        Log.d("downloadVideo", "onSuccess >>>>$path")
                    }

                    override fun onFailed(throwable: Throwable) {
                        Log.e("downloadVideo", "onFailed", throwable)
                    }

                }).download()
            }

        }).start()

    }
}
