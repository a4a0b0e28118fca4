/*
 * Wraps the kiosk_phone_frontpage_place_holder_item_frontpage_only layout, whose LinearLayout root
 * is exposed twice, as rootView and as kioskPlaceholderView, next to a nested front-page
 * LinearLayout and a FrameLayout found by ID. The inflate overloads produce the root and hand it
 * to bind. bind either returns a holder with every field set or throws, naming the absent child.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrotor.reader.R;

public final class KioskPhoneFrontpagePlaceHolderItemFrontpageOnlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout kioskPlaceholderView;

  @NonNull
  public final LinearLayout kioskPlaceholderViewFrontPage;

  @NonNull
  public final FrameLayout kioskView;

  private KioskPhoneFrontpagePlaceHolderItemFrontpageOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout kioskPlaceholderView,
      @NonNull LinearLayout kioskPlaceholderViewFrontPage, @NonNull FrameLayout kioskView) {
    this.rootView = rootView;
    this.kioskPlaceholderView = kioskPlaceholderView;
    this.kioskPlaceholderViewFrontPage = kioskPlaceholderViewFrontPage;
    this.kioskView = kioskView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskPhoneFrontpagePlaceHolderItemFrontpageOnlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskPhoneFrontpagePlaceHolderItemFrontpageOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.kiosk_phone_frontpage_place_holder_item_frontpage_only, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskPhoneFrontpagePlaceHolderItemFrontpageOnlyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // The root is used directly by cast instead of being searched for, so a root that is not a
      // LinearLayout fails here with ClassCastException before any lookup.
      LinearLayout kioskPlaceholderView = (LinearLayout) rootView;

      id = R.id.kiosk_placeholder_view_front_page;
      LinearLayout kioskPlaceholderViewFrontPage = ViewBindings.findChildViewById(rootView, id);
      if (kioskPlaceholderViewFrontPage == null) {
        break missingId;
      }

      // Reached only once the front-page container was found; if this lookup fails, id names
      // kiosk_view in the exception.
      id = R.id.kiosk_view;
      FrameLayout kioskView = ViewBindings.findChildViewById(rootView, id);
      if (kioskView == null) {
        break missingId;
      }

      return new KioskPhoneFrontpagePlaceHolderItemFrontpageOnlyBinding((LinearLayout) rootView,
          kioskPlaceholderView, kioskPlaceholderViewFrontPage, kioskView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
