/*
 * Keeps a horizontally scrollable strip of title tabs in step with a ViewPager and draws a short
 * line under the current tab. setViewPager stores the titles, subscribes to the pager and rebuilds
 * the tab views; after that the pager drives the strip. onPageScrolled records the page being left
 * and the fraction moved, scrolls the strip and redraws, so the line follows a drag.
 * onPageSelected recolors the titles. A tap only moves the pager and calls the listener, and the
 * recoloring arrives back through onPageSelected.
 */
package com.mellatix.tablayoutfly;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mellatix.tablayoutfly.listener.OnTabSelectListener;

/**
 * A row of title tabs bound to a ViewPager. A tap on a tab turns the pager to that page and reports
 * it to the OnTabSelectListener; a page change, however it happens, moves the selection and the
 * indicator line under the tabs.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int TEXT_SELECT_COLOR = Color.parseColor("#1A1A1A");
    private static final int TEXT_UNSELECT_COLOR = Color.parseColor("#999999");
    private static final int INDICATOR_COLOR = Color.parseColor("#0977D7");

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mIndicatorWidth;
    private final float mIndicatorHeight;

    private ViewPager mViewPager;
    private String[] mTitles = new String[0];
    /**
     * During a drag this holds the left page of the visible pair, not the selected page, because
     * onPageScrolled sets it from position.
     */
    private int mCurrentTab;
    private float mCurrentPositionOffset;
    private OnTabSelectListener mListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill viewport stretches the tab container to at least the strip's width, so the equal
        // weights have that width to share.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default, and the indicator line is drawn there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(INDICATOR_COLOR);
        mIndicatorWidth = dp(16);
        mIndicatorHeight = dp(2);
    }

    /**
     * Binds the tabs to the pager: one tab per title, in order, and the pager's current page
     * selected. The titles and the pager's pages pair by index.
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        if (mViewPager != null) {
            // Without this, page changes on a previously bound pager would keep moving this strip.
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = vp;
        mTitles = titles;
        // vp and titles must not be null, since this call and notifyDataSetChanged dereference
        // them.
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public int getTabCount() {
        return mTabsContainer.getChildCount();
    }

    /**
     * The TextView showing the title of tab {@code tab}.
     */
    public TextView getTitleView(int tab) {
        // getChildAt returns null for an index outside 0 to getTabCount() - 1, so this returns
        // null in that case.
        return (TextView) mTabsContainer.getChildAt(tab);
    }

    private void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        for (int i = 0; i < mTitles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(mTitles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int padding = (int) dp(10);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(mTabClickListener);
            // Equal shares of the strip's width.
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        // The selection is read from the pager, so a strip bound after the pager has moved still
        // matches it.
        mCurrentTab = mViewPager != null ? mViewPager.getCurrentItem() : 0;
        mCurrentPositionOffset = 0f;
        updateTabSelection(mCurrentTab);
    }

    private final OnClickListener mTabClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = mTabsContainer.indexOfChild(v);
            if (position < 0) {
                return;
            }
            // mViewPager is set whenever tabs exist, because only setViewPager builds them;
            // setCurrentItem fires onPageSelected, which recolors the titles.
            if (mViewPager.getCurrentItem() != position) {
                mViewPager.setCurrentItem(position);
                if (mListener != null) {
                    mListener.onTabSelect(position);
                }
            } else if (mListener != null) {
                mListener.onTabReselect(position);
            }
        }
    };

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            tab.setTextColor(i == position ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
        }
    }

    private void scrollToCurrentTab() {
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        int offset = (int) (mCurrentPositionOffset * tab.getWidth());
        // Keeps the current tab in the middle of the strip when the tabs are wider than it.
        int target = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        // Example: a tab with left 300 and width 100 at offset 0.5 adds 50; a 400px strip
        // subtracts (400 - 100) / 2 = 150, giving 300 + 50 - 150 = 200. Math.max stops the first
        // tabs from asking for a negative scroll.
        scrollTo(Math.max(0, target), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the left page of the pair on screen, and positionOffset is how far the next
        // page has come in; scrollToCurrentTab and onDraw both use them.
        mCurrentTab = position;
        mCurrentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        updateTabSelection(position);
    }

    /**
     * Scroll state is not needed, because position and offset from onPageScrolled carry everything
     * the strip draws.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = mTabsContainer.getChildAt(mCurrentTab);
        if (current == null || isInEditMode()) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        View next = mTabsContainer.getChildAt(mCurrentTab + 1);
        // While the pager moves between two pages the line slides between their tabs.
        if (next != null && mCurrentPositionOffset > 0f) {
            // Example: the current tab spans 0 to 100 and the next spans 100 to 200; at offset
            // 0.25, left = 25 and right = 125, so the line is centred at 75.
            left += mCurrentPositionOffset * (next.getLeft() - left);
            right += mCurrentPositionOffset * (next.getRight() - right);
        }
        float center = (left + right) / 2f;
        // The line is mIndicatorWidth wide, centred on the tab span rather than as wide as the
        // tab, and sits just above the bottom padding.
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(center - mIndicatorWidth / 2f, bottom - mIndicatorHeight,
                center + mIndicatorWidth / 2f, bottom, mIndicatorPaint);
    }

    private float dp(float value) {
        // Converts dp to pixels using the display density; at density 3, dp(16) is 48px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
