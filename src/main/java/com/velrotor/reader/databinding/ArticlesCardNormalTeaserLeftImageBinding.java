/*
 * Wraps an inflated left-image teaser card whose root is a CardView. There is nothing to look up
 * by id, so bind only casts the root and stores it twice: as the private root and as
 * articleTeaser. inflate feeds its inflated view to bind.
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

public final class ArticlesCardNormalTeaserLeftImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView instance that getRoot returns.
   */
  @NonNull
  public final CardView articleTeaser;

  private ArticlesCardNormalTeaserLeftImageBinding(@NonNull CardView rootView,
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
  public static ArticlesCardNormalTeaserLeftImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesCardNormalTeaserLeftImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added to parent only on request; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.articles_card_normal_teaser_left_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesCardNormalTeaserLeftImageBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at runtime, so this check throws with the parameter name
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a CardView.
    CardView articleTeaser = (CardView) rootView;

    return new ArticlesCardNormalTeaserLeftImageBinding((CardView) rootView, articleTeaser);
  }
}
