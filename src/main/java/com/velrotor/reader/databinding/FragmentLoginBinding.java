/*
 * Binds the fragment_login layout's LinearLayout root to five typed fields: a password field, an
 * auto-complete username field, and sign-up, password-reset and sign-in buttons. Both inflate
 * overloads funnel into bind. bind checks the children in declaration order and stops at the first
 * absent one, reporting its resource name in a NullPointerException. Fields are final and set only
 * by the private constructor, so a returned binding never holds a null view.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrotor.reader.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final AutoCompleteTextView loginUsername;

  @NonNull
  public final Button loginbuySignUpButton;

  @NonNull
  public final Button resetPasswordButton;

  @NonNull
  public final Button signInButton;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText loginPassword,
      @NonNull AutoCompleteTextView loginUsername, @NonNull Button loginbuySignUpButton,
      @NonNull Button resetPasswordButton, @NonNull Button signInButton) {
    this.rootView = rootView;
    this.loginPassword = loginPassword;
    this.loginUsername = loginUsername;
    this.loginbuySignUpButton = loginbuySignUpButton;
    this.resetPasswordButton = resetPasswordButton;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to derive the root's layout params; attaching, when requested, is
    // done by addView before binding.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first failure, so only one missing id is reported per call. For example,
    // if both login_username and sign_in_button were absent, the message names login_username
    // because it is checked first.
    missingId: {
      id = R.id.login_password;
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_username;
      // The lookup is generic, so the declared type is enforced when the result is assigned. A
      // different widget class under this id throws ClassCastException rather than returning null.
      AutoCompleteTextView loginUsername = ViewBindings.findChildViewById(rootView, id);
      if (loginUsername == null) {
        break missingId;
      }

      id = R.id.loginbuy_sign_up_button;
      Button loginbuySignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (loginbuySignUpButton == null) {
        break missingId;
      }

      id = R.id.reset_password_button;
      Button resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; each child passed here has already been checked for
      // null.
      return new FragmentLoginBinding((LinearLayout) rootView, loginPassword, loginUsername,
          loginbuySignUpButton, resetPasswordButton, signInButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
