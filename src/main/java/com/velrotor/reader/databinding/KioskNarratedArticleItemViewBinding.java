/*
 * Binds kiosk_narrated_article_item_view, a LinearLayout root holding twelve required views: five
 * TextViews, three ImageViews, a Button, a ProgressBar, a ConstraintLayout and a Guideline. Both
 * inflate overloads end in bind. bind looks up the twelve ids one after another in field order and
 * throws a NullPointerException naming the first absent id, so a binding is only built when every
 * view exists. The root is kept private and reached through getRoot.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class KioskNarratedArticleItemViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioCategory;

  /**
   * The Guideline is bound and required like any other view, so removing it from the layout makes
   * bind throw whether or not the field is used.
   */
  @NonNull
  public final Guideline audioImageGuideLine;

  @NonNull
  public final ImageView audioImageView;

  @NonNull
  public final TextView audioPageNumber;

  @NonNull
  public final Button audioPlayAllButton;

  @NonNull
  public final ImageView audioTimeIcon;

  @NonNull
  public final TextView audioTimeText;

  @NonNull
  public final TextView authorOfAudio;

  @NonNull
  public final ProgressBar narratedArticleBuffer;

  /**
   * narratedArticleHolder is a ConstraintLayout found by id beneath the root, not the root itself,
   * which is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout narratedArticleHolder;

  @NonNull
  public final ImageView narratedArticlePlayPause;

  @NonNull
  public final TextView narratedArticleTitle;

  /**
   * The constructor only stores references; it is private, bind is its only caller here, and bind
   * has already rejected every missing view.
   */
  private KioskNarratedArticleItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioCategory, @NonNull Guideline audioImageGuideLine,
      @NonNull ImageView audioImageView, @NonNull TextView audioPageNumber,
      @NonNull Button audioPlayAllButton, @NonNull ImageView audioTimeIcon,
      @NonNull TextView audioTimeText, @NonNull TextView authorOfAudio,
      @NonNull ProgressBar narratedArticleBuffer, @NonNull ConstraintLayout narratedArticleHolder,
      @NonNull ImageView narratedArticlePlayPause, @NonNull TextView narratedArticleTitle) {
    this.rootView = rootView;
    this.audioCategory = audioCategory;
    this.audioImageGuideLine = audioImageGuideLine;
    this.audioImageView = audioImageView;
    this.audioPageNumber = audioPageNumber;
    this.audioPlayAllButton = audioPlayAllButton;
    this.audioTimeIcon = audioTimeIcon;
    this.audioTimeText = audioTimeText;
    this.authorOfAudio = authorOfAudio;
    this.narratedArticleBuffer = narratedArticleBuffer;
    this.narratedArticleHolder = narratedArticleHolder;
    this.narratedArticlePlayPause = narratedArticlePlayPause;
    this.narratedArticleTitle = narratedArticleTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskNarratedArticleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskNarratedArticleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by the addView call below when requested, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.kiosk_narrated_article_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskNarratedArticleItemViewBinding bind(@NonNull View rootView) {
    // Each lookup reuses id, so at every throw site id holds exactly the failing id, and
    // getResourceName turns it into the name shown in the message.
    int id = R.id.audio_category;
    TextView audioCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (audioCategory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.audio_image_guide_line;
    // The cast to Guideline throws ClassCastException if a different view class carries this id,
    // which is distinct from the missing-view NullPointerException.
    Guideline audioImageGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
    if (audioImageGuideLine == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.audio_image_view;
    ImageView audioImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (audioImageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.audio_page_number;
    TextView audioPageNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (audioPageNumber == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.audio_play_all_button;
    // audioPlayAllButton must be a Button or subclass; a view of another class with this id fails
    // the cast.
    Button audioPlayAllButton = (Button) ViewBindings.findChildViewById(rootView, id);
    if (audioPlayAllButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.audio_time_icon;
    ImageView audioTimeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (audioTimeIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.audio_time_text;
    TextView audioTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (audioTimeText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.author_of_audio;
    TextView authorOfAudio = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (authorOfAudio == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Order decides which error appears. For example, if narrated_article_buffer and
    // narrated_article_title were both missing, the message names narrated_article_buffer, since
    // its check comes first and ends bind.
    id = R.id.narrated_article_buffer;
    ProgressBar narratedArticleBuffer = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
    if (narratedArticleBuffer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.narrated_article_holder;
    ConstraintLayout narratedArticleHolder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (narratedArticleHolder == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.narrated_article_play_pause;
    ImageView narratedArticlePlayPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (narratedArticlePlayPause == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // narrated_article_title is the last lookup, so reaching the constructor means all twelve ids
    // resolved.
    id = R.id.narrated_article_title;
    TextView narratedArticleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (narratedArticleTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout only after all twelve lookups succeed, so a wrong root type
    // surfaces as ClassCastException here rather than as a missing-view error.
    return new KioskNarratedArticleItemViewBinding((LinearLayout) rootView, audioCategory,
        audioImageGuideLine, audioImageView, audioPageNumber, audioPlayAllButton, audioTimeIcon,
        audioTimeText, authorOfAudio, narratedArticleBuffer, narratedArticleHolder,
        narratedArticlePlayPause, narratedArticleTitle);
  }
}
