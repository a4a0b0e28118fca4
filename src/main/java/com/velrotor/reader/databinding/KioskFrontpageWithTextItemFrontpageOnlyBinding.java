/*
 * Binds the kiosk_frontpage_with_text_item_frontpage_only layout, a LinearLayout root with one
 * required LinearLayout child, kiosk_view. Both inflate overloads end in bind, which resolves that
 * child and throws before construction if it is absent. The root is reachable through getRoot and
 * also as kioskPlaceholderView, both pointing at the same view.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class KioskFrontpageWithTextItemFrontpageOnlyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout kioskPlaceholderView;

  @NonNull
  public final LinearLayout kioskView;

  private KioskFrontpageWithTextItemFrontpageOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout kioskPlaceholderView, @NonNull LinearLayout kioskView) {
    this.rootView = rootView;
    this.kioskPlaceholderView = kioskPlaceholderView;
    this.kioskView = kioskView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskFrontpageWithTextItemFrontpageOnlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskFrontpageWithTextItemFrontpageOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root proper layout params without attaching it; the
    // optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.kiosk_frontpage_with_text_item_frontpage_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskFrontpageWithTextItemFrontpageOnlyBinding bind(@NonNull View rootView) {
    // The root doubles as kioskPlaceholderView; a root of any other class throws
    // ClassCastException here.
    LinearLayout kioskPlaceholderView = (LinearLayout) rootView;

    int id = R.id.kiosk_view;
    LinearLayout kioskView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    // A missing kiosk_view yields a NullPointerException whose message ends with that id's full
    // resource name.
    if (kioskView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new KioskFrontpageWithTextItemFrontpageOnlyBinding((LinearLayout) rootView,
        kioskPlaceholderView, kioskView);
  }
}
