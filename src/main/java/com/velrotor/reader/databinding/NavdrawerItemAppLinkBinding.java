/*
 * Wraps the navdrawer_item_app_link layout, whose root is itself a NavDrawerItemAppLink with no
 * child views to look up, so the holder only exposes that root.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrotor.reader.R;
import com.velrotor.reader.layout.NavDrawerItemAppLink;

public final class NavdrawerItemAppLinkBinding {
  private final NavDrawerItemAppLink rootView;

  public final NavDrawerItemAppLink navDrawerItemAppLink;

  private NavdrawerItemAppLinkBinding(NavDrawerItemAppLink rootView,
      NavDrawerItemAppLink navDrawerItemAppLink) {
    this.rootView = rootView;
    this.navDrawerItemAppLink = navDrawerItemAppLink;
  }

  public NavDrawerItemAppLink getRoot() {
    return rootView;
  }

  public static NavdrawerItemAppLinkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NavdrawerItemAppLinkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.navdrawer_item_app_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NavdrawerItemAppLinkBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and rootView hold the same object; a root of any other type throws
    // ClassCastException.
    NavDrawerItemAppLink navDrawerItemAppLink = (NavDrawerItemAppLink) rootView;

    return new NavdrawerItemAppLinkBinding((NavDrawerItemAppLink) rootView, navDrawerItemAppLink);
  }
}
