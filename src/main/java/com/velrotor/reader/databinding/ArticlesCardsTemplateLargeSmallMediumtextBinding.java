/*
 * Holds typed references to R.layout.articles_cards_template_large_small_mediumtext: a
 * LinearLayout root with three FrameLayout children, article_index_0 through article_index_2.
 * inflate creates the view tree and passes its root to bind. bind looks up the three children in
 * index order and returns a binding only when each is found; otherwise it throws, naming the first
 * missing ID.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ArticlesCardsTemplateLargeSmallMediumtextBinding {
  private final LinearLayout rootView;

  public final FrameLayout articleIndex0;

  public final FrameLayout articleIndex1;

  public final FrameLayout articleIndex2;

  /**
   * Same object as rootView, set from the cast root.
   */
  public final LinearLayout articlesCardsTemplate;

  private ArticlesCardsTemplateLargeSmallMediumtextBinding(LinearLayout rootView,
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

  public static ArticlesCardsTemplateLargeSmallMediumtextBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ArticlesCardsTemplateLargeSmallMediumtextBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so that it, not parent, is returned. It is then added
    // to parent when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.articles_cards_template_large_small_mediumtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArticlesCardsTemplateLargeSmallMediumtextBinding bind(View rootView) {
    int id;
    // The labeled block leaves the method either at the return or through a break. After a break,
    // id holds the failed lookup; a missing article_index_2 yields a message naming
    // article_index_2.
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

      // Requires the root view to be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout articlesCardsTemplate = (LinearLayout) rootView;

      return new ArticlesCardsTemplateLargeSmallMediumtextBinding((LinearLayout) rootView,
          articleIndex0, articleIndex1, articleIndex2, articlesCardsTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
