/*
 * Binds the library_search_card_layout layout, whose only exposed view is its FrameLayout root.
 * With no child fields, bind just checks for null and casts, and both inflate overloads end in
 * bind.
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

public final class LibrarySearchCardLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LibrarySearchCardLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrarySearchCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrarySearchCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout root itself comes back; parent only lends
    // layout params, and attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.library_search_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrarySearchCardLayoutBinding bind(@NonNull View rootView) {
    // No child lookup exists that would fail first on a null root, so the null check is explicit;
    // a root that is not a FrameLayout then throws ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LibrarySearchCardLayoutBinding((FrameLayout) rootView);
  }
}
