/*
 * Shows a row of equal-width text tabs, each with an optional icon above its title, and tracks
 * which tab is selected. setTabData copies the entities and builds one TextView per entity in an
 * inner LinearLayout. Child views and mTabEntities stay in the same order, so a child's index is
 * its tab position. A tap maps the view back to that index, stores it in mCurrentTab, restyles
 * every tab and tells the listener; setting the data never calls the listener.
 */
package com.mellatix.tablayoutfly;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mellatix.tablayoutfly.listener.CustomTabEntity;
import com.mellatix.tablayoutfly.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A row of tabs, not bound to a pager, built from CustomTabEntity items. A tap selects the tab and
 * reports it to the OnTabSelectListener.
 */
public class CommonTabLayout extends FrameLayout {

    /**
     * Colors for the selected tab and for the others; updateTabSelection applies them along with
     * bold or normal type.
     */
    private static final int TEXT_SELECT_COLOR = Color.parseColor("#0977D7");
    private static final int TEXT_UNSELECT_COLOR = Color.parseColor("#666666");

    private final LinearLayout mTabsContainer;
    /**
     * Kept in the same order as the container's children, because updateTabSelection reads it by
     * child index.
     */
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Replaces the tabs. The selected position is kept when the new list still has it, so a
     * reload of the same tabs keeps the user's choice; otherwise the first tab is selected.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        mTabEntities.clear();
        // The list is copied, so later changes to the caller's list don't reach the tabs until
        // setTabData runs again; a null list throws here.
        mTabEntities.addAll(tabEntities);
        mTabsContainer.removeAllViews();
        for (int i = 0; i < mTabEntities.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(mTabEntities.get(i).getTabTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setOnClickListener(mTabClickListener);
            // Width 0 with weight 1 gives each tab an equal share of the row; for example, four
            // tabs in a 400px row get 100px each.
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        // Example: tab 3 is selected and the new list has 2 tabs; since 3 >= 2, tab 0 is selected.
        // An empty list also resets to 0, and then there is nothing to style.
        if (mCurrentTab >= mTabEntities.size()) {
            mCurrentTab = 0;
        }
        updateTabSelection();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    private final OnClickListener mTabClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The child index is the tab position; a view that is not in the container gives -1.
            int position = mTabsContainer.indexOfChild(v);
            if (position < 0) {
                return;
            }
            if (position != mCurrentTab) {
                mCurrentTab = position;
                updateTabSelection();
                if (mListener != null) {
                    mListener.onTabSelect(position);
                }
            } else if (mListener != null) {
                mListener.onTabReselect(position);
            }
        }
    };

    /**
     * Restyles every tab rather than only the old and new ones, so the same method also serves the
     * first build in setTabData.
     */
    private void updateTabSelection() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == mCurrentTab;
            tab.setTextColor(selected ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
            tab.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
            CustomTabEntity entity = mTabEntities.get(i);
            int iconRes = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            // A resource id of 0 gives a null drawable, which clears the top icon so the tab shows
            // only its title.
            Drawable icon = iconRes != 0 ? ContextCompat.getDrawable(getContext(), iconRes) : null;
            tab.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        }
    }
}
