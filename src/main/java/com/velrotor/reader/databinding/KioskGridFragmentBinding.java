/*
 * Binds kiosk_grid_fragment: a RelativeLayout root with a FloatingActionButton archive_fab, a
 * RecyclerView archive_recycler_view and a ProgressBar progress. The root is not exposed as a
 * public field, only through getRoot. bind resolves the three children in order and throws at the
 * first one absent. The root is cast to RelativeLayout only when the binding is constructed, after
 * all lookups succeed.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class KioskGridFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton archiveFab;

  @NonNull
  public final RecyclerView archiveRecyclerView;

  @NonNull
  public final ProgressBar progress;

  private KioskGridFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton archiveFab, @NonNull RecyclerView archiveRecyclerView,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.archiveFab = archiveFab;
    this.archiveRecyclerView = archiveRecyclerView;
    this.progress = progress;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskGridFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskGridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind always works on a standalone tree; with
    // attachToParent true it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.kiosk_grid_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskGridFragmentBinding bind(@NonNull View rootView) {
    // Lookups run in the order fab, recycler view, progress bar. For example, if both archive_fab
    // and progress were missing, the error names archive_fab, because the first failure ends bind.
    int id = R.id.archive_fab;
    FloatingActionButton archiveFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
    if (archiveFab == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.archive_recycler_view;
    RecyclerView archiveRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (archiveRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // progress is checked last, so its absence is reported only when the fab and recycler view
    // were both found.
    id = R.id.progress;
    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
    if (progress == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast happens last, so a layout with all three children but a non-RelativeLayout
    // root still fails, here with ClassCastException.
    return new KioskGridFragmentBinding((RelativeLayout) rootView, archiveFab, archiveRecyclerView,
        progress);
  }
}
