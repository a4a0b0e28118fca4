/*
 * Wraps the demo_issue_card layout: a FrameLayout root with, beneath it, a CardView, an
 * AspectImageView, two Buttons, two TextViews and an ImageView. Both inflate overloads delegate to
 * bind. bind searches for seven children in a fixed order, then reuses the root as kioskView, so
 * that field and getRoot return the same FrameLayout. Any child that cannot be found stops bind
 * with a NullPointerException naming its id, so a returned binding never holds a null view.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.velrotor.reader.R;
import com.velrotor.reader.base.view.AspectImageView;

import androidx.viewbinding.ViewBindings;

public final class DemoIssueCardBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button demoCardCloseButton;

  @NonNull
  public final ImageView demoCardFreeDownloadImageview;

  @NonNull
  public final TextView demoCardFreeDownloadText;

  @NonNull
  public final Button demoCardOpenButton;

  @NonNull
  public final TextView demoCardText;

  @NonNull
  public final CardView demoIssueCardView;

  @NonNull
  public final AspectImageView demoIssueImageView;

  /**
   * Holds the root FrameLayout itself rather than a child, so it is the same object returned by
   * getRoot.
   */
  @NonNull
  public final FrameLayout kioskView;

  private DemoIssueCardBinding(@NonNull FrameLayout rootView,
      @NonNull Button demoCardCloseButton, @NonNull ImageView demoCardFreeDownloadImageview,
      @NonNull TextView demoCardFreeDownloadText, @NonNull Button demoCardOpenButton,
      @NonNull TextView demoCardText, @NonNull CardView demoIssueCardView,
      @NonNull AspectImageView demoIssueImageView, @NonNull FrameLayout kioskView) {
    this.rootView = rootView;
    this.demoCardCloseButton = demoCardCloseButton;
    this.demoCardFreeDownloadImageview = demoCardFreeDownloadImageview;
    this.demoCardFreeDownloadText = demoCardFreeDownloadText;
    this.demoCardOpenButton = demoCardOpenButton;
    this.demoCardText = demoCardText;
    this.demoIssueCardView = demoIssueCardView;
    this.demoIssueImageView = demoIssueImageView;
    this.kioskView = kioskView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoIssueCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoIssueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the FrameLayout root comes back from inflate and can be passed
    // to bind. Attachment, when requested, is done by addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.demo_issue_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoIssueCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, after a break, the code following the block can
    // report which view was absent; lookups stop at the first null.
    missingId: {
      id = R.id.demo_card_close_button;
      Button demoCardCloseButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (demoCardCloseButton == null) {
        break missingId;
      }

      id = R.id.demo_card_free_download_imageview;
      ImageView demoCardFreeDownloadImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (demoCardFreeDownloadImageview == null) {
        break missingId;
      }

      id = R.id.demo_card_free_download_text;
      TextView demoCardFreeDownloadText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (demoCardFreeDownloadText == null) {
        break missingId;
      }

      id = R.id.demo_card_open_button;
      Button demoCardOpenButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (demoCardOpenButton == null) {
        break missingId;
      }

      id = R.id.demo_card_text;
      TextView demoCardText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (demoCardText == null) {
        break missingId;
      }

      id = R.id.demo_issue_card_view;
      CardView demoIssueCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (demoIssueCardView == null) {
        break missingId;
      }

      id = R.id.demo_issue_image_view;
      AspectImageView demoIssueImageView = (AspectImageView) ViewBindings.findChildViewById(rootView, id);
      if (demoIssueImageView == null) {
        break missingId;
      }

      // This is the root cast to FrameLayout, so it needs no lookup and cannot break out of the
      // block.
      FrameLayout kioskView = (FrameLayout) rootView;

      return new DemoIssueCardBinding((FrameLayout) rootView, demoCardCloseButton,
          demoCardFreeDownloadImageview, demoCardFreeDownloadText, demoCardOpenButton, demoCardText,
          demoIssueCardView, demoIssueImageView, kioskView);
    }
    // Example: if the close button and the free-download image view are found but
    // demo_card_free_download_text is not, id equals R.id.demo_card_free_download_text here.
    // getResourceName then yields its full name, ending in id/demo_card_free_download_text, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
