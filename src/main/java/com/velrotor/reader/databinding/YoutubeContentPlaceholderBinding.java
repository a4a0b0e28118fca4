/*
 * Wraps the youtube_content_placeholder layout, exposing only its FrameLayout root, both through
 * getRoot and as a named field. inflate builds the tree, and bind checks for null and casts; there
 * are no child ids to resolve.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

public final class YoutubeContentPlaceholderBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout youtubeContentPlaceholderLinearlayout;

  private YoutubeContentPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout youtubeContentPlaceholderLinearlayout) {
    this.rootView = rootView;
    this.youtubeContentPlaceholderLinearlayout = youtubeContentPlaceholderLinearlayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeContentPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeContentPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate returns the root FrameLayout. A true attachToParent then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.youtube_content_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeContentPlaceholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here. The field and rootView end up
    // as the same object.
    FrameLayout youtubeContentPlaceholderLinearlayout = (FrameLayout) rootView;

    return new YoutubeContentPlaceholderBinding((FrameLayout) rootView,
        youtubeContentPlaceholderLinearlayout);
  }
}
