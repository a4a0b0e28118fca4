/*
 * Wraps the views of activity_grid. inflate builds the layout, optionally adds it to a parent, and
 * hands the new root to bind. bind finds the fragment placeholder, the header bar and the progress
 * bar beneath the root, and rejects the root if any of them is absent. The root is a FrameLayout,
 * and getRoot returns that same object.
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

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

/**
 * This binding encapsulates {@code activity_grid.xml}.
 */
public final class ActivityGridBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentPlaceholder;

  @NonNull
  public final LinearLayout headerbar;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  private ActivityGridBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout fragmentPlaceholder, @NonNull final LinearLayout headerbar,
      @NonNull final android.widget.ProgressBar progressBar) {
    this.rootView = rootView;
    this.fragmentPlaceholder = fragmentPlaceholder;
    this.headerbar = headerbar;
    this.progressBar = progressBar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the layout gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build layout params, and
    // attaching is done explicitly below. parent must be non-null whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.activity_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityGridBinding bind(@NonNull final View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the missing ID. For example, a
    // layout without progress_bar ends here with id equal to R.id.progress_bar.
    missingId: {
      id = R.id.fragment_placeholder;
      FrameLayout fragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlaceholder == null) {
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

      // The FrameLayout cast runs only after all three lookups succeed. A root of another type
      // therefore fails with a ClassCastException, not with the missing-view error.
      return new ActivityGridBinding((FrameLayout) rootView, fragmentPlaceholder, headerbar,
          progressBar);
    }
    final String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
