/*
 * Binds the bookmarks_footer layout: a Toolbar root containing a TextView for deleted text and an
 * undo Button. inflate builds the tree and calls bind. bind looks up the two children by id, and a
 * failed lookup leaves the labelled block to throw a NullPointerException naming that id.
 * toolbarFooter is the root Toolbar, not a lookup result.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class BookmarksFooterBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView bookmarkFooterDeletedText;

  @NonNull
  public final Toolbar toolbarFooter;

  @NonNull
  public final Button undoButton;

  private BookmarksFooterBinding(@NonNull Toolbar rootView,
      @NonNull TextView bookmarkFooterDeletedText, @NonNull Toolbar toolbarFooter,
      @NonNull Button undoButton) {
    this.rootView = rootView;
    this.bookmarkFooterDeletedText = bookmarkFooterDeletedText;
    this.toolbarFooter = toolbarFooter;
    this.undoButton = undoButton;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the Toolbar itself; the optional addView below
    // attaches it.
    View root = inflater.inflate(R.layout.bookmarks_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookup order is deleted text, then undo button. If bookmark_footer_deleted_text is found but
    // undo_button is not, id holds R.id.undo_button at the break and the message names the undo
    // button.
    missingId: {
      id = R.id.bookmark_footer_deleted_text;
      TextView bookmarkFooterDeletedText = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkFooterDeletedText == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A non-Toolbar root throws ClassCastException
      // here, but only after the deleted-text view was found.
      Toolbar toolbarFooter = (Toolbar) rootView;

      id = R.id.undo_button;
      Button undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      return new BookmarksFooterBinding((Toolbar) rootView, bookmarkFooterDeletedText,
          toolbarFooter, undoButton);
    }
    // Reached only through a break, with id naming the view that was missing. The conversion
    // yields a package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
