/*
 * Holds typed references to the views of an inflated inverse article card with a CardView root.
 * The card has a headline, top-cropped image, page number and subtitle, with no category view.
 * inflate inflates the layout and delegates to bind. bind looks up the four children in order and
 * throws for the first one it cannot find.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrotor.reader.R;
import com.velrotor.reader.view.FontTextView;
import com.velrotor.reader.view.TopCropImageView;

public final class ArticlesCardNormalInverseBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontTextView articleHeadline;

  @NonNull
  public final TopCropImageView articleImage;

  @NonNull
  public final TextView articlePageNumber;

  @NonNull
  public final FontTextView articleSubtitleText;

  private ArticlesCardNormalInverseBinding(@NonNull CardView rootView,
      @NonNull FontTextView articleHeadline, @NonNull TopCropImageView articleImage,
      @NonNull TextView articlePageNumber, @NonNull FontTextView articleSubtitleText) {
    this.rootView = rootView;
    this.articleHeadline = articleHeadline;
    this.articleImage = articleImage;
    this.articlePageNumber = articlePageNumber;
    this.articleSubtitleText = articleSubtitleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlesCardNormalInverseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesCardNormalInverseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added to parent on request. A null parent
    // is only acceptable when attachToParent is false.
    View root = inflater.inflate(R.layout.articles_card_normal_inverse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesCardNormalInverseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    // Checks run headline, image, page number, subtitle. If only article_subtitle_text is absent,
    // the first three succeed, id becomes R.id.article_subtitle_text, and that name is reported.
    missingId: {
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

      id = R.id.article_subtitle_text;
      FontTextView articleSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (articleSubtitleText == null) {
        break missingId;
      }

      // Reached only with every child found. A root that is not a CardView throws
      // ClassCastException here.
      return new ArticlesCardNormalInverseBinding((CardView) rootView, articleHeadline, articleImage,
          articlePageNumber, articleSubtitleText);
    }
    // Builds the message from the resource name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
