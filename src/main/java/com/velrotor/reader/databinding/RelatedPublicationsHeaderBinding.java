/*
 * Wraps related_publications_header, whose root is a LinearLayout exposed both as getRoot and as
 * kioskView. inflate creates the view unattached and optionally adds it to a parent. bind only
 * casts the root, with no lookups.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

public final class RelatedPublicationsHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout kioskView;

  private RelatedPublicationsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout kioskView) {
    this.rootView = rootView;
    this.kioskView = kioskView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedPublicationsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedPublicationsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; addView below attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.related_publications_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedPublicationsHeaderBinding bind(@NonNull View rootView) {
    // Guards the cast, which would otherwise pass a null into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // kioskView is the root itself; a root of another type throws ClassCastException.
    LinearLayout kioskView = (LinearLayout) rootView;

    return new RelatedPublicationsHeaderBinding((LinearLayout) rootView, kioskView);
  }
}
