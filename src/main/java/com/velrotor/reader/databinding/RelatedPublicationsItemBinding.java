/*
 * Wraps related_publications_item. Its LinearLayout root is also exposed as kioskPlaceholderView,
 * and a second LinearLayout found by the kiosk_view ID sits below it. inflate creates the view
 * unattached and hands it to bind. bind casts the root first and then performs the one lookup.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

public final class RelatedPublicationsItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind fills it by cast, not by ID.
   */
  @NonNull
  public final LinearLayout kioskPlaceholderView;

  @NonNull
  public final LinearLayout kioskView;

  private RelatedPublicationsItemBinding(@NonNull LinearLayout rootView,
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
  public static RelatedPublicationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedPublicationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.related_publications_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedPublicationsItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      // Runs before id is set, so a wrong root type fails with ClassCastException and never
      // reaches the missing-view message.
      LinearLayout kioskPlaceholderView = (LinearLayout) rootView;

      id = R.id.kiosk_view;
      // Searches the root and its descendants, so kioskView can be the root only if the root
      // carries that ID.
      LinearLayout kioskView = rootView.findViewById(id);
      if (kioskView == null) {
        break missingId;
      }

      return new RelatedPublicationsItemBinding((LinearLayout) rootView, kioskPlaceholderView,
          kioskView);
    }
    // Only the kiosk_view lookup can break out, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
