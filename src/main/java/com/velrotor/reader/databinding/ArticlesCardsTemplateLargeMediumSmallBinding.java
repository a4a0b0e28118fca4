/*
 * Holds typed references to R.layout.articles_cards_template_large_medium_small: a LinearLayout
 * root and three FrameLayout children, article_index_0 to article_index_2. Callers either inflate
 * the layout or pass an existing view to bind. Both paths end in bind, which finds the children in
 * index order and builds the binding only when all three exist.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ArticlesCardsTemplateLargeMediumSmallBinding {
  private final LinearLayout rootView;

  public final FrameLayout articleIndex0;

  public final FrameLayout articleIndex1;

  public final FrameLayout articleIndex2;

  /**
   * Same object as rootView, kept as a public field next to the three containers.
   */
  public final LinearLayout articlesCardsTemplate;

  private ArticlesCardsTemplateLargeMediumSmallBinding(LinearLayout rootView,
      FrameLayout articleIndex0, FrameLayout articleIndex1,
      FrameLayout articleIndex2, LinearLayout articlesCardsTemplate) {
    this.rootView = rootView;
    this.articleIndex0 = articleIndex0;
    this.articleIndex1 = articleIndex1;
    this.articleIndex2 = articleIndex2;
    this.articlesCardsTemplate = articlesCardsTemplate;
  }

  public View getRoot() {
    return getRootLinearLayout();
  }

  public LinearLayout getRootLinearLayout() {
    return rootView;
  }

  public static ArticlesCardsTemplateLargeMediumSmallBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ArticlesCardsTemplateLargeMediumSmallBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it directly. It is then added to
    // parent only if asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.articles_cards_template_large_medium_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArticlesCardsTemplateLargeMediumSmallBinding bind(View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id on the first missing child.
    // With index 0 and 1 found but index 2 absent, the message names article_index_2.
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout articlesCardsTemplate = (LinearLayout) rootView;

      return new ArticlesCardsTemplateLargeMediumSmallBinding((LinearLayout) rootView,
          articleIndex0, articleIndex1, articleIndex2, articlesCardsTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
