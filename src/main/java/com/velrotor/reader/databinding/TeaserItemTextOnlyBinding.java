/*
 * Wraps the teaser_item_text_only layout, exposing its root FrameLayout as the single field. bind
 * does no child lookups, only a null check and a cast of the root.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velrotor.reader.R;

public final class TeaserItemTextOnlyBinding {
  private final FrameLayout rootView;

  /**
   * The root view itself, so it and getRoot_2 return one object.
   */
  public final FrameLayout articleTeaser;

  private TeaserItemTextOnlyBinding(FrameLayout rootView, FrameLayout articleTeaser) {
    this.rootView = rootView;
    this.articleTeaser = articleTeaser;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public FrameLayout getRoot_2() {
    return rootView;
  }

  public static TeaserItemTextOnlyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TeaserItemTextOnlyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, then added to the parent only when the flag is set; that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.teaser_item_text_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TeaserItemTextOnlyBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    FrameLayout articleTeaser = (FrameLayout) rootView;

    return new TeaserItemTextOnlyBinding((FrameLayout) rootView, articleTeaser);
  }
}
