/*
 * Binds the consent_group_item layout: a ConstraintLayout root with a SwitchCompat and a TextView.
 * inflate builds the tree and calls bind. bind looks up the switch and the text view by id and
 * either returns a binding with both or throws naming the id that was not found. The root is
 * reachable only through getRoot.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ConsentGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat consentGroupSwitch;

  @NonNull
  public final TextView consentGroupSwitchOnOffTv;

  private ConsentGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat consentGroupSwitch, @NonNull TextView consentGroupSwitchOnOffTv) {
    this.rootView = rootView;
    this.consentGroupSwitch = consentGroupSwitch;
    this.consentGroupSwitchOnOffTv = consentGroupSwitchOnOffTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout; parent, if given, only
    // supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.consent_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentGroupItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The switch is tried before the text view. If the switch is absent, id equals
    // R.id.consent_group_switch at the break and the text view is never looked up.
    missingId: {
      id = R.id.consent_group_switch;
      SwitchCompat consentGroupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (consentGroupSwitch == null) {
        break missingId;
      }

      id = R.id.consent_group_switch_on_off_tv;
      // If only this lookup fails, id holds R.id.consent_group_switch_on_off_tv when control
      // leaves the block.
      TextView consentGroupSwitchOnOffTv = ViewBindings.findChildViewById(rootView, id);
      if (consentGroupSwitchOnOffTv == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups. A missing child is therefore reported
      // before a wrong root type would raise ClassCastException.
      return new ConsentGroupItemBinding((ConstraintLayout) rootView, consentGroupSwitch,
          consentGroupSwitchOnOffTv);
    }
    // Reached only via a break. getResourceName turns the stored id into its package:id/entry name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
