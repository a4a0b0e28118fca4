/*
 * Wraps the view tree of layout articles_cards_template_largetext_mediumtext and exposes its two
 * FrameLayout slots and its LinearLayout root. Either inflate overload builds the tree and passes
 * it to bind, which finds the slots by id and builds the holder. bind also works on a tree
 * inflated elsewhere. A missing slot makes bind throw, so the layout must keep children
 * article_index_0 and article_index_1.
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

public final class ArticlesCardsTemplateLargetextMediumtextBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout articleIndex0;

  @NonNull
  public final FrameLayout articleIndex1;

  /**
   * Holds the root view itself, so this field and getRoot return one object.
   */
  @NonNull
  public final LinearLayout articlesCardsTemplate;

  private ArticlesCardsTemplateLargetextMediumtextBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout articleIndex0, @NonNull FrameLayout articleIndex1,
      @NonNull LinearLayout articlesCardsTemplate) {
    this.rootView = rootView;
    this.articleIndex0 = articleIndex0;
    this.articleIndex1 = articleIndex1;
    this.articlesCardsTemplate = articlesCardsTemplate;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlesCardsTemplateLargetextMediumtextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the new tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesCardsTemplateLargetextMediumtextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the root is added by addView
    // instead, after inflation succeeds.
    View root = inflater.inflate(R.layout.articles_cards_template_largetext_mediumtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesCardsTemplateLargetextMediumtextBinding bind(@NonNull View rootView) {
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

      LinearLayout articlesCardsTemplate = (LinearLayout) rootView;

      return new ArticlesCardsTemplateLargetextMediumtextBinding((LinearLayout) rootView,
          articleIndex0, articleIndex1, articlesCardsTemplate);
    }
    // id names the lookup that failed; for example, a tree with article_index_0 but no
    // article_index_1 reports article_index_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
