/*
 * Wraps the navdrawer_item_debug layout, whose root is a NavDrawerItemSlideIn exposed as
 * navDrawerItemDebug and through getRoot; no child views are looked up.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrotor.reader.R;
import com.velrotor.reader.layout.NavDrawerItemSlideIn;

public final class NavdrawerItemDebugBinding {
  private final NavDrawerItemSlideIn rootView;

  public final NavDrawerItemSlideIn navDrawerItemDebug;

  private NavdrawerItemDebugBinding(NavDrawerItemSlideIn rootView,
      NavDrawerItemSlideIn navDrawerItemDebug) {
    this.rootView = rootView;
    this.navDrawerItemDebug = navDrawerItemDebug;
  }

  public NavDrawerItemSlideIn getRoot() {
    return rootView;
  }

  public static NavdrawerItemDebugBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NavdrawerItemDebugBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached below when requested, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.navdrawer_item_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NavdrawerItemDebugBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a NavDrawerItemSlideIn, otherwise this cast throws ClassCastException; the
    // field and rootView then share this reference.
    NavDrawerItemSlideIn navDrawerItemDebug = (NavDrawerItemSlideIn) rootView;

    return new NavdrawerItemDebugBinding((NavDrawerItemSlideIn) rootView, navDrawerItemDebug);
  }
}
