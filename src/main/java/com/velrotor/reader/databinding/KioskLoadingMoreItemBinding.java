/*
 * Wraps kiosk_loading_more_item, binding its LinearLayout root as loadingMoreContent, so getRoot
 * and that field return the same view. There are no child lookups: bind only null-checks and casts
 * the root.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

public final class KioskLoadingMoreItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingMoreContent;

  private KioskLoadingMoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingMoreContent) {
    this.rootView = rootView;
    this.loadingMoreContent = loadingMoreContent;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskLoadingMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskLoadingMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the freshly inflated root is added to parent, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.kiosk_loading_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskLoadingMoreItemBinding bind(@NonNull View rootView) {
    // bind checks its argument explicitly, so a null rootView fails with a NullPointerException
    // carrying the message "rootView"; a non-LinearLayout root fails on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout loadingMoreContent = (LinearLayout) rootView;

    return new KioskLoadingMoreItemBinding((LinearLayout) rootView, loadingMoreContent);
  }
}
