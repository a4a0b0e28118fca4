/*
 * Wraps the view tree of layout articles_cards_template_largetext_medium_small so its parts can be
 * used without repeated lookups. Both inflate overloads build that tree and end in bind, which
 * finds three FrameLayout slots by id and keeps them with the root in final fields. bind can also
 * be called on a tree inflated elsewhere. The tree must have a LinearLayout root with children
 * article_index_0 to article_index_2, or bind throws.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ArticlesCardsTemplateLargetextMediumSmallBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout articleIndex0;

  @NonNull
  public final FrameLayout articleIndex1;

  @NonNull
  public final FrameLayout articleIndex2;

  /**
   * Same object as rootView and getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout articlesCardsTemplate;

  private ArticlesCardsTemplateLargetextMediumSmallBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout articleIndex0, @NonNull FrameLayout articleIndex1,
      @NonNull FrameLayout articleIndex2, @NonNull LinearLayout articlesCardsTemplate) {
    this.rootView = rootView;
    this.articleIndex0 = articleIndex0;
    this.articleIndex1 = articleIndex1;
    this.articleIndex2 = articleIndex2;
    this.articlesCardsTemplate = articlesCardsTemplate;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlesCardsTemplateLargetextMediumSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesCardsTemplateLargetextMediumSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, but passing parent still lets the inflater give the
    // root layout params suited to that container.
    View root = inflater.inflate(R.layout.articles_cards_template_largetext_medium_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesCardsTemplateLargetextMediumSmallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.article_index_0;
      FrameLayout articleIndex0 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleIndex0 == null) {
        break missingId;
      }

      id = R.id.article_index_1;
      FrameLayout articleIndex1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleIndex1 == null) {
        break missingId;
      }

      id = R.id.article_index_2;
      FrameLayout articleIndex2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleIndex2 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top element is a LinearLayout.
      LinearLayout articlesCardsTemplate = (LinearLayout) rootView;

      return new ArticlesCardsTemplateLargetextMediumSmallBinding((LinearLayout) rootView,
          articleIndex0, articleIndex1, articleIndex2, articlesCardsTemplate);
    }
    // id still holds the failed lookup: if slots 0 and 1 resolve but article_index_2 does not, the
    // message names article_index_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
