/*
 * Binds the button row of a library card: a LinearLayout root holding two image buttons, a
 * download progress bar and a RelativeLayout progress container. The inflate overloads create the
 * tree and pass it to bind. bind finds each of the four children by id beneath the root and builds
 * the binding only when all are present; otherwise it throws with the name of the first missing
 * id. libraryImageButtonContainer and the private root field are the same LinearLayout.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class LibraryCardButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton libraryAutoDeletePrevention;

  @NonNull
  public final ProgressBar libraryDownloadProgressBar;

  @NonNull
  public final RelativeLayout libraryDownloadProgressContainer;

  @NonNull
  public final LinearLayout libraryImageButtonContainer;

  @NonNull
  public final ImageButton libraryToggleDownloadStatus;

  private LibraryCardButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton libraryAutoDeletePrevention,
      @NonNull ProgressBar libraryDownloadProgressBar,
      @NonNull RelativeLayout libraryDownloadProgressContainer,
      @NonNull LinearLayout libraryImageButtonContainer,
      @NonNull ImageButton libraryToggleDownloadStatus) {
    this.rootView = rootView;
    this.libraryAutoDeletePrevention = libraryAutoDeletePrevention;
    this.libraryDownloadProgressBar = libraryDownloadProgressBar;
    this.libraryDownloadProgressContainer = libraryDownloadProgressContainer;
    this.libraryImageButtonContainer = libraryImageButtonContainer;
    this.libraryToggleDownloadStatus = libraryToggleDownloadStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryCardButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryCardButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent and still return the root. When attachToParent is true the root is added here, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.library_card_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryCardButtonsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return to the throw below, with id holding the view that was
    // not found.
    missingId: {
      id = R.id.library_auto_delete_prevention;
      // With the auto-delete button absent, bind stops here and reports
      // library_auto_delete_prevention without checking the three lookups after it.
      ImageButton libraryAutoDeletePrevention = ViewBindings.findChildViewById(rootView, id);
      if (libraryAutoDeletePrevention == null) {
        break missingId;
      }

      id = R.id.library_download_progress_bar;
      ProgressBar libraryDownloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (libraryDownloadProgressBar == null) {
        break missingId;
      }

      id = R.id.library_download_progress_container;
      RelativeLayout libraryDownloadProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (libraryDownloadProgressContainer == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup runs and id keeps the previous value; if
      // the next lookup fails, it sets id anew first.
      LinearLayout libraryImageButtonContainer = (LinearLayout) rootView;

      id = R.id.library_toggle_download_status;
      ImageButton libraryToggleDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (libraryToggleDownloadStatus == null) {
        break missingId;
      }

      return new LibraryCardButtonsBinding((LinearLayout) rootView, libraryAutoDeletePrevention,
          libraryDownloadProgressBar, libraryDownloadProgressContainer, libraryImageButtonContainer,
          libraryToggleDownloadStatus);
    }
    // The resource name is built only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
