/*
 * Holds typed references to the views of an inflated article card whose root is a
 * ConstraintLayout. The card has a category, headline, content text, top-cropped image, page
 * number, a guideline and a nested audio sub-layout. Callers either pass a LayoutInflater to
 * inflate, which inflates the layout and then calls bind, or hand an already inflated view
 * straight to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent. An instance is therefore only built once every lookup has found its
 * view.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrotor.reader.R;
import com.velrotor.reader.view.AutoMaxLinesTextView;
import com.velrotor.reader.view.FontTextView;
import com.velrotor.reader.view.TopCropImageView;

public final class ArticlesCardLayoutNormalLeftImageBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView articleCategory;

  @NonNull
  public final AutoMaxLinesTextView articleContentText;

  @NonNull
  public final FontTextView articleHeadline;

  @NonNull
  public final TopCropImageView articleImage;

  @NonNull
  public final TextView articlePageNumber;

  /**
   * A nested binding, not a view: the audio sub-layout's own children are reached through the
   * fields of ArticleAudioLayoutBinding.
   */
  @NonNull
  public final ArticleAudioLayoutBinding audioDurationContainer;

  @NonNull
  public final Guideline guideline;

  private ArticlesCardLayoutNormalLeftImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView articleCategory, @NonNull AutoMaxLinesTextView articleContentText,
      @NonNull FontTextView articleHeadline, @NonNull TopCropImageView articleImage,
      @NonNull TextView articlePageNumber,
      @NonNull ArticleAudioLayoutBinding audioDurationContainer, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.articleCategory = articleCategory;
    this.articleContentText = articleContentText;
    this.articleHeadline = articleHeadline;
    this.articleImage = articleImage;
    this.articlePageNumber = articlePageNumber;
    this.audioDurationContainer = audioDurationContainer;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlesCardLayoutNormalLeftImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesCardLayoutNormalLeftImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the method always returns
    // the card itself rather than parent. A non-null parent still supplies layout params for the
    // inflated root. Passing attachToParent true requires a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.articles_card_layout_normal_left_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesCardLayoutNormalLeftImageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    // The labeled block lets any failed lookup skip the return. Because id is set before each
    // lookup, the report names the first view that is absent. Example: if article_headline and
    // article_image are both missing, the block stops at article_headline, and only that name
    // appears.
    missingId: {
      id = R.id.article_category;
      FontTextView articleCategory = ViewBindings.findChildViewById(rootView, id);
      if (articleCategory == null) {
        break missingId;
      }

      id = R.id.article_content_text;
      AutoMaxLinesTextView articleContentText = ViewBindings.findChildViewById(rootView, id);
      if (articleContentText == null) {
        break missingId;
      }

      id = R.id.article_headline;
      FontTextView articleHeadline = ViewBindings.findChildViewById(rootView, id);
      if (articleHeadline == null) {
        break missingId;
      }

      id = R.id.article_image;
      TopCropImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_page_number;
      TextView articlePageNumber = ViewBindings.findChildViewById(rootView, id);
      if (articlePageNumber == null) {
        break missingId;
      }

      id = R.id.audio_duration_container;
      // Found as a plain View, then wrapped by ArticleAudioLayoutBinding.bind. Any exception
      // thrown there propagates directly instead of reaching the missing-id report below.
      View audioDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioDurationContainer == null) {
        break missingId;
      }
      ArticleAudioLayoutBinding binding_audioDurationContainer =
          ArticleAudioLayoutBinding.bind(audioDurationContainer);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ArticlesCardLayoutNormalLeftImageBinding((ConstraintLayout) rootView,
          articleCategory, articleContentText, articleHeadline, articleImage, articlePageNumber,
          binding_audioDurationContainer, guideline);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message, such as one ending in id/article_headline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
