/*
 * Binds the kiosk_rss_top_image layout, exposing its FrameLayout root twice, as rootView and as
 * kioskView. The inflate overloads create the detached root and pass it to bind, which checks only
 * for null and casts, without searching for any child by ID.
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

public final class KioskRssTopImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout kioskView;

  private KioskRssTopImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout kioskView) {
    this.rootView = rootView;
    this.kioskView = kioskView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskRssTopImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskRssTopImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the layout root rather than parent, which bind
    // then casts.
    View root = inflater.inflate(R.layout.kiosk_rss_top_image, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskRssTopImageBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter; a root that is not a FrameLayout
    // fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout kioskView = (FrameLayout) rootView;

    return new KioskRssTopImageBinding((FrameLayout) rootView, kioskView);
  }
}
