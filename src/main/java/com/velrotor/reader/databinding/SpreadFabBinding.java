/*
 * Wraps the spread_fab layout, whose root is a single FloatingActionButton, so getRoot and
 * spreadFab return the same object. inflate builds the layout and passes the root to bind.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velrotor.reader.R;

public final class SpreadFabBinding {
  private final FloatingActionButton rootView;

  public final FloatingActionButton spreadFab;

  private SpreadFabBinding(FloatingActionButton rootView, FloatingActionButton spreadFab) {
    this.rootView = rootView;
    this.spreadFab = spreadFab;
  }

  public FloatingActionButton getRoot() {
    return rootView;
  }

  public static SpreadFabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpreadFabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.spread_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpreadFabBinding bind(View rootView) {
    // No child is looked up, so without this check a null view would pass both casts and yield a
    // binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FloatingActionButton spreadFab = (FloatingActionButton) rootView;

    return new SpreadFabBinding((FloatingActionButton) rootView, spreadFab);
  }
}
