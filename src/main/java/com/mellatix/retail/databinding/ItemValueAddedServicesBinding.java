/*
 * Gives typed access to the eight child views of the item_value_added_services layout, whose root
 * is a RelativeLayout. Besides images, texts and a nested RelativeLayout, one child is a WebView.
 * inflate creates the tree and calls bind, which resolves every child by id and builds the
 * instance through the private constructor. bind stops at the first child it cannot find and
 * throws a NullPointerException naming that id.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

public final class ItemValueAddedServicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddedServicesTitleIcon;

  @NonNull
  public final ImageView ivSelectAddedServiceIcon;

  /**
   * A child RelativeLayout found by id, distinct from the private rootView even though both have
   * the same type.
   */
  @NonNull
  public final RelativeLayout rlSelectAddedService;

  @NonNull
  public final TextView tvAddedServicesName;

  @NonNull
  public final TextView tvAddedServicesPrice;

  @NonNull
  public final TextView tvAddedServicesTitleLayout;

  @NonNull
  public final TextView tvMoneyTag;

  /**
   * Only the view reference is held; nothing here loads content into or configures the WebView, so
   * callers do that after binding.
   */
  @NonNull
  public final WebView webAddedServicesContent;

  private ItemValueAddedServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddedServicesTitleIcon, @NonNull ImageView ivSelectAddedServiceIcon,
      @NonNull RelativeLayout rlSelectAddedService, @NonNull TextView tvAddedServicesName,
      @NonNull TextView tvAddedServicesPrice, @NonNull TextView tvAddedServicesTitleLayout,
      @NonNull TextView tvMoneyTag, @NonNull WebView webAddedServicesContent) {
    this.rootView = rootView;
    this.ivAddedServicesTitleIcon = ivAddedServicesTitleIcon;
    this.ivSelectAddedServiceIcon = ivSelectAddedServiceIcon;
    this.rlSelectAddedService = rlSelectAddedService;
    this.tvAddedServicesName = tvAddedServicesName;
    this.tvAddedServicesPrice = tvAddedServicesPrice;
    this.tvAddedServicesTitleLayout = tvAddedServicesTitleLayout;
    this.tvMoneyTag = tvMoneyTag;
    this.webAddedServicesContent = webAddedServicesContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValueAddedServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValueAddedServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here and attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true. Otherwise a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_value_added_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValueAddedServicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Checks follow field order, so with several children missing only the first appears in the
    // error. For example, ivAddedServicesTitleIcon is named ahead of webAddedServicesContent.
    missingId: {
      id = R.id.ivAddedServicesTitleIcon;
      ImageView ivAddedServicesTitleIcon = rootView.findViewById(id);
      if (ivAddedServicesTitleIcon == null) {
        break missingId;
      }

      id = R.id.ivSelectAddedServiceIcon;
      ImageView ivSelectAddedServiceIcon = rootView.findViewById(id);
      if (ivSelectAddedServiceIcon == null) {
        break missingId;
      }

      id = R.id.rlSelectAddedService;
      RelativeLayout rlSelectAddedService = rootView.findViewById(id);
      if (rlSelectAddedService == null) {
        break missingId;
      }

      id = R.id.tvAddedServicesName;
      TextView tvAddedServicesName = rootView.findViewById(id);
      if (tvAddedServicesName == null) {
        break missingId;
      }

      id = R.id.tvAddedServicesPrice;
      TextView tvAddedServicesPrice = rootView.findViewById(id);
      if (tvAddedServicesPrice == null) {
        break missingId;
      }

      id = R.id.tvAddedServicesTitleLayout;
      TextView tvAddedServicesTitleLayout = rootView.findViewById(id);
      if (tvAddedServicesTitleLayout == null) {
        break missingId;
      }

      id = R.id.tvMoneyTag;
      TextView tvMoneyTag = rootView.findViewById(id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.webAddedServicesContent;
      WebView webAddedServicesContent = rootView.findViewById(id);
      if (webAddedServicesContent == null) {
        break missingId;
      }

      // The root is cast, not searched, so bind throws ClassCastException for a tree whose root is
      // not a RelativeLayout.
      return new ItemValueAddedServicesBinding((RelativeLayout) rootView,
          ivAddedServicesTitleIcon, ivSelectAddedServiceIcon, rlSelectAddedService,
          tvAddedServicesName, tvAddedServicesPrice, tvAddedServicesTitleLayout, tvMoneyTag,
          webAddedServicesContent);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
