/*
 * Holds typed references to the views of an inflated teaser-style article card with a
 * ConstraintLayout root. The card has a category, headline, aspect-ratio image, page number,
 * subtitle, and a nested audio sub-layout wrapped in its own binding. inflate inflates the layout
 * and delegates to bind, which looks up the six children in order. bind either returns a complete
 * instance or throws for the first child it cannot find.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrotor.reader.R;
import com.velrotor.reader.base.view.AspectImageView;
import com.velrotor.reader.view.FontTextView;

public final class ArticlesCardLayoutNormalTeaserBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView articleCategory;

  @NonNull
  public final FontTextView articleHeadline;

  @NonNull
  public final AspectImageView articleImage;

  @NonNull
  public final TextView articlePageNumber;

  @NonNull
  public final FontTextView articleSubtitleText;

  /**
   * Wraps the audio sub-layout in its own binding; its inner views are read through that binding's
   * fields rather than through this class.
   */
  @NonNull
  public final ArticleAudioLayoutBinding audioDurationContainer;

  private ArticlesCardLayoutNormalTeaserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView articleCategory, @NonNull FontTextView articleHeadline,
      @NonNull AspectImageView articleImage, @NonNull TextView articlePageNumber,
      @NonNull FontTextView articleSubtitleText,
      @NonNull ArticleAudioLayoutBinding audioDurationContainer) {
    this.rootView = rootView;
    this.articleCategory = articleCategory;
    this.articleHeadline = articleHeadline;
    this.articleImage = articleImage;
    this.articlePageNumber = articlePageNumber;
    this.articleSubtitleText = articleSubtitleText;
    this.audioDurationContainer = audioDurationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlesCardLayoutNormalTeaserBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesCardLayoutNormalTeaserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so the result is the card, not parent.
    // attachToParent true is only valid with a non-null parent.
    View root = inflater.inflate(R.layout.articles_card_layout_normal_teaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesCardLayoutNormalTeaserBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    // Lookups run in the order category, headline, image, page number, subtitle, then audio. With
    // headline and subtitle both missing, id still holds R.id.article_headline at the break, so
    // only the headline is reported.
    missingId: {
      id = R.id.article_category;
      FontTextView articleCategory = ViewBindings.findChildViewById(rootView, id);
      if (articleCategory == null) {
        break missingId;
      }

      id = R.id.article_headline;
      FontTextView articleHeadline = ViewBindings.findChildViewById(rootView, id);
      if (articleHeadline == null) {
        break missingId;
      }

      id = R.id.article_image;
      AspectImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_page_number;
      TextView articlePageNumber = ViewBindings.findChildViewById(rootView, id);
      if (articlePageNumber == null) {
        break missingId;
      }

      id = R.id.article_subtitle_text;
      FontTextView articleSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (articleSubtitleText == null) {
        break missingId;
      }

      id = R.id.audio_duration_container;
      // Only this child is passed on to another binding. Failures raised inside
      // ArticleAudioLayoutBinding.bind bypass the missing-id message.
      View audioDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioDurationContainer == null) {
        break missingId;
      }
      ArticleAudioLayoutBinding binding_audioDurationContainer =
          ArticleAudioLayoutBinding.bind(audioDurationContainer);

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ArticlesCardLayoutNormalTeaserBinding((ConstraintLayout) rootView, articleCategory,
          articleHeadline, articleImage, articlePageNumber, articleSubtitleText,
          binding_audioDurationContainer);
    }
    // Converts the int id captured at the break into its resource name, so the message names the
    // absent view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
