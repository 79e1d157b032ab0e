package com.dramevex.library.common.util.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dividers of a list or grid, drawn with a colour or a drawable.
 * <p>
 * Written in Java so that Kotlin can use both {@code color = x} and {@code setColor(x)} (likewise
 * startVisible, includeVisible and orientation).
 * <ul>
 * <li>{@link DividerOrientation#VERTICAL}: a divider below every item of a vertical list but the last.</li>
 * <li>{@link DividerOrientation#GRID}: dividers between the rows and between the columns of a grid.</li>
 * <li>startVisible: a divider above the first row and below the last one as well.</li>
 * <li>includeVisible: a divider along the left and right edges as well.</li>
 * </ul>
 */
public class DefaultDecoration extends RecyclerView.ItemDecoration {

    private final Context context;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect offsets = new Rect();
    private int size = 1;
    private int color = 0xFFE5E5E5;
    private Drawable drawable;
    private DividerOrientation orientation = DividerOrientation.VERTICAL;
    private boolean startVisible;
    private boolean includeVisible;

    public DefaultDecoration(Context context) {
        this.context = context;
    }

    public int getColor() {
        return color;
    }

    /**
     * A colour value (not a resource id).
     */
    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Divider width in px.
     */
    public void setDivider(int width) {
        setDivider(width, false);
    }

    /**
     * Divider width, in dp when dp is true, in px otherwise.
     */
    public void setDivider(int width, boolean dp) {
        if (dp) {
            size = (int) (width * context.getResources().getDisplayMetrics().density + 0.5f);
        } else {
            size = width;
        }
    }

    /**
     * Draws the dividers with this drawable instead of the colour.
     */
    public void setDrawable(@DrawableRes int drawable) {
        this.drawable = ContextCompat.getDrawable(context, drawable);
    }

    public DividerOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(DividerOrientation orientation) {
        this.orientation = orientation;
    }

    public boolean getStartVisible() {
        return startVisible;
    }

    public void setStartVisible(boolean startVisible) {
        this.startVisible = startVisible;
    }

    public boolean getIncludeVisible() {
        return includeVisible;
    }

    public void setIncludeVisible(boolean includeVisible) {
        this.includeVisible = includeVisible;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int last = adapter.getItemCount() - 1;
        int spanCount = 1;
        int spanIndex = 0;
        int row = position;
        int lastRow = last;
        if (orientation == DividerOrientation.GRID && parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
            spanCount = manager.getSpanCount();
            spanIndex = lookup.getSpanIndex(position, spanCount);
            row = lookup.getSpanGroupIndex(position, spanCount);
            lastRow = lookup.getSpanGroupIndex(last, spanCount);
        }
        outRect.top = row == 0 && startVisible ? size : 0;
        outRect.bottom = row == lastRow && !startVisible ? 0 : size;
        if (orientation == DividerOrientation.GRID) {
            // Each column gives up the same share of the gaps, so all columns keep the same width.
            if (includeVisible) {
                outRect.left = size - spanIndex * size / spanCount;
                outRect.right = (spanIndex + 1) * size / spanCount;
            } else {
                outRect.left = spanIndex * size / spanCount;
                outRect.right = size - (spanIndex + 1) * size / spanCount;
            }
        } else {
            outRect.left = includeVisible ? size : 0;
            outRect.right = includeVisible ? size : 0;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        paint.setColor(color);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - lp.leftMargin + Math.round(child.getTranslationX());
            int top = child.getTop() - lp.topMargin + Math.round(child.getTranslationY());
            int right = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
            int bottom = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
            fill(canvas, left - offsets.left, top - offsets.top, right + offsets.right, top);
            fill(canvas, left - offsets.left, bottom, right + offsets.right, bottom + offsets.bottom);
            fill(canvas, left - offsets.left, top, left, bottom);
            fill(canvas, right, top, right + offsets.right, bottom);
        }
    }

    private void fill(Canvas canvas, int left, int top, int right, int bottom) {
        if (left >= right || top >= bottom) return;
        if (drawable != null) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        } else {
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }
}
