/*
 * Binds the fragment_subscription layout: a LinearLayout root with an EditText for the
 * subscription number and a sign-in button. bind finds the two children by id, EditText first, and
 * throws a NullPointerException naming the first one absent. The inflate overloads build the tree,
 * optionally add it to the parent, then delegate to bind.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrotor.reader.R;

public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText loginSubscriptionNumber;

  @NonNull
  public final Button signInButton;

  private FragmentSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText loginSubscriptionNumber, @NonNull Button signInButton) {
    this.rootView = rootView;
    this.loginSubscriptionNumber = loginSubscriptionNumber;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params matching the parent
    // without adding it; addView below does the adding when asked.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If both views are absent, the message names login_subscription_number because it is looked
    // up before sign_in_button.
    missingId: {
      id = R.id.login_subscription_number;
      EditText loginSubscriptionNumber = ViewBindings.findChildViewById(rootView, id);
      if (loginSubscriptionNumber == null) {
        break missingId;
      }

      // The same id is also looked up by FragmentLoginBinding. Each binding searches only below
      // its own root, so the two layouts do not interfere.
      id = R.id.sign_in_button;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      return new FragmentSubscriptionBinding((LinearLayout) rootView, loginSubscriptionNumber,
          signInButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
