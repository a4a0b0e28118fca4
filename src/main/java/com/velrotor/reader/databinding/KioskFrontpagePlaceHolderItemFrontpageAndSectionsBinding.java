/*
 * Binds the kiosk_frontpage_place_holder_item_frontpage_and_sections layout: a LinearLayout root
 * holding a LinearLayout with id kiosk_placeholder_view_front_page and a FrameLayout with id
 * kiosk_view. The inflate overloads create the view tree and hand its root to bind. bind resolves
 * each child in turn and throws at the first one missing, so an instance only exists when both
 * children are present. getRoot and kioskPlaceholderView expose the same root instance.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class KioskFrontpagePlaceHolderItemFrontpageAndSectionsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout kioskPlaceholderView;

  @NonNull
  public final LinearLayout kioskPlaceholderViewFrontPage;

  @NonNull
  public final FrameLayout kioskView;

  private KioskFrontpagePlaceHolderItemFrontpageAndSectionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout kioskPlaceholderView,
      @NonNull LinearLayout kioskPlaceholderViewFrontPage, @NonNull FrameLayout kioskView) {
    this.rootView = rootView;
    this.kioskPlaceholderView = kioskPlaceholderView;
    this.kioskPlaceholderViewFrontPage = kioskPlaceholderViewFrontPage;
    this.kioskView = kioskView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskFrontpagePlaceHolderItemFrontpageAndSectionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskFrontpagePlaceHolderItemFrontpageAndSectionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true, which then
    // requires a non-null parent; with false, parent only supplies layout params.
    View root = inflater.inflate(R.layout.kiosk_frontpage_place_holder_item_frontpage_and_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskFrontpagePlaceHolderItemFrontpageAndSectionsBinding bind(
      @NonNull View rootView) {
    // The root itself serves as kioskPlaceholderView; a root that is not a LinearLayout throws
    // ClassCastException here, before any child lookup.
    LinearLayout kioskPlaceholderView = (LinearLayout) rootView;

    int id = R.id.kiosk_placeholder_view_front_page;
    LinearLayout kioskPlaceholderViewFrontPage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (kioskPlaceholderViewFrontPage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // id is reused for the second lookup, so the missing-view message always names whichever id
    // failed; kiosk_view is checked only after the front-page view was found.
    id = R.id.kiosk_view;
    FrameLayout kioskView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (kioskView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new KioskFrontpagePlaceHolderItemFrontpageAndSectionsBinding((LinearLayout) rootView,
        kioskPlaceholderView, kioskPlaceholderViewFrontPage, kioskView);
  }
}
