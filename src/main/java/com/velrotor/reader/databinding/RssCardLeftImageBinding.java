/*
 * Holds typed references for the rss_card_left_image layout: a CardView root, also exposed as
 * rssRootLayout, and seven descendants found by ID. bind looks up guideline, category, content
 * text, headline, image, time and space in that order. It stops at the first absent view and
 * throws with its resource name. inflate creates the hierarchy unattached, optionally adds it to a
 * parent, and calls bind.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.velrotor.reader.R;
import com.velrotor.reader.view.AutoMaxLinesTextView;
import com.velrotor.reader.view.FontTextView;
import com.velrotor.reader.view.TopCropImageView;

public final class RssCardLeftImageBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FontTextView rssCategory;

  @NonNull
  public final AutoMaxLinesTextView rssContentText;

  @NonNull
  public final FontTextView rssHeadline;

  @NonNull
  public final TopCropImageView rssImage;

  /**
   * The root again under a second name; bind fills it by cast, not by lookup.
   */
  @NonNull
  public final CardView rssRootLayout;

  @NonNull
  public final FontTextView rssTime;

  @NonNull
  public final Space space;

  private RssCardLeftImageBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
      @NonNull FontTextView rssCategory, @NonNull AutoMaxLinesTextView rssContentText,
      @NonNull FontTextView rssHeadline, @NonNull TopCropImageView rssImage,
      @NonNull CardView rssRootLayout, @NonNull FontTextView rssTime, @NonNull Space space) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.rssCategory = rssCategory;
    this.rssContentText = rssContentText;
    this.rssHeadline = rssHeadline;
    this.rssImage = rssImage;
    this.rssRootLayout = rssRootLayout;
    this.rssTime = rssTime;
    this.space = space;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RssCardLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RssCardLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.rss_card_left_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RssCardLeftImageBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first, e.g.
      // guideline before rss_image, appears in the error.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rss_category;
      FontTextView rssCategory = rootView.findViewById(id);
      if (rssCategory == null) {
        break missingId;
      }

      id = R.id.rss_content_text;
      AutoMaxLinesTextView rssContentText = rootView.findViewById(id);
      if (rssContentText == null) {
        break missingId;
      }

      id = R.id.rss_headline;
      FontTextView rssHeadline = rootView.findViewById(id);
      if (rssHeadline == null) {
        break missingId;
      }

      id = R.id.rss_image;
      TopCropImageView rssImage = rootView.findViewById(id);
      if (rssImage == null) {
        break missingId;
      }

      // Comes from the root by cast between two lookups, so it cannot break out. A non-CardView
      // root throws ClassCastException here, after guideline through image were found.
      CardView rssRootLayout = (CardView) rootView;

      // Resumes the lookups after the cast; id is reassigned before each one, so the error names
      // the failing view and not the last successful one.
      id = R.id.rss_time;
      FontTextView rssTime = rootView.findViewById(id);
      if (rssTime == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // The constructor receives rootView twice, as the private root and as rssRootLayout, so both
      // refer to the same CardView.
      return new RssCardLeftImageBinding((CardView) rootView, guideline, rssCategory,
          rssContentText, rssHeadline, rssImage, rssRootLayout, rssTime, space);
    }
    // Reached only through a break. For example, if only space is missing, all six earlier lookups
    // succeed and the message ends with id/space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
