/*
 * Binds the kiosk_webview layout: a LinearLayout root, also exposed as kioskPlaceholderView, with
 * one FrameLayout child found by ID. Inflation hands the detached root to bind, which returns a
 * fully populated holder or throws, naming kiosk_view if that child is absent.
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

public final class KioskWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout kioskPlaceholderView;

  @NonNull
  public final FrameLayout kioskView;

  private KioskWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout kioskPlaceholderView, @NonNull FrameLayout kioskView) {
    this.rootView = rootView;
    this.kioskPlaceholderView = kioskPlaceholderView;
    this.kioskView = kioskView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.kiosk_webview, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskWebviewBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, its ID is reported.
    int id;
    missingId: {
      // Cast, not looked up; a root of another type throws ClassCastException before kiosk_view is
      // searched.
      LinearLayout kioskPlaceholderView = (LinearLayout) rootView;

      id = R.id.kiosk_view;
      FrameLayout kioskView = ViewBindings.findChildViewById(rootView, id);
      if (kioskView == null) {
        break missingId;
      }

      return new KioskWebviewBinding((LinearLayout) rootView, kioskPlaceholderView, kioskView);
    }
    // Only the kiosk_view lookup can break out, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
