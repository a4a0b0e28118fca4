/*
 * Binds the dynamic_toolbar layout, whose root is a Toolbar, with no child lookups, so
 * toolbarActionbar and getRoot both give that same root Toolbar.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.velrotor.reader.R;

public final class DynamicToolbarBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbarActionbar;

  private DynamicToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarActionbar) {
    this.rootView = rootView;
    this.toolbarActionbar = toolbarActionbar;
  }

  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the Toolbar itself for bind; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dynamic_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicToolbarBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only failure path besides the Toolbar
    // cast below, which throws ClassCastException for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar toolbarActionbar = (Toolbar) rootView;
    return new DynamicToolbarBinding((Toolbar) rootView, toolbarActionbar);
  }
}
