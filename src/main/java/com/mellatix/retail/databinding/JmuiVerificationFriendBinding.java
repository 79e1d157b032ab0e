/*
 * Binds the friend-verification layout, exposing one ListView found by id under a LinearLayout
 * root. Both inflate overloads build the tree, attach it only when asked and then call bind. bind
 * is the only caller of the private constructor, so each binding holds a found list view.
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

public final class JmuiVerificationFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView friendRecommendListView;

  private JmuiVerificationFriendBinding(@NonNull LinearLayout rootView,
      @NonNull ListView friendRecommendListView) {
    this.rootView = rootView;
    this.friendRecommendListView = friendRecommendListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiVerificationFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent, so nothing is attached and no parent LayoutParams apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiVerificationFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams here; a true attachToParent with a null parent throws
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.jmui_verification_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiVerificationFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // With a single lookup, the only missing-view failure is friend_recommend_list_view.
    missingId: {
      id = R.id.friend_recommend_list_view;
      ListView friendRecommendListView = rootView.findViewById(id);
      if (friendRecommendListView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, even though the list view
      // was found.
      return new JmuiVerificationFriendBinding((LinearLayout) rootView, friendRecommendListView);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
