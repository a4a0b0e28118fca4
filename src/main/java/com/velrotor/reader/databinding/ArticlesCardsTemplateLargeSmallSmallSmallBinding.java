/*
 * Holds typed references to R.layout.articles_cards_template_large_small_small_small: a
 * LinearLayout root with four FrameLayout children, article_index_0 to article_index_3. Both
 * inflate overloads end in bind. bind checks the four children strictly in index order and creates
 * the binding only when all are present; the first absent ID stops the search and is named in the
 * exception.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ArticlesCardsTemplateLargeSmallSmallSmallBinding {
  private final LinearLayout rootView;

  public final FrameLayout articleIndex0;

  public final FrameLayout articleIndex1;

  public final FrameLayout articleIndex2;

  public final FrameLayout articleIndex3;

  /**
   * Same object as rootView. bind casts the root to LinearLayout to fill it instead of searching
   * by ID.
   */
  public final LinearLayout articlesCardsTemplate;

  private ArticlesCardsTemplateLargeSmallSmallSmallBinding(LinearLayout rootView,
      FrameLayout articleIndex0, FrameLayout articleIndex1,
      FrameLayout articleIndex2, FrameLayout articleIndex3,
      LinearLayout articlesCardsTemplate) {
    this.rootView = rootView;
    this.articleIndex0 = articleIndex0;
    this.articleIndex1 = articleIndex1;
    this.articleIndex2 = articleIndex2;
    this.articleIndex3 = articleIndex3;
    this.articlesCardsTemplate = articlesCardsTemplate;
  }

  public View getRoot() {
    return getRootLinearLayout();
  }

  public LinearLayout getRootLinearLayout() {
    return rootView;
  }

  public static ArticlesCardsTemplateLargeSmallSmallSmallBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ArticlesCardsTemplateLargeSmallSmallSmallBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root for bind. The view is added to parent only when
    // attachToParent is true, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.articles_cards_template_large_small_small_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArticlesCardsTemplateLargeSmallSmallSmallBinding bind(View rootView) {
    int id;
    // id changes before each of the four lookups, so whichever break fires, the code after the
    // block names that child. With children 0 to 2 found and article_index_3 missing, the message
    // names article_index_3.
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

      id = R.id.article_index_3;
      FrameLayout articleIndex3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleIndex3 == null) {
        break missingId;
      }

      // Reached only when all four children were found. A root that is not a LinearLayout still
      // fails here with ClassCastException.
      LinearLayout articlesCardsTemplate = (LinearLayout) rootView;

      return new ArticlesCardsTemplateLargeSmallSmallSmallBinding((LinearLayout) rootView,
          articleIndex0, articleIndex1, articleIndex2, articleIndex3, articlesCardsTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
