/*
 * Binds the bookmarks_empty_state_watermark layout, whose root is a LinearLayout with no children
 * looked up. inflate creates it and defers to bind, which null-checks the root and casts it. Both
 * getRoot and bookmarksEmptyStateLayout therefore return that one LinearLayout.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;

public final class BookmarksEmptyStateWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bookmarksEmptyStateLayout;

  private BookmarksEmptyStateWatermarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookmarksEmptyStateLayout) {
    this.rootView = rootView;
    this.bookmarksEmptyStateLayout = bookmarksEmptyStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksEmptyStateWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksEmptyStateWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the LinearLayout itself instead of parent; attaching is
    // done just below when asked for.
    View root = inflater.inflate(R.layout.bookmarks_empty_state_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksEmptyStateWatermarkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root carries this id, so the field is the root. A root of another type throws
    // ClassCastException.
    LinearLayout bookmarksEmptyStateLayout = (LinearLayout) rootView;

    return new BookmarksEmptyStateWatermarkBinding((LinearLayout) rootView,
      bookmarksEmptyStateLayout);
  }
}
