/*
 * Binds the youtube_content_header_cardview layout: a CardView root with a RelativeLayout
 * thumbnail holder, thumbnail and play icon images, a FontTextView title and an
 * AutoMaxLinesTextView description. inflate builds the tree from the layout resource and hands the
 * root to bind. bind reuses the root as the card field and resolves the five children by id, in
 * alphabetical order of their names. It stops at the first missing one and throws with its
 * resource name. A successful bind stores the views in final fields that callers read directly.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.velrotor.reader.R;
import com.velrotor.reader.view.AutoMaxLinesTextView;
import com.velrotor.reader.view.FontTextView;

import androidx.viewbinding.ViewBindings;

public final class YoutubeContentHeaderCardviewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, since bind uses the one cast root for both.
   */
  @NonNull
  public final CardView youtubeContentCardview;

  @NonNull
  public final AutoMaxLinesTextView youtubeContentDescription;

  @NonNull
  public final ImageView youtubeContentPlayIcon;

  @NonNull
  public final ImageView youtubeContentThumbnail;

  @NonNull
  public final RelativeLayout youtubeContentThumbnailHolder;

  @NonNull
  public final FontTextView youtubeContentTitle;

  private YoutubeContentHeaderCardviewBinding(@NonNull CardView rootView,
      @NonNull CardView youtubeContentCardview,
      @NonNull AutoMaxLinesTextView youtubeContentDescription,
      @NonNull ImageView youtubeContentPlayIcon, @NonNull ImageView youtubeContentThumbnail,
      @NonNull RelativeLayout youtubeContentThumbnailHolder,
      @NonNull FontTextView youtubeContentTitle) {
    this.rootView = rootView;
    this.youtubeContentCardview = youtubeContentCardview;
    this.youtubeContentDescription = youtubeContentDescription;
    this.youtubeContentPlayIcon = youtubeContentPlayIcon;
    this.youtubeContentThumbnail = youtubeContentThumbnail;
    this.youtubeContentThumbnailHolder = youtubeContentThumbnailHolder;
    this.youtubeContentTitle = youtubeContentTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeContentHeaderCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeContentHeaderCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the card itself; the parent, if any, only shapes
    // its layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.youtube_content_header_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeContentHeaderCardviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // The lookup order decides what is reported. If both the description and the title are
    // missing, the first lookup already breaks with id set to R.id.youtube_content_description.
    // The title is then never searched, and only the description is named.
    missingId: {
      CardView youtubeContentCardview = (CardView) rootView;

      id = R.id.youtube_content_description;
      AutoMaxLinesTextView youtubeContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (youtubeContentDescription == null) {
        break missingId;
      }

      id = R.id.youtube_content_play_icon;
      ImageView youtubeContentPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (youtubeContentPlayIcon == null) {
        break missingId;
      }

      id = R.id.youtube_content_thumbnail;
      ImageView youtubeContentThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (youtubeContentThumbnail == null) {
        break missingId;
      }

      id = R.id.youtube_content_thumbnail_holder;
      // The holder and the thumbnail are looked up separately under rootView, so nothing here
      // checks that the thumbnail actually sits inside the holder.
      RelativeLayout youtubeContentThumbnailHolder = ViewBindings.findChildViewById(rootView, id);
      if (youtubeContentThumbnailHolder == null) {
        break missingId;
      }

      id = R.id.youtube_content_title;
      FontTextView youtubeContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (youtubeContentTitle == null) {
        break missingId;
      }

      return new YoutubeContentHeaderCardviewBinding((CardView) rootView, youtubeContentCardview,
          youtubeContentDescription, youtubeContentPlayIcon, youtubeContentThumbnail,
          youtubeContentThumbnailHolder, youtubeContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
