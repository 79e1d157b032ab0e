package com.mellatix.retail.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll view whose header (the first child of its content) zooms while the user pulls down at
 * the top. The listener hears onScrollDirection(true, 2) when a pull starts and
 * onScrollDirection(false, 0) when the finger lifts after a pull, as the header springs back.
 */
public class DropZoomScrollView extends NestedScrollView {

    /** Told when a pull at the top starts (scaling true, direction 2) and ends (false, 0). */
    public interface AddScrollChangeListener {
        void onScrollDirection(boolean scaling, int direction);
    }

    /** The finger travel that counts, so the header follows the pull at a slower pace. */
    private static final float PULL_RATE = 0.5f;
    private static final float MAX_SCALE = 1.5f;

    private AddScrollChangeListener mListener;
    private boolean mTracking;
    private boolean mPulled;
    private float mFirstPosition;

    public DropZoomScrollView(Context context) {
        super(context);
    }

    public DropZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DropZoomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addScrollChangeListener(AddScrollChangeListener listener) {
        mListener = listener;
    }

    private View getZoomView() {
        View content = getChildAt(0);
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            return ((ViewGroup) content).getChildAt(0);
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!mTracking) {
                    // A pull only starts with the content scrolled to the top.
                    if (getScrollY() != 0) {
                        break;
                    }
                    mTracking = true;
                    mFirstPosition = ev.getY();
                }
                float distance = (ev.getY() - mFirstPosition) * PULL_RATE;
                if (distance <= 0) {
                    // Moving up: an ordinary scroll.
                    setZoom(0);
                    break;
                }
                if (!mPulled) {
                    mPulled = true;
                    if (mListener != null) {
                        mListener.onScrollDirection(true, 2);
                    }
                }
                setZoom(distance);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTracking = false;
                if (mPulled) {
                    mPulled = false;
                    replyZoom();
                    if (mListener != null) {
                        mListener.onScrollDirection(false, 0);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setZoom(float distance) {
        View zoomView = getZoomView();
        if (zoomView == null || zoomView.getHeight() == 0) {
            return;
        }
        float scale = Math.min(MAX_SCALE, 1f + distance / zoomView.getHeight());
        zoomView.setPivotX(zoomView.getWidth() / 2f);
        zoomView.setPivotY(0f);
        zoomView.setScaleX(scale);
        zoomView.setScaleY(scale);
    }

    private void replyZoom() {
        final View zoomView = getZoomView();
        if (zoomView == null) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(zoomView.getScaleY(), 1f).setDuration(200);
        animator.addUpdateListener(animation -> {
            float scale = (float) animation.getAnimatedValue();
            zoomView.setScaleX(scale);
            zoomView.setScaleY(scale);
        });
        animator.start();
    }
}
