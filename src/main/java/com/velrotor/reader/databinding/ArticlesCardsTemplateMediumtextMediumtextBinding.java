/*
 * Binds a card-row layout with two FrameLayout slots inside a LinearLayout root, giving callers
 * typed access to both slots and to the root. inflate builds the views, optionally attaches them
 * to a parent, and hands the root to bind. bind looks up article_index_0 first, then
 * article_index_1, and constructs the binding only when both exist. Otherwise it throws a
 * NullPointerException that names the first slot it could not find.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ArticlesCardsTemplateMediumtextMediumtextBinding {
  private final LinearLayout rootView;

  public final FrameLayout articleIndex0;

  public final FrameLayout articleIndex1;

  /**
   * Same object as rootView, since the root is passed twice to the constructor.
   */
  public final LinearLayout articlesCardsTemplate;

  private ArticlesCardsTemplateMediumtextMediumtextBinding(LinearLayout rootView,
      FrameLayout articleIndex0, FrameLayout articleIndex1,
      LinearLayout articlesCardsTemplate) {
    this.rootView = rootView;
    this.articleIndex0 = articleIndex0;
    this.articleIndex1 = articleIndex1;
    this.articlesCardsTemplate = articlesCardsTemplate;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ArticlesCardsTemplateMediumtextMediumtextBinding inflate(
      LayoutInflater inflater) {
    // No parent means no attachment, and the root's layout params from the layout are not applied.
    return inflate(inflater, null, false);
  }

  public static ArticlesCardsTemplateMediumtextMediumtextBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind receives the layout root; attaching with addView
    // afterwards requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.articles_cards_template_mediumtext_mediumtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArticlesCardsTemplateMediumtextMediumtextBinding bind(View rootView) {
    int id;
    // Each lookup first stores its ID in id, so on a break id holds the ID that was not found;
    // with article_index_0 missing, article_index_1 is never looked up.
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

      // A direct cast of the root, which throws ClassCastException if the root is any other view
      // type.
      LinearLayout articlesCardsTemplate = (LinearLayout) rootView;

      return new ArticlesCardsTemplateMediumtextMediumtextBinding((LinearLayout) rootView,
          articleIndex0, articleIndex1, articlesCardsTemplate);
    }
    // Turns the missing numeric ID into its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
