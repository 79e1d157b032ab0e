/*
 * Binds the group-verification layout: one ListView found by id under a LinearLayout root. inflate
 * builds the view, adds it to the parent when attachToParent is true and passes it to bind. bind
 * either returns a binding holding the list view or throws naming the absent id.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

public final class JmuiVerificationGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView groupRecommendListView;

  private JmuiVerificationGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ListView groupRecommendListView) {
    this.rootView = rootView;
    this.groupRecommendListView = groupRecommendListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiVerificationGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiVerificationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the layout root; attaching happens only through
    // addView below.
    View root = inflater.inflate(R.layout.jmui_verification_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiVerificationGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // group_recommend_list_view is the single required child.
    missingId: {
      id = R.id.group_recommend_list_view;
      ListView groupRecommendListView = rootView.findViewById(id);
      if (groupRecommendListView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a non-LinearLayout root.
      return new JmuiVerificationGroupBinding((LinearLayout) rootView, groupRecommendListView);
    }
    // id here can only be R.id.group_recommend_list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
