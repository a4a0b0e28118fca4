/*
 * Binds the frontpage_with_text_card layout: a CardView root with an aspect image view, date and
 * text fields, and an included new-badge layout. bind reuses the root as the placeholder card and
 * finds the other children by id in the order image, date, text, badge. It then builds the badge's
 * nested binding through NewBadgeBinding.bind. A missing child stops the sequence with a
 * NullPointerException naming it. This follows the same pattern as FrontpageCardBinding, plus the
 * two text fields.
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

public final class FrontpageWithTextCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView frontPageCardViewPlaceholder;

  @NonNull
  public final AspectImageView frontPageImage;

  @NonNull
  public final TextView kioskFrontpageDate;

  @NonNull
  public final TextView kioskFrontpageText;

  @NonNull
  public final NewBadgeBinding stubNewBadge;

  private FrontpageWithTextCardBinding(@NonNull CardView rootView,
      @NonNull CardView frontPageCardViewPlaceholder, @NonNull AspectImageView frontPageImage,
      @NonNull TextView kioskFrontpageDate, @NonNull TextView kioskFrontpageText,
      @NonNull NewBadgeBinding stubNewBadge) {
    this.rootView = rootView;
    this.frontPageCardViewPlaceholder = frontPageCardViewPlaceholder;
    this.frontPageImage = frontPageImage;
    this.kioskFrontpageDate = kioskFrontpageDate;
    this.kioskFrontpageText = kioskFrontpageText;
    this.stubNewBadge = stubNewBadge;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrontpageWithTextCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrontpageWithTextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when not attaching; addView below attaches when
    // asked, so bind always receives the new root.
    View root = inflater.inflate(R.layout.frontpage_with_text_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrontpageWithTextCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The placeholder is the root view itself, so it needs no lookup and cannot be missing. The
      // cast throws ClassCastException for a root that is not a CardView.
      CardView frontPageCardViewPlaceholder = (CardView) rootView;

      id = R.id.front_page_image;
      AspectImageView frontPageImage = ViewBindings.findChildViewById(rootView, id);
      if (frontPageImage == null) {
        break missingId;
      }

      // Checked after the image, so if both kiosk_frontpage_date and kiosk_frontpage_text are
      // absent, the message names the date id.
      id = R.id.kiosk_frontpage_date;
      TextView kioskFrontpageDate = ViewBindings.findChildViewById(rootView, id);
      if (kioskFrontpageDate == null) {
        break missingId;
      }

      id = R.id.kiosk_frontpage_text;
      TextView kioskFrontpageText = ViewBindings.findChildViewById(rootView, id);
      if (kioskFrontpageText == null) {
        break missingId;
      }

      id = R.id.stub_new_badge;
      // Kept as a plain View because only its subtree matters, through the nested binding built
      // next.
      View stubNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (stubNewBadge == null) {
        break missingId;
      }
      // NewBadgeBinding.bind is reached only after all four lookups in this method succeeded.
      NewBadgeBinding binding_stubNewBadge = NewBadgeBinding.bind(stubNewBadge);

      return new FrontpageWithTextCardBinding((CardView) rootView, frontPageCardViewPlaceholder,
          frontPageImage, kioskFrontpageDate, kioskFrontpageText, binding_stubNewBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
