/*
 * Wraps the single recycler view of activity_sections_overview. inflate fills the caller's parent
 * with the layout and binds against that parent, which then serves as the root. bind throws, with
 * the ID's resource name, when the recycler view is not found beneath the root.
 */
package com.velrotor.reader.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.R;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;

/**
 * This binding encapsulates {@code activity_sections_overview.xml}.
 */
public final class ActivitySectionsOverviewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView sectionsRecyclerView;

  private ActivitySectionsOverviewBinding(@NonNull final View rootView,
      @NonNull final RecyclerView sectionsRecyclerView) {
    this.rootView = rootView;
    this.sectionsRecyclerView = sectionsRecyclerView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySectionsOverviewBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // A null parent is rejected first, because the layout is attached into it and it is the view
    // bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.activity_sections_overview, parent);
    return bind(parent);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivitySectionsOverviewBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.sections_recycler_view;
      RecyclerView sectionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionsRecyclerView == null) {
        break missingId;
      }

      return new ActivitySectionsOverviewBinding(rootView, sectionsRecyclerView);
    }
    // Only one ID is checked, so on this path id is always R.id.sections_recycler_view.
    final String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
