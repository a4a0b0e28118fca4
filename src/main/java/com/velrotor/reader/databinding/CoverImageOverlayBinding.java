/*
 * Binds the cover_image_overlay layout to public fields: a CardView root carrying four
 * FontTextViews (date, headline, title, top story) and two AspectImageViews. The inflate overloads
 * build the tree and pass its root to bind. bind treats the root itself as the cover card, then
 * looks up six children in a fixed order. A binding is returned only when all six are found;
 * otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.velrotor.reader.R;
import com.velrotor.reader.base.view.AspectImageView;
import com.velrotor.reader.view.FontTextView;

import androidx.viewbinding.ViewBindings;

public final class CoverImageOverlayBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final CardView coverImageCard;

  @NonNull
  public final FontTextView date;

  @NonNull
  public final AspectImageView frontPageImage;

  @NonNull
  public final FontTextView headline;

  @NonNull
  public final AspectImageView image;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView topStory;

  private CoverImageOverlayBinding(@NonNull CardView rootView, @NonNull CardView coverImageCard,
      @NonNull FontTextView date, @NonNull AspectImageView frontPageImage,
      @NonNull FontTextView headline, @NonNull AspectImageView image, @NonNull FontTextView title,
      @NonNull FontTextView topStory) {
    this.rootView = rootView;
    this.coverImageCard = coverImageCard;
    this.date = date;
    this.frontPageImage = frontPageImage;
    this.headline = headline;
    this.image = image;
    this.title = title;
    this.topStory = topStory;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverImageOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverImageOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent, so bind receives the
    // CardView. parent only contributes layout params until it is attached next, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cover_image_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverImageOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root with a cast and no lookup, so it cannot be missing. id is not yet
      // assigned, which is fine because no break happens before the first lookup sets it.
      CardView coverImageCard = (CardView) rootView;

      id = R.id.date;
      FontTextView date = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.front_page_image;
      AspectImageView frontPageImage = (AspectImageView) ViewBindings.findChildViewById(rootView, id);
      if (frontPageImage == null) {
        break missingId;
      }

      id = R.id.headline;
      FontTextView headline = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.image;
      AspectImageView image = (AspectImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_story;
      FontTextView topStory = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (topStory == null) {
        break missingId;
      }

      return new CoverImageOverlayBinding((CardView) rootView, coverImageCard, date, frontPageImage,
          headline, image, title, topStory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
