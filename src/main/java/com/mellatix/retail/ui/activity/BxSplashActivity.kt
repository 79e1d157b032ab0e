/*
 * Splash screen that goes full screen with a transparent status bar, fades its root view in over
 * one second, and then opens MainActivity. When a stored preference marks first use, it first
 * shows a full-screen PermissionTipDialog that cannot be cancelled, and the result comes back
 * through listener. Each listener path calls Applications.initAll(), starts MainActivity and
 * finishes. On Android 8.0 it also uses reflection to detect a translucent or floating theme and
 * to clear the declared screen orientation.
 */
package com.mellatix.retail.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.mellatix.retail.R
import com.mellatix.retail.global.SpKeys
import com.mellatix.retail.ui.Applications
import com.mellatix.retail.utils.SharedPreferencesUtils
import com.mellatix.retail.utils.TopStatusBar
import com.mellatix.retail.view.PermissionTipDialog
import com.yanzhenjie.permission.PermissionListener
import java.lang.reflect.Method

class BxSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before super.onCreate, where Android 8.0 rejects a fixed orientation on a
        // translucent or floating activity.
        if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.O) && isTranslucentOrFloating()) {
            fixOrientation()
        }

        super.onCreate(savedInstanceState)
        TopStatusBar.fullScreen(this)
        TopStatusBar.setStatusBarMode(this, true)
        setContentView(R.layout.activity_splash)
        initView()
        val window = window
        // Lets content draw under the status bar, which is then made transparent.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT

        var fft: WindowManager.LayoutParams = window.attributes
        // Hides the navigation bar through the window attributes. IMMERSIVE keeps it hidden until
        // the user swipes from the edge, instead of bringing it back on the first touch.
        fft.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        window.attributes = fft
    }

    protected fun initView() {
        // Fades from 10% to full opacity over 1000 ms, and the end callback drives the rest of
        // startup.
        val alphaAnimation = AlphaAnimation(0.1f, 1.0f)
        alphaAnimation.duration = 1000
        findViewById<View>(R.id.splash_root).startAnimation(alphaAnimation)
        // Animations run on later frames, so a listener attached after startAnimation still
        // receives onAnimationEnd.
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                showTipDlg()
            }
        })
    }

    /**
     * Handles the dialog result. Success with request code 100 shows a toast and then continues,
     * code 0 continues silently, and other codes do nothing. Failure always continues after a
     * warning toast.
     */
    var listener: PermissionListener = object : PermissionListener {
        override fun onSucceed(requestCode: Int, grantPermissions: MutableList<String>) {
            if (requestCode === 100) {
                Toast.makeText(this@BxSplashActivity, "授权成功", Toast.LENGTH_SHORT).show()
                Applications.initAll()
                var intent: Intent = Intent(this@BxSplashActivity, MainActivity::class.java)
                startActivity(intent)
                finish()
            }

            if (requestCode === 0) {
                Applications.initAll()
                var intent: Intent = Intent(this@BxSplashActivity, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        }

        override fun onFailed(requestCode: Int, deniedPermissions: MutableList<String>) {
            Toast.makeText(this@BxSplashActivity, "未同意授权，将导致部分功能使用受限", Toast.LENGTH_SHORT).show()
            Applications.initAll()
            var intent: Intent = Intent(this@BxSplashActivity, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    private fun showTipDlg() {
        // The default is true, so a missing key counts as first use and shows the dialog.
        var isFirstUse = SharedPreferencesUtils.getSp(SpKeys.BAOLIMEI_PERMISSION, true) as Boolean
        if (!isFirstUse) {
            // This path skips Applications.initAll(), which in this class only the listener
            // callbacks call.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            var permissionTipDialog = PermissionTipDialog(this, R.style.StyleDialog, listener)
            // The dialog cannot be dismissed by outside taps or by the back key.
            permissionTipDialog.setCanceledOnTouchOutside(false)
            permissionTipDialog.setCancelable(false)
            var lp: Window = permissionTipDialog.window!!
            lp.setGravity(Gravity.CENTER)
            permissionTipDialog.show()
            // Stretches the shown dialog window to fill the screen.
            lp.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Reads the theme's window attributes through the internal Window styleable and asks the
     * hidden ActivityInfo.isTranslucentOrFloating. Any reflection failure is logged and yields
     * false, which skips fixOrientation.
     */
    private fun isTranslucentOrFloating(): Boolean {

        var isTranslucentOrFloating = false
        try {
            var styleableRes = Class.forName("com.android.internal.R\$styleable").getField("Window").get(null) as IntArray
            var ta: TypedArray = obtainStyledAttributes(styleableRes)
            try {
                var m: Method =
                    ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
                m.setAccessible(true);
                isTranslucentOrFloating = m.invoke(null, ta) as Boolean
                m.setAccessible(false);
            } finally {
                // Recycled even when the method lookup or the call throws.
                ta.recycle()
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTranslucentOrFloating
    }

    /**
     * 通过反射将 mActivityInfo 的屏幕方向重置为未指定
     */
    private fun fixOrientation(): Boolean {

        try {
            // Any failure is logged and returns false. onCreate ignores the result.
            var field = Activity::class.java.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            var o: ActivityInfo = field.get(this) as ActivityInfo;
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false;
    }
}
