/*
 * Binds the item_violation_report layout to its single required child, the TextView
 * rtvReportContent, under a RelativeLayout root. The inflate overloads build the tree and pass it
 * to bind. bind checks that the child is present before building the binding, whose fields never
 * change; otherwise it throws with the id's resource name.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

public final class ItemViolationReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rtvReportContent;

  private ItemViolationReportBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rtvReportContent) {
    this.rootView = rootView;
    this.rtvReportContent = rtvReportContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViolationReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViolationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_violation_report, parent, false);
    // Reached only when the caller asks to attach; a null parent here raises NullPointerException,
    // so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViolationReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the lookup fails, control leaves this block with id still set, skipping the return and
    // falling through to the throw.
    missingId: {
      id = R.id.rtvReportContent;
      TextView rtvReportContent = rootView.findViewById(id);
      if (rtvReportContent == null) {
        break missingId;
      }

      return new ItemViolationReportBinding((RelativeLayout) rootView, rtvReportContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
