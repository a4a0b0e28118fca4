/*
 * Binds the grid_toolbar layout, whose root is itself the Toolbar. The same view is used both for
 * getRoot and for toolbarActionbar, and no child lookup is needed. The inflate overloads build the
 * tree and pass it to bind.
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

import java.util.Objects;

public final class GridToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbarActionbar;

  private GridToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarActionbar) {
    this.rootView = rootView;
    this.toolbarActionbar = toolbarActionbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static GridToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridToolbarBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException labelled rootView, since there is no lookup step to
    // report a named id.
    Objects.requireNonNull(rootView, "rootView");

    // The root doubles as the toolbar field; a non-Toolbar view throws ClassCastException here.
    Toolbar toolbarActionbar = (Toolbar) rootView;
    return new GridToolbarBinding((Toolbar) rootView, toolbarActionbar);
  }
}
