/*
 * A hold-to-talk button whose two constructors only pass their arguments to AppCompatButton, so it
 * acts as that button.
 */
package jiguang.chat.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The hold-to-talk button of the chat input.
 */
public class RecordVoiceButton extends AppCompatButton {

    public RecordVoiceButton(Context context) {
        super(context);
    }

    public RecordVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
