/*
 * Base activity that adds a shared loading dialog and navigation helpers on top of BaseDbActivity.
 * The dialog is fetched in onCreate and dismissed in onDestroy, and every show or close in between
 * reuses that one instance. Fragment navigation always goes through ContainerActivity. The
 * fragment class travels as its canonical name, with an optional Bundle.
 */
package com.mellatix.retail.base

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.mellatix.retail.dialog.LoadingDialog
import com.mellatix.retail.utils.ThreadUtil
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.base.BaseViewModel

/**
 * 通用activity 使用databing与viewmodel
 * @property loadingDialog LoadingDialog?
 */
abstract class BaseCommonActivity<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseDbActivity<VM, DB>() {

    /**
     * Null until onCreate runs; every use goes through ?. so show and close calls made earlier do
     * nothing.
     */
    protected var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingDialog = LoadingDialog.getInstance(this)
    }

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
        // Reuses the open dialog to show the result text, then dismisses it after 300 ms on
        // success or 600 ms on failure.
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
        startActivity(Intent(mContext, className))
    }

    /**
     * 需要返回数据的跳转Activity
     * @param className Class<T>
     * @param requestCode Int
     */
    open fun <T> gotoActivityForResult(className: Class<T>, requestCode: Int) {
        startActivityForResult(Intent(mContext, className), requestCode)
    }


    override fun onDestroy() {
        // Dismisses any dialog still showing so it does not outlive this activity's window.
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
        val intent = Intent(mContext, ContainerActivity::class.java)
        // The fragment is identified by its canonical class name under "fragment". "bundle" is
        // added only when non-null, so the receiver must cope with its absence.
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
        val intent = Intent(mContext, ContainerActivity::class.java)
        intent.putExtra("fragment", clsFragment.canonicalName)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        // Same extras as gotoFragment, but the result returns to this activity's onActivityResult
        // under requestCode.
        startActivityForResult(intent, requestCode)
    }


}
