/*
 * Binds the toolbar_actionbar_library layout: a root Toolbar holding a title TextView and a
 * SearchView, both required. inflate creates the view unattached, optionally adds it to a parent,
 * and hands it to bind. bind fills the fields or throws, naming the first missing child.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarActionbarLibraryBinding {
  private final Toolbar rootView;

  public final TextView libraryToolbarTitle;

  public final SearchView searchButtonLibrary;

  /**
   * Not looked up by id: bind assigns the root Toolbar itself, so it matches getRoot_2.
   */
  public final Toolbar toolbarActionbar;

  private ToolbarActionbarLibraryBinding(Toolbar rootView, TextView libraryToolbarTitle,
      SearchView searchButtonLibrary, Toolbar toolbarActionbar) {
    this.rootView = rootView;
    this.libraryToolbarTitle = libraryToolbarTitle;
    this.searchButtonLibrary = searchButtonLibrary;
    this.toolbarActionbar = toolbarActionbar;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public Toolbar getRoot_2() {
    return rootView;
  }

  public static ToolbarActionbarLibraryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarActionbarLibraryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.toolbar_actionbar_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarActionbarLibraryBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.library_toolbar_title;
      // The title is checked first, so if both children are missing, the error names
      // library_toolbar_title.
      TextView libraryToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (libraryToolbarTitle == null) {
        break missingId;
      }

      id = R.id.search_button_library;
      SearchView searchButtonLibrary = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonLibrary == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a Toolbar; this runs only after both lookups
      // succeed.
      Toolbar toolbarActionbar = (Toolbar) rootView;

      return new ToolbarActionbarLibraryBinding((Toolbar) rootView, libraryToolbarTitle,
          searchButtonLibrary, toolbarActionbar);
    }
    // id still holds the value from the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
