/*
 * Gives typed access to the kiosk_frontpage_place_holder_item_frontpage_only layout, whose
 * LinearLayout root contains a LinearLayout kiosk_placeholder_view_front_page and a FrameLayout
 * kiosk_view. Both inflate overloads lead into bind, which checks the children in that order and
 * stops with a NullPointerException naming the first absent id. The resulting object holds the
 * root twice, as the private rootView and as the public kioskPlaceholderView.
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

public final class KioskFrontpagePlaceHolderItemFrontpageOnlyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout kioskPlaceholderView;

  @NonNull
  public final LinearLayout kioskPlaceholderViewFrontPage;

  @NonNull
  public final FrameLayout kioskView;

  private KioskFrontpagePlaceHolderItemFrontpageOnlyBinding(@NonNull LinearLayout rootView,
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
  public static KioskFrontpagePlaceHolderItemFrontpageOnlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskFrontpagePlaceHolderItemFrontpageOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the addView call below does that, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.kiosk_frontpage_place_holder_item_frontpage_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskFrontpagePlaceHolderItemFrontpageOnlyBinding bind(@NonNull View rootView) {
    LinearLayout kioskPlaceholderView = (LinearLayout) rootView;

    int id = R.id.kiosk_placeholder_view_front_page;
    // The cast relies on the layout declaring a LinearLayout under this id; a view of another
    // class raises ClassCastException rather than the missing-view error.
    LinearLayout kioskPlaceholderViewFrontPage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (kioskPlaceholderViewFrontPage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.kiosk_view;
    FrameLayout kioskView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (kioskView == null) {
      // getResourceName turns the numeric id back into its full name, so the message reads like
      // "Missing required view with ID: <package>:id/kiosk_view".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new KioskFrontpagePlaceHolderItemFrontpageOnlyBinding((LinearLayout) rootView,
        kioskPlaceholderView, kioskPlaceholderViewFrontPage, kioskView);
  }
}
