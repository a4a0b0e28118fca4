/*
 * Holds typed references to R.layout.articles_cards_template_largetext: a LinearLayout root
 * holding one FrameLayout child, article_index_0. inflate builds the views and passes the root to
 * bind. bind verifies that the child exists and either returns the binding or throws a
 * NullPointerException with the child's resource name.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ArticlesCardsTemplateLargetextBinding {
  private final LinearLayout rootView;

  public final FrameLayout articleIndex0;

  /**
   * Refers to the root LinearLayout itself, the same object getRootLinearLayout returns.
   */
  public final LinearLayout articlesCardsTemplate;

  private ArticlesCardsTemplateLargetextBinding(LinearLayout rootView,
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

  public static ArticlesCardsTemplateLargetextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ArticlesCardsTemplateLargetextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that inflate returns it, then added to parent only if
    // asked. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.articles_cards_template_largetext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArticlesCardsTemplateLargetextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.article_index_0;
      FrameLayout articleIndex0 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleIndex0 == null) {
        break missingId;
      }

      LinearLayout articlesCardsTemplate = (LinearLayout) rootView;

      return new ArticlesCardsTemplateLargetextBinding((LinearLayout) rootView, articleIndex0,
          articlesCardsTemplate);
    }
    // Runs only after the break, with id still set to article_index_0.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
