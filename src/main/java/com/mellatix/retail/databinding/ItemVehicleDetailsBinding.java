/*
 * Binds the three required views of the item_vehicle_details layout (a title row, its title text
 * and a RecyclerView) to typed fields. inflate builds the tree and passes it to bind. bind checks
 * the IDs in declaration order and either returns the holder or throws, naming the first missing
 * ID.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

public final class ItemVehicleDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llModelTitleLayout;

  @NonNull
  public final RecyclerView rlvCacheShopListList;

  @NonNull
  public final TextView tvModelTitleName;

  private ItemVehicleDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llModelTitleLayout, @NonNull RecyclerView rlvCacheShopListList,
      @NonNull TextView tvModelTitleName) {
    this.rootView = rootView;
    this.llModelTitleLayout = llModelTitleLayout;
    this.rlvCacheShopListList = rlvCacheShopListList;
    this.tvModelTitleName = tvModelTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the item root that bind expects;
    // attachment, when asked for, follows through addView.
    View root = inflater.inflate(R.layout.item_vehicle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the failing lookup: if llModelTitleLayout is found but
    // rlvCacheShopListList is not, id is R.id.rlvCacheShopListList and the tvModelTitleName lookup
    // is skipped.
    missingId: {
      id = R.id.llModelTitleLayout;
      LinearLayout llModelTitleLayout = rootView.findViewById(id);
      if (llModelTitleLayout == null) {
        break missingId;
      }

      id = R.id.rlvCacheShopListList;
      RecyclerView rlvCacheShopListList = rootView.findViewById(id);
      if (rlvCacheShopListList == null) {
        break missingId;
      }

      id = R.id.tvModelTitleName;
      TextView tvModelTitleName = rootView.findViewById(id);
      if (tvModelTitleName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ItemVehicleDetailsBinding((LinearLayout) rootView, llModelTitleLayout,
          rlvCacheShopListList, tvModelTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
