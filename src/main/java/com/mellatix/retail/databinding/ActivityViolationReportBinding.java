/*
 * Declares the public side of the violation report screen's binding: final references to three
 * text inputs, two RecyclerViews, a submit button and three text views, plus the bindable
 * ViolationReportModel that a subclass binds. The static inflate and bind methods load or attach
 * the activity_violation_report layout and return its binding. Overloads without a component fill
 * in DataBindingUtil's default component and delegate to the deprecated ones that take it. The
 * view references are assigned once, in the constructor.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatix.retail.R;
import com.mellatix.retail.viewmodel.ViolationReportModel;

public abstract class ActivityViolationReportBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtPhone;
    @NonNull
    public final EditText edtRealName;
    @NonNull
    public final EditText edtReportRemarks;
    @NonNull
    public final RecyclerView rlvComplaintReason;
    @NonNull
    public final RecyclerView rlvViolatRepImage;
    @NonNull
    public final Button rtvSubmit;
    @NonNull
    public final TextView tvInputLengthShow;
    @NonNull
    public final TextView tvVioRepReason;
    @NonNull
    public final TextView tvVioRepTips;
    /**
     * Written by the subclass's setViewModel; getViewModel returns it unchanged, and it is null
     * until one is set.
     */
    @Bindable
    protected ViolationReportModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the views arrive already
     * cast from the subclass's bindings array.
     */
    protected ActivityViolationReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edtPhone, EditText edtRealName, EditText edtReportRemarks,
        RecyclerView rlvComplaintReason, RecyclerView rlvViolatRepImage, Button rtvSubmit,
        TextView tvInputLengthShow, TextView tvVioRepReason, TextView tvVioRepTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtPhone = edtPhone;
        this.edtRealName = edtRealName;
        this.edtReportRemarks = edtReportRemarks;
        this.rlvComplaintReason = rlvComplaintReason;
        this.rlvViolatRepImage = rlvViolatRepImage;
        this.rtvSubmit = rtvSubmit;
        this.tvInputLengthShow = tvInputLengthShow;
        this.tvVioRepReason = tvVioRepReason;
        this.tvVioRepTips = tvVioRepTips;
    }

    public abstract void setViewModel(@Nullable ViolationReportModel ViewModel);

    @Nullable
    public ViolationReportModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityViolationReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityViolationReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityViolationReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
        // returns the binding created for that layout.
        return ViewDataBinding.<ActivityViolationReportBinding>inflateInternal(inflater, R.layout.activity_violation_report, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityViolationReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityViolationReportBinding>inflateInternal(inflater, R.layout.activity_violation_report, null, false, component);
    }
    @NonNull
    public static ActivityViolationReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityViolationReportBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from activity_violation_report and returns the binding
        // for it, cast to this type.
        return (ActivityViolationReportBinding) bind(component, view, R.layout.activity_violation_report);
    }
}
