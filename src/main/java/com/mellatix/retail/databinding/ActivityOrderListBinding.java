/*
 * Declares typed references for three views of the order list screen: a RelativeLayout, a
 * SlidingTabLayout and a ViewPager. It also provides the static entry points that create a binding
 * for that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads, which take the component explicitly. Each inflate path ends in
 * inflateInternal with R.layout.activity_order_list, while bind wraps a view that is already
 * inflated.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mellatix.tablayoutfly.SlidingTabLayout;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlGoBackButton;
    @NonNull
    public final SlidingTabLayout stlOrder;
    @NonNull
    public final ViewPager vp;
    /**
     * Only a subclass can call this. It receives the views that the subclass found, so each final
     * field is assigned exactly once here.
     */
    protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlGoBackButton
        , SlidingTabLayout stlOrder
        , ViewPager vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlGoBackButton = rlGoBackButton;
        this.stlOrder = stlOrder;
        this.vp = vp;
    }
    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, com.mellatix.retail.R.layout.activity_order_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, com.mellatix.retail.R.layout.activity_order_list, null, false, component);
    }
    @NonNull
    public static ActivityOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderListBinding)bind(component, view, com.mellatix.retail.R.layout.activity_order_list);
    }
}
