/*
 * Wraps an inflated teaser card whose root is a CardView. No child views are looked up: the root
 * itself is exposed both by getRoot and as articleTeaser. inflate inflates the layout and passes
 * the result to bind.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;

public final class ArticlesCardNormalTeaserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, since bind casts the root for both.
   */
  @NonNull
  public final CardView articleTeaser;

  private ArticlesCardNormalTeaserBinding(@NonNull CardView rootView,
      @NonNull CardView articleTeaser) {
    this.rootView = rootView;
    this.articleTeaser = articleTeaser;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlesCardNormalTeaserBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesCardNormalTeaserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.articles_card_normal_teaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesCardNormalTeaserBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null root is rejected explicitly
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; a root that is not a CardView throws ClassCastException on this
    // cast.
    CardView articleTeaser = (CardView) rootView;

    return new ArticlesCardNormalTeaserBinding((CardView) rootView, articleTeaser);
  }
}
