/*
 * Binds the gdpr3_consent_dialog layout: a RelativeLayout root holding one MaterialCardView that
 * serves as the consent holder. It has the same structure as GdprConsentDialogBinding but inflates
 * a different layout resource. The inflate overloads build the tree and hand it to bind. bind
 * throws a NullPointerException naming the id if the card is absent.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velrotor.reader.R;

public final class Gdpr3ConsentDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView fragmentConsentHolder;

  private Gdpr3ConsentDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView fragmentConsentHolder) {
    this.rootView = rootView;
    this.fragmentConsentHolder = fragmentConsentHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gdpr3ConsentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gdpr3ConsentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent without attaching lets the root take layout params from it; addView
    // attaches afterwards when requested.
    View root = inflater.inflate(R.layout.gdpr3_consent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gdpr3ConsentDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The same id is used in gdpr_consent_dialog; the lookup here covers only this layout's
      // tree.
      id = R.id.fragment_consent_holder;
      MaterialCardView fragmentConsentHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConsentHolder == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new Gdpr3ConsentDialogBinding((RelativeLayout) rootView, fragmentConsentHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
