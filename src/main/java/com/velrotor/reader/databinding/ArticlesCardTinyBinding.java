/*
 * Holds typed references to the views of R.layout.articles_card_tiny: a CardView root, a headline,
 * a page-number text and a subtitle text. Both inflate overloads end in bind. bind looks up the
 * three children in a fixed order and either builds the binding or throws, naming the first ID it
 * could not find.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.velrotor.reader.R;
import com.velrotor.reader.view.AutoMaxLinesTextView;
import com.velrotor.reader.view.FontTextView;

import androidx.viewbinding.ViewBindings;

public final class ArticlesCardTinyBinding {
  /**
   * Same object that getRoot and getRootCardView return. bind casts the root to CardView, so a
   * layout with any other root type fails there with ClassCastException.
   */
  private final CardView rootView;

  public final FontTextView articleHeadline;

  public final TextView articlePageNumber;

  public final AutoMaxLinesTextView articleSubtitleText;

  private ArticlesCardTinyBinding(CardView rootView,
      FontTextView articleHeadline, TextView articlePageNumber,
      AutoMaxLinesTextView articleSubtitleText) {
    this.rootView = rootView;
    this.articleHeadline = articleHeadline;
    this.articlePageNumber = articlePageNumber;
    this.articleSubtitleText = articleSubtitleText;
  }

  public View getRoot() {
    return getRootCardView();
  }

  public CardView getRootCardView() {
    return rootView;
  }

  public static ArticlesCardTinyBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  public static ArticlesCardTinyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that inflate returns the new root itself, which
    // bind needs. Attaching is done by hand afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.articles_card_tiny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArticlesCardTinyBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the missing ID. For example,
    // if the headline is found but the page number is not, the exception names
    // article_page_number.
    missingId: {
      id = R.id.article_headline;
      FontTextView articleHeadline = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (articleHeadline == null) {
        break missingId;
      }

      id = R.id.article_page_number;
      TextView articlePageNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articlePageNumber == null) {
        break missingId;
      }

      id = R.id.article_subtitle_text;
      AutoMaxLinesTextView articleSubtitleText = (AutoMaxLinesTextView) ViewBindings.findChildViewById(rootView, id);
      if (articleSubtitleText == null) {
        break missingId;
      }

      return new ArticlesCardTinyBinding((CardView) rootView, articleHeadline, articlePageNumber,
          articleSubtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
