/*
 * Binds a card-row layout with a LinearLayout root and three FrameLayout slots, exposing each slot
 * by index as a public field. Both inflate methods produce the root and pass it to bind. bind
 * searches for the slots in order 0, 1, 2 and creates the binding only after all three are found.
 * A slot that cannot be found stops the search and raises a NullPointerException with that slot's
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

public final class ArticlesCardsTemplateMediumtextSmallLargetextBinding {
  private final LinearLayout rootView;

  public final FrameLayout articleIndex0;

  public final FrameLayout articleIndex1;

  public final FrameLayout articleIndex2;

  /**
   * Same instance as rootView; the constructor receives the cast root for both.
   */
  public final LinearLayout articlesCardsTemplate;

  private ArticlesCardsTemplateMediumtextSmallLargetextBinding(LinearLayout rootView,
      FrameLayout articleIndex0, FrameLayout articleIndex1,
      FrameLayout articleIndex2, LinearLayout articlesCardsTemplate) {
    this.rootView = rootView;
    this.articleIndex0 = articleIndex0;
    this.articleIndex1 = articleIndex1;
    this.articleIndex2 = articleIndex2;
    this.articlesCardsTemplate = articlesCardsTemplate;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ArticlesCardsTemplateMediumtextSmallLargetextBinding inflate(
      LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout params from the layout are not
    // applied.
    return inflate(inflater, null, false);
  }

  public static ArticlesCardsTemplateMediumtextSmallLargetextBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout root for bind; the later addView throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.articles_cards_template_mediumtext_small_largetext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArticlesCardsTemplateMediumtextSmallLargetextBinding bind(View rootView) {
    int id;
    // Since id is assigned before each search, a break leaves it on the missing slot; with
    // article_index_1 missing, the search stops there and article_index_2 is not checked.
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

      // Throws ClassCastException if the root view is not a LinearLayout.
      LinearLayout articlesCardsTemplate = (LinearLayout) rootView;

      return new ArticlesCardsTemplateMediumtextSmallLargetextBinding((LinearLayout) rootView,
          articleIndex0, articleIndex1, articleIndex2, articlesCardsTemplate);
    }
    // Only reached through a break; converts the ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
