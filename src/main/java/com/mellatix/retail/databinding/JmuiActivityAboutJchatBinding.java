/*
 * Binds the jmui_activity_about_jchat layout: a LinearLayout root, two TextViews and one
 * RelativeLayout, each found by id. The inflate overloads build the tree and pass it to bind. bind
 * looks up the three views in turn and either builds a binding whose fields never change or
 * throws, naming the first id it could not find.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

public final class JmuiActivityAboutJchatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jchatVersion;

  @NonNull
  public final RelativeLayout jiguang;

  @NonNull
  public final TextView sdkVersion;

  /**
   * Reached only from bind, after all three views are known to be non-null; parameters follow the
   * order of the lookups there.
   */
  private JmuiActivityAboutJchatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jchatVersion, @NonNull RelativeLayout jiguang,
      @NonNull TextView sdkVersion) {
    this.rootView = rootView;
    this.jchatVersion = jchatVersion;
    this.jiguang = jiguang;
    this.sdkVersion = sdkVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiActivityAboutJchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiActivityAboutJchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root must be the layout's own view rather than the parent, so attaching is left to the
    // branch below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.jmui_activity_about_jchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiActivityAboutJchatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.jchat_version;
      TextView jchatVersion = rootView.findViewById(id);
      if (jchatVersion == null) {
        break missingId;
      }

      // Reached only if jchat_version was found; were both it and this id missing, only
      // jchat_version would appear in the error.
      id = R.id.jiguang;
      RelativeLayout jiguang = rootView.findViewById(id);
      if (jiguang == null) {
        break missingId;
      }

      id = R.id.sdk_version;
      TextView sdkVersion = rootView.findViewById(id);
      if (sdkVersion == null) {
        break missingId;
      }

      return new JmuiActivityAboutJchatBinding((LinearLayout) rootView, jchatVersion, jiguang,
          sdkVersion);
    }
    // Builds a readable name from the failed id; getResourceName throws
    // Resources.NotFoundException instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
