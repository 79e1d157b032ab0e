package com.dramevex.library.common.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing for a grid (GridLayoutManager or StaggeredGridLayoutManager): horizontalSpace px between
 * two columns, verticalSpace px below every item.
 */
class GridItemDecoration(private val horizontalSpace: Int, private val verticalSpace: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var spanCount = 1
        var spanIndex = 0
        when (val manager = parent.layoutManager) {
            is StaggeredGridLayoutManager -> {
                spanCount = manager.spanCount
                spanIndex = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
            }
            is GridLayoutManager -> {
                spanCount = manager.spanCount
                spanIndex = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
            }
        }
        // Each item gives up its share of the gaps, so all columns keep the same width.
        outRect.left = spanIndex * horizontalSpace / spanCount
        outRect.right = horizontalSpace - (spanIndex + 1) * horizontalSpace / spanCount
        outRect.bottom = verticalSpace
    }
}
