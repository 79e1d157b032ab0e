/*
 * Replacement for TextBannerView of the TextBannerLibrary (not served): a one-line text banner that
 * shows the texts given by setDatas one after another, moving on every 3 s while started
 * (startViewAnimator) and holding still once stopped (stopViewAnimator).
 */
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends FrameLayout {

    private static final long INTERVAL_MS = 3000;

    private final TextView textView;
    private final List<String> datas = new ArrayList<>();
    private int position;
    private boolean started;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!started || datas.isEmpty()) return;
            position = (position + 1) % datas.size();
            textView.setText(datas.get(position));
            postDelayed(this, INTERVAL_MS);
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the first text at once; the others follow while the banner is started. */
    public void setDatas(List<String> list) {
        datas.clear();
        if (list != null) datas.addAll(list);
        position = 0;
        textView.setText(datas.isEmpty() ? "" : datas.get(0));
    }

    public void startViewAnimator() {
        if (started) return;
        started = true;
        postDelayed(next, INTERVAL_MS);
    }

    public void stopViewAnimator() {
        started = false;
        removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopViewAnimator();
        super.onDetachedFromWindow();
    }
}
