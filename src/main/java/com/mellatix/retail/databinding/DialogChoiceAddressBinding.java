/*
 * Gives typed, non-null access to four views of the dialog_choice_address layout, an EditText, a
 * LinearLayout, a RoundTextView and a TextView, under a RelativeLayout root. Inflation passes the
 * root to bind, which resolves the ids in field order and builds the binding only when all four
 * are present, otherwise throwing NullPointerException with the missing id's resource name.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.mellatix.retail.R;

public final class DialogChoiceAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDetailAddr;

  @NonNull
  public final LinearLayout llChoiceAddr;

  @NonNull
  public final RoundTextView rtvPreserveAddress;

  @NonNull
  public final TextView tvGetAddr;

  /**
   * Private; bind is the only caller and has already rejected null views.
   */
  private DialogChoiceAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etDetailAddr, @NonNull LinearLayout llChoiceAddr,
      @NonNull RoundTextView rtvPreserveAddress, @NonNull TextView tvGetAddr) {
    this.rootView = rootView;
    this.etDetailAddr = etDetailAddr;
    this.llChoiceAddr = llChoiceAddr;
    this.rtvPreserveAddress = rtvPreserveAddress;
    this.tvGetAddr = tvGetAddr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root stays unattached.
   */
  @NonNull
  public static DialogChoiceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root rather than the parent, keeping the
    // cast in bind valid; if attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_choice_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A missing llChoiceAddr breaks out with id equal to R.id.llChoiceAddr, so rtvPreserveAddress
    // and tvGetAddr are not looked up.
    missingId: {
      id = R.id.etDetailAddr;
      EditText etDetailAddr = rootView.findViewById(id);
      if (etDetailAddr == null) {
        break missingId;
      }

      id = R.id.llChoiceAddr;
      LinearLayout llChoiceAddr = rootView.findViewById(id);
      if (llChoiceAddr == null) {
        break missingId;
      }

      id = R.id.rtvPreserveAddress;
      RoundTextView rtvPreserveAddress = rootView.findViewById(id);
      if (rtvPreserveAddress == null) {
        break missingId;
      }

      id = R.id.tvGetAddr;
      TextView tvGetAddr = rootView.findViewById(id);
      if (tvGetAddr == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new DialogChoiceAddressBinding((RelativeLayout) rootView, etDetailAddr, llChoiceAddr,
          rtvPreserveAddress, tvGetAddr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
