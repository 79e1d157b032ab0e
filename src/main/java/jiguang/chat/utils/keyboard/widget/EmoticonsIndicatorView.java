/*
 * A row of page dots whose two constructors only pass their arguments to LinearLayout, so layout
 * and drawing are the parent's.
 */
package jiguang.chat.utils.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The page dots under the emoticon pager.
 */
public class EmoticonsIndicatorView extends LinearLayout {

    public EmoticonsIndicatorView(Context context) {
        super(context);
    }

    public EmoticonsIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
