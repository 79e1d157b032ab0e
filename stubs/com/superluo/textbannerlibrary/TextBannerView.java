/*
 * Replacement for TextBannerView (com.superluo.textbannerlibrary, not served): a one-line text ticker that shows the
 * strings given to setDatas one after another, switching every 3 s while started (startViewAnimator) until
 * stopViewAnimator.
 */
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends ViewFlipper {
    private final List<String> datas = new ArrayList<>();

    public TextBannerView(Context context) { this(context, null); }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setDatas(List<String> list) {
        datas.clear();
        removeAllViews();
        if (list == null) return;
        datas.addAll(list);
        for (String s : datas) {
            TextView tv = new TextView(getContext());
            tv.setText(s);
            tv.setSingleLine(true);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void startViewAnimator() {
        if (datas.size() > 1) startFlipping();
    }

    public void stopViewAnimator() {
        stopFlipping();
    }
}
