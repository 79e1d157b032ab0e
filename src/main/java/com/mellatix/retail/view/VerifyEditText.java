/*
 * The constructor sets numeric input and a length filter of six, so the keyboard offers digits and
 * entry stops at six characters.
 */
package com.mellatix.retail.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry box for a six-digit SMS verification code: digits only, at most six.
 */
public class VerifyEditText extends AppCompatEditText {

    private static final int CODE_LENGTH = 6;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filters set earlier, including one from a layout maxLength, so
        // the limit stays six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
    }
}
