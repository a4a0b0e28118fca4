/*
 * Binds the add_setting layout: a LinearLayout root that holds an autocomplete field for a setting
 * key and an edit field for its value. bind looks up the key view before the value view and throws
 * a NullPointerException naming whichever id is found missing first.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class AddSettingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView addSettingKey;

  @NonNull
  public final EditText addSettingValue;

  /**
   * Private; bind calls it only after both lookups return non-null.
   */
  private AddSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView addSettingKey, @NonNull EditText addSettingValue) {
    this.rootView = rootView;
    this.addSettingKey = addSettingKey;
    this.addSettingValue = addSettingValue;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps the parent's role to layout params unless
    // attaching is requested.
    View root = inflater.inflate(R.layout.add_setting, parent, false);
    // Callers passing true must give a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_setting_key;
      AutoCompleteTextView addSettingKey = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (addSettingKey == null) {
        break missingId;
      }

      id = R.id.add_setting_value;
      EditText addSettingValue = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (addSettingValue == null) {
        break missingId;
      }

      // The cast requires the root element of add_setting to be a LinearLayout.
      return new AddSettingBinding((LinearLayout) rootView, addSettingKey, addSettingValue);
    }
    // If both views are missing, only add_setting_key is reported, because the first failed lookup
    // breaks out at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
