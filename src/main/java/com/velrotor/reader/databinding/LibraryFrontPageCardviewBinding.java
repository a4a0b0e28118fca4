/*
 * Wraps the views of the library_front_page_cardview layout in typed final fields so callers never
 * repeat id lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each required child by id, casts the root for the field that refers to the root itself,
 * and constructs the binding only after every lookup has succeeded. The instance holds only these
 * view references and no other state.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrotor.reader.R;
import com.velrotor.reader.base.view.AspectImageView;

public final class LibraryFrontPageCardviewBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; bind casts the passed view to
   * FrameLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView libraryCardview;

  @NonNull
  public final TextView libraryItemDate;

  @NonNull
  public final AspectImageView libraryItemFrontpage;

  @NonNull
  public final FrameLayout libraryItemFrontpageFeedbackOverlay;

  @NonNull
  public final TextView libraryItemTitle;

  @NonNull
  public final FrameLayout overlayForDisplayingSelectedToDelete;

  /**
   * Not found by id: bind assigns the same FrameLayout it stores in rootView, so both fields refer
   * to one object.
   */
  @NonNull
  public final FrameLayout rootLayoutForWrappingCardViewToContent;

  /**
   * Holds the ViewStub as found at bind time; once the stub is inflated it is replaced in the
   * hierarchy, and this field still points at the stub, not at the inflated view.
   */
  @NonNull
  public final ViewStub stubLibrarySelectedDrawableForDelete;

  private LibraryFrontPageCardviewBinding(@NonNull FrameLayout rootView,
      @NonNull CardView libraryCardview, @NonNull TextView libraryItemDate,
      @NonNull AspectImageView libraryItemFrontpage,
      @NonNull FrameLayout libraryItemFrontpageFeedbackOverlay,
      @NonNull TextView libraryItemTitle,
      @NonNull FrameLayout overlayForDisplayingSelectedToDelete,
      @NonNull FrameLayout rootLayoutForWrappingCardViewToContent,
      @NonNull ViewStub stubLibrarySelectedDrawableForDelete) {
    this.rootView = rootView;
    this.libraryCardview = libraryCardview;
    this.libraryItemDate = libraryItemDate;
    this.libraryItemFrontpage = libraryItemFrontpage;
    this.libraryItemFrontpageFeedbackOverlay = libraryItemFrontpageFeedbackOverlay;
    this.libraryItemTitle = libraryItemTitle;
    this.overlayForDisplayingSelectedToDelete = overlayForDisplayingSelectedToDelete;
    this.rootLayoutForWrappingCardViewToContent = rootLayoutForWrappingCardViewToContent;
    this.stubLibrarySelectedDrawableForDelete = stubLibrarySelectedDrawableForDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryFrontPageCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryFrontPageCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the layout's own root is returned rather
    // than the parent; parent only supplies layout params. Attaching is done by hand afterwards,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.library_front_page_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryFrontPageCardviewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Each lookup stores its id in id before searching, so after a break id holds exactly the
    // missing one; for example, if library_item_title is absent, the first four lookups pass, id
    // equals R.id.library_item_title, and the error names that resource.
    missingId: {
      id = R.id.library_cardview;
      CardView libraryCardview = ViewBindings.findChildViewById(rootView, id);
      if (libraryCardview == null) {
        break missingId;
      }

      id = R.id.library_item_date;
      TextView libraryItemDate = ViewBindings.findChildViewById(rootView, id);
      if (libraryItemDate == null) {
        break missingId;
      }

      id = R.id.library_item_frontpage;
      AspectImageView libraryItemFrontpage = ViewBindings.findChildViewById(rootView, id);
      if (libraryItemFrontpage == null) {
        break missingId;
      }

      id = R.id.library_item_frontpage_feedback_overlay;
      FrameLayout libraryItemFrontpageFeedbackOverlay = ViewBindings.findChildViewById(rootView, id);
      if (libraryItemFrontpageFeedbackOverlay == null) {
        break missingId;
      }

      id = R.id.library_item_title;
      TextView libraryItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (libraryItemTitle == null) {
        break missingId;
      }

      id = R.id.overlay_for_displaying_selected_to_delete;
      FrameLayout overlayForDisplayingSelectedToDelete = ViewBindings.findChildViewById(rootView, id);
      if (overlayForDisplayingSelectedToDelete == null) {
        break missingId;
      }

      // Refers to the root itself, so no lookup happens and id is left unchanged; a root that is
      // not a FrameLayout throws ClassCastException here, before the stub lookup runs.
      FrameLayout rootLayoutForWrappingCardViewToContent = (FrameLayout) rootView;

      id = R.id.stub_library_selected_drawable_for_delete;
      ViewStub stubLibrarySelectedDrawableForDelete = ViewBindings.findChildViewById(rootView, id);
      if (stubLibrarySelectedDrawableForDelete == null) {
        break missingId;
      }

      return new LibraryFrontPageCardviewBinding((FrameLayout) rootView, libraryCardview,
          libraryItemDate, libraryItemFrontpage, libraryItemFrontpageFeedbackOverlay,
          libraryItemTitle, overlayForDisplayingSelectedToDelete, rootLayoutForWrappingCardViewToContent,
          stubLibrarySelectedDrawableForDelete);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name, and the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
