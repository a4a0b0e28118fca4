/*
 * Binds the library_search_result_card layout, whose CardView root holds a catalog title, a
 * content text, a headline, an image and a subtitle. The inflate overloads create the tree and
 * pass its root to bind. bind finds the five children by id, takes the card field from the root
 * itself, and builds the binding only once all five lookups succeed. A failed lookup ends in a
 * NullPointerException that names the missing id.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrotor.reader.R;
import com.velrotor.reader.view.AutoMaxLinesTextView;
import com.velrotor.reader.view.FontTextView;

public final class LibrarySearchResultCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView libraryCatalogTitle;

  @NonNull
  public final AutoMaxLinesTextView libraryContentText;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CardView librarySearchCard;

  @NonNull
  public final FontTextView librarySearchHeadline;

  @NonNull
  public final ImageView librarySearchImage;

  @NonNull
  public final FontTextView librarySubtitleText;

  private LibrarySearchResultCardBinding(@NonNull CardView rootView,
      @NonNull TextView libraryCatalogTitle, @NonNull AutoMaxLinesTextView libraryContentText,
      @NonNull CardView librarySearchCard, @NonNull FontTextView librarySearchHeadline,
      @NonNull ImageView librarySearchImage, @NonNull FontTextView librarySubtitleText) {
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
  public static LibrarySearchResultCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrarySearchResultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the card root is returned instead of the parent; parent only lends
    // layout params, and attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.library_search_result_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrarySearchResultCardBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // id is set before each search so that after a break it names the view not found; with the
    // headline missing, for example, the title and content lookups pass, the card cast leaves id
    // alone, and id holds R.id.library_search_headline.
    missingId: {
      id = R.id.library_catalog_title;
      TextView libraryCatalogTitle = ViewBindings.findChildViewById(rootView, id);
      if (libraryCatalogTitle == null) {
        break missingId;
      }

      id = R.id.library_content_text;
      AutoMaxLinesTextView libraryContentText = ViewBindings.findChildViewById(rootView, id);
      if (libraryContentText == null) {
        break missingId;
      }

      // The root cast sits between lookups; a root that is not a CardView throws
      // ClassCastException here, before the headline, image and subtitle are searched.
      CardView librarySearchCard = (CardView) rootView;

      id = R.id.library_search_headline;
      FontTextView librarySearchHeadline = ViewBindings.findChildViewById(rootView, id);
      if (librarySearchHeadline == null) {
        break missingId;
      }

      id = R.id.library_search_image;
      ImageView librarySearchImage = ViewBindings.findChildViewById(rootView, id);
      if (librarySearchImage == null) {
        break missingId;
      }

      id = R.id.library_subtitle_text;
      FontTextView librarySubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (librarySubtitleText == null) {
        break missingId;
      }

      return new LibrarySearchResultCardBinding((CardView) rootView, libraryCatalogTitle,
          libraryContentText, librarySearchCard, librarySearchHeadline, librarySearchImage,
          librarySubtitleText);
    }
    // Only reached through a break, with id still holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
