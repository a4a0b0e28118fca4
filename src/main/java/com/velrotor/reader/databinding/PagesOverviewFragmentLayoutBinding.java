/*
 * Wraps the pages_overview_fragment_layout layout, whose root view is itself a RecyclerView. The
 * binding therefore holds one view under two names, getRoot and pagesOverviewRecyclerView. inflate
 * builds the view and bind wraps it without any child lookup.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.R;

public final class PagesOverviewFragmentLayoutBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView pagesOverviewRecyclerView;

  private PagesOverviewFragmentLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView pagesOverviewRecyclerView) {
    this.rootView = rootView;
    this.pagesOverviewRecyclerView = pagesOverviewRecyclerView;
  }

  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagesOverviewFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagesOverviewFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; attaching happens below through addView and only on request, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pages_overview_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagesOverviewFragmentLayoutBinding bind(@NonNull View rootView) {
    // No findViewById runs here, so without this check a null would pass the cast silently and be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the list; a root of another type fails with ClassCastException.
    RecyclerView pagesOverviewRecyclerView = (RecyclerView) rootView;

    return new PagesOverviewFragmentLayoutBinding((RecyclerView) rootView,
        pagesOverviewRecyclerView);
  }
}
