/*
 * Wraps the bookmarks_card_layout layout, a FrameLayout root with no child views exposed, so
 * getRoot is its only accessor. inflate builds the view and passes it to bind, which null-checks
 * and casts it.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;

public final class BookmarksCardLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BookmarksCardLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, which yields a detached FrameLayout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookmarks_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksCardLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so an empty FrameLayout binds fine. A root of another type throws
    // ClassCastException.
    return new BookmarksCardLayoutBinding((FrameLayout) rootView);
  }
}
