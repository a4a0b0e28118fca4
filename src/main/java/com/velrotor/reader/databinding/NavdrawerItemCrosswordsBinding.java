/*
 * Wraps the navdrawer_item_crosswords layout, whose root is a NavDrawerItemCrosswords with no
 * children bound. inflate creates it and bind wraps it, keeping one object in both rootView and
 * navDrawerItemCrosswords.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrotor.reader.R;
import com.velrotor.reader.layout.NavDrawerItemCrosswords;

public final class NavdrawerItemCrosswordsBinding {
  private final NavDrawerItemCrosswords rootView;

  public final NavDrawerItemCrosswords navDrawerItemCrosswords;

  private NavdrawerItemCrosswordsBinding(NavDrawerItemCrosswords rootView,
      NavDrawerItemCrosswords navDrawerItemCrosswords) {
    this.rootView = rootView;
    this.navDrawerItemCrosswords = navDrawerItemCrosswords;
  }

  public NavDrawerItemCrosswords getRoot() {
    return rootView;
  }

  public static NavdrawerItemCrosswordsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NavdrawerItemCrosswordsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so bind always gets the new root; true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.navdrawer_item_crosswords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NavdrawerItemCrosswordsBinding bind(View rootView) {
    // Checked because the cast below would accept null and build a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NavDrawerItemCrosswords navDrawerItemCrosswords = (NavDrawerItemCrosswords) rootView;

    return new NavdrawerItemCrosswordsBinding((NavDrawerItemCrosswords) rootView, navDrawerItemCrosswords);
  }
}
