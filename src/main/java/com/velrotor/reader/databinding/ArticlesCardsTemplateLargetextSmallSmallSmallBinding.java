/*
 * Wraps the view tree of layout articles_cards_template_largetext_small_small_small, which has
 * four FrameLayout slots. Both inflate overloads create the tree and end in bind, which looks up
 * article_index_0 to article_index_3 in order and stores them with the LinearLayout root in final
 * fields. bind can also wrap a tree inflated elsewhere, but it throws unless all four slots exist
 * under a LinearLayout root.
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

public final class ArticlesCardsTemplateLargetextSmallSmallSmallBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout articleIndex0;

  @NonNull
  public final FrameLayout articleIndex1;

  @NonNull
  public final FrameLayout articleIndex2;

  /**
   * Fourth slot, article_index_3; bind fails if the layout lacks it.
   */
  @NonNull
  public final FrameLayout articleIndex3;

  /**
   * Not a child view: holds the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout articlesCardsTemplate;

  private ArticlesCardsTemplateLargetextSmallSmallSmallBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlesCardsTemplateLargetextSmallSmallSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesCardsTemplateLargetextSmallSmallSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call. The optional addView below does the attaching,
    // and parent is passed so the root gets that container's layout params.
    View root = inflater.inflate(R.layout.articles_cards_template_largetext_small_small_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesCardsTemplateLargetextSmallSmallSmallBinding bind(@NonNull View rootView) {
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

      id = R.id.article_index_3;
      FrameLayout articleIndex3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleIndex3 == null) {
        break missingId;
      }

      // Throws ClassCastException when the top element of the layout is not a LinearLayout.
      LinearLayout articlesCardsTemplate = (LinearLayout) rootView;

      return new ArticlesCardsTemplateLargetextSmallSmallSmallBinding((LinearLayout) rootView,
          articleIndex0, articleIndex1, articleIndex2, articleIndex3, articlesCardsTemplate);
    }
    // id holds the lookup that broke out: with slots 0 to 2 present and article_index_3 absent,
    // the message names article_index_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
