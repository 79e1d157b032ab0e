/*
 * Binds the dialog_voice_upload_load layout, a RelativeLayout root holding a single required
 * AVLoadingIndicatorView kept in the public final field aivLoading. The inflate overloads inflate
 * the layout detached, attach it to a parent on request and pass the root to bind, which throws if
 * the indicator cannot be found.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogVoiceUploadLoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView aivLoading;

  private DialogVoiceUploadLoadBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView aivLoading) {
    this.rootView = rootView;
    this.aivLoading = aivLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceUploadLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceUploadLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_voice_upload_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceUploadLoadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID still in "id".
    int id;
    missingId: {
      id = R.id.aivLoading;
      AVLoadingIndicatorView aivLoading = rootView.findViewById(id);
      if (aivLoading == null) {
        break missingId;
      }

      // With only one lookup, reaching this line means aivLoading was found; the root must still
      // be a RelativeLayout for the cast to succeed.
      return new DialogVoiceUploadLoadBinding((RelativeLayout) rootView, aivLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
