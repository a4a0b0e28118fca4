/*
 * Wraps the inflated manage_consent_fragment layout, which has a ConstraintLayout root and six
 * child views: two buttons, three text views and the tracking switch. It keeps final references to
 * them so callers skip repeated lookups. Both inflate overloads funnel into bind, which resolves
 * every child by ID and either builds the holder or throws.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ManageConsentFragmentBinding {
  private final ConstraintLayout rootView;

  public final Button manageAcceptButton;

  public final Button manageBackButton;

  public final TextView manageBody;

  public final TextView manageSubTitle;

  public final TextView manageTitleOfDialog;

  public final Switch trackingSwitch;

  private ManageConsentFragmentBinding(ConstraintLayout rootView,
      Button manageAcceptButton, Button manageBackButton,
      TextView manageBody, TextView manageSubTitle,
      TextView manageTitleOfDialog, Switch trackingSwitch) {
    this.rootView = rootView;
    this.manageAcceptButton = manageAcceptButton;
    this.manageBackButton = manageBackButton;
    this.manageBody = manageBody;
    this.manageSubTitle = manageSubTitle;
    this.manageTitleOfDialog = manageTitleOfDialog;
    this.trackingSwitch = trackingSwitch;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ManageConsentFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ManageConsentFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and parent only supplies layout params, so the result
    // is always the layout's own root. That root is added by hand below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.manage_consent_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ManageConsentFragmentBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view and skips the rest.
    missingId: {
      id = R.id.manage_accept_button;
      Button manageAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (manageAcceptButton == null) {
        break missingId;
      }

      id = R.id.manage_back_button;
      Button manageBackButton = ViewBindings.findChildViewById(rootView, id);
      if (manageBackButton == null) {
        break missingId;
      }

      id = R.id.manage_body;
      TextView manageBody = ViewBindings.findChildViewById(rootView, id);
      if (manageBody == null) {
        break missingId;
      }

      id = R.id.manage_sub_title;
      TextView manageSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (manageSubTitle == null) {
        break missingId;
      }

      id = R.id.manage_title_of_dialog;
      TextView manageTitleOfDialog = ViewBindings.findChildViewById(rootView, id);
      if (manageTitleOfDialog == null) {
        break missingId;
      }

      id = R.id.tracking_switch;
      Switch trackingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trackingSwitch == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ManageConsentFragmentBinding((ConstraintLayout) rootView, manageAcceptButton,
          manageBackButton, manageBody, manageSubTitle, manageTitleOfDialog, trackingSwitch);
    }
    // Example: with manage_body absent, id is R.id.manage_body and the message ends with its full
    // resource name, of the form package:id/manage_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
