/*
 * Binds the fragment_library_search layout, a LinearLayout root holding one RecyclerView found by
 * id. The inflate overloads build the tree and hand it to bind. bind throws a NullPointerException
 * naming the id if the RecyclerView is absent, and otherwise wraps both views in a new instance.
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
import androidx.viewbinding.ViewBindings;

import com.velrotor.reader.R;

public final class FragmentLibrarySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView librarySearchRecyclerView;

  private FragmentLibrarySearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView librarySearchRecyclerView) {
    this.rootView = rootView;
    this.librarySearchRecyclerView = librarySearchRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibrarySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibrarySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even when not attaching; attaching happens
    // through addView so bind always sees the freshly inflated root.
    View root = inflater.inflate(R.layout.fragment_library_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibrarySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single required view the block has two exits: the break goes to the error path, and
    // the fall-through return is the success case.
    missingId: {
      id = R.id.library_search_recycler_view;
      RecyclerView librarySearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (librarySearchRecyclerView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. Any other root type throws ClassCastException
      // here, even though the child lookup already passed.
      return new FragmentLibrarySearchBinding((LinearLayout) rootView, librarySearchRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
