package com.dramevex.library.common.base

import androidx.appcompat.widget.Toolbar
import com.dramevex.library.common.R
import com.dramevex.library.widget.toolbar.CustomToolBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Property form of CustomToolBar.getBaseToolBar().
 */
val CustomToolBar.baseToolBar: Toolbar
    get() = getBaseToolBar()

/**
 * SmartRefreshLayout 2.x only has setEnableRefresh/setEnableLoadMore; the value set is kept in
 * a view tag so that it can be read back.
 */
var SmartRefreshLayout.isEnableRefresh: Boolean
    get() = getTag(R.id.tag_enable_refresh) as? Boolean ?: true
    set(value) {
        setTag(R.id.tag_enable_refresh, value)
        setEnableRefresh(value)
    }

var SmartRefreshLayout.isEnableLoadMore: Boolean
    get() = getTag(R.id.tag_enable_load_more) as? Boolean ?: false
    set(value) {
        setTag(R.id.tag_enable_load_more, value)
        setEnableLoadMore(value)
    }
