/*
 * Binds the card layout for a video item: a CardView root holding a description text, a thumbnail,
 * a title and a play icon. inflate builds the view tree and hands it to bind. bind looks up each
 * child by id and either returns a binding holding all of them or throws, naming the first id it
 * could not find. The card itself is the root, so youtubeContentCardview and the private root
 * field reference one object.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;
import com.velrotor.reader.base.view.AspectImageView;
import com.velrotor.reader.view.FontTextView;

import androidx.viewbinding.ViewBindings;

public final class KioskYoutubeContentCardviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontTextView videoDescriptionText;

  @NonNull
  public final CardView youtubeContentCardview;

  @NonNull
  public final AspectImageView youtubeContentThumbnail;

  @NonNull
  public final FontTextView youtubeContentTitle;

  @NonNull
  public final ImageView youtubePlayIcon;

  private KioskYoutubeContentCardviewBinding(@NonNull CardView rootView,
      @NonNull FontTextView videoDescriptionText, @NonNull CardView youtubeContentCardview,
      @NonNull AspectImageView youtubeContentThumbnail, @NonNull FontTextView youtubeContentTitle,
      @NonNull ImageView youtubePlayIcon) {
    this.rootView = rootView;
    this.videoDescriptionText = videoDescriptionText;
    this.youtubeContentCardview = youtubeContentCardview;
    this.youtubeContentThumbnail = youtubeContentThumbnail;
    this.youtubeContentTitle = youtubeContentTitle;
    this.youtubePlayIcon = youtubePlayIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskYoutubeContentCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskYoutubeContentCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params, and the view is added by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.kiosk_youtube_content_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskYoutubeContentCardviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set to that lookup's id, so the
    // code after the block can name the view; reaching the return means every child was found.
    missingId: {
      id = R.id.video_description_text;
      FontTextView videoDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (videoDescriptionText == null) {
        break missingId;
      }

      // The card is the root view, so it is cast rather than looked up, and id is left unchanged.
      CardView youtubeContentCardview = (CardView) rootView;

      id = R.id.youtube_content_thumbnail;
      // Lookups run in a fixed order, so if both the thumbnail and the title are absent, only
      // youtube_content_thumbnail is reported.
      AspectImageView youtubeContentThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (youtubeContentThumbnail == null) {
        break missingId;
      }

      id = R.id.youtube_content_title;
      FontTextView youtubeContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (youtubeContentTitle == null) {
        break missingId;
      }

      id = R.id.youtube_play_icon;
      ImageView youtubePlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayIcon == null) {
        break missingId;
      }

      return new KioskYoutubeContentCardviewBinding((CardView) rootView, videoDescriptionText,
          youtubeContentCardview, youtubeContentThumbnail, youtubeContentTitle, youtubePlayIcon);
    }
    // getResourceName gives the full package:type/entry form of the id, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
