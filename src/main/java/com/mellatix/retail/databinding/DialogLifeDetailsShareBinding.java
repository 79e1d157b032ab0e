/*
 * Inflates R.layout.dialog_life_details_share and wraps its RelativeLayout root and four required
 * children in one holder with final fields. Both inflate overloads pass the tree to bind, which
 * finds every child by id before calling the private constructor, so a holder exists only when all
 * four views were found. A missing child instead ends bind with a NullPointerException naming that
 * id.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.mellatix.retail.R;

public final class DialogLifeDetailsShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutCopy;

  @NonNull
  public final LinearLayout layoutWechat;

  @NonNull
  public final LinearLayout layoutWechatCircle;

  @NonNull
  public final RoundTextView rtvCancel;

  private DialogLifeDetailsShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutCopy, @NonNull LinearLayout layoutWechat,
      @NonNull LinearLayout layoutWechatCircle, @NonNull RoundTextView rtvCancel) {
    this.rootView = rootView;
    this.layoutCopy = layoutCopy;
    this.layoutWechat = layoutWechat;
    this.layoutWechatCircle = layoutWechatCircle;
    this.rtvCancel = rtvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLifeDetailsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLifeDetailsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can turn the root's layout attributes into matching
    // layout params; false keeps it from attaching, which the next step does on request.
    View root = inflater.inflate(R.layout.dialog_life_details_share, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLifeDetailsShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the message names the
      // first: with layoutWechat and rtvCancel both absent, it reports layoutWechat.
      id = R.id.layoutCopy;
      LinearLayout layoutCopy = rootView.findViewById(id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.layoutWechat;
      LinearLayout layoutWechat = rootView.findViewById(id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.layoutWechatCircle;
      LinearLayout layoutWechatCircle = rootView.findViewById(id);
      if (layoutWechatCircle == null) {
        break missingId;
      }

      id = R.id.rtvCancel;
      RoundTextView rtvCancel = rootView.findViewById(id);
      if (rtvCancel == null) {
        break missingId;
      }

      // The cast assumes the root of the tree is a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new DialogLifeDetailsShareBinding((RelativeLayout) rootView, layoutCopy, layoutWechat,
          layoutWechatCircle, rtvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
