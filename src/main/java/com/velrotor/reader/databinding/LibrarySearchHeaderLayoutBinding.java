/*
 * Binds the library_search_header_layout layout: a FrameLayout root holding one required TextView.
 * Each inflate overload goes through bind, which looks up the TextView by id and throws a
 * NullPointerException naming the id if it is absent. A returned binding therefore always has both
 * fields set.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrotor.reader.R;

public final class LibrarySearchHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView librarySearchHederTextView;

  private LibrarySearchHeaderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView librarySearchHederTextView) {
    this.rootView = rootView;
    this.librarySearchHederTextView = librarySearchHederTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrarySearchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrarySearchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached to get the layout root back; parent only contributes layout params, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.library_search_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrarySearchHeaderLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // With a single lookup the break can only come from library_search_heder_text_view, so the
    // error always names that id.
    missingId: {
      id = R.id.library_search_heder_text_view;
      TextView librarySearchHederTextView = ViewBindings.findChildViewById(rootView, id);
      if (librarySearchHederTextView == null) {
        break missingId;
      }

      // The root is cast only after the child was found, so a root that is not a FrameLayout fails
      // here with ClassCastException.
      return new LibrarySearchHeaderLayoutBinding((FrameLayout) rootView,
          librarySearchHederTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
