/*
 * List fragment base that wires a SmartRefreshLayout's pull-to-refresh and load-more to the
 * subclass's mRefreshData and mLoadMoreData. initRefreshView must be called to store the layout.
 * Until then, the error handler's finish calls are skipped.
 */
package com.mellatix.retail.base

import androidx.databinding.ViewDataBinding
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 列表Fragment
 * @property listSmartRefresh SmartRefreshLayout?
 */
abstract class BaseListFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseCommonFragment<VM, DB>() {

    /**
     * 刷新控件
     */
    var listSmartRefresh: SmartRefreshLayout? = null

    fun initRefreshView(listSmartRefresh: SmartRefreshLayout) {
        this.listSmartRefresh = listSmartRefresh
        listSmartRefresh.setOnRefreshListener {
            mRefreshData()
        }
        listSmartRefresh.setOnLoadMoreListener {
            mLoadMoreData()
        }
    }

    /**
     * 加载网络失败
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Both indicators are ended because which one was running is not tracked.
        listSmartRefresh?.finishRefresh()
        listSmartRefresh?.finishLoadMore()
    }

    /**
     * Retry reloads through the refresh path, not load-more.
     */
    override fun onLoadRetry() {
        //重新刷新数据
        mRefreshData()
    }

    /**
     * 加载列表
     */
    abstract fun mRefreshData()

    /**
     * 加载更多
     */
    abstract fun mLoadMoreData()

    /**
     * 初始化列表
     */
    abstract fun initListView()

}
