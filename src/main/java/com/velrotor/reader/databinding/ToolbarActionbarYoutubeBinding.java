/*
 * Wraps the toolbar_actionbar_youtube layout, exposing its root Toolbar as the single field. bind
 * does no child lookups, only a null check and a cast of the root.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.velrotor.reader.R;

public final class ToolbarActionbarYoutubeBinding {
  private final Toolbar rootView;

  /**
   * Holds the root itself, so it and getRoot_2 return the same view.
   */
  public final Toolbar toolbarActionbar;

  private ToolbarActionbarYoutubeBinding(Toolbar rootView, Toolbar toolbarActionbar) {
    this.rootView = rootView;
    this.toolbarActionbar = toolbarActionbar;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public Toolbar getRoot_2() {
    return rootView;
  }

  public static ToolbarActionbarYoutubeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarActionbarYoutubeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached, leaving attachment to the flag; true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.toolbar_actionbar_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarActionbarYoutubeBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a Toolbar.
    Toolbar toolbarActionbar = (Toolbar) rootView;

    return new ToolbarActionbarYoutubeBinding((Toolbar) rootView, toolbarActionbar);
  }
}
