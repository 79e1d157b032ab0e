/*
 * Shows one fragment chosen at run time by its class name. gotoFragment puts that class name and
 * an optional argument bundle into an intent for this activity. initView first restores a saved
 * fragment, or otherwise builds one from the intent, and places it in the content container. A
 * weak reference to that fragment lets onSaveInstanceState store it and lets onActivityResult
 * forward results to it. The gotoActivity helpers start any activity class directly.
 */
package com.mellatix.retail.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityContainerBinding
import com.mellatix.retail.utils.TopStatusBar
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.base.BaseViewModel
import java.lang.ref.WeakReference

class ContainerActivity : BaseDbActivity<BaseViewModel, ActivityContainerBinding>() {

    /**
     * Stays null until initView runs, and does not keep the fragment reachable by itself.
     */
    private var mFragment: WeakReference<Fragment>? = null

    override fun initView(savedInstanceState: Bundle?) {

        TopStatusBar.fullScreen(this) // 状态栏透明

        TopStatusBar.setStatusBarMode(this, true)  //状态栏字体改黑色

        var fragment: Fragment? = null

        // When the activity is recreated, the fragment saved under FRAGMENT_TAG is used, so a new
        // one is built from the intent only when none was saved.
        if (savedInstanceState != null) {
            fragment = supportFragmentManager.getFragment(savedInstanceState, FRAGMENT_TAG)
        }

        if (fragment == null) {
            fragment = initFromIntent(intent)
        }

        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()

        fragmentTransaction.replace(R.id.content, fragment)

        // Unlike commit, this does not throw if state was already saved, but the change may then
        // be lost.
        fragmentTransaction.commitAllowingStateLoss()

        mFragment = WeakReference(fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)//控制键盘如何影响其余部分的Activity的屏幕内容

        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving only happens while the weak reference still resolves, so a collected fragment is
        // simply not stored.
        mFragment?.get()?.apply {
            supportFragmentManager.putFragment(outState, FRAGMENT_TAG, this)
        }
    }

    /**
     * Builds the fragment through its no-arg constructor and attaches the BUNDLE extra as its
     * arguments when present. A null intent or an empty name throws. Lookup, instantiation and
     * access errors are printed and then reported as one RuntimeException. A class that is not a
     * Fragment fails the cast, and that error is not caught.
     */
    private fun initFromIntent(data: Intent?): Fragment {
        if (data == null) throw RuntimeException("you must provide a page info to display")
        try {
            val fragmentName = data.getStringExtra(FRAGMENT)
            if (fragmentName == null || fragmentName == "") throw IllegalArgumentException("can not find page fragmentName")
            val fragmentClass = Class.forName(fragmentName)
            val fragment = fragmentClass.newInstance() as Fragment
            val args = data.getBundleExtra(BUNDLE)
            if (args != null) fragment.arguments = args
            return fragment
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        throw RuntimeException("fragment initialization failed!")
    }

   override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mFragment?.get()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestSuccess() {

    }

    override fun showToolBar(): Boolean {
        return false
    }

    companion object {

        const val FRAGMENT = "fragment"

        const val BUNDLE = "bundle"

        /**
         * The key under which the shown fragment is stored in the saved-state Bundle.
         */
        private const val FRAGMENT_TAG = "content_fragment_tag"

        /**
         * 页面跳转
         *
         * @param context    context
         * @param className  页面类名
         */
        fun gotoActivity(context: Context?, className: Class<*>) {
            val intent = Intent(context, className)
            context?.startActivity(intent)
        }

        /**
         * 页面跳转
         *
         * @param context    context
         * @param className  页面类名
         * @param bundle     Bundle
         */
        fun gotoActivity(context: Context?, className: Class<*>, bundle: Bundle?) {
            val intent = Intent(context, className)
            // The bundle's entries are copied straight into the intent. gotoFragment instead nests
            // its bundle under BUNDLE.
            bundle?.let {
                intent.putExtras(it)
            }
            context?.startActivity(intent)
        }

        @JvmStatic
        @JvmOverloads
        fun gotoFragment(context: Context?, clsFragment: Class<*>, bundle: Bundle? = null) {
            val intent = Intent(context, ContainerActivity::class.java)
            intent.putExtra(FRAGMENT, clsFragment.canonicalName)
            bundle?.let {
                intent.putExtra(BUNDLE, it)
            }
            context?.startActivity(intent)
        }
    }
}
