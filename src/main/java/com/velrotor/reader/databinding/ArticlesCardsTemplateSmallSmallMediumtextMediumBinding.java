/*
 * Builds a typed holder for a layout whose LinearLayout root contains four FrameLayout slots.
 * inflate creates the view, optionally adds it to parent, and hands it to bind. bind resolves
 * article_index_0 through article_index_3 in sequence and constructs the holder only if every
 * lookup succeeds. Otherwise it throws, naming the first missing id. rootView and
 * articlesCardsTemplate always refer to the same root.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ArticlesCardsTemplateSmallSmallMediumtextMediumBinding implements ViewBinding {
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
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout articlesCardsTemplate;

  private ArticlesCardsTemplateSmallSmallMediumtextMediumBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ArticlesCardsTemplateSmallSmallMediumtextMediumBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned unattached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesCardsTemplateSmallSmallMediumtextMediumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and the explicit
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.articles_cards_template_small_small_mediumtext_medium, parent, false);
    // Needs a non-null parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesCardsTemplateSmallSmallMediumtextMediumBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Worked case: if article_index_0 and article_index_1 exist but article_index_2 does not, id
    // is left as R.id.article_index_2. That id is reported, and article_index_3 is skipped.
    missingId: {
      id = R.id.article_index_0;
      // Looks among the root's descendants and returns null on a miss rather than throwing.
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

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      LinearLayout articlesCardsTemplate = (LinearLayout) rootView;

      return new ArticlesCardsTemplateSmallSmallMediumtextMediumBinding((LinearLayout) rootView,
          articleIndex0, articleIndex1, articleIndex2, articleIndex3, articlesCardsTemplate);
    }
    // Converts the stored id into package:id/name form. An unknown id makes getResourceName throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
