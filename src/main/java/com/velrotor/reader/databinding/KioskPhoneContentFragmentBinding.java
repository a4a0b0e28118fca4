/*
 * Inflates or wraps the kiosk_phone_content_fragment layout and exposes its RelativeLayout root, a
 * progress bar and a recycler view as typed final fields. Both inflate overloads funnel into bind.
 * bind resolves each child by ID and either builds the holder or throws, naming the first absent
 * view, so callers get all three references or none.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrotor.reader.R;

public final class KioskPhoneContentFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar kioskContentProgressBar;

  @NonNull
  public final RecyclerView kioskContentRecyclerView;

  private KioskPhoneContentFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar kioskContentProgressBar,
      @NonNull RecyclerView kioskContentRecyclerView) {
    this.rootView = rootView;
    this.kioskContentProgressBar = kioskContentProgressBar;
    this.kioskContentRecyclerView = kioskContentRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskPhoneContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskPhoneContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent, which is the view bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.kiosk_phone_content_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskPhoneContentFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.kiosk_content_progress_bar;
      ProgressBar kioskContentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (kioskContentProgressBar == null) {
        break missingId;
      }

      id = R.id.kiosk_content_recycler_view;
      RecyclerView kioskContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kioskContentRecyclerView == null) {
        break missingId;
      }

      return new KioskPhoneContentFragmentBinding((RelativeLayout) rootView,
          kioskContentProgressBar, kioskContentRecyclerView);
    }
    // id still holds the last ID tried, so if the progress bar is found but the recycler view is
    // not, the message names kiosk_content_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
