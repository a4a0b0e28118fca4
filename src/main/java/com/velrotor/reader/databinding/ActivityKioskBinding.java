/*
 * Wraps the views of activity_kiosk, whose root is a DrawerLayout. inflate builds the layout,
 * optionally attaches it to a parent, and passes the root to bind. bind checks the root's type
 * first, then looks up seven child views in a fixed order and stops at the first one that is
 * absent. The drawerLayout field and getRoot both hold the root, so either can be used for drawer
 * calls.
 */
package com.velrotor.reader.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.velrotor.reader.R;
import com.velrotor.reader.view.HackyViewPager;

import androidx.viewbinding.ViewBindings;

/**
 * This binding encapsulates {@code activity_kiosk.xml}.
 */
public final class ActivityKioskBinding {

  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final FrameLayout headerImageContainer;

  @NonNull
  public final ProgressBar kioskDownloadProgressBar;

  @NonNull
  public final FrameLayout kioskFragmentPlaceholder;

  @NonNull
  public final RelativeLayout kioskHeaderContainer;

  @NonNull
  public final HackyViewPager kioskViewPager;

  @NonNull
  public final FrameLayout mainContent;

  private ActivityKioskBinding(@NonNull final DrawerLayout rootView,
      @NonNull final DrawerLayout drawerLayout, @NonNull final ImageView headerImage,
      @NonNull final FrameLayout headerImageContainer,
      @NonNull final ProgressBar kioskDownloadProgressBar,
      @NonNull final FrameLayout kioskFragmentPlaceholder,
      @NonNull final RelativeLayout kioskHeaderContainer,
      @NonNull final HackyViewPager kioskViewPager, @NonNull final FrameLayout mainContent) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.headerImage = headerImage;
    this.headerImageContainer = headerImageContainer;
    this.kioskDownloadProgressBar = kioskDownloadProgressBar;
    this.kioskFragmentPlaceholder = kioskFragmentPlaceholder;
    this.kioskHeaderContainer = kioskHeaderContainer;
    this.kioskViewPager = kioskViewPager;
    this.mainContent = mainContent;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKioskBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKioskBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater uses parent only for layout params. parent must be non-null when attachToParent
    // is true, because the root is then added to it explicitly.
    final View root = inflater.inflate(R.layout.activity_kiosk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityKioskBinding bind(@NonNull final View rootView) {
    // The cast runs before any lookup, so a root that is not a DrawerLayout fails with
    // ClassCastException even when every ID is present.
    final DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    // Every lookup writes its ID into id first. Suppose header_image and its container are found
    // but the download progress bar is missing: the break leaves id as
    // R.id.kiosk_download_progress_bar, and the later views are never searched.
    missingId: {
      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.header_image_container;
      FrameLayout headerImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerImageContainer == null) {
        break missingId;
      }

      id = R.id.kiosk_download_progress_bar;
      ProgressBar kioskDownloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (kioskDownloadProgressBar == null) {
        break missingId;
      }

      id = R.id.kiosk_fragment_placeholder;
      FrameLayout kioskFragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (kioskFragmentPlaceholder == null) {
        break missingId;
      }

      id = R.id.kiosk_header_container;
      RelativeLayout kioskHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (kioskHeaderContainer == null) {
        break missingId;
      }

      id = R.id.kiosk_view_pager;
      HackyViewPager kioskViewPager = ViewBindings.findChildViewById(rootView, id);
      if (kioskViewPager == null) {
        break missingId;
      }

      // Here main content is not the root; it is a separate FrameLayout found by ID under the
      // drawer.
      id = R.id.main_content;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The same DrawerLayout is passed twice, once as the private root and once as the public
      // drawerLayout field.
      return new ActivityKioskBinding(drawerLayout, drawerLayout, headerImage,
          headerImageContainer, kioskDownloadProgressBar, kioskFragmentPlaceholder,
          kioskHeaderContainer, kioskViewPager, mainContent);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the message
    // identifies the view.
    final String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
