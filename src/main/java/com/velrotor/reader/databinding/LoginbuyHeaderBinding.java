/*
 * Binds the loginbuy_header layout, whose root is a LinearLayout. The root is exposed twice, as
 * rootView through getRoot and as the public loginBuyHeader field, and both refer to one object.
 * bind checks for null and casts, with no id lookups.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;

public final class LoginbuyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView, filled by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout loginBuyHeader;

  private LoginbuyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loginBuyHeader) {
    this.rootView = rootView;
    this.loginBuyHeader = loginBuyHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginbuyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginbuyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the LinearLayout root comes back; parent only lends
    // layout params, and attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.loginbuy_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginbuyHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here; the same cast is repeated
    // for rootView.
    LinearLayout loginBuyHeader = (LinearLayout) rootView;

    return new LoginbuyHeaderBinding((LinearLayout) rootView, loginBuyHeader);
  }
}
