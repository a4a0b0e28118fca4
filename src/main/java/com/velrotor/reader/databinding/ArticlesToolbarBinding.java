/*
 * Gives typed access to the articles_toolbar layout, whose root is an appcompat Toolbar. inflate
 * creates the view and passes it to bind, which checks it and casts it once for each of the two
 * fields. toolbarActionbar and getRoot therefore return the same Toolbar.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;

public final class ArticlesToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbarActionbar;

  private ArticlesToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarActionbar) {
    this.rootView = rootView;
    this.toolbarActionbar = toolbarActionbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlesToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so that inflate returns the Toolbar itself. The optional
    // addView below does the attaching, keeping parent's layout params.
    View root = inflater.inflate(R.layout.articles_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesToolbarBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does nothing at runtime, so a null argument is turned into an
    // exception that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar toolbarActionbar = (Toolbar) rootView;

    return new ArticlesToolbarBinding((Toolbar) rootView, toolbarActionbar);
  }
}
