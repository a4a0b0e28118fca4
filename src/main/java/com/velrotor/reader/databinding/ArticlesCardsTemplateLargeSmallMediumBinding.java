/*
 * Holds typed references to R.layout.articles_cards_template_large_small_medium: a LinearLayout
 * root and three FrameLayout children, article_index_0 to article_index_2. Callers inflate the
 * layout, optionally adding it to a parent, or call bind on an existing view. bind resolves the
 * children in order and builds the binding only when all of them are present.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ArticlesCardsTemplateLargeSmallMediumBinding {
  private final LinearLayout rootView;

  public final FrameLayout articleIndex0;

  public final FrameLayout articleIndex1;

  public final FrameLayout articleIndex2;

  /**
   * Refers to the root LinearLayout itself, not to a separately found child.
   */
  public final LinearLayout articlesCardsTemplate;

  private ArticlesCardsTemplateLargeSmallMediumBinding(LinearLayout rootView,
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

  public static ArticlesCardsTemplateLargeSmallMediumBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ArticlesCardsTemplateLargeSmallMediumBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false. Inflation never attaches the view
    // itself, so bind always receives the new root.
    View root = inflater.inflate(R.layout.articles_cards_template_large_small_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArticlesCardsTemplateLargeSmallMediumBinding bind(View rootView) {
    int id;
    // Setting id before each lookup lets the code after the block name the exact missing child.
    // With article_index_0 absent, no further lookups run and the message names article_index_0.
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

      // If the root is not a LinearLayout, this cast fails before any binding is created.
      LinearLayout articlesCardsTemplate = (LinearLayout) rootView;

      return new ArticlesCardsTemplateLargeSmallMediumBinding((LinearLayout) rootView, articleIndex0,
          articleIndex1, articleIndex2, articlesCardsTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
