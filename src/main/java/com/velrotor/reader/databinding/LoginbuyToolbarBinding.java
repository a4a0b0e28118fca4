/*
 * Binds the loginbuy_toolbar layout, whose root is an AndroidX Toolbar. The root is exposed both
 * through getRoot and as the public toolbarActionbar field, which are the same object. Inflation
 * goes through bind, which rejects a null root and casts it without any id lookups.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;

public final class LoginbuyToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The same Toolbar as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final Toolbar toolbarActionbar;

  private LoginbuyToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarActionbar) {
    this.rootView = rootView;
    this.toolbarActionbar = toolbarActionbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginbuyToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginbuyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the Toolbar root is returned instead of the parent; parent only
    // contributes layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.loginbuy_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginbuyToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an androidx.appcompat Toolbar throws ClassCastException here, so the
    // layout root must be that exact widget type or a subclass.
    Toolbar toolbarActionbar = (Toolbar) rootView;

    return new LoginbuyToolbarBinding((Toolbar) rootView, toolbarActionbar);
  }
}
