/*
 * Binds the views of the spread_toolbar layout into final fields so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout unattached, add it to the parent
 * only on request, then pass the root to bind. bind looks up each required child by id and fails
 * on the first one it cannot find. The root must be a Toolbar, and getRoot_2 and toolbarActionbar
 * return that same view.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class SpreadToolbarBinding {
  private final Toolbar rootView;

  public final SearchView searchView;

  public final ImageView toggleSinglePageSpread;

  /**
   * Not a child found by id: bind fills it with the root view itself.
   */
  public final Toolbar toolbarActionbar;

  public final TextView toolbarTitle;

  private SpreadToolbarBinding(Toolbar rootView, SearchView searchView,
      ImageView toggleSinglePageSpread, Toolbar toolbarActionbar, TextView toolbarTitle) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.toggleSinglePageSpread = toggleSinglePageSpread;
    this.toolbarActionbar = toolbarActionbar;
    this.toolbarTitle = toolbarTitle;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public Toolbar getRoot_2() {
    return rootView;
  }

  public static SpreadToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpreadToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from it without attaching, so
    // attaching stays under the flag below.
    View root = inflater.inflate(R.layout.spread_toolbar, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpreadToolbarBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toggle_single_page_spread;
      ImageView toggleSinglePageSpread = ViewBindings.findChildViewById(rootView, id);
      if (toggleSinglePageSpread == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a Toolbar, and only after the two
      // lookups above have succeeded.
      Toolbar toolbarActionbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new SpreadToolbarBinding((Toolbar) rootView, searchView, toggleSinglePageSpread,
          toolbarActionbar, toolbarTitle);
    }
    // Names the id left by the first failed lookup, so if both search_view and toolbar_title are
    // missing, the message reports only search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
