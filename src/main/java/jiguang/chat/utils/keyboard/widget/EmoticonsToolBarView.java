package jiguang.chat.utils.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/**
 * The bar of emoticon sets under the emoticon pager.
 */
public class EmoticonsToolBarView extends RelativeLayout {

    public EmoticonsToolBarView(Context context) {
        super(context);
    }

    public EmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
