/*
 * Wraps the view tree of layout articles_cards_template_largetext_mediumtext_small. The inflate
 * overloads build that tree and hand it to bind, which looks up three FrameLayout slots in order,
 * article_index_0 to article_index_2, and stores them with the root in an immutable holder. bind
 * also accepts a tree inflated elsewhere, but the tree must have a LinearLayout root and all three
 * slots or it throws.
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

public final class ArticlesCardsTemplateLargetextMediumtextSmallBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout articleIndex0;

  @NonNull
  public final FrameLayout articleIndex1;

  @NonNull
  public final FrameLayout articleIndex2;

  /**
   * Refers to the root LinearLayout, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout articlesCardsTemplate;

  private ArticlesCardsTemplateLargetextMediumtextSmallBinding(@NonNull LinearLayout rootView,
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
  public static ArticlesCardsTemplateLargetextMediumtextSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesCardsTemplateLargetextMediumtextSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent is passed only so the root gets layout params
    // for that container, and any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.articles_cards_template_largetext_mediumtext_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesCardsTemplateLargetextMediumtextSmallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.article_index_0;
      // The FrameLayout cast fails with ClassCastException if the view found under this id is some
      // other type.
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

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout articlesCardsTemplate = (LinearLayout) rootView;

      return new ArticlesCardsTemplateLargetextMediumtextSmallBinding((LinearLayout) rootView,
          articleIndex0, articleIndex1, articleIndex2, articlesCardsTemplate);
    }
    // The lookups run in order and stop at the first miss, so if both article_index_1 and
    // article_index_2 are absent, only article_index_1 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
