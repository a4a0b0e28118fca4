/*
 * Binds the consent_manager_info_fragment layout, a ConstraintLayout root holding a back button, a
 * scroll view and a body text, to typed fields. inflate creates the view tree and hands its root
 * to bind. bind resolves three ids in a fixed order and either returns a binding whose fields are
 * all non-null or throws, naming the first id it failed to find.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ConsentManagerInfoFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ConsentInfoBackButton;

  @NonNull
  public final ScrollView consentInfoBodyScroll;

  @NonNull
  public final TextView consentInfoBodyText;

  private ConsentManagerInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ConsentInfoBackButton, @NonNull ScrollView consentInfoBodyScroll,
      @NonNull TextView consentInfoBodyText) {
    this.rootView = rootView;
    this.ConsentInfoBackButton = ConsentInfoBackButton;
    this.consentInfoBodyScroll = consentInfoBodyScroll;
    this.consentInfoBodyText = consentInfoBodyText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentManagerInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentManagerInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root itself, and a parent passed here only lends layout
    // params; attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.consent_manager_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentManagerInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on any break it holds the one that failed. Example:
    // if the back button and scroll view are found but consent_info_body_text is not, control
    // leaves with id = R.id.consent_info_body_text and the message names that entry.
    missingId: {
      id = R.id.Consent_info_back_button;
      Button ConsentInfoBackButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ConsentInfoBackButton == null) {
        break missingId;
      }

      id = R.id.consent_info_body_scroll;
      ScrollView consentInfoBodyScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (consentInfoBodyScroll == null) {
        break missingId;
      }

      id = R.id.consent_info_body_text;
      TextView consentInfoBodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consentInfoBodyText == null) {
        break missingId;
      }

      return new ConsentManagerInfoFragmentBinding((ConstraintLayout) rootView,
          ConsentInfoBackButton, consentInfoBodyScroll, consentInfoBodyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
