/*
 * Wraps pages_overview_tab, a layout whose root is a SlidingTabLayout, and exposes that single
 * view both through getRoot and as pagesOverviewSlidingTabs. inflate creates the view without
 * attaching and optionally adds it to the parent. It then calls bind, which only casts.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;
import com.velrotor.reader.layout.SlidingTabLayout;

public final class PagesOverviewTabBinding {
  @NonNull
  private final SlidingTabLayout rootView;

  @NonNull
  public final SlidingTabLayout pagesOverviewSlidingTabs;

  private PagesOverviewTabBinding(@NonNull SlidingTabLayout rootView,
      @NonNull SlidingTabLayout pagesOverviewSlidingTabs) {
    this.rootView = rootView;
    this.pagesOverviewSlidingTabs = pagesOverviewSlidingTabs;
  }

  @NonNull
  public SlidingTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagesOverviewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagesOverviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pages_overview_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagesOverviewTabBinding bind(@NonNull View rootView) {
    // Guards the cast below, which would otherwise let a null through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and field are the same object; a root of another type throws ClassCastException.
    SlidingTabLayout pagesOverviewSlidingTabs = (SlidingTabLayout) rootView;

    return new PagesOverviewTabBinding((SlidingTabLayout) rootView, pagesOverviewSlidingTabs);
  }
}
