/*
 * Binds a card-row layout that holds four FrameLayout slots in a LinearLayout root, one more slot
 * than the three-slot rows. inflate creates the views and passes the root to bind, which can also
 * be called directly on an existing root. bind looks the four slots up in index order and
 * constructs the instance only when all four are found, so none of the slot fields is ever null.
 * The first absent slot makes bind throw a NullPointerException naming its resource.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ArticlesCardsTemplateMediumtextMediumtextSmallSmallBinding {
  private final LinearLayout rootView;

  public final FrameLayout articleIndex0;

  public final FrameLayout articleIndex1;

  public final FrameLayout articleIndex2;

  public final FrameLayout articleIndex3;

  /**
   * Holds the root LinearLayout, the same object that getRoot returns.
   */
  public final LinearLayout articlesCardsTemplate;

  private ArticlesCardsTemplateMediumtextMediumtextSmallSmallBinding(
      LinearLayout rootView, FrameLayout articleIndex0,
      FrameLayout articleIndex1, FrameLayout articleIndex2,
      FrameLayout articleIndex3, LinearLayout articlesCardsTemplate) {
    this.rootView = rootView;
    this.articleIndex0 = articleIndex0;
    this.articleIndex1 = articleIndex1;
    this.articleIndex2 = articleIndex2;
    this.articleIndex3 = articleIndex3;
    this.articlesCardsTemplate = articlesCardsTemplate;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ArticlesCardsTemplateMediumtextMediumtextSmallSmallBinding inflate(
      LayoutInflater inflater) {
    // Uses no parent, so the view stays unattached and the root's layout params from the layout
    // are not applied.
    return inflate(inflater, null, false);
  }

  public static ArticlesCardsTemplateMediumtextMediumtextSmallSmallBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that bind gets the layout root; passing true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.articles_cards_template_mediumtext_mediumtext_small_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArticlesCardsTemplateMediumtextMediumtextSmallSmallBinding bind(
      View rootView) {
    int id;
    // The labeled block routes every failed lookup to one error path; id holds the ID last tried,
    // so if slots 0 to 2 exist but article_index_3 does not, the message names article_index_3.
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

      // The fourth lookup is what sets this row apart from the three-slot rows; a layout without
      // this ID fails to bind.
      id = R.id.article_index_3;
      FrameLayout articleIndex3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleIndex3 == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException at this cast.
      LinearLayout articlesCardsTemplate = (LinearLayout) rootView;

      return new ArticlesCardsTemplateMediumtextMediumtextSmallSmallBinding((LinearLayout) rootView,
          articleIndex0, articleIndex1, articleIndex2, articleIndex3, articlesCardsTemplate);
    }
    // Runs only after a break, and reports the missing view by resource name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
