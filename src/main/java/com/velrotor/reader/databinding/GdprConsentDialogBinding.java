/*
 * Binds the gdpr_consent_dialog layout: a RelativeLayout root holding one MaterialCardView used as
 * the consent holder. The inflate overloads create the tree and pass it to bind. bind fails with a
 * NullPointerException naming the id when the card is absent. It is structurally identical to
 * Gdpr3ConsentDialogBinding apart from the layout it inflates.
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

public final class GdprConsentDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView fragmentConsentHolder;

  private GdprConsentDialogBinding(@NonNull RelativeLayout rootView,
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
  public static GdprConsentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdprConsentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attaching is done by addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gdpr_consent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdprConsentDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The only required child, so any failure here reports fragment_consent_holder by name.
      id = R.id.fragment_consent_holder;
      MaterialCardView fragmentConsentHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConsentHolder == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new GdprConsentDialogBinding((RelativeLayout) rootView, fragmentConsentHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
