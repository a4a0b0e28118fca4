/*
 * Wraps a layout whose root is a single FrameLayout, exposed both by getRoot and as kioskView, so
 * the two hold the same object. Both inflate overloads end in bind, which only checks and casts
 * the root.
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

public final class KioskYoutubeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout kioskView;

  private KioskYoutubeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout kioskView) {
    this.rootView = rootView;
    this.kioskView = kioskView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done by hand below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.kiosk_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskYoutubeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with a ClassCastException.
    FrameLayout kioskView = (FrameLayout) rootView;

    return new KioskYoutubeBinding((FrameLayout) rootView, kioskView);
  }
}
