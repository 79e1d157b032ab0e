package com.mellatix.retail.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mellatix.retail.databinding.DialogReadProtocolBinding;
import com.mellatix.retail.global.SpKeys;
import com.mellatix.retail.ui.activity.WebViewActivity;
import com.mellatix.retail.utils.SharedPreferencesUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.Arrays;
import java.util.List;

/**
 * The splash screen's first-use dialog (layout dialog_read_protocol): the user agreement and privacy
 * policy (each link opens its article) and why the app asks for location and storage access.
 * Either answer is remembered (sp_key_baixu_permission = false), so later starts go straight home.
 * "同意" asks for the permissions with request code 100 (code 0 when they are all held already);
 * "不同意" reports them as refused. Every answer reaches the listener, which decides where to go.
 */
public class PermissionTipDialog extends Dialog {

    static final int REQUEST_CODE = 100;

    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private final Context mContext;
    private final PermissionListener mListener;

    public PermissionTipDialog(Context context, int themeResId, PermissionListener listener) {
        super(context, themeResId);
        // getContext() is a theme wrapper around this one, so the activity is kept for the request.
        this.mContext = context;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogReadProtocolBinding binding = DialogReadProtocolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvUserAgreement.setOnClickListener(v -> openArticle(106, "用户服务协议"));
        binding.tvPrivacyPolicy.setOnClickListener(v -> openArticle(12, "隐私政策"));
        binding.tvDialogCancel.setOnClickListener(v -> {
            answered();
            mListener.onFailed(REQUEST_CODE, Arrays.asList(PERMISSIONS));
        });
        binding.tvDialogDetermine.setOnClickListener(v -> {
            answered();
            onAgree();
        });
    }

    private void openArticle(int id, String title) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("mId", id);
        intent.putExtra("mTitle", title);
        mContext.startActivity(intent);
    }

    private void answered() {
        // The splash shows this dialog only while the stored flag is still true.
        SharedPreferencesUtils.isPermission(SpKeys.BAOLIMEI_PERMISSION, false);
        dismiss();
    }

    private void onAgree() {
        List<String> permissions = Arrays.asList(PERMISSIONS);
        if (AndPermission.hasPermission(mContext, permissions)) {
            mListener.onSucceed(0, permissions);
        } else if (mContext instanceof Activity) {
            AndPermission.with((Activity) mContext)
                    .requestCode(REQUEST_CODE)
                    .permission(PERMISSIONS)
                    .callback(mListener)
                    .start();
        } else {
            AndPermission.with(mContext)
                    .requestCode(REQUEST_CODE)
                    .permission(PERMISSIONS)
                    .callback(mListener)
                    .start();
        }
    }
}
