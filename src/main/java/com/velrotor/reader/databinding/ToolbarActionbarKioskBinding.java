/*
 * Wraps the toolbar_actionbar_kiosk layout, whose root Toolbar is the only view exposed. bind does
 * no child lookups, only a null check on the root and a cast.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.velrotor.reader.R;

public final class ToolbarActionbarKioskBinding {
  private final Toolbar rootView;

  /**
   * The root Toolbar itself, so it is the same object that getRoot_2 returns.
   */
  public final Toolbar toolbarActionbar;

  private ToolbarActionbarKioskBinding(Toolbar rootView, Toolbar toolbarActionbar) {
    this.rootView = rootView;
    this.toolbarActionbar = toolbarActionbar;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public Toolbar getRoot_2() {
    return rootView;
  }

  public static ToolbarActionbarKioskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarActionbarKioskBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the flag alone decides attachment; true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.toolbar_actionbar_kiosk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarActionbarKioskBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a Toolbar.
    Toolbar toolbarActionbar = (Toolbar) rootView;

    return new ToolbarActionbarKioskBinding((Toolbar) rootView, toolbarActionbar);
  }
}
