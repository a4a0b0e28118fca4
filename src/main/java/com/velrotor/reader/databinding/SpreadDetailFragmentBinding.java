/*
 * Gives typed access to the spread_detail_fragment layout: a FrameLayout root with a
 * SpreadRecyclingImageView, a ProgressBar and an ImageView found by id. inflate builds the layout
 * and passes the root to bind, which checks imageView, spread_loading_progress and
 * spread_not_downloaded_image in that order. The root has no named field of its own and is reached
 * only through getRoot.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.velrotor.reader.R;
import com.velrotor.reader.base.utils.SpreadRecyclingImageView;

import androidx.viewbinding.ViewBindings;

public final class SpreadDetailFragmentBinding {
  private final FrameLayout rootView;

  public final SpreadRecyclingImageView imageView;

  public final ProgressBar spreadLoadingProgress;

  public final ImageView spreadNotDownloadedImage;

  private SpreadDetailFragmentBinding(FrameLayout rootView, SpreadRecyclingImageView imageView,
      ProgressBar spreadLoadingProgress, ImageView spreadNotDownloadedImage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.spreadLoadingProgress = spreadLoadingProgress;
    this.spreadNotDownloadedImage = spreadNotDownloadedImage;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static SpreadDetailFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpreadDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.spread_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpreadDetailFragmentBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Looked up under R.id.imageView and typed as SpreadRecyclingImageView through the target
      // variable, so a plain ImageView under this id would fail with ClassCastException.
      id = R.id.imageView;
      SpreadRecyclingImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.spread_loading_progress;
      ProgressBar spreadLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (spreadLoadingProgress == null) {
        break missingId;
      }

      // When only this last view is absent, the first two lookups have already run and id names
      // spread_not_downloaded_image in the exception.
      id = R.id.spread_not_downloaded_image;
      ImageView spreadNotDownloadedImage = ViewBindings.findChildViewById(rootView, id);
      if (spreadNotDownloadedImage == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after all three children are found.
      return new SpreadDetailFragmentBinding((FrameLayout) rootView, imageView, spreadLoadingProgress,
          spreadNotDownloadedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
