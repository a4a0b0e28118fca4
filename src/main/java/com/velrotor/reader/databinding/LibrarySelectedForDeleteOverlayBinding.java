/*
 * Binds the library_selected_for_delete_overlay layout, whose root is a single ImageView. The root
 * is also exposed as librarySelectedDrawableForDelete, so bind needs no id lookup, only a null
 * check and a cast.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;

public final class LibrarySelectedForDeleteOverlayBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same ImageView as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final ImageView librarySelectedDrawableForDelete;

  private LibrarySelectedForDeleteOverlayBinding(@NonNull ImageView rootView,
      @NonNull ImageView librarySelectedDrawableForDelete) {
    this.rootView = rootView;
    this.librarySelectedDrawableForDelete = librarySelectedDrawableForDelete;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrarySelectedForDeleteOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrarySelectedForDeleteOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the ImageView root itself is returned; parent only lends layout
    // params, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.library_selected_for_delete_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrarySelectedForDeleteOverlayBinding bind(@NonNull View rootView) {
    // The explicit null check is the only guard, since no child lookup follows that could fail
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView librarySelectedDrawableForDelete = (ImageView) rootView;

    return new LibrarySelectedForDeleteOverlayBinding((ImageView) rootView,
        librarySelectedDrawableForDelete);
  }
}
