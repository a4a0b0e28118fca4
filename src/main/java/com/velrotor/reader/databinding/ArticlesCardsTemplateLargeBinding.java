/*
 * Holds typed references to R.layout.articles_cards_template_large: a LinearLayout root with one
 * required FrameLayout child, article_index_0. inflate builds the view tree and passes it to bind.
 * bind checks that the child exists before creating the binding and otherwise throws with the ID's
 * resource name.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ArticlesCardsTemplateLargeBinding {
  private final LinearLayout rootView;

  public final FrameLayout articleIndex0;

  /**
   * Refers to the same LinearLayout as rootView. bind sets it from the cast root, not from a
   * separate ID lookup.
   */
  public final LinearLayout articlesCardsTemplate;

  private ArticlesCardsTemplateLargeBinding(LinearLayout rootView,
      FrameLayout articleIndex0, LinearLayout articlesCardsTemplate) {
    this.rootView = rootView;
    this.articleIndex0 = articleIndex0;
    this.articlesCardsTemplate = articlesCardsTemplate;
  }

  public View getRoot() {
    return getRootLinearLayout();
  }

  public LinearLayout getRootLinearLayout() {
    return rootView;
  }

  public static ArticlesCardsTemplateLargeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ArticlesCardsTemplateLargeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root for bind, while parent, if given, still
    // supplies layout params. The view is added only afterwards, so a null parent with
    // attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.articles_cards_template_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArticlesCardsTemplateLargeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.article_index_0;
      FrameLayout articleIndex0 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleIndex0 == null) {
        break missingId;
      }

      LinearLayout articlesCardsTemplate = (LinearLayout) rootView;

      return new ArticlesCardsTemplateLargeBinding((LinearLayout) rootView, articleIndex0,
          articlesCardsTemplate);
    }
    // Reached only through the break above, when id still holds article_index_0.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
