/*
 * Binds the frontpage_card layout, a CardView root holding an aspect image view and an included
 * new-badge layout. bind uses the root itself as the placeholder card and looks up the image and
 * the badge's root by id. It then hands the badge subtree to NewBadgeBinding.bind and stores the
 * resulting nested binding. A missing image or badge root ends in a NullPointerException naming
 * its id.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrotor.reader.R;
import com.velrotor.reader.base.view.AspectImageView;

public final class FrontpageCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView frontPageCardViewPlaceholder;

  @NonNull
  public final AspectImageView frontPageImage;

  @NonNull
  public final NewBadgeBinding stubNewBadge;

  private FrontpageCardBinding(@NonNull CardView rootView,
      @NonNull CardView frontPageCardViewPlaceholder, @NonNull AspectImageView frontPageImage,
      @NonNull NewBadgeBinding stubNewBadge) {
    this.rootView = rootView;
    this.frontPageCardViewPlaceholder = frontPageCardViewPlaceholder;
    this.frontPageImage = frontPageImage;
    this.stubNewBadge = stubNewBadge;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrontpageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrontpageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frontpage_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrontpageCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The placeholder is the root view itself, not a child, so it needs no lookup and cannot be
      // missing. The cast throws ClassCastException for a non-CardView root before any lookup
      // runs.
      CardView frontPageCardViewPlaceholder = (CardView) rootView;

      id = R.id.front_page_image;
      AspectImageView frontPageImage = ViewBindings.findChildViewById(rootView, id);
      if (frontPageImage == null) {
        break missingId;
      }

      id = R.id.stub_new_badge;
      // Fetched as a plain View because it only serves as the entry point for the nested binding
      // built below.
      View stubNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (stubNewBadge == null) {
        break missingId;
      }
      // Views inside the badge are resolved by NewBadgeBinding.bind. That call runs only after the
      // badge root has been found here.
      NewBadgeBinding binding_stubNewBadge = NewBadgeBinding.bind(stubNewBadge);

      return new FrontpageCardBinding((CardView) rootView, frontPageCardViewPlaceholder,
          frontPageImage, binding_stubNewBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
