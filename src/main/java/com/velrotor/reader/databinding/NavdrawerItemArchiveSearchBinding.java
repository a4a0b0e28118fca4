/*
 * Wraps the navdrawer_item_archive_search layout, whose root is a NavDrawerItemArchiveSearch with
 * no children looked up; inflate creates it and bind turns a root view into the holder.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrotor.reader.R;
import com.velrotor.reader.layout.NavDrawerItemArchiveSearch;

public final class NavdrawerItemArchiveSearchBinding {
  private final NavDrawerItemArchiveSearch rootView;

  public final NavDrawerItemArchiveSearch navDrawerItemArchiveSearch;

  private NavdrawerItemArchiveSearchBinding(NavDrawerItemArchiveSearch rootView,
      NavDrawerItemArchiveSearch navDrawerItemArchiveSearch) {
    this.rootView = rootView;
    this.navDrawerItemArchiveSearch = navDrawerItemArchiveSearch;
  }

  public NavDrawerItemArchiveSearch getRoot() {
    return rootView;
  }

  public static NavdrawerItemArchiveSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NavdrawerItemArchiveSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here, so bind receives the layout's root rather than
    // parent; attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.navdrawer_item_archive_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NavdrawerItemArchiveSearchBinding bind(View rootView) {
    // A null root is rejected here; the cast below would let null through and leave both fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NavDrawerItemArchiveSearch navDrawerItemArchiveSearch = (NavDrawerItemArchiveSearch) rootView;

    return new NavdrawerItemArchiveSearchBinding((NavDrawerItemArchiveSearch) rootView, navDrawerItemArchiveSearch);
  }
}
