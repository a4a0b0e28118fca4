/*
 * Wraps a layout whose LinearLayout root holds a single FrameLayout slot, article_index_0, and
 * exposes it as a final field. Either inflate overload ends in bind. bind checks for that slot
 * before the private constructor runs, so every instance carries a non-null slot and a root that
 * is a LinearLayout.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ArticlesCardsTemplateSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout articleIndex0;

  @NonNull
  public final LinearLayout articlesCardsTemplate;

  private ArticlesCardsTemplateSmallBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout articleIndex0, @NonNull LinearLayout articlesCardsTemplate) {
    this.rootView = rootView;
    this.articleIndex0 = articleIndex0;
    this.articlesCardsTemplate = articlesCardsTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlesCardsTemplateSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesCardsTemplateSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is consulted here only for layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.articles_cards_template_small, parent, false);
    // A true flag with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesCardsTemplateSmallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // With only one lookup, a break here always reports article_index_0.
    missingId: {
      id = R.id.article_index_0;
      FrameLayout articleIndex0 = ViewBindings.findChildViewById(rootView, id);
      if (articleIndex0 == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is some other type.
      LinearLayout articlesCardsTemplate = (LinearLayout) rootView;

      return new ArticlesCardsTemplateSmallBinding((LinearLayout) rootView, articleIndex0,
          articlesCardsTemplate);
    }
    // The resulting NullPointerException message ends with the full name of the missing id, in
    // package:id/article_index_0 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
