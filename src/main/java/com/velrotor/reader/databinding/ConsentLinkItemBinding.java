/*
 * Wraps the consent_link_item layout, whose root is a LinearLayout holding one TextView, in an
 * object that exposes both views. Both inflate overloads end in bind. bind looks the TextView up
 * once and, if it is absent, throws a NullPointerException naming the id, so a returned binding
 * always holds non-null views.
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

public final class ConsentLinkItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consentLinkTextView;

  private ConsentLinkItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consentLinkTextView) {
    this.rootView = rootView;
    this.consentLinkTextView = consentLinkTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so it returns the inflated root
    // rather than parent, while a given parent still supplies layout params; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.consent_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentLinkItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.consent_link_text_view;
      // ViewBindings.findChildViewById is given the root and an id and returns null when that id is not found; a null sends
      // control to the throw below.
      TextView consentLinkTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consentLinkTextView == null) {
        // Leaves the labeled block with id still set, so the code after it can name the missing
        // view.
        break missingId;
      }

      return new ConsentLinkItemBinding((LinearLayout) rootView, consentLinkTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
