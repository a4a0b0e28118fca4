/*
 * Gives typed access to the views of the cover_image_top_bottom layout: a CardView root, four
 * FontTextViews and two AspectImageViews. Callers inflate it through either inflate overload or
 * hand an existing root to bind. In both paths bind casts the root to CardView, uses it as the
 * cover card too, and searches for the six children in a fixed order. A binding is built only when
 * every search succeeds, so its fields are never null; the first miss ends in a
 * NullPointerException that names the id.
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

public final class CoverImageTopBottomBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind fills both from the root view.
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

  private CoverImageTopBottomBinding(@NonNull CardView rootView, @NonNull CardView coverImageCard,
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
  public static CoverImageTopBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverImageTopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the CardView itself, which is what bind expects; a
    // non-null parent only shapes its layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.cover_image_top_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverImageTopBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      CardView coverImageCard = (CardView) rootView;

      // From here each id is assigned before its lookup, so a break leaves id pointing at the view
      // that was not found. Example: if date and front_page_image exist but headline does not, the
      // message names the headline id.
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

      return new CoverImageTopBottomBinding((CardView) rootView, coverImageCard, date,
          frontPageImage, headline, image, title, topStory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
