/*
 * Collects stateless helpers used across the app's screens. They cover resource lookups through
 * the application instance, phone masking, asset reading, date string formatting and comparison,
 * image compression and capture, WebView setup, regrouping of advertisement lists, and a bottom
 * popup that starts picture selection. The object holds no fields, so each call stands alone. The
 * date helpers build on each other, with simpleDate(day) feeding getTime, monthDay, getWeek and
 * getNextYear. savePhoto and selectImage expect an Activity so they can reach its UI thread or
 * window.
 */
package com.mellatix.retail.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Bitmap.Config
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader.TileMode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.model.base.LJAdvertising
import com.dramevex.library.common.base.BaseApplication
import com.dramevex.library.common.util.ToastUtil

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

object UiUtils {
    /**
     * 获取Resource对象
     */
    private fun getResource(): Resources {
        // Every resource helper below goes through the application instance, so callers need no
        // Context of their own.
        return BaseApplication.instance.resources
    }

    /**
     * 根据资源id获取string
     */
    fun getText(str: Int): String {
        return getResource().getString(str)
    }

    /**
     * 根据id获取颜色值
     */
    @JvmStatic
    fun getColor(color: Int): Int {
        return getResource().getColor(color)
    }

    /**
     * 根据资源id获取drawable
     */
    fun getDrawable(drawable: Int): Drawable?  = getResource().getDrawable(drawable)
    /**
     * 电话脱敏
     */
    fun getTel(tel: String): String {
        // Only 11-character strings are masked and anything else returns an empty string; the
        // first three and last four characters are kept, e.g. 13812345678 becomes 138****5678.
        return if (TextUtils.isEmpty(tel) || tel.length != 11) {
            ""
        } else tel.substring(0, 3) + "****" + tel.substring(7, 11)
    }

    /**
     * 返回json
     */
    fun getJson(context: Context, fileName: String?): String {
        val stringBuilder = StringBuilder()
        val assetManager = context.assets
        try {
            // Lines are appended without separators, so line breaks in the asset are dropped; on
            // IOException the text read so far is returned.
            BufferedReader(InputStreamReader(fileName?.let { assetManager.open(it) }, "utf-8")).use { br ->
                var line: String?
                while (br.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return stringBuilder.toString()
    }

    /**
     * 判断是否为数字
     *
     * @param str
     * @return
     */
    fun isNumber(str: String?): Boolean {
        // matches() requires the whole input to match, so only numbers with a dot and digits on
        // both sides pass: "3.14" and "-0.5" are true, while "42", ".5" and "1." are false.
        val pattern: Pattern = Pattern.compile("\\d+\\.\\d+\$|-\\d+\\.\\d+\$")
        val match: Matcher = pattern.matcher(str)
        if (match.matches() === false) {
            return false
        } else {
            return true
        }
    }

    /**
     * 判断数组是否为空的方法
     */
    fun isEmpty(list: List<*>?): Boolean {
        // Null and zero-size lists are both reported as empty.
        return if (list == null || list.size == 0) {
            true
        } else {
            false
        }
    }

    /**
     * 压缩图片，从本地压缩，并存储到sd卡的指定路径中，以供图片的上传
     * @param path 处理后图片的存放目录
     * @param mPath 图片所在路径
     * @param mFile 图片文件完整名称
     */
    @Synchronized
    fun compressImage(context: Context?, path: String, mPath: File?, mFile: String): String {
        var result = ""
        try {
            // 按采样率解码图片
            val bitmap = BitmapFactory.decodeFile(mFile, getBitmapOption(2)) ?: return result
            val baos = ByteArrayOutputStream()
            // 把图片压缩为JPEG数据
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos)
            val temp = baos.toByteArray()
            // 获取文件名称
            val str = mFile.split("/").toTypedArray()
            // The output keeps the source's last path segment as its name, so a file of the same
            // name already in the target folder is overwritten.
            val tempName = str[str.size - 1]
            // Writes under the "balimei" folder of external storage whatever the path argument is;
            // the returned string joins the path argument with the file name.
            val sdPath = Environment.getExternalStorageDirectory()
            val fileDir = File("${sdPath.absolutePath}/balimei/")
            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }
            val fileName = File(fileDir, tempName)
            if (!fileName.exists()) {
                fileName.createNewFile()
            }
            // use closes the stream even if the write fails; the IOException then reaches the
            // catch and the empty string is returned.
            FileOutputStream(fileName).use { fos ->
                fos.write(temp)
                fos.flush()
            }
            baos.flush()
            baos.close()
            result = path + tempName
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }

    @Synchronized
    private fun getBitmapOption(inSampleSize: Int): BitmapFactory.Options? {
        System.gc()
        val options = BitmapFactory.Options()
        options.inPurgeable = true
        options.inSampleSize = inSampleSize
        return options
    }

    /**
     * 获取跟目录路径
     */
    @Synchronized
    fun getSDPath(context: Context): String {
        val sdDir: String
        val sdCardExist = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        // Falls back to the app's private cache directory when external storage is not mounted, so
        // a directory path string is returned in both cases.
        sdDir = if (sdCardExist) {
            Environment.getExternalStorageDirectory().toString()
        } else {
            //按照context可以获取包路径
            context.cacheDir.absolutePath
        }
        return sdDir
    }

    /**
     * 获取圆形图片
     */
    fun getCirleBitmap(bmp: Bitmap): Bitmap {
        // The shorter side sets the square output; for a 200x300 source, size is 200 and the
        // radius is 100.
        val size = bmp.width.coerceAtMost(bmp.height)
        val paint = Paint()
        paint.isAntiAlias = true
        val circle_bitmap = Bitmap.createBitmap(size, size, Config.ARGB_8888)
        val mCanvas = Canvas(circle_bitmap)
        // The circle is drawn at the canvas origin, so it samples the top-left square of the
        // source, e.g. rows 0 to 199 of a 200x300 image.
        val mShader = BitmapShader(bmp, TileMode.CLAMP, TileMode.CLAMP)
        paint.shader = mShader
        val radius = (size / 2).toFloat()
        mCanvas.drawCircle(radius, radius, radius, paint)
        return circle_bitmap
    }

    fun getTime(): String {
        // Defaults to three days from now.
        return getTime(3)
    }

    fun getTime(day: Int): String {
        val currentDate = simpleDate(day)
        // Splits at the first dash only; the remainder such as "07-08" becomes "07月08日", and the
        // year part gets "年" before it is joined.
        var year = currentDate.substring(0, currentDate.indexOf("-"))
        val monDay = currentDate.substring(currentDate.indexOf("-") + 1)
        val month_day = monDay.replace("-", "月") + "日"
        year += "年"
        return year + month_day
    }


    fun getDate(day: Int): Date {
        val calendar = Calendar.getInstance()
        // Adding to DAY_OF_YEAR rolls over month and year ends, and negative values go back in
        // time.
        calendar.add(Calendar.DAY_OF_YEAR, day)
        return calendar.time
    }

    /**
     * 得到当前时间的简单时间格式化
     * 如2016-10-20
     */
    @JvmStatic
    fun simpleDate(day: Int): String {
        // A new formatter is built per call, so no SimpleDateFormat instance is shared between
        // threads; output is zero-padded.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        return format.format(getDate(day))
    }

    /**
     * 只取月份日期
     */
    fun monthDay(day: Int): String {
        val currentDate = simpleDate(day)
        // Same split as getTime without the year, e.g. "07-08" yields "07月08日".
        val month_day = currentDate.substring(currentDate.indexOf("-") + 1)
        return month_day.replace("-", "月") + "日"
    }

    /**
     * 只替换月份日
     * @param date：2020-7-8
     * @return 7月8日
     */
    fun replaceMonthDay(date: String): String {
        // Drops everything up to the first dash; a string with no dash gives index 0, so the whole
        // text is kept and just gains "日".
        val substring = date.substring(date.indexOf("-") + 1)
        return substring.replace("-", "月") + "日"
    }

    fun getNextYear(): String {
        // The year comes from today while month and day come from four days ahead, so the two
        // parts are computed from different dates.
        return (Calendar.getInstance().get(Calendar.YEAR)+1).toString() + "年" + monthDay(4)
    }

    /**
     * 替换时间格式
     * 2016年10月02日转换为2016-10-02
     */
    fun replaceTime(time: String): String {
        // Only swaps characters, so padded and unpadded input both work, e.g. "7月8日" becomes
        // "7-8".
        val d = time.replace("年", "-").replace("月", "-").replace("日", "")
        return d
    }

    /**
     * 格式化时间
     * ：2020-4-3
     * 2020年4月3日
     */
    fun replaceTime_(time: String): String {
        // Needs at least three dash-separated parts, otherwise indexing throws; any extra parts
        // are ignored.
        val tt = time.split("-").toTypedArray()
        return java.lang.String.format("%s年%s月%s日", tt[0], tt[1], tt[2])
    }


    /**
     * 在指定日期上面加多少天
     */
    fun simpleDate(startDay: String?, day: Int): String {
        try {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            // Any failure, including a null or unparseable startDay, is caught and gives an empty
            // string.
            val date = format.parse(startDay)
            val calendar = Calendar.getInstance()
            //设置Calendar对象
            calendar.time = date
            calendar.add(Calendar.DAY_OF_YEAR, day)
            return format.format(calendar.time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 判断两个日期哪个日期大
     */
    @JvmStatic
    fun isBigDate(str1: String?, dt2: Date): Boolean {
        var bIsBigger = false
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        try {
            val dt1 = sdf.parse(str1)
            // Parsed dates fall at local midnight, so for a dt2 on the same day with any time
            // after midnight the result is false.
            bIsBigger = dt1!!.time > dt2.time
        } catch (e: ParseException) {
            e.printStackTrace()
            bIsBigger = false
        }
        return bIsBigger
    }

    /**
     * 判断两个日期哪个日期大
     */
    @JvmStatic
    fun isEarlierDate(str1: String?, dt2: Date): Boolean {
        var isEarlier = false
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        try {
            val dt1 = sdf.parse(str1)
            // Mirror of isBigDate: because dt1 is at midnight, a dt2 later on the same day makes
            // this true; only ParseException is caught.
            isEarlier = dt1!!.time < dt2.time
        } catch (e: ParseException) {
            e.printStackTrace()
            isEarlier = false
        }
        return isEarlier
    }

    /**
     * 比较两个字符串日期的大小
     */
    @JvmStatic
    fun isBigDate(start: String?, end: String?): Boolean {
        var bIsBigger = false
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        try {
            val startDate = sdf.parse(start)
            val endDate = sdf.parse(end)
            // True only when end is strictly after start; equal dates and parse failures both give
            // false.
            bIsBigger = endDate.time > startDate.time
        } catch (e: ParseException) {
            e.printStackTrace()
            bIsBigger = false
        }
        return bIsBigger
    }

    /**
     * 判断两个字符串日期是否相等
     */
    @JvmStatic
    fun equalDate(str1: String, dt2: Date): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val d2 = sdf.format(dt2)
        // Plain string comparison against the zero-padded form, so an unpadded input like "-7-8"
        // never equals "-07-08".
        return str1 == d2
    }

    /**
     * 获得星期描述(今天、明天、后天或周几)
     */
    fun getWeek(time: String): String {
        // Compares against zero-padded strings for today, tomorrow and the day after, so input
        // must use that exact form to get these labels.
        return if (time == simpleDate(0)) {
            "今天"
        } else if (time == simpleDate(1)) {
            "明天"
        } else if (time == simpleDate(2)) {
            "后天"
        } else {
            var `val` = ""
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val cal = Calendar.getInstance()
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so index 0 is never reached
            // and only fills the front of the array.
            val mWeek = arrayOf("error", "日", "一", "二", "三", "四", "五", "六")
            try {
                val date = sdf.parse(time)
                // If parsing fails, cal keeps the current time and the current weekday is
                // returned.
                cal.time = date
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            `val` = "周" + mWeek[cal[Calendar.DAY_OF_WEEK]]
            `val`
        }
    }

    /**
     * 友好的时间描述
     */
    fun friendlyTime(min: Int): String {
        var time = ""
        // For example, 1500 minutes gives hour 25 and minute 0, then day 1 and t_hour 1, so
        // "约1天1小时0分钟"; 90 gives "约1小时30分钟".
        time = if (min >= 60) {
            val hour = min / 60
            val minute = min % 60
            if (hour >= 24) {
                val day = hour / 24
                val t_hour = hour % 24
                String.format("约%s天%s小时%s分钟", day, t_hour, minute)
            } else {
                String.format("约%s小时%s分钟", hour, minute)
            }
        } else {
            // Values of 1 or less, including zero and negatives, give "小于1分钟".
            if (min > 1) {
                String.format("约%s分钟", min)
            } else {
                "小于1分钟"
            }
        }
        return time
    }

    /**
     * 给字符串加中横线
     */
    fun horizontalLine(str: String): Spannable {
        val spannable: Spannable = SpannableString(str)
        // The span covers the whole string; INCLUSIVE_EXCLUSIVE lets text inserted at the start
        // pick up the strike as well.
        spannable.setSpan(StrikethroughSpan(), 0, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }

    fun isAvilible(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager

        // Builds the list of installed package names and checks membership, so the answer covers
        // only the packages the platform lets this app see.
        val pinfo = packageManager.getInstalledPackages(0)
        val pName: MutableList<String> = ArrayList()
        if (pinfo != null) {
            for (i in pinfo.indices) {
                val pn = pinfo[i].packageName
                pName.add(pn)
            }
        }
        return pName.contains(packageName)
    }

    /**
     * 保存图片到相册
     */
    fun savePhoto(context: Context, bitmap: Bitmap?) {
        if (bitmap == null) {
            ToastUtil.showToast(context, "未获取到图片")
            return
        }
        // Insertion runs off the main thread, and the toast is posted back through runOnUiThread,
        // so context must be an Activity or the cast throws.
        ThreadUtil.runInThread {
            var isSuccess = true
            try {
                // Title and description are empty; any exception marks the save as failed.
                MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "", "")
            } catch (e: Exception) {
                isSuccess = false
            }
            (context as Activity).runOnUiThread {
                if (isSuccess) {
                    ToastUtil.showToast(context, "图片已保存至相册")
                } else {
                    ToastUtil.showToast(context, "图片保存失败")
                }
            }
        }
    }

    /**
     * 截取布局的画面
     *
     * @param v 要截取的布局
     * @return 截取到的Bitmap，失败时返回null
     */
    fun getViewBitmap(v: LinearLayout): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            v.clearFocus()
            v.isPressed = false
            // Caching is forced on and the background set to 0 for the capture; both settings are
            // restored on the null-cache return and on success.
            val willNotCache = v.willNotCacheDrawing()
            v.setWillNotCacheDrawing(false)
            val color = v.drawingCacheBackgroundColor
            v.drawingCacheBackgroundColor = 0
            // An existing cache built with a non-zero background is discarded so that the rebuild
            // uses background 0.
            if (color != 0) {
                v.destroyDrawingCache()
            }
            v.buildDrawingCache()
            val cache = v.drawingCache
            if (cache == null) {
                v.setWillNotCacheDrawing(willNotCache)
                v.drawingCacheBackgroundColor = color
                return null
            }
            // Copies the cache before destroyDrawingCache so the returned bitmap outlives the
            // view's cache.
            val bmp = Bitmap.createBitmap(cache)
            v.destroyDrawingCache()
            v.setWillNotCacheDrawing(willNotCache)
            v.drawingCacheBackgroundColor = color
            bitmap = bmp
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * 返回RecyclerView的滚动距离(根据第一个可见item的位置、高度和top值计算)
     */
    fun getRecyScollY(recyclerView: RecyclerView): Int {
        val layoutManager =
            recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItem =
            layoutManager.findFirstVisibleItemPosition()
        val view = layoutManager.findViewByPosition(firstVisibleItem)
        // Estimates the offset by assuming every item above has the first visible item's height:
        // position 3 with height 100 and top -40 gives 340. Needs a LinearLayoutManager and a
        // visible item, otherwise the cast or !! throws.
        return firstVisibleItem * view!!.height - view.top
    }

    fun setWebView(webview: WebView) {
        val webSettings = webview.settings
        webSettings.loadWithOverviewMode = false
        webSettings.saveFormData = true

        webSettings.setSupportZoom(false) //不支持缩放
        webSettings.builtInZoomControls = false //关闭缩放按钮
        webSettings.displayZoomControls = false //不显示缩放按钮
        webSettings.setAppCacheEnabled(true) //设置缓存
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT //设置缓存模式
        webSettings.useWideViewPort = true
        // Initial scale 100 together with textZoom 100 keeps page and font at 100 percent
        // regardless of the system font scale.
        webview.setInitialScale(100)
        webSettings.javaScriptEnabled = true // 开启javascript
        webSettings.blockNetworkImage = false

        webSettings.domStorageEnabled = true // 开启 DOM storage 功能
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // mixedContentMode exists from API 21; compatibility mode lets an HTTPS page load some
        // HTTP content, such as images.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webSettings.textZoom = 100 //通过设置百分比来缩放字体大小
    }

    /**
     * 格式化距离
     */
    fun getDistance(distance: Double): String {
        // Exactly 1000 stays in meters. Larger values are divided by 1000 with two decimals, e.g.
        // 1234.5 becomes "1.23km", while meters are truncated, so 999.9 gives "999m".
        return if (distance > 1000) {
            val decimalFormat = DecimalFormat("##0.00")
            val km = decimalFormat.format(distance.toFloat() / 1000)
            "${km}km"
        } else {
            "${distance.toInt()}m"
        }
    }

    /**
     * 绿色显示关键字
     */
    fun greenKey(str: String, key: String): Spanned {
        // Only the first occurrence of key is wrapped, and positions are found in the raw string
        // before HTML parsing, so a key that first appears inside a tag is wrapped there; an empty
        // key wraps nothing at index 0.
        val spanned = Html.fromHtml(str)
        return if (str.contains(key)) {
            val keyIndex: Int = str.indexOf(key)
            val keyLen = key.length
            val htmlStart = str.substring(0, keyIndex)
            var keyText = str.substring(keyIndex, keyIndex + keyLen)
            val htmlEnd = str.substring(keyIndex + keyLen)
            keyText = "<font color=#0AC26F>$keyText</font>"
            Html.fromHtml(htmlStart + keyText + htmlEnd)
        } else spanned
    }

    /**
     * 拆分List，每len个数据拆分一个
     * @param list    要拆分的集合
     * @param len    拆分后子集合的大小
     */
    fun splitList(list: List<LJAdvertising>?, len: Int): List<List<LJAdvertising>> {
        val result: MutableList<List<LJAdvertising>> =
            ArrayList()
        // Null or empty input, or len below 1, returns an empty list.
        if (list == null || list.size == 0 || len < 1) {
            return result
        }
        val size = list.size
        // Ceiling division: 12 items with len 5 give 3 groups, [0,5), [5,10) and [10,12).
        val count = (size + len - 1) / len
        for (i in 0 until count) {
            val startIndex = i * len
            val endIndex = if ((i + 1) * len > size) size else (i + 1) * len
            // subList gives views backed by the input, so later changes to the input list show
            // through the groups.
            val subList: List<LJAdvertising> = list.subList(startIndex, endIndex)
            result.add(subList)
        }
        return result
    }

    /**
     * 重新组合广告列表：前两组的前5个交替排列，其余组依次追加
     */
    fun retainAllList(splitList: List<List<LJAdvertising>>): List<LJAdvertising> {
        val all: MutableList<LJAdvertising> =
            ArrayList()
        // Interleaves the first five items of groups 0 and 1 as a0, b0, a1, b1 and so on. Needs at
        // least two groups with five or more items each, otherwise indexing throws; items past the
        // fifth in those two groups are left out.
        for (j in 0..4) {
            all.add(splitList[0][j])
            all.add(splitList[1][j])
        }
        for (i in 2 until splitList.size) {
            all.addAll(splitList[i])
        }
        return all
    }

    fun getGenderInt(strGender: String?): Int {
        // Null or any other text maps to 3, and getGenderString maps 3 to "其他", so the three
        // labels round-trip through the two methods.
        return when (strGender) {
            "男" -> 1
            "女" -> 2
            else -> 3
        }
    }

    fun getGenderString(intGender: Int?): String {

        return when (intGender) {
            1 -> "男"
            2 -> "女"
            else -> "其他"
        }
    }

    /**
     * 选择照片(头像)
     */
    fun selectImage(activity: Activity, maxSelectNum: Int, pictureMimeType: Int) {
        val parentView = View.inflate(activity, R.layout.layout_bottom_dialog, null)
        val tvAlbum = parentView.findViewById<TextView>(R.id.tvAlbum)
        val tvCamera = parentView.findViewById<TextView>(R.id.tvCamera)
        val tvCancel = parentView.findViewById<TextView>(R.id.tvCancel)

        val pop = PopupWindow(parentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // A transparent background drawable lets outside touches dismiss the popup while the
        // layout's own background shows.
        pop.setBackgroundDrawable(ColorDrawable(0))
        pop.isOutsideTouchable = true
        pop.isFocusable = true
        // Dims the whole activity window to half opacity while the popup is open; the dismiss
        // listener restores alpha 1.
        var params: WindowManager.LayoutParams?  = activity.window.attributes
        params!!.alpha = 0.5f
        if (activity != null)
            activity.window.attributes = params

        // Runs on every dismissal path, including outside touch, back key and the click handler
        // below.
        pop.setOnDismissListener {
            params = activity.window.attributes
            if (params != null)
                params!!.alpha = 1f
            if (activity != null)
                activity.window.attributes = params
        }
        //设置动画效果
        pop.animationStyle = R.style.main_menu_photo_anim
        pop.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)

        val OnClickListener =
            View.OnClickListener { v ->
                when (v.id) {
                    // Album and camera both call forResult with request code 188, so the
                    // activity's result handler gets the same code for either source.
                    R.id.tvAlbum -> {
                        // 相册
                        PictureSelector.create(activity)
                            .openGallery(pictureMimeType)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine()) //缓存
                            .maxSelectNum(maxSelectNum)
                            .minSelectNum(1) // 最少选择张数
                            .imageSpanCount(4) // 每行显示张数
                            .selectionMode(PictureConfig.MULTIPLE)
                            .forResult(188)
                    }
                    R.id.tvCamera -> {
                        // 相机
                        PictureSelector.create(activity)
                            .openCamera(PictureMimeType.ofImage())
                            .forResult(188)
                    }
                }
                // Every button, cancel included, closes the popup after its action, which in turn
                // restores the window alpha.
                if (pop.isShowing) {
                    pop.dismiss()
                }
            }
        tvAlbum.setOnClickListener(OnClickListener)
        tvCamera.setOnClickListener(OnClickListener)
        tvCancel.setOnClickListener(OnClickListener)
    }
}
