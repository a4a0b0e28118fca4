/*
 * Wraps the views of activity_rss under a DrawerLayout root. inflate builds the layout, optionally
 * attaches it to a parent, and passes the root to bind. bind casts the root, then finds four child
 * views in a fixed order. The first absent view ends the search and is reported by its resource
 * name. rootView and drawerLayout refer to one object.
 */
package com.velrotor.reader.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

/**
 * This binding encapsulates {@code activity_rss.xml}.
 */
public final class ActivityRssBinding {

  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout headerbar;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final ViewPager rssViewPager;

  private ActivityRssBinding(@NonNull final DrawerLayout rootView,
      @NonNull final DrawerLayout drawerLayout, @NonNull final LinearLayout headerbar,
      @NonNull final FrameLayout mainContent,
      @NonNull final android.widget.ProgressBar progressBar,
      @NonNull final ViewPager rssViewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.headerbar = headerbar;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.rssViewPager = rssViewPager;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRssBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRssBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent only supplies layout params for the inflated root. It must be non-null when
    // attachToParent is true, since the root is then added to it explicitly.
    final View root = inflater.inflate(R.layout.activity_rss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityRssBinding bind(@NonNull final View rootView) {
    // The cast comes before the lookups, so a root of the wrong type throws ClassCastException
    // before any missing ID is detected.
    final DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    // id is set before each lookup. For example, with headerbar and main_content present but
    // progress_bar missing, id ends as R.id.progress_bar and rss_view_pager is not searched.
    missingId: {
      id = R.id.headerbar;
      LinearLayout headerbar = ViewBindings.findChildViewById(rootView, id);
      if (headerbar == null) {
        break missingId;
      }

      id = R.id.main_content;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rss_view_pager;
      ViewPager rssViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rssViewPager == null) {
        break missingId;
      }

      // The same DrawerLayout is passed twice, once as the private root and once as the public
      // drawerLayout field.
      return new ActivityRssBinding(drawerLayout, drawerLayout, headerbar, mainContent,
          progressBar, rssViewPager);
    }
    final String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
