/*
 * Wraps the views of activity_loginbuy. inflate builds the layout, optionally attaches it to a
 * parent, and passes the root to bind. bind finds the spinner and the view pager and throws if
 * either is missing. mainContent is the RelativeLayout root itself, not a looked-up child, so it
 * and getRoot are the same object.
 */
package com.velrotor.reader.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

/**
 * This binding encapsulates {@code activity_loginbuy.xml}.
 */
public final class ActivityLoginbuyBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loginbuySpinner;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLoginbuyBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ProgressBar loginbuySpinner, @NonNull final RelativeLayout mainContent,
      @NonNull final ViewPager viewPager) {
    this.rootView = rootView;
    this.loginbuySpinner = loginbuySpinner;
    this.mainContent = mainContent;
    this.viewPager = viewPager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginbuyBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginbuyBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent only supplies layout params. It must be non-null when attachToParent is true, because
    // the root is then added to it explicitly.
    final View root = inflater.inflate(R.layout.activity_loginbuy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityLoginbuyBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.loginbuy_spinner;
      ProgressBar loginbuySpinner = ViewBindings.findChildViewById(rootView, id);
      if (loginbuySpinner == null) {
        break missingId;
      }

      // This step sits between the two lookups and leaves id unchanged, so a missing view_pager is
      // still the ID reported. A root that is not a RelativeLayout throws ClassCastException here,
      // after the spinner check but before the pager check.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityLoginbuyBinding((RelativeLayout) rootView, loginbuySpinner, mainContent,
          viewPager);
    }
    final String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
