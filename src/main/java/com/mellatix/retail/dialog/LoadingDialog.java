/*
 * Shows a centered, undimmed loading dialog with an optional message. setMsg may be called before
 * or after the dialog is created: the text is kept in mText and applied either at once or when
 * initView runs.
 */
package com.mellatix.retail.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.mellatix.retail.R;
import com.mellatix.retail.databinding.LoadingDialogBinding;

public class LoadingDialog extends BaseDialog {

    private LoadingDialogBinding binding;
    private String mText;

    public LoadingDialog setMsg(String text) {
        mText = text;
        // binding stays null until onCreate calls getRootView, so before then the text is only
        // stored.
        if (binding != null) {
            binding.tvText.setText(mText);
        }
        return this;
    }

    public static LoadingDialog getInstance(Context context) {
        return new LoadingDialog(context);
    }

    public LoadingDialog(Context context) {
        super(context, R.style.loading_dialog_transparent);
    }

    @Override
    protected View getRootView(LayoutInflater inflate) {
        binding = LoadingDialogBinding.inflate(inflate);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Runs after BaseDialog has set bottom gravity and full width, so these calls replace them
        // with a centered, wrap-content window.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setDimAmount(0.0f);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        binding.tvText.setText(mText);
    }

}
