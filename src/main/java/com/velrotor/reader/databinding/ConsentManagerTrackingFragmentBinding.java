/*
 * Binds the consent_manager_tracking_fragment layout to ten typed child views under a
 * ConstraintLayout root: three AppCompatButtons, two LinearLayouts, two RecyclerViews, an
 * ImageButton and two TextViews. Callers either go through an inflate overload, which then calls
 * bind, or pass an already inflated root straight to bind. bind looks the children up one by one
 * in a fixed order. It returns only when every one is found, so every public field of a returned
 * binding is non-null; otherwise it throws on the first miss.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ConsentManagerTrackingFragmentBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout; outside code reaches it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton allButton;

  @NonNull
  public final LinearLayout consentButtonsLayout;

  @NonNull
  public final LinearLayout consentGroupsItemsLayout;

  @NonNull
  public final ImageButton consentInfoButton;

  @NonNull
  public final RecyclerView consentLinksRecyclerView;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final AppCompatButton requiredButton;

  @NonNull
  public final AppCompatButton selectedButton;

  @NonNull
  public final TextView titleOfDialog;

  @NonNull
  public final TextView trackingConsentBodyText;

  private ConsentManagerTrackingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton allButton, @NonNull LinearLayout consentButtonsLayout,
      @NonNull LinearLayout consentGroupsItemsLayout, @NonNull ImageButton consentInfoButton,
      @NonNull RecyclerView consentLinksRecyclerView, @NonNull RecyclerView optionsRecyclerView,
      @NonNull AppCompatButton requiredButton, @NonNull AppCompatButton selectedButton,
      @NonNull TextView titleOfDialog, @NonNull TextView trackingConsentBodyText) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.consentButtonsLayout = consentButtonsLayout;
    this.consentGroupsItemsLayout = consentGroupsItemsLayout;
    this.consentInfoButton = consentInfoButton;
    this.consentLinksRecyclerView = consentLinksRecyclerView;
    this.optionsRecyclerView = optionsRecyclerView;
    this.requiredButton = requiredButton;
    this.selectedButton = selectedButton;
    this.titleOfDialog = titleOfDialog;
    this.trackingConsentBodyText = trackingConsentBodyText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentManagerTrackingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentManagerTrackingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root, which bind needs.
    // Attaching happens in the next step instead, and a true attachToParent then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.consent_manager_tracking_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentManagerTrackingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out of this labeled block on a null result.
    // Control therefore reaches the code after the block only with id naming the missing view; the
    // return at the end of the block is the only other exit. Lookups run in the order below, and
    // only the first missing view is reported.
    missingId: {
      id = R.id.all_button;
      AppCompatButton allButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.consent_buttons_layout;
      LinearLayout consentButtonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (consentButtonsLayout == null) {
        break missingId;
      }

      id = R.id.consent_groups_items_layout;
      LinearLayout consentGroupsItemsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (consentGroupsItemsLayout == null) {
        break missingId;
      }

      id = R.id.consent_info_button;
      ImageButton consentInfoButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (consentInfoButton == null) {
        break missingId;
      }

      id = R.id.consent_links_recycler_view;
      RecyclerView consentLinksRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (consentLinksRecyclerView == null) {
        break missingId;
      }

      id = R.id.options_recycler_view;
      RecyclerView optionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.required_button;
      AppCompatButton requiredButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (requiredButton == null) {
        break missingId;
      }

      id = R.id.selected_button;
      AppCompatButton selectedButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (selectedButton == null) {
        break missingId;
      }

      id = R.id.title_of_dialog;
      TextView titleOfDialog = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleOfDialog == null) {
        break missingId;
      }

      id = R.id.tracking_consent_body_text;
      TextView trackingConsentBodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trackingConsentBodyText == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException, not NullPointerException, if bind is given
      // a root that is not a ConstraintLayout.
      return new ConsentManagerTrackingFragmentBinding((ConstraintLayout) rootView, allButton,
          consentButtonsLayout, consentGroupsItemsLayout, consentInfoButton,
          consentLinksRecyclerView, optionsRecyclerView, requiredButton, selectedButton,
          titleOfDialog, trackingConsentBodyText);
    }
    // getResourceName turns the int id into its package:type/entry form. Example: if the first
    // five lookups succeed and options_recycler_view is absent, id still equals
    // R.id.options_recycler_view here and the message ends in id/options_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
