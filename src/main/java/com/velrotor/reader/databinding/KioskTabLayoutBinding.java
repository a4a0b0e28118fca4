/*
 * Binds the kiosk_tab_layout layout, whose root is a SlidingTabLayout exposed both through getRoot
 * and as kioskSlidingTabs, so both refer to one view. The inflate overloads build the detached
 * root and pass it to bind, which only null-checks and casts; no child is looked up by ID.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;
import com.velrotor.reader.layout.SlidingTabLayout;

public final class KioskTabLayoutBinding implements ViewBinding {
  @NonNull
  private final SlidingTabLayout rootView;

  @NonNull
  public final SlidingTabLayout kioskSlidingTabs;

  private KioskTabLayoutBinding(@NonNull SlidingTabLayout rootView,
      @NonNull SlidingTabLayout kioskSlidingTabs) {
    this.rootView = rootView;
    this.kioskSlidingTabs = kioskSlidingTabs;
  }

  @Override
  @NonNull
  public SlidingTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the SlidingTabLayout root, not parent, comes back and can be cast
    // in bind.
    View root = inflater.inflate(R.layout.kiosk_tab_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskTabLayoutBinding bind(@NonNull View rootView) {
    // Rejects an explicit null before the cast; a non-null root of a different class throws
    // ClassCastException below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SlidingTabLayout kioskSlidingTabs = (SlidingTabLayout) rootView;

    return new KioskTabLayoutBinding((SlidingTabLayout) rootView, kioskSlidingTabs);
  }
}
