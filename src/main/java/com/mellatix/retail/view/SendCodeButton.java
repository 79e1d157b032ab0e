package com.mellatix.retail.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mellatix.retail.common.Callback;
import com.mellatix.retail.utils.MyUtils;

/**
 * "Get code" button. A tap asks the callback to send the code; the callback hands over the phone
 * number through setPhoneText. When that number is a valid mobile number the button counts down
 * 60 seconds, disabled, and then offers "重新发送".
 */
public class SendCodeButton extends AppCompatTextView {

    private static final long COUNT_DOWN_MILLIS = 60 * 1000;

    private Callback<Object> mCallback;
    private String mPhone;
    private CountDownTimer mTimer;

    public SendCodeButton(Context context) {
        this(context, null);
    }

    public SendCodeButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SendCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public void setmCallback(Callback<Object> mCallback) {
        this.mCallback = mCallback;
    }

    public void setPhoneText(String phone) {
        this.mPhone = phone;
    }

    @Override
    public boolean performClick() {
        // Runs in performClick, so a click listener set by a layout or binding still gets the tap.
        if (mCallback != null) {
            mCallback.onSuccess(null);
        }
        if (MyUtils.judgePhoneNums(mPhone)) {
            startCountDown();
        }
        return super.performClick();
    }

    private void startCountDown() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        setEnabled(false);
        mTimer = new CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                setText("重新发送");
            }
        };
        mTimer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDetachedFromWindow();
    }
}
