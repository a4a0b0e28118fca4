/*
 * Holds typed references to R.layout.articles_cards_template_large_mediumtext_small: a
 * LinearLayout root holding three FrameLayout children, article_index_0, article_index_1 and
 * article_index_2. Both inflate overloads end in bind. bind checks the children in index order and
 * creates the binding only when every one is found; otherwise it throws with the resource name of
 * the first missing ID.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ArticlesCardsTemplateLargeMediumtextSmallBinding {
  private final LinearLayout rootView;

  public final FrameLayout articleIndex0;

  public final FrameLayout articleIndex1;

  public final FrameLayout articleIndex2;

  /**
   * The same object as rootView, taken from the cast root in bind.
   */
  public final LinearLayout articlesCardsTemplate;

  private ArticlesCardsTemplateLargeMediumtextSmallBinding(LinearLayout rootView,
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

  public static ArticlesCardsTemplateLargeMediumtextSmallBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ArticlesCardsTemplateLargeMediumtextSmallBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Forcing false keeps the returned view the new root. The view is added only afterwards, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.articles_cards_template_large_mediumtext_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArticlesCardsTemplateLargeMediumtextSmallBinding bind(View rootView) {
    int id;
    // Each break skips the remaining lookups with id still set to the failed one. For example, a
    // missing article_index_1 stops the search before article_index_2.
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

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      LinearLayout articlesCardsTemplate = (LinearLayout) rootView;

      return new ArticlesCardsTemplateLargeMediumtextSmallBinding((LinearLayout) rootView,
          articleIndex0, articleIndex1, articleIndex2, articlesCardsTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
