/*
 * Binds the bookmarks_card_text_below_image layout. It is a CardView root with a bookmark button,
 * an AspectImageView, and four FontTextView text fields for the catalog title, headline, subtitle
 * and content. inflate builds the tree and calls bind. bind fetches each required child by id in a
 * fixed order and builds the binding only when all six are found; otherwise it throws with the
 * name of the missing id. bookmarkCard is the root itself.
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
import com.velrotor.reader.view.FontTextView;

import androidx.viewbinding.ViewBindings;

public final class BookmarksCardTextBelowImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton bookmarkButton;

  /**
   * Holds the same CardView as rootView, obtained by casting the root rather than by lookup.
   */
  @NonNull
  public final CardView bookmarkCard;

  @NonNull
  public final FontTextView bookmarkCatalogTitle;

  /**
   * A plain FontTextView here, so no automatic line limiting is implied by the field's type.
   */
  @NonNull
  public final FontTextView bookmarkContentText;

  @NonNull
  public final FontTextView bookmarkHeadline;

  @NonNull
  public final AspectImageView bookmarkImage;

  @NonNull
  public final FontTextView bookmarkSubtitleText;

  private BookmarksCardTextBelowImageBinding(@NonNull CardView rootView,
      @NonNull ImageButton bookmarkButton, @NonNull CardView bookmarkCard,
      @NonNull FontTextView bookmarkCatalogTitle, @NonNull FontTextView bookmarkContentText,
      @NonNull FontTextView bookmarkHeadline, @NonNull AspectImageView bookmarkImage,
      @NonNull FontTextView bookmarkSubtitleText) {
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
  public static BookmarksCardTextBelowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksCardTextBelowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookmarks_card_text_below_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksCardTextBelowImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The order of lookups decides which id gets reported. If all five earlier views exist but
    // bookmark_subtitle_text does not, id holds R.id.bookmark_subtitle_text at the break, and only
    // that name appears in the message even when other views are also absent.
    missingId: {
      id = R.id.bookmark_button;
      // Null from findChildViewById means no view with this id exists under the root. The generic
      // return lets the assignment compile as ImageButton.
      ImageButton bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      // This cast can throw ClassCastException, but only once the button lookup has succeeded.
      CardView bookmarkCard = (CardView) rootView;

      id = R.id.bookmark_catalog_title;
      FontTextView bookmarkCatalogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCatalogTitle == null) {
        break missingId;
      }

      id = R.id.bookmark_content_text;
      FontTextView bookmarkContentText = ViewBindings.findChildViewById(rootView, id);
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

      return new BookmarksCardTextBelowImageBinding((CardView) rootView, bookmarkButton,
          bookmarkCard, bookmarkCatalogTitle, bookmarkContentText, bookmarkHeadline, bookmarkImage,
          bookmarkSubtitleText);
    }
    // The resource name is resolved only on failure. If id is not a known resource,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so a bad layout surfaces at inflate or bind time rather than later at
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
