/*
 * Looks up the two text views of the dialog_signout_login layout under its RelativeLayout root and
 * keeps them with that root in final fields. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor, so a returned instance has every field set.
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

public final class DialogSignoutLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSignoutLogin;

  @NonNull
  public final TextView tvSignoutLoginCancel;

  private DialogSignoutLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSignoutLogin, @NonNull TextView tvSignoutLoginCancel) {
    this.rootView = rootView;
    this.tvSignoutLogin = tvSignoutLogin;
    this.tvSignoutLoginCancel = tvSignoutLoginCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent; parent only
    // shapes the root's layout parameters. The addView below does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_signout_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignoutLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID still in "id".
    int id;
    missingId: {
      id = R.id.tvSignoutLogin;
      TextView tvSignoutLogin = rootView.findViewById(id);
      if (tvSignoutLogin == null) {
        break missingId;
      }

      id = R.id.tvSignoutLoginCancel;
      TextView tvSignoutLoginCancel = rootView.findViewById(id);
      if (tvSignoutLoginCancel == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, and it runs only after both lookups
      // have found their views.
      return new DialogSignoutLoginBinding((RelativeLayout) rootView, tvSignoutLogin,
          tvSignoutLoginCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
