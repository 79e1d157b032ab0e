/*
 * Runs under Robolectric and checks loadListSuccess, in both its extension form and its
 * plain-function form, against a minimal adapter and a SmartRefreshLayout subclass. The subclass
 * calls the real finish methods and records which one each page triggered. Traced: page 1 ["old"]
 * then page 1 ["a","b"] replace the data and finish a refresh; page 2 ["c"] appends and finishes a
 * load-more; empty page 3 leaves the data and reports no more data.
 */
package com.dramevex.library.common.ext

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A list page puts its rows into the adapter and ends the refresh or load-more it answers. */
@RunWith(RobolectricTestRunner::class)
class LoadListSuccessTest {

    /**
     * Rows binds nothing, because only the adapter's data list is checked.
     */
    private class Rows : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: String) {}
    }

    private class Refresh : SmartRefreshLayout(RuntimeEnvironment.getApplication()) {
        val calls = mutableListOf<String>()
        /**
         * Each override calls super first, so the layout still finishes, then records a label in
         * calls.
         */
        override fun finishRefresh(): RefreshLayout = super.finishRefresh().also { calls += "refresh" }
        override fun finishLoadMore(): RefreshLayout = super.finishLoadMore().also { calls += "loadMore" }
        override fun finishLoadMoreWithNoMoreData(): RefreshLayout =
            super.finishLoadMoreWithNoMoreData().also { calls += "noMore" }
    }

    @Test
    fun firstPageReplacesLaterPagesAppend() {
        val adapter = Rows()
        val refresh = Refresh()
        adapter.loadListSuccess(1, listOf("old"), refresh)
        adapter.loadListSuccess(currPage = 1, dataList = listOf("a", "b"), view = refresh)
        loadListSuccess(adapter, 2, listOf("c"), refresh)
        loadListSuccess(adapter, 3, emptyList(), refresh)
        assertEquals(listOf("a", "b", "c"), adapter.data)
        assertEquals(listOf("refresh", "refresh", "loadMore", "noMore"), refresh.calls)
    }
}
