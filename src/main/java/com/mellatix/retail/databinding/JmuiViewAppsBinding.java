/*
 * Binds a GridView that the layout inflates straight into a caller-supplied parent. Unlike the
 * detached inflate pattern, the parent itself becomes the binding's root, and bind searches it for
 * gv_apps.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

public final class JmuiViewAppsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GridView gvApps;

  private JmuiViewAppsBinding(@NonNull View rootView, @NonNull GridView gvApps) {
    this.rootView = rootView;
    this.gvApps = gvApps;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only one inflate overload exists and it requires a parent, because the parent is the root of
   * the binding.
   */
  @NonNull
  public static JmuiViewAppsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the inflated views land inside
    // parent, and parent is what bind receives.
    inflater.inflate(R.layout.jmui_view_apps, parent);
    return bind(parent);
  }

  @NonNull
  public static JmuiViewAppsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The lookup runs over the whole parent, so any view already in parent with id gv_apps can be
    // found.
    missingId: {
      id = R.id.gv_apps;
      GridView gvApps = rootView.findViewById(id);
      if (gvApps == null) {
        break missingId;
      }

      // rootView stays a plain View, so no cast can fail here.
      return new JmuiViewAppsBinding(rootView, gvApps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
