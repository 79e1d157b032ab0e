/*
 * Binds the banner_layout view tree: two RadiuImageView fields, one RoundTextView field and the
 * RelativeLayout root. Inflation feeds bind, which resolves the three ids under the root in order
 * and either returns a fully populated binding or throws NullPointerException naming the first id
 * it could not find.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.mellatix.retail.R;
import com.mellatix.retail.view.RadiuImageView;

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiuImageView ivBg;

  @NonNull
  public final RadiuImageView ivImg;

  @NonNull
  public final RoundTextView rtvIndicatorsNumber;

  /**
   * Only bind calls this, after checking each view, so the public fields are never null.
   */
  private BannerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RadiuImageView ivBg,
      @NonNull RadiuImageView ivImg, @NonNull RoundTextView rtvIndicatorsNumber) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
    this.rtvIndicatorsNumber = rtvIndicatorsNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the parent, if any, only provides layout
    // params. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If iv_bg is missing, the first break leaves id as R.id.iv_bg and the other two lookups never
    // run.
    missingId: {
      id = R.id.iv_bg;
      RadiuImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RadiuImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rtvIndicatorsNumber;
      RoundTextView rtvIndicatorsNumber = rootView.findViewById(id);
      if (rtvIndicatorsNumber == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a RelativeLayout.
      return new BannerLayoutBinding((RelativeLayout) rootView, ivBg, ivImg, rtvIndicatorsNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, e.g. "Missing required view with ID:
    // com.mellatix.retail:id/iv_bg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
