/*
 * Wraps a layout whose root is itself a RecyclerView, so bind makes no child lookups. It casts the
 * given view and stores it as both rootView and articlesContentListView. The inflate overloads
 * inflate the layout unattached, add it to parent when asked, then call bind.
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

public final class ArticlesContentFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView articlesContentListView;

  private ArticlesContentFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView articlesContentListView) {
    this.rootView = rootView;
    this.articlesContentListView = articlesContentListView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlesContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.articles_content_fragment, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesContentFragmentBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so this check raises a NullPointerException
    // whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RecyclerView.
    RecyclerView articlesContentListView = (RecyclerView) rootView;

    return new ArticlesContentFragmentBinding((RecyclerView) rootView, articlesContentListView);
  }
}
