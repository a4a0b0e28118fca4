/*
 * Wraps the views of activity_kiosk_tv. inflate puts the layout straight into the caller's parent
 * and then binds against that parent, which becomes the root returned by getRoot. bind requires a
 * download progress bar and a browse-fragment frame beneath the root and throws, naming the first
 * one that is missing.
 */
package com.velrotor.reader.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.velrotor.reader.R;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;

/**
 * This binding encapsulates {@code activity_kiosk_tv.xml}.
 */
public final class ActivityKioskTvBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar kioskDownloadProgressBar;

  @NonNull
  public final FrameLayout mainBrowseFragment;

  private ActivityKioskTvBinding(@NonNull final View rootView,
      @NonNull final ProgressBar kioskDownloadProgressBar,
      @NonNull final FrameLayout mainBrowseFragment) {
    this.rootView = rootView;
    this.kioskDownloadProgressBar = kioskDownloadProgressBar;
    this.mainBrowseFragment = mainBrowseFragment;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKioskTvBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // A null parent is rejected up front, because the inflated views are attached to it and it is
    // the view searched afterwards.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.activity_kiosk_tv, parent);
    return bind(parent);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityKioskTvBinding bind(@NonNull final View rootView) {
    int id;
    // id is updated before each of the two lookups so the failure path knows which view was
    // absent. If both are missing, only the progress bar is reported.
    missingId: {
      id = R.id.kiosk_download_progress_bar;
      ProgressBar kioskDownloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (kioskDownloadProgressBar == null) {
        break missingId;
      }

      id = R.id.main_browse_fragment;
      FrameLayout mainBrowseFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainBrowseFragment == null) {
        break missingId;
      }

      return new ActivityKioskTvBinding(rootView, kioskDownloadProgressBar, mainBrowseFragment);
    }
    final String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
