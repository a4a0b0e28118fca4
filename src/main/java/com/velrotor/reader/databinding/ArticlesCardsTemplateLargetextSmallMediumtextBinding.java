/*
 * Wraps the view tree of layout articles_cards_template_largetext_small_mediumtext. The inflate
 * overloads build that tree and pass it to bind, which finds three FrameLayout slots by id and
 * keeps them, along with the LinearLayout root, in final fields. The holder is created only once
 * every slot resolves; otherwise the first missing id ends bind with an exception.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ArticlesCardsTemplateLargetextSmallMediumtextBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout articleIndex0;

  @NonNull
  public final FrameLayout articleIndex1;

  @NonNull
  public final FrameLayout articleIndex2;

  /**
   * Same view as rootView; bind sets both from the root it was given.
   */
  @NonNull
  public final LinearLayout articlesCardsTemplate;

  private ArticlesCardsTemplateLargetextSmallMediumtextBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout articleIndex0, @NonNull FrameLayout articleIndex1,
      @NonNull FrameLayout articleIndex2, @NonNull LinearLayout articlesCardsTemplate) {
    this.rootView = rootView;
    this.articleIndex0 = articleIndex0;
    this.articleIndex1 = articleIndex1;
    this.articleIndex2 = articleIndex2;
    this.articlesCardsTemplate = articlesCardsTemplate;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlesCardsTemplateLargetextSmallMediumtextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the new tree unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesCardsTemplateLargetextSmallMediumtextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false and is done by addView below only when attachToParent is set; the
    // parent argument still shapes the root's layout params.
    View root = inflater.inflate(R.layout.articles_cards_template_largetext_small_mediumtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesCardsTemplateLargetextSmallMediumtextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.article_index_0;
      // findChildViewById searches the views under rootView, and the cast throws
      // ClassCastException if the match is not a FrameLayout.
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

      // Requires a LinearLayout as the layout's top element, or a ClassCastException is thrown.
      LinearLayout articlesCardsTemplate = (LinearLayout) rootView;

      return new ArticlesCardsTemplateLargetextSmallMediumtextBinding((LinearLayout) rootView,
          articleIndex0, articleIndex1, articleIndex2, articlesCardsTemplate);
    }
    // Turns the failed id into its resource name; for example, a tree missing only article_index_2
    // throws with that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
