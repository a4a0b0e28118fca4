/*
 * Inflates the bookmarks layout and keeps its progress bar, recycler view, footer and header bars
 * and main content in final fields. inflate creates the tree without attaching it, adds it to the
 * parent only on request, and passes the inflated root to bind. bind looks the children up in
 * field order and throws a NullPointerException with the resource name of the first id it cannot
 * find. The DrawerLayout root serves as both root and drawerLayout.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBookmarksBinding {
  private final DrawerLayout rootView;

  public final ProgressBar bookmarksProgressBar;

  public final RecyclerView bookmarksRecyclerView;

  public final DrawerLayout drawerLayout;

  public final LinearLayout footerbar;

  public final LinearLayout headerbar;

  public final RelativeLayout mainContent;

  private ActivityBookmarksBinding(DrawerLayout rootView,
      ProgressBar bookmarksProgressBar, RecyclerView bookmarksRecyclerView,
      DrawerLayout drawerLayout, LinearLayout footerbar,
      LinearLayout headerbar, RelativeLayout mainContent) {
    this.rootView = rootView;
    this.bookmarksProgressBar = bookmarksProgressBar;
    this.bookmarksRecyclerView = bookmarksRecyclerView;
    this.drawerLayout = drawerLayout;
    this.footerbar = footerbar;
    this.headerbar = headerbar;
    this.mainContent = mainContent;
  }

  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ActivityBookmarksBinding inflate(LayoutInflater inflater) {
    // No parent and nothing attached; the caller must add getRoot() to a container or window
    // itself.
    return inflate(inflater, null, false);
  }

  public static ActivityBookmarksBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bookmarks, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBookmarksBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // A lookup that returns null breaks to the throw after this block, and the later lookups are
    // skipped.
    missingId: {
      id = R.id.bookmarks_progress_bar;
      ProgressBar bookmarksProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (bookmarksProgressBar == null) {
        break missingId;
      }

      id = R.id.bookmarks_recycler_view;
      RecyclerView bookmarksRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bookmarksRecyclerView == null) {
        break missingId;
      }

      // drawerLayout is the root itself, cast rather than looked up, so it can never cause the
      // missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.footerbar;
      LinearLayout footerbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerbar == null) {
        break missingId;
      }

      id = R.id.headerbar;
      LinearLayout headerbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerbar == null) {
        break missingId;
      }

      id = R.id.main_content;
      RelativeLayout mainContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for drawerLayout, so both fields hold
      // the same object.
      return new ActivityBookmarksBinding((DrawerLayout) rootView, bookmarksProgressBar,
          bookmarksRecyclerView, drawerLayout, footerbar, headerbar, mainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
