/*
 * Fragment counterpart of BaseCommonActivity: the same loading dialog and navigation helpers on
 * top of BaseDbFragment. Here the dialog comes from the host activity in onActivityCreated, and
 * both view setup callbacks swallow exceptions instead of crashing. Intents are built from the
 * fragment's activity or context.
 */
package com.mellatix.retail.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.mellatix.retail.dialog.LoadingDialog
import com.mellatix.retail.utils.ThreadUtil
import com.dramevex.library.common.base.BaseDbFragment
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.widget.toolbar.CustomToolBar

/**
 * 通用的Fragment 加载dataBing 与viewmode
 * @property loadingDialog LoadingDialog?
 */
abstract class BaseCommonFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseDbFragment<VM, DB>() {

    protected var loadingDialog: LoadingDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // An exception from the base setup is printed and dropped, so the fragment continues
            // with whatever setup finished before it.
            super.onViewCreated(view, savedInstanceState)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        try {
            // The dialog is created before super.onActivityCreated, so it already exists for code
            // that call runs. If getInstance throws, the super call is skipped as well.
            loadingDialog = LoadingDialog.getInstance(activity)
            super.onActivityCreated(savedInstanceState)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * lateinit: reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mToolbar: CustomToolBar


    /**
     * 显示加载框
     */
    open fun showLoading() {
        loadingDialog?.setMsg("加载中，请稍后...")?.show()
    }

    /**
     * 显示加载框
     */
    open fun showLoading(str: String?) {
        loadingDialog?.setMsg(str)?.show()
    }

    /**
     * 关闭加载
     */
    open fun closeLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * 关闭加载框的过度
     * @param isSuccess Boolean
     */
    open fun closeLoading(isSuccess: Boolean) {
        // Shows the result text in the same dialog and dismisses it after 300 ms on success or 600
        // ms on failure.
        showLoading(if (isSuccess) "加载成功!" else "加载失败!")
        // 关闭 但是加入一个延迟 让提示能被看到
        ThreadUtil.runInUiThread({
            closeLoading()
        }, if (isSuccess) 300L else 600L)
    }

    /**
     * 跳转activity
     * @param className Class<T>
     */
    override fun <T> gotoActivity(className: Class<T>) {
        startActivity(Intent(activity, className))
    }

    /**
     * 需要返回数据的跳转Activity
     * @param className Class<T>
     * @param requestCode Int
     */
    open fun <T> gotoActivityForResult(className: Class<T>, requestCode: Int) {
        // Started from the fragment, so the result arrives in this fragment's onActivityResult
        // with requestCode.
        startActivityForResult(Intent(activity, className), requestCode)
    }


    override fun onDestroy() {
        // Dismisses a dialog that may still be showing when the fragment goes away.
        super.onDestroy()
        // 关闭加载
        closeLoading()
    }

    /**
     * 跳转到 fragment
     * @param clsFragment Class<*>
     */
    fun gotoFragment(clsFragment: Class<*>) {
        gotoFragment(clsFragment, null)
    }

    /**
     * 带bundle 的方式
     * @param clsFragment Class<*>
     * @param bundle Bundle?
     */
    fun gotoFragment(clsFragment: Class<*>, bundle: Bundle?) {
        // Same "fragment" and optional "bundle" extras as the activity version, built from the
        // fragment's context.
        val intent = Intent(context, ContainerActivity::class.java)
        intent.putExtra("fragment", clsFragment.canonicalName)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        startActivity(intent)
    }

    /**
     * requestCode 的方式
     * @param clsFragment Class<*>
     * @param bundle Bundle?
     */
    fun gotoFragmentForResult(
        clsFragment: Class<*>,
        bundle: Bundle?,
        requestCode: Int
    ) {
        val intent = Intent(context, ContainerActivity::class.java)
        intent.putExtra("fragment", clsFragment.canonicalName)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        startActivityForResult(intent, requestCode)
    }
}
