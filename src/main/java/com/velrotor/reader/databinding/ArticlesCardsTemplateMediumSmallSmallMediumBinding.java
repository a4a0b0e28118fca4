/*
 * Exposes a card layout, a LinearLayout root with four FrameLayout slots article_index_0 to
 * article_index_3, as one object with a field per slot. The inflate overloads build the view and
 * hand it to bind, and bind is the only path to the private constructor. The binding is complete
 * or not created at all: a missing slot stops bind with an exception that names the slot's ID.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ArticlesCardsTemplateMediumSmallSmallMediumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout articleIndex0;

  @NonNull
  public final FrameLayout articleIndex1;

  @NonNull
  public final FrameLayout articleIndex2;

  @NonNull
  public final FrameLayout articleIndex3;

  /**
   * The root view again, under its own ID. It is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout articlesCardsTemplate;

  private ArticlesCardsTemplateMediumSmallSmallMediumBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout articleIndex0, @NonNull FrameLayout articleIndex1,
      @NonNull FrameLayout articleIndex2, @NonNull FrameLayout articleIndex3,
      @NonNull LinearLayout articlesCardsTemplate) {
    this.rootView = rootView;
    this.articleIndex0 = articleIndex0;
    this.articleIndex1 = articleIndex1;
    this.articleIndex2 = articleIndex2;
    this.articleIndex3 = articleIndex3;
    this.articlesCardsTemplate = articlesCardsTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Declared as LinearLayout instead of View because bind has already cast the root to that
    // type.
    return rootView;
  }

  @NonNull
  public static ArticlesCardsTemplateMediumSmallSmallMediumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesCardsTemplateMediumSmallSmallMediumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false keeps the parent's layout params on the
    // root. addView then attaches it when requested, and it requires parent to be non-null in that
    // case.
    View root = inflater.inflate(R.layout.articles_cards_template_medium_small_small_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesCardsTemplateMediumSmallSmallMediumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still identifies
    // the slot that was not found.
    missingId: {
      id = R.id.article_index_0;
      FrameLayout articleIndex0 = ViewBindings.findChildViewById(rootView, id);
      if (articleIndex0 == null) {
        break missingId;
      }

      id = R.id.article_index_1;
      FrameLayout articleIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (articleIndex1 == null) {
        break missingId;
      }

      id = R.id.article_index_2;
      FrameLayout articleIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (articleIndex2 == null) {
        break missingId;
      }

      id = R.id.article_index_3;
      FrameLayout articleIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (articleIndex3 == null) {
        break missingId;
      }

      LinearLayout articlesCardsTemplate = (LinearLayout) rootView;

      return new ArticlesCardsTemplateMediumSmallSmallMediumBinding((LinearLayout) rootView,
          articleIndex0, articleIndex1, articleIndex2, articleIndex3, articlesCardsTemplate);
    }
    // Builds the message from the resource name for id. A layout missing article_index_3 alone,
    // for example, is reported with that name after all three earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
