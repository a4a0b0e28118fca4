/*
 * Binds the youtube_content_cardview layout, whose CardView root carries a play icon image, a
 * thumbnail image and a FontTextView title. inflate creates the tree and calls bind. bind takes
 * the root itself as the card field, then looks up the three children by id, throwing with the
 * resource name of the first one missing. rootView and youtubeContentCardview refer to the same
 * CardView.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.velrotor.reader.R;
import com.velrotor.reader.view.FontTextView;

import androidx.viewbinding.ViewBindings;

public final class YoutubeContentCardviewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both, so there is no separate card
   * child to look up.
   */
  @NonNull
  public final CardView youtubeContentCardview;

  @NonNull
  public final ImageView youtubeContentPlayIcon;

  @NonNull
  public final ImageView youtubeContentThumbnail;

  @NonNull
  public final FontTextView youtubeContentTitle;

  private YoutubeContentCardviewBinding(@NonNull CardView rootView,
      @NonNull CardView youtubeContentCardview, @NonNull ImageView youtubeContentPlayIcon,
      @NonNull ImageView youtubeContentThumbnail, @NonNull FontTextView youtubeContentTitle) {
    this.rootView = rootView;
    this.youtubeContentCardview = youtubeContentCardview;
    this.youtubeContentPlayIcon = youtubeContentPlayIcon;
    this.youtubeContentThumbnail = youtubeContentThumbnail;
    this.youtubeContentTitle = youtubeContentTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeContentCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeContentCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the layout's own params be built while still
    // returning the card root. A true attachToParent then adds the card to the parent and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.youtube_content_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeContentCardviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // The card comes from casting the root rather than from a lookup. A non-CardView root
      // therefore throws ClassCastException before any id is checked, and this step never takes
      // the missing-id path.
      CardView youtubeContentCardview = (CardView) rootView;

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

      id = R.id.youtube_content_title;
      FontTextView youtubeContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (youtubeContentTitle == null) {
        break missingId;
      }

      return new YoutubeContentCardviewBinding((CardView) rootView, youtubeContentCardview,
          youtubeContentPlayIcon, youtubeContentThumbnail, youtubeContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
