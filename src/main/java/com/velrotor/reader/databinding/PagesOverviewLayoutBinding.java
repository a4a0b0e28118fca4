/*
 * Gives typed access to the pages_overview_layout views: a LinearLayout root holding a header bar
 * LinearLayout and a ViewPager. inflate builds the hierarchy and hands it to bind. bind finds the
 * header bar first, then the pager, and throws with the first ID it cannot find.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.velrotor.reader.R;

public final class PagesOverviewLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerbar;

  @NonNull
  public final ViewPager pagesOverviewViewpager;

  private PagesOverviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerbar, @NonNull ViewPager pagesOverviewViewpager) {
    this.rootView = rootView;
    this.headerbar = headerbar;
    this.pagesOverviewViewpager = pagesOverviewViewpager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagesOverviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes are discarded, so callers needing
    // them should pass a parent to the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagesOverviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards by hand; attachToParent true with a null
    // parent cannot be served.
    View root = inflater.inflate(R.layout.pages_overview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagesOverviewLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.headerbar;
      LinearLayout headerbar = rootView.findViewById(id);
      if (headerbar == null) {
        break missingId;
      }

      id = R.id.pages_overview_viewpager;
      ViewPager pagesOverviewViewpager = rootView.findViewById(id);
      if (pagesOverviewViewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; headerbar is a separate descendant found above, not the
      // root itself.
      return new PagesOverviewLayoutBinding((LinearLayout) rootView, headerbar,
          pagesOverviewViewpager);
    }
    // Reached only by a break, with id left at the failed lookup, so a missing pager reports
    // pages_overview_viewpager and not headerbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
