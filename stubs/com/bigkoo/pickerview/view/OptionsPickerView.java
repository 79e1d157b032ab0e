/*
 * Replacement for Android-PickerView (not served): a bottom options picker over the Activity's
 * content. build() inflates the custom layout and hands it to CustomListener.customLayout.
 * setPicker fills wheel options1 with the first level and options2 with the second-level list of
 * the item selected in options1 (refilled whenever options1 settles on another item); options3 is
 * hidden (no third level). setSelectOptions positions the wheels; returnData() tells the
 * OnOptionsSelectListener the selected indices. show() puts the picker at the bottom of the
 * Activity's content above a dimmed backdrop (a tap on the backdrop dismisses it when
 * setOutSideCancelable(true)); dismiss() removes it. Never a dialog: getDialog() is null.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;
import com.mellatix.retail.R;

import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final FrameLayout rootView;
    private final View contentView;
    private final WheelView wv1;
    private final WheelView wv2;
    private final WheelView wv3;
    private List<List<T>> options2Items;

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener,
                             OnOptionsSelectListener listener, boolean outSideCancelable,
                             int textSizeSp, float lineSpacingMultiplier) {
        if (layoutRes == 0) {
            throw new IllegalStateException("OptionsPickerBuilder.setLayoutRes is required");
        }
        this.context = context;
        this.listener = listener;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        if (outSideCancelable) {
            rootView.setOnClickListener(v -> dismiss());
        }
        contentView = LayoutInflater.from(context).inflate(layoutRes, rootView, false);
        contentView.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rootView.addView(contentView, lp);

        wv1 = contentView.findViewById(R.id.options1);
        wv2 = contentView.findViewById(R.id.options2);
        wv3 = contentView.findViewById(R.id.options3);
        for (WheelView w : new WheelView[]{wv1, wv2, wv3}) {
            if (w == null) continue;
            w.setTextSize(textSizeSp);
            w.setLineSpacingMultiplier(lineSpacingMultiplier);
            w.setCyclic(false);
        }
        if (wv1 != null) {
            wv1.setOnItemSelectedListener(index -> fillSecond(index, wv2 == null ? 0 : wv2.getCurrentItem()));
        }
        if (customListener != null) {
            customListener.customLayout(contentView);
        }
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        wv1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wv1.setCurrentItem(0);
        if (options2Items == null && wv2 != null) wv2.setVisibility(View.GONE);
        fillSecond(0, 0);
        if (wv3 != null) wv3.setVisibility(View.GONE);
    }

    private void fillSecond(int index1, int index2) {
        if (wv2 == null || options2Items == null || options2Items.isEmpty()) return;
        List<T> level2 = options2Items.get(Math.max(0, Math.min(index1, options2Items.size() - 1)));
        wv2.setAdapter(new ArrayWheelAdapter<>(level2));
        wv2.setCurrentItem(index2);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wv1.setCurrentItem(option1);
        fillSecond(wv1.getCurrentItem(), option2);
        if (wv3 != null) wv3.setCurrentItem(option3);
    }

    public void returnData() {
        if (listener != null) {
            listener.onOptionsSelect(wv1.getCurrentItem(),
                    wv2 == null ? 0 : wv2.getCurrentItem(),
                    wv3 == null ? 0 : wv3.getCurrentItem(),
                    contentView);
        }
    }

    /**
     * The picker is attached at once with no slide-in animation, unlike Android-PickerView, which
     * animates its content up from the bottom.
     */
    public void show() {
        if (rootView.getParent() != null) return;
        Activity activity = activity(context);
        ViewGroup decor = activity.findViewById(android.R.id.content);
        decor.addView(rootView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The picker is removed at once, whereas Android-PickerView first plays a slide-out animation.
     */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) parent.removeView(rootView);
    }

    public Dialog getDialog() {
        return null;
    }

    private static Activity activity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        throw new IllegalStateException("OptionsPickerView needs an Activity context, got " + context);
    }
}
