/*
 * Binds the youtube_dialog layout: a CardView root used as the player container, holding a
 * YouTubePlayerView. inflate builds the tree and passes it to bind. bind casts the root to the
 * container field and finds the player view by id, throwing with its resource name if it is
 * absent.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.youtube.player.YouTubePlayerView;
import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class YoutubeDialogBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final CardView youtubePlayerContainer;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private YoutubeDialogBinding(@NonNull CardView rootView,
      @NonNull CardView youtubePlayerContainer, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.youtubePlayerContainer = youtubePlayerContainer;
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.youtube_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Only the player view is looked up, so a missing-view failure here can only name
      // youtube_player_view. A root that is not a CardView fails earlier, with ClassCastException.
      CardView youtubePlayerContainer = (CardView) rootView;

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new YoutubeDialogBinding((CardView) rootView, youtubePlayerContainer,
          youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
