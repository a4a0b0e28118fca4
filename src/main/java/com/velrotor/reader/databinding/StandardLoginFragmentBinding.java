/*
 * Binds the standard_login_fragment layout, whose root must be a LinearLayout, to final fields
 * holding its nine required child views. The inflate overloads inflate without attaching,
 * optionally add the result to a parent, and delegate to bind. bind resolves each child by id in a
 * fixed order and builds the object only when every lookup succeeds. If any lookup fails, it stops
 * and throws a NullPointerException naming that id. getRoot and getRoot_2 return the same root
 * view, typed as View and as LinearLayout.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class StandardLoginFragmentBinding {
  private final LinearLayout rootView;

  public final TextView loginDescription;

  public final EditText loginPassword;

  public final TextInputLayout loginPasswordHint;

  public final AutoCompleteTextView loginUsername;

  public final TextInputLayout loginUsernameHint;

  public final Button loginbuySignUpButton;

  public final Button resetPasswordButton;

  public final Button signInButton;

  public final TextView signUpDescription;

  private StandardLoginFragmentBinding(LinearLayout rootView, TextView loginDescription,
      EditText loginPassword, TextInputLayout loginPasswordHint,
      AutoCompleteTextView loginUsername, TextInputLayout loginUsernameHint,
      Button loginbuySignUpButton, Button resetPasswordButton, Button signInButton,
      TextView signUpDescription) {
    this.rootView = rootView;
    this.loginDescription = loginDescription;
    this.loginPassword = loginPassword;
    this.loginPasswordHint = loginPasswordHint;
    this.loginUsername = loginUsername;
    this.loginUsernameHint = loginUsernameHint;
    this.loginbuySignUpButton = loginbuySignUpButton;
    this.resetPasswordButton = resetPasswordButton;
    this.signInButton = signInButton;
    this.signUpDescription = signUpDescription;
  }

  public View getRoot() {
    return getRoot_2();
  }

  /**
   * Same object that getRoot returns, typed as LinearLayout so callers need no cast.
   */
  public LinearLayout getRoot_2() {
    return rootView;
  }

  public static StandardLoginFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StandardLoginFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params here, but the view is never attached by the inflater
    // itself.
    View root = inflater.inflate(R.layout.standard_login_fragment, parent, false);
    // A null parent is allowed only with attachToParent false, as the one-argument overload
    // passes; true with null makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StandardLoginFragmentBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, and id is reassigned before each one, so the first view absent
      // from the layout decides the error. For example, if login_password and sign_in_button are
      // both missing, only login_password is reported.
      id = R.id.login_description;
      TextView loginDescription = ViewBindings.findChildViewById(rootView, id);
      if (loginDescription == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_password_hint;
      TextInputLayout loginPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordHint == null) {
        break missingId;
      }

      id = R.id.login_username;
      AutoCompleteTextView loginUsername = ViewBindings.findChildViewById(rootView, id);
      if (loginUsername == null) {
        break missingId;
      }

      id = R.id.login_username_hint;
      TextInputLayout loginUsernameHint = ViewBindings.findChildViewById(rootView, id);
      if (loginUsernameHint == null) {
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

      id = R.id.sign_up_description;
      TextView signUpDescription = ViewBindings.findChildViewById(rootView, id);
      if (signUpDescription == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new StandardLoginFragmentBinding((LinearLayout) rootView, loginDescription,
          loginPassword, loginPasswordHint, loginUsername, loginUsernameHint, loginbuySignUpButton,
          resetPasswordButton, signInButton, signUpDescription);
    }
    // Uses the id left by the last assignment before the break, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
