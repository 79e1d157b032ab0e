/*
 * Declares the binding for the activity_violation_report_result layout, which exposes one view,
 * tvComplete, and takes no variables. The inflate and bind methods load or attach that layout. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that take one.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.R;

public abstract class ActivityViolationReportResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvComplete;

    /**
     * _localFieldCount comes from the subclass, which passes 0 because nothing in this layout is
     * observed.
     */
    protected ActivityViolationReportResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvComplete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvComplete = tvComplete;
    }

    @NonNull
    public static ActivityViolationReportResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityViolationReportResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityViolationReportResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated view is not added to root; root then only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityViolationReportResultBinding>inflateInternal(inflater, R.layout.activity_violation_report_result, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityViolationReportResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityViolationReportResultBinding>inflateInternal(inflater, R.layout.activity_violation_report_result, null, false, component);
    }
    @NonNull
    public static ActivityViolationReportResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityViolationReportResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityViolationReportResultBinding) bind(component, view, R.layout.activity_violation_report_result);
    }
}
