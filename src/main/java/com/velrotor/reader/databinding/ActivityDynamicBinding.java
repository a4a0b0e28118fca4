/*
 * Wraps the views of the activity_dynamic layout in typed fields. inflate fills a parent supplied
 * by the caller with the layout, then bind finds a pager, a header bar and a progress bar beneath
 * that parent. The layout's views go straight into the parent, so the parent becomes the root:
 * getRoot returns the ViewGroup that was passed to inflate.
 */
package com.velrotor.reader.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.velrotor.reader.R;
import com.velrotor.reader.view.HackyViewPager;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;

/**
 * This binding encapsulates {@code activity_dynamic.xml}.
 */
public final class ActivityDynamicBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final HackyViewPager dynamicPager;

  @NonNull
  public final LinearLayout headerbar;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  private ActivityDynamicBinding(@NonNull final View rootView,
      @NonNull final HackyViewPager dynamicPager, @NonNull final LinearLayout headerbar,
      @NonNull final android.widget.ProgressBar progressBar) {
    this.rootView = rootView;
    this.dynamicPager = dynamicPager;
    this.headerbar = headerbar;
    this.progressBar = progressBar;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // A parent is required because the layout is attached directly to it and then searched. A null
    // parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.activity_dynamic, parent);
    return bind(parent);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityDynamicBinding bind(@NonNull final View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first view
    // that was not found. The checks run in a fixed order, so only that first absence is reported.
    missingId: {
      id = R.id.dynamic_pager;
      HackyViewPager dynamicPager = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPager == null) {
        break missingId;
      }

      id = R.id.headerbar;
      LinearLayout headerbar = ViewBindings.findChildViewById(rootView, id);
      if (headerbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityDynamicBinding(rootView, dynamicPager, headerbar,
          progressBar);
    }
    // Reached only through a break; the numeric ID becomes its resource name for the message.
    final String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
