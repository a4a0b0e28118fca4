/*
 * Inflates the archive search layout and keeps its views in final fields, so callers reach each
 * view without repeated lookups. inflate builds the view tree unattached, adds it to the parent
 * only on request, and then hands the root to bind. bind finds each child by id and throws a
 * NullPointerException naming the first one that is missing. The DrawerLayout root also serves as
 * the drawerLayout field.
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
import com.velrotor.reader.ui.ToolTipRelativeLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityArchiveSearchBinding {
  private final DrawerLayout rootView;

  public final RecyclerView archiveRecyclerView;

  public final ProgressBar archiveSearchSpinner;

  public final ToolTipRelativeLayout archiveSearchTooltipLayout;

  public final DrawerLayout drawerLayout;

  public final LinearLayout headerbar;

  public final RelativeLayout mainContent;

  private ActivityArchiveSearchBinding(DrawerLayout rootView,
      RecyclerView archiveRecyclerView, ProgressBar archiveSearchSpinner,
      ToolTipRelativeLayout archiveSearchTooltipLayout,
      DrawerLayout drawerLayout, LinearLayout headerbar,
      RelativeLayout mainContent) {
    this.rootView = rootView;
    this.archiveRecyclerView = archiveRecyclerView;
    this.archiveSearchSpinner = archiveSearchSpinner;
    this.archiveSearchTooltipLayout = archiveSearchTooltipLayout;
    this.drawerLayout = drawerLayout;
    this.headerbar = headerbar;
    this.mainContent = mainContent;
  }

  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ActivityArchiveSearchBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout params from, so the root
    // keeps none until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static ActivityArchiveSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params, and it
    // returns the inflated root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_archive_search, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityArchiveSearchBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; the block returns
    // only when every child is found.
    missingId: {
      id = R.id.archive_recycler_view;
      RecyclerView archiveRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (archiveRecyclerView == null) {
        break missingId;
      }

      id = R.id.archive_search_spinner;
      ProgressBar archiveSearchSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (archiveSearchSpinner == null) {
        break missingId;
      }

      id = R.id.archive_search_tooltip_layout;
      ToolTipRelativeLayout archiveSearchTooltipLayout = (ToolTipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (archiveSearchTooltipLayout == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast instead, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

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

      return new ActivityArchiveSearchBinding((DrawerLayout) rootView, archiveRecyclerView,
          archiveSearchSpinner, archiveSearchTooltipLayout, drawerLayout, headerbar, mainContent);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
