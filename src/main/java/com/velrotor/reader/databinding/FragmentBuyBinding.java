/*
 * Holds typed references to the views of the fragment_buy layout: a ConstraintLayout root, two
 * cancel-subscription text views, a container for buy buttons, an active-subscription text view
 * and a progress bar. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each child by id in a fixed order and builds an instance only when all five are present. If
 * one is absent, it throws a NullPointerException naming that id. Callers may also call bind
 * directly on a tree they inflated themselves.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrotor.reader.R;

public final class FragmentBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelSubscriptionText;

  @NonNull
  public final TextView cancelSubscriptionUrl;

  @NonNull
  public final LinearLayout loginbuyBuyButtonsContainer;

  @NonNull
  public final TextView loginbuyHasActiveSubscription;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelSubscriptionText, @NonNull TextView cancelSubscriptionUrl,
      @NonNull LinearLayout loginbuyBuyButtonsContainer,
      @NonNull TextView loginbuyHasActiveSubscription, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cancelSubscriptionText = cancelSubscriptionText;
    this.cancelSubscriptionUrl = cancelSubscriptionUrl;
    this.loginbuyBuyButtonsContainer = loginbuyBuyButtonsContainer;
    this.loginbuyHasActiveSubscription = loginbuyHasActiveSubscription;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the result is a detached tree whose root gets
    // no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false, so the inflater can build the root's
    // layout params from it. Attaching is done separately by addView below, so bind receives the
    // same root in both cases.
    View root = inflater.inflate(R.layout.fragment_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still holding the view that was not found. Reaching the return means all five lookups
    // succeeded.
    missingId: {
      id = R.id.cancel_subscription_text;
      TextView cancelSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionText == null) {
        break missingId;
      }

      id = R.id.cancel_subscription_url;
      TextView cancelSubscriptionUrl = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionUrl == null) {
        break missingId;
      }

      id = R.id.loginbuy_buy_buttons_container;
      LinearLayout loginbuyBuyButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginbuyBuyButtonsContainer == null) {
        break missingId;
      }

      id = R.id.loginbuy_has_active_subscription;
      TextView loginbuyHasActiveSubscription = ViewBindings.findChildViewById(rootView, id);
      if (loginbuyHasActiveSubscription == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given a view from a different layout.
      return new FragmentBuyBinding((ConstraintLayout) rootView, cancelSubscriptionText,
          cancelSubscriptionUrl, loginbuyBuyButtonsContainer, loginbuyHasActiveSubscription,
          progressBar);
    }
    // Turns the numeric id of the first missing view into its resource name, in package:id/entry
    // form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
