/*
 * Replacement for FlycoRoundView (not served): reads the rv_* attributes of a round view and gives
 * it a GradientDrawable background (fill colour, stroke, corner radii; a pressed-state variant when
 * rv_backgroundPressColor or rv_strokePressColor is set) and, for text views, a pressed text
 * colour. rv_isRadiusHalfHeight makes the radius half the height; rv_isWidthHeightEqual makes the
 * view square. A view without any rv_* attribute keeps the background its XML gives it.
 */
package com.flyco.roundview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.mellatix.retail.R;

final class RoundViewDelegate {

    private final View view;
    private boolean hasAttrs;
    private int backgroundColor;
    private int backgroundPressColor;
    private float cornerRadius;
    private float radiusTL, radiusTR, radiusBL, radiusBR;
    private int strokeWidth;
    private int strokeColor;
    private int strokePressColor;
    private int textPressColor;
    private boolean radiusHalfHeight;
    private boolean widthHeightEqual;
    private GradientDrawable normal;
    private GradientDrawable pressed;

    RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        if (attrs == null) return;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        hasAttrs = ta.getIndexCount() > 0;
        backgroundColor = ta.getColor(R.styleable.RoundView_rv_backgroundColor, 0x00000000);
        backgroundPressColor = ta.getColor(R.styleable.RoundView_rv_backgroundPressColor, Integer.MAX_VALUE);
        cornerRadius = ta.getDimension(R.styleable.RoundView_rv_cornerRadius, 0);
        radiusTL = ta.getDimension(R.styleable.RoundView_rv_cornerRadius_TL, 0);
        radiusTR = ta.getDimension(R.styleable.RoundView_rv_cornerRadius_TR, 0);
        radiusBL = ta.getDimension(R.styleable.RoundView_rv_cornerRadius_BL, 0);
        radiusBR = ta.getDimension(R.styleable.RoundView_rv_cornerRadius_BR, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.RoundView_rv_strokeColor, 0x00000000);
        strokePressColor = ta.getColor(R.styleable.RoundView_rv_strokePressColor, Integer.MAX_VALUE);
        textPressColor = ta.getColor(R.styleable.RoundView_rv_textPressColor, Integer.MAX_VALUE);
        radiusHalfHeight = ta.getBoolean(R.styleable.RoundView_rv_isRadiusHalfHeight, false);
        widthHeightEqual = ta.getBoolean(R.styleable.RoundView_rv_isWidthHeightEqual, false);
        ta.recycle();
        // This stub leaves the background untouched when no rv_* attribute is set, unlike
        // FlycoRoundView, which always replaces the view's background with its own drawable.
        if (!hasAttrs) return;

        normal = new GradientDrawable();
        fill(normal, backgroundColor, strokeColor);
        // Pressed colours come from a plain state list here, whereas FlycoRoundView, with its
        // default rv_isRippleEnable, uses a ripple drawable on devices that support one.
        if (backgroundPressColor != Integer.MAX_VALUE || strokePressColor != Integer.MAX_VALUE) {
            pressed = new GradientDrawable();
            fill(pressed,
                    backgroundPressColor != Integer.MAX_VALUE ? backgroundPressColor : backgroundColor,
                    strokePressColor != Integer.MAX_VALUE ? strokePressColor : strokeColor);
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_pressed}, pressed);
            states.addState(new int[]{}, normal);
            view.setBackground(states);
        } else {
            view.setBackground(normal);
        }
        if (view instanceof TextView && textPressColor != Integer.MAX_VALUE) {
            TextView tv = (TextView) view;
            tv.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_pressed}, {}},
                    new int[]{textPressColor, tv.getTextColors().getDefaultColor()}));
        }
    }

    private void fill(GradientDrawable d, int color, int stroke) {
        d.setColor(color);
        if (radiusTL > 0 || radiusTR > 0 || radiusBL > 0 || radiusBR > 0) {
            d.setCornerRadii(new float[]{radiusTL, radiusTL, radiusTR, radiusTR,
                    radiusBR, radiusBR, radiusBL, radiusBL});
        } else {
            d.setCornerRadius(cornerRadius);
        }
        if (strokeWidth > 0) d.setStroke(strokeWidth, stroke);
    }

    /** After the first measure: the specs of a square view for rv_isWidthHeightEqual, else null. */
    int[] squareSpecs() {
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        if (!widthHeightEqual || w == 0 || h == 0 || w == h) return null;
        int spec = View.MeasureSpec.makeMeasureSpec(Math.max(w, h), View.MeasureSpec.EXACTLY);
        return new int[]{spec, spec};
    }

    void onLayout() {
        if (radiusHalfHeight && normal != null) {
            float r = view.getHeight() / 2f;
            normal.setCornerRadius(r);
            if (pressed != null) pressed.setCornerRadius(r);
        }
    }
}
