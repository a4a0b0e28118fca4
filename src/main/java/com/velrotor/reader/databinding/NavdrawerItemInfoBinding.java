/*
 * Wraps the navdrawer_item_info layout, whose root is a NavDrawerItemInfo held under both getRoot
 * and navDrawerItemInfo; bind performs no ID lookups, only a null check and a cast.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrotor.reader.R;
import com.velrotor.reader.layout.NavDrawerItemInfo;

public final class NavdrawerItemInfoBinding {
  private final NavDrawerItemInfo rootView;

  public final NavDrawerItemInfo navDrawerItemInfo;

  private NavdrawerItemInfoBinding(NavDrawerItemInfo rootView,
      NavDrawerItemInfo navDrawerItemInfo) {
    this.rootView = rootView;
    this.navDrawerItemInfo = navDrawerItemInfo;
  }

  public NavDrawerItemInfo getRoot() {
    return rootView;
  }

  public static NavdrawerItemInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NavdrawerItemInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, attaching it to parent by hand only when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.navdrawer_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NavdrawerItemInfoBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    NavDrawerItemInfo navDrawerItemInfo = (NavDrawerItemInfo) rootView;

    return new NavdrawerItemInfoBinding((NavDrawerItemInfo) rootView, navDrawerItemInfo);
  }
}
