/*
 * Binds the kiosk_podcast_audio_item layout: a ConstraintLayout root holding author, title,
 * duration and podcast-name text views, an image, a play/pause image and a buffering progress bar.
 * Inflation yields the detached layout root, which bind inspects child by child in a fixed order.
 * The first missing ID aborts with a NullPointerException; otherwise all eight public fields are
 * set once. The root appears twice, as rootView and as clPodcastModuleContainer, so both refer to
 * the same view.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrotor.reader.R;

public final class KioskPodcastAudioItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audioAuthor;

  @NonNull
  public final ImageView audioImage;

  @NonNull
  public final ImageView audioPlayPauseButton;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final ConstraintLayout clPodcastModuleContainer;

  @NonNull
  public final ProgressBar episodeBuffer;

  @NonNull
  public final TextView tvPodcastModuleDuration;

  @NonNull
  public final TextView tvPodcastName;

  private KioskPodcastAudioItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioAuthor, @NonNull ImageView audioImage,
      @NonNull ImageView audioPlayPauseButton, @NonNull TextView audioTitle,
      @NonNull ConstraintLayout clPodcastModuleContainer, @NonNull ProgressBar episodeBuffer,
      @NonNull TextView tvPodcastModuleDuration, @NonNull TextView tvPodcastName) {
    this.rootView = rootView;
    this.audioAuthor = audioAuthor;
    this.audioImage = audioImage;
    this.audioPlayPauseButton = audioPlayPauseButton;
    this.audioTitle = audioTitle;
    this.clPodcastModuleContainer = clPodcastModuleContainer;
    this.episodeBuffer = episodeBuffer;
    this.tvPodcastModuleDuration = tvPodcastModuleDuration;
    this.tvPodcastName = tvPodcastName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskPodcastAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent-derived layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskPodcastAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root; with true it would return
    // parent instead and bind would inspect the wrong view.
    View root = inflater.inflate(R.layout.kiosk_podcast_audio_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskPodcastAudioItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.audio_author;
      TextView audioAuthor = ViewBindings.findChildViewById(rootView, id);
      if (audioAuthor == null) {
        break missingId;
      }

      id = R.id.audio_image;
      ImageView audioImage = ViewBindings.findChildViewById(rootView, id);
      if (audioImage == null) {
        break missingId;
      }

      id = R.id.audio_play_pause_button;
      ImageView audioPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.audio_title;
      TextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by ID lookup, so it cannot be missing, but a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clPodcastModuleContainer = (ConstraintLayout) rootView;

      id = R.id.episode_buffer;
      ProgressBar episodeBuffer = ViewBindings.findChildViewById(rootView, id);
      if (episodeBuffer == null) {
        break missingId;
      }

      id = R.id.tv_podcast_module_duration;
      TextView tvPodcastModuleDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastModuleDuration == null) {
        break missingId;
      }

      id = R.id.tv_podcast_name;
      TextView tvPodcastName = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastName == null) {
        break missingId;
      }

      return new KioskPodcastAudioItemBinding((ConstraintLayout) rootView, audioAuthor, audioImage,
          audioPlayPauseButton, audioTitle, clPodcastModuleContainer, episodeBuffer,
          tvPodcastModuleDuration, tvPodcastName);
    }
    // Because id is reassigned before each lookup, it names the first absent view: with author,
    // image and play/pause found but the title absent, the message reports audio_title and later
    // views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
