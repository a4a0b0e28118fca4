/*
 * Holds typed references to the views of an inflated text-only card with a CardView root. The card
 * has auto-sized content text, a headline and a page number, and no image or category. inflate
 * inflates the layout and calls bind, which finds the three children in order. bind either builds
 * the binding or throws naming the first id not found.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrotor.reader.R;
import com.velrotor.reader.view.AutoMaxLinesTextView;
import com.velrotor.reader.view.FontTextView;

public final class ArticlesCardNormalOnlyTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AutoMaxLinesTextView articleContentText;

  @NonNull
  public final FontTextView articleHeadline;

  @NonNull
  public final TextView articlePageNumber;

  private ArticlesCardNormalOnlyTextBinding(@NonNull CardView rootView,
      @NonNull AutoMaxLinesTextView articleContentText, @NonNull FontTextView articleHeadline,
      @NonNull TextView articlePageNumber) {
    this.rootView = rootView;
    this.articleContentText = articleContentText;
    this.articleHeadline = articleHeadline;
    this.articlePageNumber = articlePageNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlesCardNormalOnlyTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesCardNormalOnlyTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated card itself; it is added to parent only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.articles_card_normal_only_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesCardNormalOnlyTextBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    // Order is content text, headline, page number. A layout missing both headline and page number
    // reports only article_headline, since the block stops at the first failure.
    missingId: {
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

      // All three views were found; the root must still be a CardView for the cast to succeed.
      return new ArticlesCardNormalOnlyTextBinding((CardView) rootView, articleContentText,
          articleHeadline, articlePageNumber);
    }
    // The id kept at the break is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
