/*
 * Binds the kiosk_frontpage_with_text_item_frontpage_and_sections layout: a LinearLayout root with
 * one required LinearLayout child, kiosk_view. An instance is reached by inflating, optionally
 * attaching to a parent, then calling bind. bind throws before construction if kiosk_view is
 * missing. The root is exposed both through getRoot and through kioskPlaceholderView.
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

public final class KioskFrontpageWithTextItemFrontpageAndSectionsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout kioskPlaceholderView;

  @NonNull
  public final LinearLayout kioskView;

  private KioskFrontpageWithTextItemFrontpageAndSectionsBinding(@NonNull LinearLayout rootView,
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
  public static KioskFrontpageWithTextItemFrontpageAndSectionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskFrontpageWithTextItemFrontpageAndSectionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are separate steps, so with attachToParent true the parent must not
    // be null.
    View root = inflater.inflate(R.layout.kiosk_frontpage_with_text_item_frontpage_and_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskFrontpageWithTextItemFrontpageAndSectionsBinding bind(@NonNull View rootView) {
    // Casting the root first means a non-LinearLayout root throws ClassCastException before
    // kiosk_view is even looked up.
    LinearLayout kioskPlaceholderView = (LinearLayout) rootView;

    int id = R.id.kiosk_view;
    // Here kiosk_view is expected to be a LinearLayout, so a view of another class under this id
    // would throw ClassCastException rather than the missing-view error.
    LinearLayout kioskView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (kioskView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new KioskFrontpageWithTextItemFrontpageAndSectionsBinding((LinearLayout) rootView,
        kioskPlaceholderView, kioskView);
  }
}
