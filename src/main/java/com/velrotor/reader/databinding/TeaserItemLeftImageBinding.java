/*
 * Wraps the teaser_item_left_image layout, whose root FrameLayout is the only view this binding
 * exposes. No children are looked up, so bind only checks for null and casts the root.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velrotor.reader.R;

public final class TeaserItemLeftImageBinding {
  private final FrameLayout rootView;

  /**
   * Holds the same object as the root, not a separate child.
   */
  public final FrameLayout articleTeaser;

  private TeaserItemLeftImageBinding(FrameLayout rootView, FrameLayout articleTeaser) {
    this.rootView = rootView;
    this.articleTeaser = articleTeaser;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public FrameLayout getRoot_2() {
    return rootView;
  }

  public static TeaserItemLeftImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TeaserItemLeftImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the view to the parent only when asked; a true flag with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.teaser_item_left_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TeaserItemLeftImageBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout articleTeaser = (FrameLayout) rootView;

    return new TeaserItemLeftImageBinding((FrameLayout) rootView, articleTeaser);
  }
}
