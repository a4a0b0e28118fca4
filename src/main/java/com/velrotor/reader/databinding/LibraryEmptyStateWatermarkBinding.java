/*
 * Binds the empty-library watermark layout: a LinearLayout root, also exposed as
 * libraryEmptyStateLayout, containing one TextView. bind checks for that single child directly
 * instead of using a labelled block, and throws with its resource name when it is missing. The
 * inflate overloads create the tree and delegate to bind.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class LibraryEmptyStateWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout libraryEmptyStateLayout;

  @NonNull
  public final TextView noLibraryItemsDownloadText;

  private LibraryEmptyStateWatermarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout libraryEmptyStateLayout, @NonNull TextView noLibraryItemsDownloadText) {
    this.rootView = rootView;
    this.libraryEmptyStateLayout = libraryEmptyStateLayout;
    this.noLibraryItemsDownloadText = noLibraryItemsDownloadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryEmptyStateWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryEmptyStateWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent here, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.library_empty_state_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryEmptyStateWatermarkBinding bind(@NonNull View rootView) {
    // The root is reused as the layout field; a root that is not a LinearLayout fails this cast
    // with a ClassCastException before any lookup.
    LinearLayout libraryEmptyStateLayout = (LinearLayout) rootView;

    int id = R.id.no_library_items_download_text;
    @SuppressWarnings("ConstantConditions")
    TextView noLibraryItemsDownloadText = ViewBindings.findChildViewById(rootView, id);
    // The text is searched for only beneath the root; a tree without it throws here, naming
    // no_library_items_download_text.
    if (noLibraryItemsDownloadText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LibraryEmptyStateWatermarkBinding((LinearLayout) rootView, libraryEmptyStateLayout,
        noLibraryItemsDownloadText);
  }
}
