/*
 * Exposes the two TextViews of the dialog_abnormal_prompt layout, plus its RelativeLayout root, as
 * typed non-null fields. The inflate methods create the tree and delegate to bind, which resolves
 * both ids under the root and throws NullPointerException naming the id that is absent.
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

public final class DialogAbnormalPromptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDialogTipsContent;

  @NonNull
  public final TextView tvDialogTipsDetermine;

  private DialogAbnormalPromptBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDialogTipsContent, @NonNull TextView tvDialogTipsDetermine) {
    this.rootView = rootView;
    this.tvDialogTipsContent = tvDialogTipsContent;
    this.tvDialogTipsDetermine = tvDialogTipsDetermine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static DialogAbnormalPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAbnormalPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root, which bind needs;
    // a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_abnormal_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAbnormalPromptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With tvDialogTipsContent found but tvDialogTipsDetermine missing, id ends as
    // R.id.tvDialogTipsDetermine and that name goes into the message.
    missingId: {
      id = R.id.tvDialogTipsContent;
      TextView tvDialogTipsContent = rootView.findViewById(id);
      if (tvDialogTipsContent == null) {
        break missingId;
      }

      id = R.id.tvDialogTipsDetermine;
      TextView tvDialogTipsDetermine = rootView.findViewById(id);
      if (tvDialogTipsDetermine == null) {
        break missingId;
      }

      // Casts the root, so a root of another type throws ClassCastException.
      return new DialogAbnormalPromptBinding((RelativeLayout) rootView, tvDialogTipsContent,
          tvDialogTipsDetermine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
