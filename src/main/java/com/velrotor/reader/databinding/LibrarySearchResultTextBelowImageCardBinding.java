/*
 * Binds the library_search_result_text_below_image_card layout: a CardView root with a catalog
 * title, content text, headline, image and subtitle. The fields match the search result card
 * binding, but the content text here is a FontTextView and the image an AspectImageView, so the
 * generic lookups return those types. Both inflate overloads end in bind, which requires all five
 * children and throws a NullPointerException naming the first missing id.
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
import com.velrotor.reader.base.view.AspectImageView;
import com.velrotor.reader.view.FontTextView;

public final class LibrarySearchResultTextBelowImageCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView libraryCatalogTitle;

  @NonNull
  public final FontTextView libraryContentText;

  /**
   * The root itself, assigned by cast in bind; it is identical to rootView.
   */
  @NonNull
  public final CardView librarySearchCard;

  @NonNull
  public final FontTextView librarySearchHeadline;

  @NonNull
  public final AspectImageView librarySearchImage;

  @NonNull
  public final FontTextView librarySubtitleText;

  private LibrarySearchResultTextBelowImageCardBinding(@NonNull CardView rootView,
      @NonNull TextView libraryCatalogTitle, @NonNull FontTextView libraryContentText,
      @NonNull CardView librarySearchCard, @NonNull FontTextView librarySearchHeadline,
      @NonNull AspectImageView librarySearchImage, @NonNull FontTextView librarySubtitleText) {
    this.rootView = rootView;
    this.libraryCatalogTitle = libraryCatalogTitle;
    this.libraryContentText = libraryContentText;
    this.librarySearchCard = librarySearchCard;
    this.librarySearchHeadline = librarySearchHeadline;
    this.librarySearchImage = librarySearchImage;
    this.librarySubtitleText = librarySubtitleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrarySearchResultTextBelowImageCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrarySearchResultTextBelowImageCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the card root is returned; parent only supplies layout
    // params, and addView afterwards needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.library_search_result_text_below_image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrarySearchResultTextBelowImageCardBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Each search first records its id, so a break leaves id naming the missing view; if the image
    // is absent, for example, the title, content and headline lookups pass and id holds
    // R.id.library_search_image for the message.
    missingId: {
      id = R.id.library_catalog_title;
      TextView libraryCatalogTitle = ViewBindings.findChildViewById(rootView, id);
      if (libraryCatalogTitle == null) {
        break missingId;
      }

      id = R.id.library_content_text;
      FontTextView libraryContentText = ViewBindings.findChildViewById(rootView, id);
      if (libraryContentText == null) {
        break missingId;
      }

      // No lookup and no id change here; a root that is not a CardView throws ClassCastException
      // before the remaining three lookups.
      CardView librarySearchCard = (CardView) rootView;

      id = R.id.library_search_headline;
      FontTextView librarySearchHeadline = ViewBindings.findChildViewById(rootView, id);
      if (librarySearchHeadline == null) {
        break missingId;
      }

      id = R.id.library_search_image;
      AspectImageView librarySearchImage = ViewBindings.findChildViewById(rootView, id);
      if (librarySearchImage == null) {
        break missingId;
      }

      id = R.id.library_subtitle_text;
      FontTextView librarySubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (librarySubtitleText == null) {
        break missingId;
      }

      return new LibrarySearchResultTextBelowImageCardBinding((CardView) rootView,
          libraryCatalogTitle, libraryContentText, librarySearchCard, librarySearchHeadline,
          librarySearchImage, librarySubtitleText);
    }
    // Reached only by a break; getResourceName converts the stored id into a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
