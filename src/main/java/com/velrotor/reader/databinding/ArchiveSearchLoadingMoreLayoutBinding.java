/*
 * Binds the archive_search_loading_more_layout layout, which exposes no child views: the binding
 * only holds its FrameLayout root. bind rejects a null root and otherwise casts it, failing with
 * ClassCastException if the root is not a FrameLayout.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

public final class ArchiveSearchLoadingMoreLayoutBinding {
  @NonNull
  private final FrameLayout rootView;

  private ArchiveSearchLoadingMoreLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchiveSearchLoadingMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveSearchLoadingMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.archive_search_loading_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveSearchLoadingMoreLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the root's type, since this binding looks up no children.
    return new ArchiveSearchLoadingMoreLayoutBinding((FrameLayout) rootView);
  }
}
