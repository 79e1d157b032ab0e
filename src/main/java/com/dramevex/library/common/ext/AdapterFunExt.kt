package com.dramevex.library.common.ext

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

// A file of its own: on the JVM loadListSuccess(adapter, ...) has the same signature as the
// extension BaseQuickAdapter.loadListSuccess(...).

/**
 * Same as adapter.loadListSuccess(currPage, dataList, view).
 */
fun <T> loadListSuccess(adapter: BaseQuickAdapter<T, *>, currPage: Int, dataList: List<T>?, view: SmartRefreshLayout) {
    adapter.loadListSuccess(currPage, dataList, view)
}

/**
 * Same as adapter.loadListSuccess(currPage, dataList, view).
 */
fun <T> loadListSuccessLong(adapter: BaseQuickAdapter<T, *>, currPage: Int, dataList: List<T>?, view: SmartRefreshLayout) {
    adapter.loadListSuccess(currPage, dataList, view)
}
