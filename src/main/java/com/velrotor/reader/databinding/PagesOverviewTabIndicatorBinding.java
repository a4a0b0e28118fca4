/*
 * Wraps pages_overview_tab_indicator, a layout that is a single TextView, exposed both as getRoot
 * and as text1. inflate creates it unattached, adds it to the parent on request, and bind casts it
 * without any lookup.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

public final class PagesOverviewTabIndicatorBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private PagesOverviewTabIndicatorBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagesOverviewTabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagesOverviewTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens through addView only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pages_overview_tab_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagesOverviewTabIndicatorBinding bind(@NonNull View rootView) {
    // Explicit check, since a null would pass the cast and be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself, so any other root type throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new PagesOverviewTabIndicatorBinding((TextView) rootView, text1);
  }
}
