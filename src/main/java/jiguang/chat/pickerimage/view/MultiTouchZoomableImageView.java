/*
 * An image view that adds no behaviour of its own: each of its three constructors only passes its
 * arguments to the matching AppCompatImageView constructor, so code and layouts can create it the
 * same way they create that parent.
 */
package jiguang.chat.pickerimage.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The chat picture preview's image view.
 */
public class MultiTouchZoomableImageView extends AppCompatImageView {

    public MultiTouchZoomableImageView(Context context) {
        super(context);
    }

    public MultiTouchZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiTouchZoomableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
