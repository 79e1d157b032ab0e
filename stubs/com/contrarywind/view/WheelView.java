/*
 * Replacement for Android-PickerView (not served): a vertical wheel list. It shows the adapter's
 * items (VISIBLE_ITEMS rows, the selected one in the middle between two divider lines), scrolls
 * and flings with the finger, settles on the nearest item and then reports its index to the
 * OnItemSelectedListener. setCurrentItem scrolls to an index without reporting; getCurrentItem is
 * the index in the middle. With setCyclic(true) the list wraps around.
 */
package com.contrarywind.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.mellatix.retail.R;

public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP
    }

    private static final int VISIBLE_ITEMS = 7;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFling;
    private final int maxFling;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private float lineSpacingMultiplier = 1.6f;
    private boolean cyclic = true;
    private DividerType dividerType = DividerType.FILL;

    /** Scroll position in pixels: item i is centred at offset i * itemHeight. */
    private float offset;
    private int currentItem;
    private VelocityTracker velocityTracker;
    private float lastY;
    private float downY;
    private boolean dragging;
    private boolean settling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = sp(18);
        int colorOut = 0xFFA8A8A8;
        int colorCenter = 0xFF2A2A2A;
        int colorDivider = 0xFFD5D5D5;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pickerview);
            textSize = ta.getDimension(R.styleable.pickerview_wheelview_textSize, textSize);
            colorOut = ta.getColor(R.styleable.pickerview_wheelview_textColorOut, colorOut);
            colorCenter = ta.getColor(R.styleable.pickerview_wheelview_textColorCenter, colorCenter);
            colorDivider = ta.getColor(R.styleable.pickerview_wheelview_dividerColor, colorDivider);
            lineSpacingMultiplier = ta.getFloat(R.styleable.pickerview_wheelview_lineSpacingMultiplier, lineSpacingMultiplier);
            ta.recycle();
        }
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setTextSize(textSize);
        paintCenter.setTextSize(textSize);
        paintOuter.setColor(colorOut);
        paintCenter.setColor(colorCenter);
        paintDivider.setColor(colorDivider);
        paintDivider.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    // ---- what the callers set ----

    public final void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        int count = getItemsCount();
        scroller.forceFinished(true);
        removeCallbacks(scrollStep);
        if (currentItem >= count) currentItem = Math.max(0, count - 1);
        offset = currentItem * itemHeight();
        requestLayout();
        invalidate();
    }

    public final WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public final void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) return;
        scroller.forceFinished(true);
        removeCallbacks(scrollStep);
        currentItem = cyclic ? mod(index, count) : Math.max(0, Math.min(index, count - 1));
        offset = currentItem * itemHeight();
        invalidate();
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    /** Text size in sp. */
    public final void setTextSize(float size) {
        // The size is turned into pixels as sp, so it follows the user's font scale, whereas
        // Android-PickerView multiplies it by screen density and ignores the font scale.
        if (size > 0) {
            paintOuter.setTextSize(sp(size));
            paintCenter.setTextSize(sp(size));
            offset = currentItem * itemHeight();
            requestLayout();
            invalidate();
        }
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // Any positive multiplier is kept as given, whereas Android-PickerView clamps it to the
        // range 1.0 to 4.0.
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            offset = currentItem * itemHeight();
            requestLayout();
            invalidate();
        }
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    // ---- geometry ----

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        return Math.max(fm.descent - fm.ascent, paintCenter.getTextSize()) * lineSpacingMultiplier;
    }

    private static int mod(int a, int n) {
        return ((a % n) + n) % n;
    }

    private String label(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedHeight = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS);
        int wantedWidth = getSuggestedMinimumWidth();
        for (int i = 0; i < getItemsCount(); i++) {
            wantedWidth = Math.max(wantedWidth, (int) Math.ceil(paintCenter.measureText(label(i))));
        }
        wantedWidth += getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec),
                resolveSize(wantedHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float itemH = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        if (count > 0) {
            int first = (int) Math.floor((offset - centerY) / itemH) - 1;
            int last = (int) Math.ceil((offset + centerY) / itemH) + 1;
            for (int i = first; i <= last; i++) {
                int index = i;
                if (cyclic) index = mod(i, count);
                else if (i < 0 || i >= count) continue;
                float y = centerY + i * itemH - offset;
                Paint p = Math.abs(y - centerY) < itemH / 2f ? paintCenter : paintOuter;
                Paint.FontMetrics fm = p.getFontMetrics();
                canvas.drawText(label(index), centerX, y - (fm.ascent + fm.descent) / 2f, p);
            }
        }
        float top = centerY - itemH / 2f;
        float bottom = centerY + itemH / 2f;
        float left = 0;
        float right = getWidth();
        if (dividerType == DividerType.WRAP && count > 0) {
            float half = paintCenter.measureText(label(currentItem)) / 2f + itemH / 4f;
            left = Math.max(0, centerX - half);
            right = Math.min(getWidth(), centerX + half);
        }
        canvas.drawLine(left, top, right, top, paintDivider);
        canvas.drawLine(left, bottom, right, bottom, paintDivider);
    }

    // ---- scrolling ----

    private float minOffset() {
        return cyclic ? -Float.MAX_VALUE : 0;
    }

    private float maxOffset() {
        return cyclic ? Float.MAX_VALUE : Math.max(0, (getItemsCount() - 1) * itemHeight());
    }

    private void scrollByPixels(float dy) {
        offset = Math.max(minOffset(), Math.min(maxOffset(), offset + dy));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                removeCallbacks(scrollStep);
                settling = false;
                dragging = false;
                lastY = downY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) dragging = true;
                if (dragging) scrollByPixels(lastY - y);
                lastY = y;
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                float vy = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (!dragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // a tap on a row above or below the middle moves that row to the middle
                    float rows = (event.getY() - getHeight() / 2f) / itemHeight();
                    settleTo(offset + Math.round(rows) * itemHeight());
                } else if (Math.abs(vy) > minFling) {
                    scroller.fling(0, Math.round(offset), 0, Math.round(-vy), 0, 0,
                            cyclic ? Integer.MIN_VALUE / 2 : 0,
                            cyclic ? Integer.MAX_VALUE / 2 : Math.round(maxOffset()));
                    settling = true;
                    removeCallbacks(scrollStep);
                    postOnAnimation(scrollStep);
                } else {
                    settleTo(offset);
                }
                return true;
            }
            default:
                return true;
        }
    }

    /** Scrolls smoothly to the item nearest to the given offset, then reports it. */
    private void settleTo(float target) {
        float itemH = itemHeight();
        float snapped = Math.round(target / itemH) * itemH;
        snapped = Math.max(minOffset(), Math.min(maxOffset(), snapped));
        scroller.startScroll(0, Math.round(offset), 0, Math.round(snapped - offset), 250);
        settling = false;
        removeCallbacks(scrollStep);
        postOnAnimation(scrollStep);
    }

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                offset = scroller.getCurrY();
                invalidate();
            }
            if (!scroller.isFinished()) {
                postOnAnimation(this);
            } else if (settling) {
                // a fling ended: snap to the nearest row
                settleTo(offset);
            } else {
                onSettled();
            }
        }
    };

    private void onSettled() {
        int count = getItemsCount();
        if (count == 0) return;
        float itemH = itemHeight();
        int row = Math.round(offset / itemH);
        int index = cyclic ? mod(row, count) : Math.max(0, Math.min(row, count - 1));
        currentItem = index;
        offset = index * itemH;
        invalidate();
        if (listener != null) listener.onItemSelected(index);
    }
}
