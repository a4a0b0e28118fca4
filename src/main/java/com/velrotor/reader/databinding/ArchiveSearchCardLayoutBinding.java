/*
 * Binds the archive_search_card_layout layout, which exposes no child views: the binding only
 * holds the FrameLayout root. bind rejects a null root and casts it, so a root of another type
 * raises ClassCastException.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

public final class ArchiveSearchCardLayoutBinding {
  @NonNull
  private final FrameLayout rootView;

  private ArchiveSearchCardLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchiveSearchCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveSearchCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching happens only through addView below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.archive_search_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveSearchCardLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root out of the binding; with
    // no child lookups there is no other point where a null root would fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ArchiveSearchCardLayoutBinding((FrameLayout) rootView);
  }
}
