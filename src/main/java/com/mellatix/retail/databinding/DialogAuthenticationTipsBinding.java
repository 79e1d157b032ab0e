/*
 * Binds the dialog_authentication_tips layout, holding its RelativeLayout root, one ImageView and
 * one RoundTextView. inflate builds the tree and hands the root to bind; bind looks up the two ids
 * in order and either returns a binding whose fields are all non-null or throws
 * NullPointerException for the first id it cannot find.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.mellatix.retail.R;

public final class DialogAuthenticationTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuthenticationDialogClose;

  @NonNull
  public final RoundTextView rtvDetermineAuthentication;

  private DialogAuthenticationTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAuthenticationDialogClose,
      @NonNull RoundTextView rtvDetermineAuthentication) {
    this.rootView = rootView;
    this.ivAuthenticationDialogClose = ivAuthenticationDialogClose;
    this.rtvDetermineAuthentication = rtvDetermineAuthentication;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is unattached and has no layout params from a
   * container.
   */
  @NonNull
  public static DialogAuthenticationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthenticationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself; attaching is done by addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_authentication_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthenticationTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If the close ImageView is missing, bind stops at once and never looks up the RoundTextView.
    missingId: {
      id = R.id.ivAuthenticationDialogClose;
      ImageView ivAuthenticationDialogClose = rootView.findViewById(id);
      if (ivAuthenticationDialogClose == null) {
        break missingId;
      }

      id = R.id.rtvDetermineAuthentication;
      RoundTextView rtvDetermineAuthentication = rootView.findViewById(id);
      if (rtvDetermineAuthentication == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout, else ClassCastException.
      return new DialogAuthenticationTipsBinding((RelativeLayout) rootView,
          ivAuthenticationDialogClose, rtvDetermineAuthentication);
    }
    // getResourceName gives package:type/entry, for example
    // com.mellatix.retail:id/ivAuthenticationDialogClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
