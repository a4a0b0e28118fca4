/*
 * Wraps the navdrawer_item_kiosk layout, whose root is a NavDrawerItemKiosk exposed under the
 * field name navDrawerItemStart and through getRoot; no child views are looked up.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrotor.reader.R;
import com.velrotor.reader.layout.NavDrawerItemKiosk;

public final class NavdrawerItemKioskBinding {
  private final NavDrawerItemKiosk rootView;

  public final NavDrawerItemKiosk navDrawerItemStart;

  private NavdrawerItemKioskBinding(NavDrawerItemKiosk rootView,
      NavDrawerItemKiosk navDrawerItemStart) {
    this.rootView = rootView;
    this.navDrawerItemStart = navDrawerItemStart;
  }

  public NavDrawerItemKiosk getRoot() {
    return rootView;
  }

  public static NavdrawerItemKioskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NavdrawerItemKioskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflated root; when attachToParent is true the root
    // is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.navdrawer_item_kiosk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NavdrawerItemKioskBinding bind(View rootView) {
    // Null fails here with the message rootView, since the cast below would pass null through
    // unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NavDrawerItemKiosk navDrawerItemStart = (NavDrawerItemKiosk) rootView;

    return new NavdrawerItemKioskBinding((NavDrawerItemKiosk) rootView, navDrawerItemStart);
  }
}
