/*
 * Gives typed access to the kiosk_empty_state_watermark layout: a LinearLayout root holding a
 * TextView with id no_kiosk_items_text. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up the child and throws before anything is built if the child is
 * missing.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class KioskEmptyStateWatermarkBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout kioskEmptyStateLayout;

  @NonNull
  public final TextView noKioskItemsText;

  private KioskEmptyStateWatermarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout kioskEmptyStateLayout, @NonNull TextView noKioskItemsText) {
    // rootView and kioskEmptyStateLayout receive the same object, so both the getRoot result and
    // the public field refer to the layout root.
    this.rootView = rootView;
    this.kioskEmptyStateLayout = kioskEmptyStateLayout;
    this.noKioskItemsText = noKioskItemsText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskEmptyStateWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskEmptyStateWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached; attachment happens just below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.kiosk_empty_state_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskEmptyStateWatermarkBinding bind(@NonNull View rootView) {
    LinearLayout kioskEmptyStateLayout = (LinearLayout) rootView;

    int id = R.id.no_kiosk_items_text;
    TextView noKioskItemsText = (TextView) ViewBindings.findChildViewById(rootView, id);
    // A missing child ends binding with a NullPointerException whose message appends the full
    // resource name of the absent id, in package:type/entry form.
    if (noKioskItemsText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new KioskEmptyStateWatermarkBinding((LinearLayout) rootView, kioskEmptyStateLayout,
        noKioskItemsText);
  }
}
