/*
 * Gives typed access to the three TextViews of the dialog_delete_tips layout and its
 * RelativeLayout root. The inflate methods create the tree and defer to bind, which resolves each
 * id under the root in order and returns a binding only if none is missing, else throws
 * NullPointerException with the missing id's resource name.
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

public final class DialogDeleteTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancelTips;

  @NonNull
  public final TextView tvDeleteContentTips;

  @NonNull
  public final TextView tvDeteleDate;

  /**
   * Private, so every instance comes from bind with non-null views.
   */
  private DialogDeleteTipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancelTips,
      @NonNull TextView tvDeleteContentTips, @NonNull TextView tvDeteleDate) {
    this.rootView = rootView;
    this.tvCancelTips = tvCancelTips;
    this.tvDeleteContentTips = tvDeleteContentTips;
    this.tvDeteleDate = tvDeteleDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so inflate returns the layout root rather than the parent;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_delete_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If tvCancelTips is absent, id stays R.id.tvCancelTips and neither later lookup runs.
    missingId: {
      id = R.id.tvCancelTips;
      TextView tvCancelTips = rootView.findViewById(id);
      if (tvCancelTips == null) {
        break missingId;
      }

      id = R.id.tvDeleteContentTips;
      TextView tvDeleteContentTips = rootView.findViewById(id);
      if (tvDeleteContentTips == null) {
        break missingId;
      }

      id = R.id.tvDeteleDate;
      TextView tvDeteleDate = rootView.findViewById(id);
      if (tvDeteleDate == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogDeleteTipsBinding((RelativeLayout) rootView, tvCancelTips,
          tvDeleteContentTips, tvDeteleDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
