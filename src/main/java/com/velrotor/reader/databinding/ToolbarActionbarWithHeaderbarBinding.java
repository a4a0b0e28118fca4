/*
 * Wraps the toolbar_actionbar_with_headerbar layout, exposing its root Toolbar as the only field.
 * With no children to look up, bind only checks for null and casts the root.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.velrotor.reader.R;

public final class ToolbarActionbarWithHeaderbarBinding {
  private final Toolbar rootView;

  /**
   * The root view itself, identical to what getRoot_2 returns.
   */
  public final Toolbar toolbarActionbar;

  private ToolbarActionbarWithHeaderbarBinding(Toolbar rootView, Toolbar toolbarActionbar) {
    this.rootView = rootView;
    this.toolbarActionbar = toolbarActionbar;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public Toolbar getRoot_2() {
    return rootView;
  }

  public static ToolbarActionbarWithHeaderbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarActionbarWithHeaderbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below runs only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.toolbar_actionbar_with_headerbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarActionbarWithHeaderbarBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a Toolbar.
    Toolbar toolbarActionbar = (Toolbar) rootView;

    return new ToolbarActionbarWithHeaderbarBinding((Toolbar) rootView, toolbarActionbar);
  }
}
