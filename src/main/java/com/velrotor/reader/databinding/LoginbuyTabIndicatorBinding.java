/*
 * Binds the loginbuy_tab_indicator layout, whose root is a single TextView. The root is exposed
 * both by getRoot and as the public text1 field, which refer to one object. bind only checks for
 * null and casts.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;

public final class LoginbuyTabIndicatorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView as rootView, taken from the cast root rather than from an id lookup.
   */
  @NonNull
  public final TextView text1;

  private LoginbuyTabIndicatorBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginbuyTabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginbuyTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the TextView root itself is returned; parent only
    // lends layout params, and attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.loginbuy_tab_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginbuyTabIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here; no child lookup runs.
    TextView text1 = (TextView) rootView;

    return new LoginbuyTabIndicatorBinding((TextView) rootView, text1);
  }
}
