/*
 * Binds the articles layout's view pager, header bar and progress bar. This layout is inflated
 * straight into a required parent and bound on that parent, so the parent becomes the root. bind
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.velrotor.reader.R;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;

public final class ActivityArticlesBinding {
  private final View rootView;

  public final ViewPager articlesViewPager;

  public final LinearLayout headerbar;

  public final ProgressBar progressBar;

  private ActivityArticlesBinding(View rootView, ViewPager articlesViewPager,
      LinearLayout headerbar, ProgressBar progressBar) {
    this.rootView = rootView;
    this.articlesViewPager = articlesViewPager;
    this.headerbar = headerbar;
    this.progressBar = progressBar;
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityArticlesBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent fails at once with a NullPointerException labelled "parent", before any
    // inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the new views to it, so bind's
    // lookups search the parent's children.
    inflater.inflate(R.layout.activity_articles, parent);
    return bind(parent);
  }

  public static ActivityArticlesBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.articles_view_pager;
      ViewPager articlesViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (articlesViewPager == null) {
        break missingId;
      }

      id = R.id.headerbar;
      LinearLayout headerbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView stays a plain View because it is whatever view the caller passed, often the
      // parent given to inflate.
      return new ActivityArticlesBinding(rootView, articlesViewPager, headerbar, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
