/*
 * Base for the app's dialogs: subclasses supply the content view and finish their setup in
 * initView. onCreate installs the view and sizes the window to full width and wrapped height,
 * placed at getGravity.
 */
package com.mellatix.retail.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.mellatix.retail.R;

/**
 * Base class for dialogs.
 */

public abstract class BaseDialog extends AppCompatDialog {

    /**
     * Uses the BottomDialogStyle theme; the second constructor lets subclasses choose another.
     */
    public BaseDialog(Context context) {
        super(context, R.style.BottomDialogStyle);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }

    protected abstract View getRootView(LayoutInflater inflate);

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view exists before initView runs, and initView runs after the window
        // settings, so a subclass can override them there; any exception is printed, not rethrown.
        try {
            setContentView(getRootView(LayoutInflater.from(getContext())));
            Window window = getWindow();
            window.setGravity(getGravity());
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            initView();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public <T> void gotoActivity(Class<T> cls) {
        Intent intent = new Intent(getContext(), cls);
        getContext().startActivity(intent);
    }

    /**
     * The result is cast to whatever T the caller expects, so asking for the wrong type fails with
     * ClassCastException at the call site.
     */
    public <T extends View> T $(int id) {
        return findViewById(id);
    }

    protected int getGravity() {
        return Gravity.BOTTOM;
    }
}
