/*
 * Wraps the teaser_item_top_image layout, exposing its root FrameLayout as articleTeaser. bind
 * needs no child lookups, so it only checks the root for null and casts it.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velrotor.reader.R;

public final class TeaserItemTopImageBinding {
  private final FrameLayout rootView;

  /**
   * The root itself, so this field and getRoot_2 return the same view.
   */
  public final FrameLayout articleTeaser;

  private TeaserItemTopImageBinding(FrameLayout rootView, FrameLayout articleTeaser) {
    this.rootView = rootView;
    this.articleTeaser = articleTeaser;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public FrameLayout getRoot_2() {
    return rootView;
  }

  public static TeaserItemTopImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TeaserItemTopImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Not attached by the inflater; addView below runs only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.teaser_item_top_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TeaserItemTopImageBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    FrameLayout articleTeaser = (FrameLayout) rootView;

    return new TeaserItemTopImageBinding((FrameLayout) rootView, articleTeaser);
  }
}
