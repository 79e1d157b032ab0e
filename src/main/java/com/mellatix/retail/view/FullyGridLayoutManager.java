package com.mellatix.retail.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that measures to the full height of all its rows, so a RecyclerView inside a scroll view
 * shows every item instead of a scrolling window.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // Every row is laid out, so the grid itself never scrolls; the outer scroll view does.
        return false;
    }
}
