/*
 * Binds the youtube_content_header_cardview_text_below_video layout: a CardView root with a
 * FrameLayout thumbnail holder, an AspectImageView thumbnail, a play icon image, and a
 * FontTextView title and description. It follows the same pattern as the other header card
 * binding, but here the description is a FontTextView and the holder a FrameLayout. inflate builds
 * the tree and calls bind. bind casts the root to the card field and resolves the five children by
 * id, throwing with the name of the first missing one.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.velrotor.reader.R;
import com.velrotor.reader.base.view.AspectImageView;
import com.velrotor.reader.view.FontTextView;

import androidx.viewbinding.ViewBindings;

public final class YoutubeContentHeaderCardviewTextBelowVideoBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView; both come from the single root cast in bind.
   */
  @NonNull
  public final CardView youtubeContentCardview;

  @NonNull
  public final FontTextView youtubeContentDescription;

  @NonNull
  public final ImageView youtubeContentPlayIcon;

  @NonNull
  public final AspectImageView youtubeContentThumbnail;

  @NonNull
  public final FrameLayout youtubeContentThumbnailHolder;

  @NonNull
  public final FontTextView youtubeContentTitle;

  private YoutubeContentHeaderCardviewTextBelowVideoBinding(@NonNull CardView rootView,
      @NonNull CardView youtubeContentCardview, @NonNull FontTextView youtubeContentDescription,
      @NonNull ImageView youtubeContentPlayIcon, @NonNull AspectImageView youtubeContentThumbnail,
      @NonNull FrameLayout youtubeContentThumbnailHolder,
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
  public static YoutubeContentHeaderCardviewTextBelowVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeContentHeaderCardviewTextBelowVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. Adding to the parent
    // happens afterwards, only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.youtube_content_header_cardview_text_below_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeContentHeaderCardviewTextBelowVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // There is no lookup here. A root that is not a CardView fails with ClassCastException
      // before the id checks begin, not with the missing-view message.
      CardView youtubeContentCardview = (CardView) rootView;

      id = R.id.youtube_content_description;
      // This is a typed lookup. If a view with this id exists but is not a FontTextView, the
      // assignment fails with ClassCastException instead of reaching the missing-id break.
      FontTextView youtubeContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (youtubeContentDescription == null) {
        break missingId;
      }

      id = R.id.youtube_content_play_icon;
      ImageView youtubeContentPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (youtubeContentPlayIcon == null) {
        break missingId;
      }

      id = R.id.youtube_content_thumbnail;
      // The same rule applies to the thumbnail, which must be an AspectImageView, not just any
      // ImageView.
      AspectImageView youtubeContentThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (youtubeContentThumbnail == null) {
        break missingId;
      }

      id = R.id.youtube_content_thumbnail_holder;
      FrameLayout youtubeContentThumbnailHolder = ViewBindings.findChildViewById(rootView, id);
      if (youtubeContentThumbnailHolder == null) {
        break missingId;
      }

      id = R.id.youtube_content_title;
      FontTextView youtubeContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (youtubeContentTitle == null) {
        break missingId;
      }

      return new YoutubeContentHeaderCardviewTextBelowVideoBinding((CardView) rootView,
          youtubeContentCardview, youtubeContentDescription, youtubeContentPlayIcon,
          youtubeContentThumbnail, youtubeContentThumbnailHolder, youtubeContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
