/*
 * Binds the activity_web layout, whose LinearLayout root holds a single WebView found by id. bind
 * fails fast with a NullPointerException naming the web_view id when that child is absent.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityWebBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so a parent given with false only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id = R.id.web_view;
    WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
    // With only one view to find, a plain if takes the place of the labeled block used in the
    // larger bindings.
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The lookup has already succeeded here, so a root that is not a LinearLayout fails only at
    // this cast.
    return new ActivityWebBinding((LinearLayout) rootView, webView);
  }
}
