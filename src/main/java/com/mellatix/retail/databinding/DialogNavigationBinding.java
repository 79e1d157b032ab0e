/*
 * Inflates R.layout.dialog_navigation, whose root is a LinearLayout, and binds five text views to
 * public fields. bind resolves the children in declaration order and constructs the holder only
 * after all five are found. Otherwise it throws a NullPointerException naming the first absent id.
 * Callers reach the root through getRoot, which returns it typed as LinearLayout.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

public final class DialogNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationBaidu;

  @NonNull
  public final TextView tvLocationGaode;

  private DialogNavigationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvHint, @NonNull TextView tvLocation, @NonNull TextView tvLocationBaidu,
      @NonNull TextView tvLocationGaode) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
    this.tvLocation = tvLocation;
    this.tvLocationBaidu = tvLocationBaidu;
    this.tvLocationGaode = tvLocationGaode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here. Attaching happens in
    // the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNavigationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Field names and ids need not match: this lookup uses tv_hint while the field is tvHint,
      // and the same holds for tv_location below; the lookup must use the id exactly as the layout
      // spells it.
      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationBaidu;
      TextView tvLocationBaidu = rootView.findViewById(id);
      if (tvLocationBaidu == null) {
        break missingId;
      }

      id = R.id.tvLocationGaode;
      TextView tvLocationGaode = rootView.findViewById(id);
      if (tvLocationGaode == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; binding a view of another type
      // throws ClassCastException.
      return new DialogNavigationBinding((LinearLayout) rootView, tvCancel, tvHint, tvLocation,
          tvLocationBaidu, tvLocationGaode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
