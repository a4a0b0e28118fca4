/*
 * Wraps an inflated card-row layout whose root LinearLayout holds three FrameLayout slots, and
 * exposes those slots as public fields. Both inflate overloads end in bind, which finds the three
 * slots in a fixed order and only then calls the private constructor, so any instance it returns
 * holds three non-null slot views. If a slot is absent, bind throws a NullPointerException that
 * names the first ID it failed to find.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ArticlesCardsTemplateMediumtextMediumMediumBinding {
  private final LinearLayout rootView;

  public final FrameLayout articleIndex0;

  public final FrameLayout articleIndex1;

  public final FrameLayout articleIndex2;

  /**
   * Holds the same LinearLayout as rootView, because bind passes the cast root in for both
   * arguments.
   */
  public final LinearLayout articlesCardsTemplate;

  private ArticlesCardsTemplateMediumtextMediumMediumBinding(LinearLayout rootView,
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

  public static ArticlesCardsTemplateMediumtextMediumMediumBinding inflate(
      LayoutInflater inflater) {
    // Passes a null parent, so the layout params declared on the layout's root are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ArticlesCardsTemplateMediumtextMediumMediumBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false and adds the view by hand, so root is always the
    // layout's own root and never the parent; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.articles_cards_template_mediumtext_medium_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArticlesCardsTemplateMediumtextMediumMediumBinding bind(View rootView) {
    int id;
    // id always holds the last ID tried, so a break leaves it on the missing one; e.g. if
    // article_index_1 is absent, article_index_2 is never searched and the message names
    // article_index_1.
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

      // The root is cast, not searched for, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout articlesCardsTemplate = (LinearLayout) rootView;

      return new ArticlesCardsTemplateMediumtextMediumMediumBinding((LinearLayout) rootView,
          articleIndex0, articleIndex1, articleIndex2, articlesCardsTemplate);
    }
    // Reached only through a break, and turns the numeric ID into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
