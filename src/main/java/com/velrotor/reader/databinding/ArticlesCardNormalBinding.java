/*
 * Holds typed references to the views of an inflated article card whose root is a CardView. The
 * card has a category, headline, top-cropped image, page number and subtitle. inflate turns the
 * layout into a view and calls bind. bind finds the five children by id one after another and
 * either constructs the binding or throws naming the first missing id.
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

public final class ArticlesCardNormalBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot can return it without a cast at call sites.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontTextView articleCategory;

  @NonNull
  public final FontTextView articleHeadline;

  @NonNull
  public final TopCropImageView articleImage;

  @NonNull
  public final TextView articlePageNumber;

  @NonNull
  public final FontTextView articleSubtitleText;

  private ArticlesCardNormalBinding(@NonNull CardView rootView,
      @NonNull FontTextView articleCategory, @NonNull FontTextView articleHeadline,
      @NonNull TopCropImageView articleImage, @NonNull TextView articlePageNumber,
      @NonNull FontTextView articleSubtitleText) {
    this.rootView = rootView;
    this.articleCategory = articleCategory;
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
  public static ArticlesCardNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesCardNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the card to parent only when attachToParent is true, which
    // requires parent to be non-null. The returned binding always wraps the card, never parent.
    View root = inflater.inflate(R.layout.articles_card_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesCardNormalBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    // Lookups go category, headline, image, page number, subtitle. A break leaves id set to the
    // first child that was not found, e.g. R.id.article_image when the image is absent but
    // category and headline exist.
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

      // Runs only after all five children were found. The root must be a CardView or the cast
      // throws ClassCastException.
      return new ArticlesCardNormalBinding((CardView) rootView, articleCategory, articleHeadline,
          articleImage, articlePageNumber, articleSubtitleText);
    }
    // Names the missing view by resource name rather than numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
