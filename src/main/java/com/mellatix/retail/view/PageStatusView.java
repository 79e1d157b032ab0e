package com.mellatix.retail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Status cover of a page whose content comes from a request: it lies over the content, showing
 * what it holds (a progress indicator in activity_order_detail), until the page reports success.
 */
public class PageStatusView extends FrameLayout {

    public PageStatusView(Context context) {
        super(context);
    }

    public PageStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The data has arrived: the cover goes away and the content beneath shows. */
    public void showSuccess() {
        setVisibility(GONE);
    }
}
