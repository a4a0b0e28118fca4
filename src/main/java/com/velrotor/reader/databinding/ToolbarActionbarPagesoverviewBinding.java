/*
 * Wraps the toolbar_actionbar_pagesoverview layout, exposing its root Toolbar as the only field.
 * bind does no child lookups, just a null check and a cast of the root.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.velrotor.reader.R;

public final class ToolbarActionbarPagesoverviewBinding {
  private final Toolbar rootView;

  /**
   * The root itself, so this field and getRoot_2 return one object.
   */
  public final Toolbar toolbarActionbar;

  private ToolbarActionbarPagesoverviewBinding(Toolbar rootView, Toolbar toolbarActionbar) {
    this.rootView = rootView;
    this.toolbarActionbar = toolbarActionbar;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public Toolbar getRoot_2() {
    return rootView;
  }

  public static ToolbarActionbarPagesoverviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarActionbarPagesoverviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the view joins the parent below only when the flag is true, and then
    // the parent must not be null.
    View root = inflater.inflate(R.layout.toolbar_actionbar_pagesoverview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarActionbarPagesoverviewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a Toolbar.
    Toolbar toolbarActionbar = (Toolbar) rootView;

    return new ToolbarActionbarPagesoverviewBinding((Toolbar) rootView, toolbarActionbar);
  }
}
