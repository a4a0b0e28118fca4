/*
 * Wraps the navdrawer_item_help layout, whose root is a NavDrawerItemHelp; inflate builds it and
 * bind stores that one object as both rootView and navDrawerItemHelp.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrotor.reader.R;
import com.velrotor.reader.layout.NavDrawerItemHelp;

public final class NavdrawerItemHelpBinding {
  private final NavDrawerItemHelp rootView;

  public final NavDrawerItemHelp navDrawerItemHelp;

  private NavdrawerItemHelpBinding(NavDrawerItemHelp rootView,
      NavDrawerItemHelp navDrawerItemHelp) {
    this.rootView = rootView;
    this.navDrawerItemHelp = navDrawerItemHelp;
  }

  public NavDrawerItemHelp getRoot() {
    return rootView;
  }

  public static NavdrawerItemHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NavdrawerItemHelpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root reaches bind even when attachToParent is
    // true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.navdrawer_item_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NavdrawerItemHelpBinding bind(View rootView) {
    // Null is rejected here because the cast below would let it through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NavDrawerItemHelp navDrawerItemHelp = (NavDrawerItemHelp) rootView;

    return new NavdrawerItemHelpBinding((NavDrawerItemHelp) rootView, navDrawerItemHelp);
  }
}
