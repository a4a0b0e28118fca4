/*
 * Wraps the youtube_content_header_placeholder layout, whose only bound view is its FrameLayout
 * root. inflate creates the tree, and bind casts the root. There are no child lookups, so there is
 * no missing-id failure.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

public final class YoutubeContentHeaderPlaceholderBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Points at the root FrameLayout itself, not a child; getRoot and this field return the same
   * view.
   */
  @NonNull
  public final FrameLayout youtubeContentPlaceholderLinearlayout;

  private YoutubeContentHeaderPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout youtubeContentPlaceholderLinearlayout) {
    this.rootView = rootView;
    this.youtubeContentPlaceholderLinearlayout = youtubeContentPlaceholderLinearlayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeContentHeaderPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeContentHeaderPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.youtube_content_header_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeContentHeaderPlaceholderBinding bind(@NonNull View rootView) {
    // Explicit null check: with no child lookups, nothing else here dereferences rootView, and a
    // cast of null succeeds. Without this check, a null root would yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout youtubeContentPlaceholderLinearlayout = (FrameLayout) rootView;

    return new YoutubeContentHeaderPlaceholderBinding((FrameLayout) rootView,
        youtubeContentPlaceholderLinearlayout);
  }
}
