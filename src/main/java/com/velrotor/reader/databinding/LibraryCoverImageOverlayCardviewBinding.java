/*
 * Binds a library card layout whose FrameLayout root wraps a CardView with two aspect images,
 * headline and top-story texts, title and date texts, two FrameLayout overlays and a ViewStub.
 * Both inflate overloads end in bind. bind searches beneath the root for ten views in a fixed
 * order and returns a binding only if all are found; otherwise it throws an exception that names
 * the first missing id. rootLayoutForWrappingCardViewToContent is the root itself, so it and the
 * private root field hold the same object.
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

import com.velrotor.reader.R;
import com.velrotor.reader.base.view.AspectImageView;
import com.velrotor.reader.view.FontTextView;

import androidx.viewbinding.ViewBindings;

public final class LibraryCoverImageOverlayCardviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AspectImageView frontPageImage;

  @NonNull
  public final FontTextView headline;

  @NonNull
  public final AspectImageView image;

  @NonNull
  public final CardView libraryCardview;

  @NonNull
  public final TextView libraryItemDate;

  @NonNull
  public final FrameLayout libraryItemFrontpageFeedbackOverlay;

  @NonNull
  public final TextView libraryItemTitle;

  @NonNull
  public final FrameLayout overlayForDisplayingSelectedToDelete;

  @NonNull
  public final FrameLayout rootLayoutForWrappingCardViewToContent;

  /**
   * Held as the ViewStub itself. An inflated stub removes itself from the tree, so bind must run
   * while the stub is still in place or its lookup fails.
   */
  @NonNull
  public final ViewStub stubLibrarySelectedDrawableForDelete;

  @NonNull
  public final FontTextView topStory;

  private LibraryCoverImageOverlayCardviewBinding(@NonNull FrameLayout rootView,
      @NonNull AspectImageView frontPageImage, @NonNull FontTextView headline,
      @NonNull AspectImageView image, @NonNull CardView libraryCardview,
      @NonNull TextView libraryItemDate, @NonNull FrameLayout libraryItemFrontpageFeedbackOverlay,
      @NonNull TextView libraryItemTitle, @NonNull FrameLayout overlayForDisplayingSelectedToDelete,
      @NonNull FrameLayout rootLayoutForWrappingCardViewToContent,
      @NonNull ViewStub stubLibrarySelectedDrawableForDelete, @NonNull FontTextView topStory) {
    this.rootView = rootView;
    this.frontPageImage = frontPageImage;
    this.headline = headline;
    this.image = image;
    this.libraryCardview = libraryCardview;
    this.libraryItemDate = libraryItemDate;
    this.libraryItemFrontpageFeedbackOverlay = libraryItemFrontpageFeedbackOverlay;
    this.libraryItemTitle = libraryItemTitle;
    this.overlayForDisplayingSelectedToDelete = overlayForDisplayingSelectedToDelete;
    this.rootLayoutForWrappingCardViewToContent = rootLayoutForWrappingCardViewToContent;
    this.stubLibrarySelectedDrawableForDelete = stubLibrarySelectedDrawableForDelete;
    this.topStory = topStory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryCoverImageOverlayCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryCoverImageOverlayCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens by hand below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.library_cover_image_overlay_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryCoverImageOverlayCardviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block with id left at that view's id, and the code
    // after the block turns it into the exception; only a full set of views reaches the return.
    missingId: {
      // If front_page_image and headline are both absent, the first break fires here and the
      // message names front_page_image; the nine later lookups never run.
      id = R.id.front_page_image;
      AspectImageView frontPageImage = ViewBindings.findChildViewById(rootView, id);
      if (frontPageImage == null) {
        break missingId;
      }

      id = R.id.headline;
      FontTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.image;
      AspectImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.library_cardview;
      // The CardView sits below the root and is found by id like the other children; only the
      // outer FrameLayout is taken from rootView directly.
      CardView libraryCardview = ViewBindings.findChildViewById(rootView, id);
      if (libraryCardview == null) {
        break missingId;
      }

      id = R.id.library_item_date;
      TextView libraryItemDate = ViewBindings.findChildViewById(rootView, id);
      if (libraryItemDate == null) {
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

      // The wrapping layout is the root, so it is cast instead of searched for, and id keeps the
      // value of the previous lookup.
      FrameLayout rootLayoutForWrappingCardViewToContent = (FrameLayout) rootView;

      id = R.id.stub_library_selected_drawable_for_delete;
      ViewStub stubLibrarySelectedDrawableForDelete = ViewBindings.findChildViewById(rootView, id);
      if (stubLibrarySelectedDrawableForDelete == null) {
        break missingId;
      }

      id = R.id.top_story;
      FontTextView topStory = ViewBindings.findChildViewById(rootView, id);
      if (topStory == null) {
        break missingId;
      }

      return new LibraryCoverImageOverlayCardviewBinding((FrameLayout) rootView, frontPageImage,
          headline, image, libraryCardview, libraryItemDate, libraryItemFrontpageFeedbackOverlay,
          libraryItemTitle, overlayForDisplayingSelectedToDelete,
          rootLayoutForWrappingCardViewToContent, stubLibrarySelectedDrawableForDelete, topStory);
    }
    // getResourceName returns the package:type/entry form of the failed id, which is appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
