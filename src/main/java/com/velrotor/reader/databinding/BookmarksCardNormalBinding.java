/*
 * Binds the bookmarks_card_normal layout. It is a CardView root holding a bookmark button, an
 * image, and catalog title, headline, subtitle and content text views; the content view is an
 * AutoMaxLinesTextView. inflate creates the tree and calls bind. bind looks up each child by id
 * and either returns a binding holding all of them or throws, naming the first id that was not
 * found. The root is exposed twice, as getRoot and as bookmarkCard.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;
import com.velrotor.reader.base.view.AspectImageView;
import com.velrotor.reader.view.AutoMaxLinesTextView;
import com.velrotor.reader.view.FontTextView;

import androidx.viewbinding.ViewBindings;

public final class BookmarksCardNormalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton bookmarkButton;

  /**
   * Same object as rootView. It is set from a cast of the root, not from a lookup.
   */
  @NonNull
  public final CardView bookmarkCard;

  @NonNull
  public final FontTextView bookmarkCatalogTitle;

  /**
   * Typed as AutoMaxLinesTextView. The other content fields in this class are FontTextView.
   */
  @NonNull
  public final AutoMaxLinesTextView bookmarkContentText;

  @NonNull
  public final FontTextView bookmarkHeadline;

  @NonNull
  public final AspectImageView bookmarkImage;

  @NonNull
  public final FontTextView bookmarkSubtitleText;

  private BookmarksCardNormalBinding(@NonNull CardView rootView,
      @NonNull ImageButton bookmarkButton, @NonNull CardView bookmarkCard,
      @NonNull FontTextView bookmarkCatalogTitle,
      @NonNull AutoMaxLinesTextView bookmarkContentText, @NonNull FontTextView bookmarkHeadline,
      @NonNull AspectImageView bookmarkImage, @NonNull FontTextView bookmarkSubtitleText) {
    this.rootView = rootView;
    this.bookmarkButton = bookmarkButton;
    this.bookmarkCard = bookmarkCard;
    this.bookmarkCatalogTitle = bookmarkCatalogTitle;
    this.bookmarkContentText = bookmarkContentText;
    this.bookmarkHeadline = bookmarkHeadline;
    this.bookmarkImage = bookmarkImage;
    this.bookmarkSubtitleText = bookmarkSubtitleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksCardNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksCardNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookmarks_card_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksCardNormalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out of this block to the throw below, and id still holds the id just
    // tried. The return at the block's end is the only other exit. Example: button, catalog title
    // and content text are found but bookmark_headline is not; id equals R.id.bookmark_headline
    // when the break runs, so the message names the headline.
    missingId: {
      id = R.id.bookmark_button;
      // findChildViewById returns null when no view with this id is found. Its generic return type
      // lets the result be assigned as ImageButton without an explicit cast, so a view of the
      // wrong type with this id throws ClassCastException.
      ImageButton bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      // The card is the root, so no lookup is made. This cast runs only after the button was
      // found, and a non-CardView root throws ClassCastException here instead of the missing-view
      // exception.
      CardView bookmarkCard = (CardView) rootView;

      id = R.id.bookmark_catalog_title;
      FontTextView bookmarkCatalogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCatalogTitle == null) {
        break missingId;
      }

      id = R.id.bookmark_content_text;
      AutoMaxLinesTextView bookmarkContentText = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkContentText == null) {
        break missingId;
      }

      id = R.id.bookmark_headline;
      FontTextView bookmarkHeadline = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkHeadline == null) {
        break missingId;
      }

      id = R.id.bookmark_image;
      AspectImageView bookmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkImage == null) {
        break missingId;
      }

      id = R.id.bookmark_subtitle_text;
      FontTextView bookmarkSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkSubtitleText == null) {
        break missingId;
      }

      return new BookmarksCardNormalBinding((CardView) rootView, bookmarkButton, bookmarkCard,
          bookmarkCatalogTitle, bookmarkContentText, bookmarkHeadline, bookmarkImage,
          bookmarkSubtitleText);
    }
    // getResourceName turns the int id into its full package:id/entry form, such as one ending in
    // id/bookmark_headline. Reusing the label's name for this variable is allowed because Java
    // keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
