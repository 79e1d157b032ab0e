/*
 * Resolves and keeps the eight child views of the item_message_notification layout behind one
 * object. Both inflate overloads create the tree and delegate to bind. bind checks each ID in a
 * fixed order, throws on the first absent view, and otherwise passes every view to the private
 * constructor. All fields are final, so the binding always points at the tree it was built from.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.mellatix.retail.R;

public final class ItemMessageNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewsIcon;

  /**
   * Filled from the ID ll_item, not one spelled like the field, so a missing-view error for it
   * names ll_item.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llMessageContent;

  /**
   * Typed RoundTextView, as is tvMessageReadCount; the layout must use that class under both IDs.
   */
  @NonNull
  public final RoundTextView rtvRedDot;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final RoundTextView tvMessageReadCount;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMessageNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNewsIcon, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llMessageContent, @NonNull RoundTextView rtvRedDot,
      @NonNull TextView tvMessageContent, @NonNull RoundTextView tvMessageReadCount,
      @NonNull TextView tvMessageTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNewsIcon = ivNewsIcon;
    this.llItem = llItem;
    this.llMessageContent = llMessageContent;
    this.rtvRedDot = rtvRedDot;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageReadCount = tvMessageReadCount;
    this.tvMessageTime = tvMessageTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item's own root because attachToRoot is false; adding it to parent, when asked,
    // happens on the next line.
    View root = inflater.inflate(R.layout.item_message_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every lookup assigns id before searching, so after a break, id is exactly the ID of the view
    // that was not found.
    missingId: {
      id = R.id.ivNewsIcon;
      ImageView ivNewsIcon = rootView.findViewById(id);
      if (ivNewsIcon == null) {
        break missingId;
      }

      // The resource ID here is ll_item, while every other lookup uses the field's own spelling.
      // Renaming either the field or the layout ID must keep this line in step.
      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.llMessageContent;
      LinearLayout llMessageContent = rootView.findViewById(id);
      if (llMessageContent == null) {
        break missingId;
      }

      id = R.id.rtvRedDot;
      RoundTextView rtvRedDot = rootView.findViewById(id);
      if (rtvRedDot == null) {
        break missingId;
      }

      id = R.id.tvMessageContent;
      TextView tvMessageContent = rootView.findViewById(id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tvMessageReadCount;
      RoundTextView tvMessageReadCount = rootView.findViewById(id);
      if (tvMessageReadCount == null) {
        break missingId;
      }

      id = R.id.tvMessageTime;
      TextView tvMessageTime = rootView.findViewById(id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemMessageNotificationBinding((LinearLayout) rootView, ivNewsIcon, llItem,
          llMessageContent, rtvRedDot, tvMessageContent, tvMessageReadCount, tvMessageTime,
          tvTitle);
    }
    // For example, a missing llItem view gives a message ending in id/ll_item, not llItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
