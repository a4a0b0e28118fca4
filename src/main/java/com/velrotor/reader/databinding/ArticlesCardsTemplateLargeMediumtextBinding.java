/*
 * Holds typed references to R.layout.articles_cards_template_large_mediumtext: a LinearLayout root
 * with two FrameLayout children, article_index_0 and article_index_1. inflate creates the views
 * and passes the root to bind. bind resolves both children in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ArticlesCardsTemplateLargeMediumtextBinding {
  private final LinearLayout rootView;

  public final FrameLayout articleIndex0;

  public final FrameLayout articleIndex1;

  /**
   * Not looked up by ID: it is the root itself cast to LinearLayout, the same object that
   * getRootLinearLayout returns.
   */
  public final LinearLayout articlesCardsTemplate;

  private ArticlesCardsTemplateLargeMediumtextBinding(LinearLayout rootView,
      FrameLayout articleIndex0, FrameLayout articleIndex1,
      LinearLayout articlesCardsTemplate) {
    this.rootView = rootView;
    this.articleIndex0 = articleIndex0;
    this.articleIndex1 = articleIndex1;
    this.articlesCardsTemplate = articlesCardsTemplate;
  }

  public View getRoot() {
    return getRootLinearLayout();
  }

  public LinearLayout getRootLinearLayout() {
    return rootView;
  }

  public static ArticlesCardsTemplateLargeMediumtextBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ArticlesCardsTemplateLargeMediumtextBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root rather than parent. Attaching happens after
    // inflation, and only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.articles_cards_template_large_mediumtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArticlesCardsTemplateLargeMediumtextBinding bind(View rootView) {
    int id;
    // id tracks the current lookup so the code after the block can report it. If article_index_0
    // is missing, article_index_1 is never searched.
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

      return new ArticlesCardsTemplateLargeMediumtextBinding((LinearLayout) rootView,
          articleIndex0, articleIndex1, articlesCardsTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
