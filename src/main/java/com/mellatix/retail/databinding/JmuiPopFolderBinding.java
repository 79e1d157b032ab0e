/*
 * Holds the views of the folder pop-up layout: a ListView and two plain Views, all found by id
 * under a LinearLayout root. The one-argument inflate defers to the three-argument one, which
 * inflates detached, attaches on request and passes the root to bind. bind either constructs the
 * binding or throws, naming the first id it could not find.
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

public final class JmuiPopFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  /**
   * margin and masker are typed only as View, so subclass methods need a cast by the caller.
   */
  @NonNull
  public final View margin;

  @NonNull
  public final View masker;

  private JmuiPopFolderBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull View margin, @NonNull View masker) {
    this.rootView = rootView;
    this.listView = listView;
    this.margin = margin;
    this.masker = masker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiPopFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached; its layout parameters come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiPopFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that bind receives the inflated root; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.jmui_pop_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiPopFolderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order is listView, margin, masker. For example, if only masker is absent, the first two
    // lookups succeed and id holds R.id.masker when the block is left.
    missingId: {
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.margin;
      View margin = rootView.findViewById(id);
      if (margin == null) {
        break missingId;
      }

      id = R.id.masker;
      View masker = rootView.findViewById(id);
      if (masker == null) {
        break missingId;
      }

      return new JmuiPopFolderBinding((LinearLayout) rootView, listView, margin, masker);
    }
    // Reached only through a break, so id is one of the three ids set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
