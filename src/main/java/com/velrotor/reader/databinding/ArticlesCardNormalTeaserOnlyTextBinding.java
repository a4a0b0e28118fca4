/*
 * Wraps an inflated text-only teaser card with a CardView root. bind does no id lookups; it
 * rejects a null view, casts it, and stores it as both the private root and articleTeaser. inflate
 * inflates the layout, optionally adds it to parent, and then calls bind.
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

public final class ArticlesCardNormalTeaserOnlyTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView, offered as a named public field.
   */
  @NonNull
  public final CardView articleTeaser;

  private ArticlesCardNormalTeaserOnlyTextBinding(@NonNull CardView rootView,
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
  public static ArticlesCardNormalTeaserOnlyTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesCardNormalTeaserOnlyTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.articles_card_normal_teaser_only_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesCardNormalTeaserOnlyTextBinding bind(@NonNull View rootView) {
    // An explicit runtime guard, since @NonNull alone does not reject null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as articleTeaser; a non-CardView root throws ClassCastException.
    CardView articleTeaser = (CardView) rootView;

    return new ArticlesCardNormalTeaserOnlyTextBinding((CardView) rootView, articleTeaser);
  }
}
