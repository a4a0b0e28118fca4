package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binds the archive_search_date_popupwindow layout: two date text views and an image button for
 * each, all inside a GridLayout root. bind looks up the four children in order and throws a
 * NullPointerException naming the first missing id. archiveSearchHiddenLayout is the root itself
 * rather than a looked-up child, so it and getRoot return the same GridLayout.
 */
public final class ArchiveSearchDatePopupwindowBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final ImageButton archiveClearDateFrom;

  @NonNull
  public final ImageButton archiveClearDateTo;

  @NonNull
  public final TextView archiveDateFrom;

  @NonNull
  public final TextView archiveDateTo;

  @NonNull
  public final GridLayout archiveSearchHiddenLayout;

  /**
   * Private; bind passes the same GridLayout for rootView and archiveSearchHiddenLayout.
   */
  private ArchiveSearchDatePopupwindowBinding(@NonNull GridLayout rootView,
      @NonNull ImageButton archiveClearDateFrom, @NonNull ImageButton archiveClearDateTo,
      @NonNull TextView archiveDateFrom, @NonNull TextView archiveDateTo,
      @NonNull GridLayout archiveSearchHiddenLayout) {
    this.rootView = rootView;
    this.archiveClearDateFrom = archiveClearDateFrom;
    this.archiveClearDateTo = archiveClearDateTo;
    this.archiveDateFrom = archiveDateFrom;
    this.archiveDateTo = archiveDateTo;
    this.archiveSearchHiddenLayout = archiveSearchHiddenLayout;
  }

  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchiveSearchDatePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveSearchDatePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given with false only supplies layout params; a true flag needs a non-null parent
    // for addView below.
    View root = inflater.inflate(R.layout.archive_search_date_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveSearchDatePopupwindowBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks to the throw below, leaving id set to that view's id.
    missingId: {
      id = R.id.archive_clear_date_from;
      ImageButton archiveClearDateFrom = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (archiveClearDateFrom == null) {
        break missingId;
      }

      id = R.id.archive_clear_date_to;
      ImageButton archiveClearDateTo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (archiveClearDateTo == null) {
        break missingId;
      }

      id = R.id.archive_date_from;
      TextView archiveDateFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (archiveDateFrom == null) {
        break missingId;
      }

      id = R.id.archive_date_to;
      TextView archiveDateTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (archiveDateTo == null) {
        break missingId;
      }

      // Reuses the root, so there is no lookup and this step cannot hit the missing-id path; a
      // root that is not a GridLayout fails here with ClassCastException.
      GridLayout archiveSearchHiddenLayout = (GridLayout) rootView;

      return new ArchiveSearchDatePopupwindowBinding((GridLayout) rootView, archiveClearDateFrom,
          archiveClearDateTo, archiveDateFrom, archiveDateTo, archiveSearchHiddenLayout);
    }
    // Example: if archive_date_to is the only view absent, the three lookups before it succeed and
    // the message names R.id.archive_date_to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
