/*
 * Binds the loginbuy_buy_button layout, whose root is a single Button with no exposed children.
 * The inflate overloads end in bind, which checks for null and casts the root.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;

public final class LoginbuyBuyButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private LoginbuyBuyButtonBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginbuyBuyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginbuyBuyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false to get the Button back; parent only supplies layout
    // params, and attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.loginbuy_buy_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginbuyBuyButtonBinding bind(@NonNull View rootView) {
    // No child lookup exists, so a null root is caught here; a root that is not a Button then
    // fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoginbuyBuyButtonBinding((Button) rootView);
  }
}
