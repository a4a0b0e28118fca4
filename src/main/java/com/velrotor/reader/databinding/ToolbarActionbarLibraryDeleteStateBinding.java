/*
 * Binds the toolbar_actionbar_library_delete_state layout: a root Toolbar with two required
 * ImageButtons. inflate creates the view unattached, adds it to a parent only when asked, and
 * passes it to bind. bind resolves both buttons by id or throws naming the first one missing.
 * toolbarLibraryDelete is the root itself, not a separate child.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarActionbarLibraryDeleteStateBinding {
  private final Toolbar rootView;

  public final ImageButton libraryDeleteIcon;

  public final ImageButton libraryDoneWithEdit;

  /**
   * Same object as getRoot_2, cast from the root in bind.
   */
  public final Toolbar toolbarLibraryDelete;

  private ToolbarActionbarLibraryDeleteStateBinding(Toolbar rootView,
      ImageButton libraryDeleteIcon, ImageButton libraryDoneWithEdit, Toolbar toolbarLibraryDelete) {
    this.rootView = rootView;
    this.libraryDeleteIcon = libraryDeleteIcon;
    this.libraryDoneWithEdit = libraryDoneWithEdit;
    this.toolbarLibraryDelete = toolbarLibraryDelete;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public Toolbar getRoot_2() {
    return rootView;
  }

  public static ToolbarActionbarLibraryDeleteStateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarActionbarLibraryDeleteStateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here without attaching; true with a null parent makes
    // addView below throw.
    View root = inflater.inflate(R.layout.toolbar_actionbar_library_delete_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarActionbarLibraryDeleteStateBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.library_delete_icon;
      // Checked before library_done_with_edit, so when both are missing, the error names
      // library_delete_icon.
      ImageButton libraryDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (libraryDeleteIcon == null) {
        break missingId;
      }

      id = R.id.library_done_with_edit;
      ImageButton libraryDoneWithEdit = ViewBindings.findChildViewById(rootView, id);
      if (libraryDoneWithEdit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a Toolbar, and only after both buttons
      // were found.
      Toolbar toolbarLibraryDelete = (Toolbar) rootView;

      return new ToolbarActionbarLibraryDeleteStateBinding((Toolbar) rootView, libraryDeleteIcon,
          libraryDoneWithEdit, toolbarLibraryDelete);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
