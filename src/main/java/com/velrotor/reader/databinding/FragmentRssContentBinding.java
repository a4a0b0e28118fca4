/*
 * Binds the fragment_rss_content layout, whose root is itself the RecyclerView. No child lookup is
 * needed, and the same view fills both getRoot and rssContentRecyclerView. The inflate overloads
 * build the tree and hand it to bind.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;

import java.util.Objects;

public final class FragmentRssContentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rssContentRecyclerView;

  private FragmentRssContentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rssContentRecyclerView) {
    this.rootView = rootView;
    this.rssContentRecyclerView = rssContentRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRssContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRssContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rss_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRssContentBinding bind(@NonNull View rootView) {
    // Rejects a null view up front with a NullPointerException labelled rootView. There is no id
    // lookup here that could otherwise fail with a named id.
    Objects.requireNonNull(rootView, "rootView");

    // The root is reused as the list field. The cast throws ClassCastException if the view passed
    // in is not a RecyclerView.
    RecyclerView rssContentRecyclerView = (RecyclerView) rootView;
    return new FragmentRssContentBinding((RecyclerView) rootView, rssContentRecyclerView);
  }
}
