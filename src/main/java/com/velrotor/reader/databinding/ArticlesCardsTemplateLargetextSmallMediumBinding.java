/*
 * Wraps the view tree of layout articles_cards_template_largetext_small_medium so its three
 * FrameLayout slots and its LinearLayout root can be reached as fields. Both inflate overloads
 * create the tree and finish in bind, and bind can also wrap a tree inflated elsewhere. bind
 * resolves article_index_0, article_index_1 and article_index_2 in that order and throws on the
 * first one missing, so a returned holder always has all three.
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

/**
 * Instances come only from bind, since the constructor is private and every field is final.
 */
public final class ArticlesCardsTemplateLargetextSmallMediumBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout articleIndex0;

  @NonNull
  public final FrameLayout articleIndex1;

  @NonNull
  public final FrameLayout articleIndex2;

  @NonNull
  public final LinearLayout articlesCardsTemplate;

  private ArticlesCardsTemplateLargetextSmallMediumBinding(@NonNull LinearLayout rootView,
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
  public static ArticlesCardsTemplateLargetextSmallMediumBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned tree is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesCardsTemplateLargetextSmallMediumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that container, while
    // attaching stays under the control of attachToParent.
    View root = inflater.inflate(R.layout.articles_cards_template_largetext_small_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesCardsTemplateLargetextSmallMediumBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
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

      // Casts the root itself, so a layout whose top element is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout articlesCardsTemplate = (LinearLayout) rootView;

      return new ArticlesCardsTemplateLargetextSmallMediumBinding((LinearLayout) rootView,
          articleIndex0, articleIndex1, articleIndex2, articlesCardsTemplate);
    }
    // id is the lookup that broke out; a tree lacking only article_index_0 reports
    // article_index_0.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
