/*
 * Binds the item_message_list layout, whose root is a RoundLinearLayout holding three TextViews.
 * inflate creates the tree and passes its root to bind; bind finds each TextView by ID and either
 * builds the binding or throws with the name of the first ID it could not find.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.mellatix.retail.R;

public final class ItemMessageListBinding implements ViewBinding {
  /**
   * Typed RoundLinearLayout, so getRoot returns that type with no cast needed by callers.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvMessageListContent;

  @NonNull
  public final TextView tvMessageListTime;

  @NonNull
  public final TextView tvMessageListTitle;

  private ItemMessageListBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView tvMessageListContent, @NonNull TextView tvMessageListTime,
      @NonNull TextView tvMessageListTitle) {
    this.rootView = rootView;
    this.tvMessageListContent = tvMessageListContent;
    this.tvMessageListTime = tvMessageListTime;
    this.tvMessageListTitle = tvMessageListTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root; when the flag is true, it is then
    // added to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The three lookups run in field order; a null result jumps past the return to the error code,
    // with id naming the view that failed.
    missingId: {
      id = R.id.tvMessageListContent;
      TextView tvMessageListContent = rootView.findViewById(id);
      if (tvMessageListContent == null) {
        break missingId;
      }

      id = R.id.tvMessageListTime;
      TextView tvMessageListTime = rootView.findViewById(id);
      if (tvMessageListTime == null) {
        break missingId;
      }

      id = R.id.tvMessageListTitle;
      TextView tvMessageListTitle = rootView.findViewById(id);
      if (tvMessageListTitle == null) {
        break missingId;
      }

      // The layout root must be a RoundLinearLayout, or this cast throws ClassCastException.
      return new ItemMessageListBinding((RoundLinearLayout) rootView, tvMessageListContent,
          tvMessageListTime, tvMessageListTitle);
    }
    // If tvMessageListTime is absent, id is R.id.tvMessageListTime, and the message ends in
    // id/tvMessageListTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
