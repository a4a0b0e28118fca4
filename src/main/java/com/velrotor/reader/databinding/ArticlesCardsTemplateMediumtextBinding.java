/*
 * Binds a card layout whose LinearLayout root holds one FrameLayout slot, article_index_0, giving
 * callers typed access to it. inflate creates the tree and passes it to bind. bind checks the
 * single slot, casts the root and builds the object, or throws when the slot is absent.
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

public final class ArticlesCardsTemplateMediumtextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout articleIndex0;

  @NonNull
  public final LinearLayout articlesCardsTemplate;

  /**
   * Called only from bind, after the slot lookup has returned a non-null view.
   */
  private ArticlesCardsTemplateMediumtextBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout articleIndex0, @NonNull LinearLayout articlesCardsTemplate) {
    this.rootView = rootView;
    this.articleIndex0 = articleIndex0;
    this.articlesCardsTemplate = articlesCardsTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlesCardsTemplateMediumtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesCardsTemplateMediumtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.articles_cards_template_mediumtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesCardsTemplateMediumtextBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.article_index_0;
      FrameLayout articleIndex0 = ViewBindings.findChildViewById(rootView, id);
      if (articleIndex0 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the slot check has
      // passed.
      LinearLayout articlesCardsTemplate = (LinearLayout) rootView;

      return new ArticlesCardsTemplateMediumtextBinding((LinearLayout) rootView, articleIndex0,
          articlesCardsTemplate);
    }
    // With a single slot, reaching this line always means article_index_0 was not found, and the
    // message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
