/*
 * Wraps the kiosk_frontpage_title layout, whose only bound view is its FrameLayout root, so
 * getRoot and kioskView return that same instance. inflate builds the view and bind only casts it,
 * with no child lookups.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

public final class KioskFrontpageTitleBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout kioskView;

  private KioskFrontpageTitleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout kioskView) {
    this.rootView = rootView;
    this.kioskView = kioskView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskFrontpageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskFrontpageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the root is added to parent right after inflation, parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.kiosk_frontpage_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskFrontpageTitleBinding bind(@NonNull View rootView) {
    // bind checks its argument itself, so a null rootView fails with a NullPointerException whose
    // message is just "rootView"; a root that is not a FrameLayout fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout kioskView = (FrameLayout) rootView;

    return new KioskFrontpageTitleBinding((FrameLayout) rootView, kioskView);
  }
}
