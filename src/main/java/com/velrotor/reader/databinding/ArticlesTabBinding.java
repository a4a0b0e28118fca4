/*
 * Gives typed access to the articles_tab layout, whose root view is itself a SlidingTabLayout, so
 * no findViewById call is needed. Both inflate overloads end in bind, which only null-checks and
 * casts the root. As a result, rootView and slidingTabs always hold the same object.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;
import com.velrotor.reader.layout.SlidingTabLayout;

public final class ArticlesTabBinding implements ViewBinding {
  @NonNull
  private final SlidingTabLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  private ArticlesTabBinding(@NonNull SlidingTabLayout rootView,
      @NonNull SlidingTabLayout slidingTabs) {
    this.rootView = rootView;
    this.slidingTabs = slidingTabs;
  }

  @Override
  @NonNull
  public SlidingTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlesTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.articles_tab, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws. Passing parent to
      // inflate with attachToRoot false still lets the inflater build layout params from it, and
      // the view is attached here instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root carries the id, so the field is the root itself. A root of any other type
    // throws ClassCastException here.
    SlidingTabLayout slidingTabs = (SlidingTabLayout) rootView;

    return new ArticlesTabBinding((SlidingTabLayout) rootView, slidingTabs);
  }
}
