/*
 * Binds a second library card layout with the same view set as the overlay card: a FrameLayout
 * root around a CardView, two AspectImageViews, headline and top-story FontTextViews, title and
 * date TextViews, two FrameLayout overlays and a ViewStub. Both inflate overloads hand the new
 * tree to bind. bind looks up ten children by id in a fixed order and either returns the complete
 * binding or throws, naming the first id it could not find. rootLayoutForWrappingCardViewToContent
 * and the private root field refer to one FrameLayout.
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

public final class LibraryCoverImageTopBottomCardviewBinding implements ViewBinding {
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
   * The stub is kept as a ViewStub; once it is inflated it leaves the tree, so a later bind on the
   * same root would fail at this view's lookup.
   */
  @NonNull
  public final ViewStub stubLibrarySelectedDrawableForDelete;

  @NonNull
  public final FontTextView topStory;

  private LibraryCoverImageTopBottomCardviewBinding(@NonNull FrameLayout rootView,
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
  public static LibraryCoverImageTopBottomCardviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryCoverImageTopBottomCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout params; the flag is handled by the addView
    // below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.library_cover_image_top_bottom_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryCoverImageTopBottomCardviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id naming the lookup that returned null, so the throw
    // after the block reports exactly that view.
    missingId: {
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

      // If only image is missing, front_page_image and headline pass, this lookup returns null and
      // the exception names image.
      id = R.id.image;
      AspectImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.library_cardview;
      // The CardView is a child found by id, not the root; the root is the FrameLayout that wraps
      // it.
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

      // No lookup is needed because this field is the root, so a failure of the stub lookup next
      // still reports the stub's own id.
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

      return new LibraryCoverImageTopBottomCardviewBinding((FrameLayout) rootView,
          frontPageImage, headline, image, libraryCardview, libraryItemDate,
          libraryItemFrontpageFeedbackOverlay, libraryItemTitle, overlayForDisplayingSelectedToDelete,
          rootLayoutForWrappingCardViewToContent, stubLibrarySelectedDrawableForDelete, topStory);
    }
    // The id's full resource name completes the message, so the exception shows which of the ten
    // views the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
