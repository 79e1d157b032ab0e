/*
 * View binding for the adapter_list_demo layout. inflate inflates the layout without attaching it,
 * optionally adds it to the parent, then calls bind. bind looks up tvBagName by id and wraps it
 * together with the root LinearLayout, throwing NullPointerException with the resource name when
 * the view is absent.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

public final class AdapterListDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBagName;

  private AdapterListDemoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBagName) {
    this.rootView = rootView;
    this.tvBagName = tvBagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view explicitly only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_list_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListDemoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path with id still holding the
    // missing view's id. The root must be a LinearLayout, or the cast throws ClassCastException.
    missingId: {
      id = R.id.tvBagName;
      TextView tvBagName = rootView.findViewById(id);
      if (tvBagName == null) {
        break missingId;
      }

      return new AdapterListDemoBinding((LinearLayout) rootView, tvBagName);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
