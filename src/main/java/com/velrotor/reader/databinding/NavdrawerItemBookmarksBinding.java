/*
 * Wraps the navdrawer_item_bookmarks layout, whose root is a NavDrawerItemLayout exposed through
 * both getRoot and the navDrawerItemBookmarks field; nothing below the root is looked up.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrotor.reader.R;
import com.velrotor.reader.layout.NavDrawerItemLayout;

public final class NavdrawerItemBookmarksBinding {
  private final NavDrawerItemLayout rootView;

  public final NavDrawerItemLayout navDrawerItemBookmarks;

  private NavdrawerItemBookmarksBinding(NavDrawerItemLayout rootView,
      NavDrawerItemLayout navDrawerItemBookmarks) {
    this.rootView = rootView;
    this.navDrawerItemBookmarks = navDrawerItemBookmarks;
  }

  public NavDrawerItemLayout getRoot() {
    return rootView;
  }

  public static NavdrawerItemBookmarksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NavdrawerItemBookmarksBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachToParent true adds it below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.navdrawer_item_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NavdrawerItemBookmarksBinding bind(View rootView) {
    // Rejects null up front, since the cast below passes null through and would yield a holder
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NavDrawerItemLayout navDrawerItemBookmarks = (NavDrawerItemLayout) rootView;

    return new NavdrawerItemBookmarksBinding((NavDrawerItemLayout) rootView, navDrawerItemBookmarks);
  }
}
