/*
 * Holds typed references to the views of an inflated text-only article card with a
 * ConstraintLayout root. The card has a category, headline, auto-sized content text, page number,
 * and a nested audio sub-layout. inflate produces the view tree and passes it to bind. bind checks
 * the five required children in a fixed order and builds the binding only when all are present.
 * Otherwise it throws with the name of the first absent id.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrotor.reader.R;
import com.velrotor.reader.view.AutoMaxLinesTextView;
import com.velrotor.reader.view.FontTextView;

public final class ArticlesCardLayoutNormalTextOnlyBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; no other accessor exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView articleCategory;

  @NonNull
  public final AutoMaxLinesTextView articleContentText;

  @NonNull
  public final FontTextView articleHeadline;

  @NonNull
  public final TextView articlePageNumber;

  /**
   * Named audioLayout here, while the image-card bindings use audioDurationContainer; the child id
   * in the layout is audio_layout.
   */
  @NonNull
  public final ArticleAudioLayoutBinding audioLayout;

  private ArticlesCardLayoutNormalTextOnlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView articleCategory, @NonNull AutoMaxLinesTextView articleContentText,
      @NonNull FontTextView articleHeadline, @NonNull TextView articlePageNumber,
      @NonNull ArticleAudioLayoutBinding audioLayout) {
    this.rootView = rootView;
    this.articleCategory = articleCategory;
    this.articleContentText = articleContentText;
    this.articleHeadline = articleHeadline;
    this.articlePageNumber = articlePageNumber;
    this.audioLayout = audioLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlesCardLayoutNormalTextOnlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesCardLayoutNormalTextOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the card, and addView then
    // attaches it only when asked. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.articles_card_layout_normal_text_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesCardLayoutNormalTextOnlyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    // A failed lookup breaks out with id already set to that child's id. Example: a layout lacking
    // article_page_number breaks after category, content text and headline were found, and reports
    // article_page_number.
    missingId: {
      id = R.id.article_category;
      FontTextView articleCategory = ViewBindings.findChildViewById(rootView, id);
      if (articleCategory == null) {
        break missingId;
      }

      id = R.id.article_content_text;
      AutoMaxLinesTextView articleContentText = ViewBindings.findChildViewById(rootView, id);
      if (articleContentText == null) {
        break missingId;
      }

      id = R.id.article_headline;
      FontTextView articleHeadline = ViewBindings.findChildViewById(rootView, id);
      if (articleHeadline == null) {
        break missingId;
      }

      id = R.id.article_page_number;
      TextView articlePageNumber = ViewBindings.findChildViewById(rootView, id);
      if (articlePageNumber == null) {
        break missingId;
      }

      id = R.id.audio_layout;
      // The audio child is bound through ArticleAudioLayoutBinding.bind; exceptions from that call
      // propagate unchanged.
      View audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }
      ArticleAudioLayoutBinding binding_audioLayout = ArticleAudioLayoutBinding.bind(audioLayout);

      // Requires the layout's root to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ArticlesCardLayoutNormalTextOnlyBinding((ConstraintLayout) rootView,
          articleCategory, articleContentText, articleHeadline, articlePageNumber,
          binding_audioLayout);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
