package com.dramevex.library.common.ext

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Puts a loaded page into the list. Page 1 replaces the rows and finishes the refresh (load-more
 * is possible again); a later page is appended and finishes the load-more, and an empty later
 * page means there is no more data.
 */
fun <T> BaseQuickAdapter<T, *>.loadListSuccess(currPage: Int, dataList: List<T>?, view: SmartRefreshLayout) {
    val rows = dataList ?: emptyList()
    if (currPage == 1) {
        setList(rows)
        view.finishRefresh()
        view.resetNoMoreData()
    } else if (rows.isEmpty()) {
        view.finishLoadMoreWithNoMoreData()
    } else {
        addData(rows)
        view.finishLoadMore()
    }
}
