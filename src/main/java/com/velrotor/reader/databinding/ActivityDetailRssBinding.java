/*
 * Inflates the RSS detail layout and exposes its HackyViewPager under a RelativeLayout root.
 * inflate creates the views without attaching them, adds the root to the parent only when asked,
 * and always binds the inflated root rather than the parent. A missing pager ends in a
 * NullPointerException naming its id.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.velrotor.reader.R;
import com.velrotor.reader.view.HackyViewPager;

import androidx.viewbinding.ViewBindings;

public final class ActivityDetailRssBinding {
  private final RelativeLayout rootView;

  public final HackyViewPager rssPager;

  private ActivityDetailRssBinding(RelativeLayout rootView,
      HackyViewPager rssPager) {
    this.rootView = rootView;
    this.rssPager = rssPager;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityDetailRssBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDetailRssBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail_rss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDetailRssBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.rss_pager;
      // The cast requires the view with this id to be a HackyViewPager; a view of another type
      // throws ClassCastException instead of reaching the null check.
      HackyViewPager rssPager = (HackyViewPager) ViewBindings.findChildViewById(rootView, id);
      if (rssPager == null) {
        break missingId;
      }

      return new ActivityDetailRssBinding((RelativeLayout) rootView, rssPager);
    }
    // Reached only when rss_pager was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
