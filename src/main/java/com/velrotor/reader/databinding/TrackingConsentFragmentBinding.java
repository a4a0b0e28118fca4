/*
 * Binds the tracking_consent_fragment layout, a ConstraintLayout root with two buttons and two
 * text views, all required. inflate creates the view unattached, adds it to a parent only on
 * request, and passes it to bind. bind looks up the four children in a fixed order and builds the
 * object only if all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class TrackingConsentFragmentBinding {
  private final ConstraintLayout rootView;

  public final Button acceptButton;

  public final Button declineButton;

  public final TextView titleOfDialog;

  public final TextView trackingConsentBodyText;

  private TrackingConsentFragmentBinding(ConstraintLayout rootView, Button acceptButton,
      Button declineButton, TextView titleOfDialog, TextView trackingConsentBodyText) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.titleOfDialog = titleOfDialog;
    this.trackingConsentBodyText = trackingConsentBodyText;
  }

  public View getRoot() {
    return getRoot_2();
  }

  /**
   * Same object that getRoot returns, typed as ConstraintLayout.
   */
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  public static TrackingConsentFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TrackingConsentFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when the flag is true, and
    // then the parent must not be null.
    View root = inflater.inflate(R.layout.tracking_consent_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrackingConsentFragmentBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, accept, decline, title, body. If both decline_button and
      // tracking_consent_body_text are missing, only decline_button is reported.
      id = R.id.accept_button;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.decline_button;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.title_of_dialog;
      TextView titleOfDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleOfDialog == null) {
        break missingId;
      }

      id = R.id.tracking_consent_body_text;
      TextView trackingConsentBodyText = ViewBindings.findChildViewById(rootView, id);
      if (trackingConsentBodyText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new TrackingConsentFragmentBinding((ConstraintLayout) rootView, acceptButton,
          declineButton, titleOfDialog, trackingConsentBodyText);
    }
    // id holds the value assigned just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
