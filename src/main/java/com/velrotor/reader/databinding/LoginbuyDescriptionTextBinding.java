/*
 * Binds the loginbuy_description_text layout, whose root is one TextView and which exposes no
 * other views. Inflation always ends in bind, which rejects a null root and casts it.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;

public final class LoginbuyDescriptionTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LoginbuyDescriptionTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginbuyDescriptionTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the TextView gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginbuyDescriptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the TextView itself is returned; parent only contributes layout
    // params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.loginbuy_description_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginbuyDescriptionTextBinding bind(@NonNull View rootView) {
    // Without child lookups this is the only null guard; a root that is not a TextView then throws
    // ClassCastException in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoginbuyDescriptionTextBinding((TextView) rootView);
  }
}
