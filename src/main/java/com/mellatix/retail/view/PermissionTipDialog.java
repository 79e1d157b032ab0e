package com.mellatix.retail.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellatix.retail.global.SpKeys;
import com.mellatix.retail.utils.SharedPreferencesUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.Arrays;
import java.util.List;

/**
 * The splash screen's first-use dialog: explains why the app asks for location and storage access.
 * "同意" stores that the dialog was answered and asks for the permissions with request code 100
 * (code 0 when they are all held already); "不同意" reports the permissions as refused. Every answer
 * reaches the listener, which decides where the app goes next.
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
        setContentView(createContentView());
    }

    private LinearLayout createContentView() {
        Context context = getContext();
        int padding = dp(20);

        LinearLayout root = new LinearLayout(context);
        root.setGravity(Gravity.CENTER);
        root.setPadding(dp(36), 0, dp(36), 0);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        card.setBackground(background);
        root.addView(card, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView title = new TextView(context);
        title.setText("权限说明");
        title.setTextColor(Color.parseColor("#1A1A1A"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setGravity(Gravity.CENTER);
        card.addView(title);

        TextView message = new TextView(context);
        message.setText("为了向您提供附近的车辆和取还车地址，我们需要获取您的位置信息；"
                + "为了上传证件、反馈图片和下载新版本，我们需要访问您的存储空间。"
                + "您可以在系统设置中随时关闭这些权限。");
        message.setTextColor(Color.parseColor("#666666"));
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setLineSpacing(dp(4), 1f);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = dp(12);
        messageParams.bottomMargin = dp(16);
        card.addView(message, messageParams);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        card.addView(buttons);

        TextView disagree = createButton(context, "不同意", Color.parseColor("#999999"));
        disagree.setOnClickListener(v -> {
            dismiss();
            mListener.onFailed(REQUEST_CODE, Arrays.asList(PERMISSIONS));
        });
        buttons.addView(disagree, new LinearLayout.LayoutParams(0, dp(44), 1f));

        TextView agree = createButton(context, "同意", Color.parseColor("#0977D7"));
        agree.setOnClickListener(v -> {
            dismiss();
            onAgree();
        });
        buttons.addView(agree, new LinearLayout.LayoutParams(0, dp(44), 1f));
        return root;
    }

    private void onAgree() {
        // The splash shows this dialog only while the stored flag is still true.
        SharedPreferencesUtils.isPermission(SpKeys.BAOLIMEI_PERMISSION, false);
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

    private TextView createButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
