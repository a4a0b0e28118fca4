/*
 * Binds the library screen layout, a LinearLayout root holding one RecyclerView. inflate creates
 * the tree and passes it to bind. bind returns a binding once the RecyclerView is found beneath
 * the root and otherwise throws with the list's resource name.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class LibraryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView libraryRecyclerView;

  private LibraryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView libraryRecyclerView) {
    this.rootView = rootView;
    this.libraryRecyclerView = libraryRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params while still returning the root; the
    // flag attaches the root afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.library_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // With one lookup the labelled block has a single exit to the throw, where id is always
    // library_recycler_view.
    missingId: {
      id = R.id.library_recycler_view;
      RecyclerView libraryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (libraryRecyclerView == null) {
        break missingId;
      }

      // The root cast happens only on success, so a missing list is reported before a root that is
      // not a LinearLayout could fail the cast.
      return new LibraryFragmentBinding((LinearLayout) rootView, libraryRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
