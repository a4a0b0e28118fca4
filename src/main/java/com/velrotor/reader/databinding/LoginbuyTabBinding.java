/*
 * Binds the loginbuy_tab layout, whose root is a SlidingTabLayout. The root is exposed both
 * through getRoot and as the public slidingTabs field, which are the same object. bind does no id
 * lookups: it rejects a null root and casts it.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;
import com.velrotor.reader.layout.SlidingTabLayout;

public final class LoginbuyTabBinding implements ViewBinding {
  @NonNull
  private final SlidingTabLayout rootView;

  /**
   * Identical to rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final SlidingTabLayout slidingTabs;

  private LoginbuyTabBinding(@NonNull SlidingTabLayout rootView,
      @NonNull SlidingTabLayout slidingTabs) {
    this.rootView = rootView;
    this.slidingTabs = slidingTabs;
  }

  @Override
  @NonNull
  public SlidingTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginbuyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginbuyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the SlidingTabLayout root is returned; parent only supplies layout
    // params, and addView later needs parent to be non-null.
    View root = inflater.inflate(R.layout.loginbuy_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginbuyTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than SlidingTabLayout throws ClassCastException here, before the
    // binding is constructed.
    SlidingTabLayout slidingTabs = (SlidingTabLayout) rootView;

    return new LoginbuyTabBinding((SlidingTabLayout) rootView, slidingTabs);
  }
}
