/*
 * Wraps the navdrawer_item_consent_dialog layout, whose root is a NavDrawerItemConsentDialog. Both
 * inflate overloads produce the root, and bind casts it and stores the same object in rootView and
 * the public field.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrotor.reader.R;
import com.velrotor.reader.layout.NavDrawerItemConsentDialog;

public final class NavdrawerItemConsentDialogBinding {
  private final NavDrawerItemConsentDialog rootView;

  public final NavDrawerItemConsentDialog navDrawerItemConsentDialog;

  private NavdrawerItemConsentDialogBinding(NavDrawerItemConsentDialog rootView,
      NavDrawerItemConsentDialog navDrawerItemConsentDialog) {
    this.rootView = rootView;
    this.navDrawerItemConsentDialog = navDrawerItemConsentDialog;
  }

  public NavDrawerItemConsentDialog getRoot() {
    return rootView;
  }

  public static NavdrawerItemConsentDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NavdrawerItemConsentDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value as the layout's root while parent still supplies
    // layout params; attachToParent true then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.navdrawer_item_consent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NavdrawerItemConsentDialogBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is any other view type.
    NavDrawerItemConsentDialog navDrawerItemConsentDialog = (NavDrawerItemConsentDialog) rootView;

    return new NavdrawerItemConsentDialogBinding((NavDrawerItemConsentDialog) rootView, navDrawerItemConsentDialog);
  }
}
