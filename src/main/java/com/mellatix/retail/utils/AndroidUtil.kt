package com.mellatix.retail.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Shared helpers: phone number formatting, time stamps to text, repeated-tap guard, distances,
 * clipboard, app version and system settings. Time stamps from the server are epoch seconds.
 */
object AndroidUtil {

    /** Type and object id of the push notification the user opened; 0 once MainActivity handled it. */
    @JvmField
    var NOTIFY_TYPE: Int = 0

    @JvmField
    var NOTIFY_OBJECTID: Int = 0

    /** Bounds (epoch seconds) of the short-rent calendar, and how many months ahead it shows. */
    @JvmField
    var CALENDAR_DATA_START: Long = 0

    @JvmField
    var CALENDAR_DATA_END: Long = 0

    @JvmField
    var CALENDAR_DATA_DAY: Int = 0

    /** Earliest start (epoch seconds) of the long-rent calendar. */
    @JvmField
    var CALENDAR_LONG_DATA_START: Long = 0

    /** Taps closer together than this count as one. */
    private const val MIN_CLICK_DELAY_TIME = 1000L
    private var lastClickTime = 0L

    private const val EARTH_RADIUS = 6378137.0

    /**
     * The phone number with the display spaces removed: "138 1234 5678" becomes "13812345678".
     */
    @JvmStatic
    fun PhoneDefaultFormat(phone: String?): String {
        return phone?.replace(" ", "") ?: ""
    }

    /**
     * The phone number in 3-4-4 groups: "13812345678" becomes "138 1234 5678".
     */
    @JvmStatic
    fun PhoneSpaceFormat(phone: String?): String {
        val digits = PhoneDefaultFormat(phone)
        val sb = StringBuilder()
        for (i in digits.indices) {
            if (i == 3 || i == 7) {
                sb.append(' ')
            }
            sb.append(digits[i])
        }
        return sb.toString()
    }

    /**
     * Where the cursor goes in the spaced [formatted] number after text was inserted into [raw] up to
     * [end]: after the same count of digits, e.g. after a pasted number's last digit.
     */
    @JvmStatic
    fun cursorAfterInsert(formatted: CharSequence, raw: CharSequence, end: Int): Int {
        val digits = raw.subSequence(0, end).count { it != ' ' }
        var index = 0
        var seen = 0
        while (index < formatted.length && seen < digits) {
            if (formatted[index] != ' ') seen++
            index++
        }
        return index
    }

    /**
     * The phone number with its middle four digits hidden: "13812345678" becomes "138****5678".
     * A number shorter than 11 digits is returned as it is.
     */
    @JvmStatic
    fun changPhoneNumber(phone: String?): String {
        if (phone == null || phone.length < 11) {
            return phone ?: ""
        }
        return phone.substring(0, 3) + "****" + phone.substring(7)
    }

    /**
     * True when the tap should be handled, false when it follows the previous handled tap within a
     * second.
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now
            return true
        }
        return false
    }

    /**
     * The number with at most two decimals and no trailing zeros: 8.5 gives "8.5", 8.0 gives "8".
     */
    @JvmStatic
    fun convertDoubleToString(value: Double): String {
        return DecimalFormat("0.##").format(value)
    }

    /** Two decimals: "12.5" gives "12.50". */
    @JvmStatic
    fun get2x(value: String): String {
        return String.format(Locale.getDefault(), "%.2f", value.toDouble())
    }

    private fun formatStamp(stamp: String?, pattern: String): String {
        val seconds = stamp?.trim()?.toLongOrNull() ?: return stamp ?: ""
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(seconds * 1000))
    }

    /** Seconds stamp to "yyyy/MM/dd". */
    @JvmStatic
    fun stampToDateYMDSlash(stamp: String?): String = formatStamp(stamp, "yyyy/MM/dd")

    @JvmStatic
    fun stampToDateYMDSlash(stamp: Int): String = stampToDateYMDSlash(stamp.toString())

    /** Seconds stamp to "yyyy-MM-dd HH:mm". */
    @JvmStatic
    fun stampToDateYMDHM(stamp: String?): String = formatStamp(stamp, "yyyy-MM-dd HH:mm")

    /** Seconds stamp to "MM-dd HH:mm". */
    @JvmStatic
    fun stampDateHM(stamp: String?): String = formatStamp(stamp, "MM-dd HH:mm")

    /**
     * Milliseconds to the day in the form the time pickers list: "2021年05月01日".
     */
    @JvmStatic
    fun stamDateYMD(millis: Long): String {
        return SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(Date(millis))
    }

    /**
     * How long ago a seconds stamp was: "刚刚", "5分钟前", "3小时前", "2天前", or the date once
     * it is a month old.
     */
    @JvmStatic
    fun timeDifferenceShow(stamp: Long?): String {
        if (stamp == null) {
            return ""
        }
        val diff = System.currentTimeMillis() / 1000 - stamp
        return when {
            diff < 60 -> "刚刚"
            diff < 3600 -> "${diff / 60}分钟前"
            diff < 86400 -> "${diff / 3600}小时前"
            diff < 30 * 86400 -> "${diff / 86400}天前"
            else -> SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(stamp * 1000))
        }
    }

    @JvmStatic
    fun timeDifferenceShow(stamp: String?): String {
        val seconds = stamp?.trim()?.toLongOrNull() ?: return stamp ?: ""
        return timeDifferenceShow(seconds)
    }

    /**
     * A countdown in milliseconds as "mm:ss", or "HH:mm:ss" from an hour up.
     */
    @JvmStatic
    fun formatTime(millis: Long): String {
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }
    }

    /** A short horizontal shake, to point at a hint the user has to read. */
    @JvmStatic
    fun ShakeView(view: View) {
        val animation = TranslateAnimation(0f, 10f, 0f, 0f)
        animation.interpolator = CycleInterpolator(4f)
        animation.duration = 500
        view.startAnimation(animation)
    }

    /** Whether the device's location service (GPS or network) is switched on. */
    @JvmStatic
    fun isLocServiceEnable(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Called when location can't be used: tells the user and opens the system location settings.
     * Returns whether the app holds the location permission.
     */
    @JvmStatic
    fun LocatePermissionStatus(activity: Activity): Boolean {
        Toast.makeText(activity, "请开启定位服务", Toast.LENGTH_SHORT).show()
        try {
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
        return ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                android.content.pm.PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /** The app's version name. */
    @JvmStatic
    fun packageName(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    /** The app's version code. */
    @JvmStatic
    fun packageCode(context: Context): Int {
        @Suppress("DEPRECATION")
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }

    /**
     * 1 when the server's build number is newer than the installed one, otherwise 0.
     */
    @JvmStatic
    fun compareBuildNo(localBuildNo: Int, serverBuildNo: Int): Int {
        return if (serverBuildNo > localBuildNo) 1 else 0
    }

    /** Opens this app's page in an app store. */
    @JvmStatic
    fun startMarketPackage(context: Context) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "未找到应用市场", Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    fun openBrowser(context: Context, url: String?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "未找到浏览器", Toast.LENGTH_SHORT).show()
        }
    }

    /** Opens the system page of this app's notification settings. */
    @JvmStatic
    fun gotoNotificationSetting(context: Context?) {
        context ?: return
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", context.packageName, null)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Whether the user lets this app show notifications. */
    @JvmStatic
    fun checkNotifySetting(context: Context?): Boolean {
        context ?: return false
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Distance in metres between two points given as longitude/latitude in degrees.
     */
    @JvmStatic
    fun getDistance(longitude1: Double, latitude1: Double, longitude2: Double, latitude2: Double): Double {
        val lat1 = Math.toRadians(latitude1)
        val lat2 = Math.toRadians(latitude2)
        val a = lat1 - lat2
        val b = Math.toRadians(longitude1) - Math.toRadians(longitude2)
        val s = 2 * asin(sqrt(sin(a / 2).pow(2) + cos(lat1) * cos(lat2) * sin(b / 2).pow(2)))
        return s * EARTH_RADIUS
    }

    /**
     * A formatted distance without trailing zeros: "1.20" gives "1.2", "3.00" gives "3".
     */
    @JvmStatic
    fun setStringDistance(distance: String): String {
        if (!distance.contains('.')) {
            return distance
        }
        return distance.trimEnd('0').trimEnd('.')
    }

    /** Copies text to the clipboard; with showToast, says so. */
    @JvmStatic
    fun copyText(context: Context?, text: String?, showToast: Boolean) {
        context ?: return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        if (showToast) {
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    fun copyMessages(context: Context?, text: String?) {
        copyText(context, text, true)
    }

    /** The text as HTML in the Alipay blue, for Html.fromHtml. */
    @JvmStatic
    fun alipayTextColor(text: String): String {
        return "<font color=#1677FF>$text</font>"
    }
}
