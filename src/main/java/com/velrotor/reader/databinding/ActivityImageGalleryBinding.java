/*
 * Wraps the views of activity_image_gallery. inflate builds the layout, optionally attaches it to
 * a parent, and passes the root to bind. bind finds the header bar and the gallery pager and
 * throws if either is missing. mainContent is not looked up; it is the RelativeLayout root itself,
 * so mainContent and getRoot return the same object.
 */
package com.velrotor.reader.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

/**
 * This binding encapsulates {@code activity_image_gallery.xml}.
 */
public final class ActivityImageGalleryBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerbar;

  @NonNull
  public final ViewPager imageGalleryPager;

  @NonNull
  public final RelativeLayout mainContent;

  private ActivityImageGalleryBinding(@NonNull final RelativeLayout rootView,
      @NonNull final LinearLayout headerbar, @NonNull final ViewPager imageGalleryPager,
      @NonNull final RelativeLayout mainContent) {
    this.rootView = rootView;
    this.headerbar = headerbar;
    this.imageGalleryPager = imageGalleryPager;
    this.mainContent = mainContent;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true the root is added
    // explicitly, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.activity_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityImageGalleryBinding bind(@NonNull final View rootView) {
    int id;
    // Only two IDs are checked, and id always holds the last one tried, so the exception below
    // names exactly the absent view.
    missingId: {
      id = R.id.headerbar;
      LinearLayout headerbar = ViewBindings.findChildViewById(rootView, id);
      if (headerbar == null) {
        break missingId;
      }

      id = R.id.image_gallery_pager;
      ViewPager imageGalleryPager = ViewBindings.findChildViewById(rootView, id);
      if (imageGalleryPager == null) {
        break missingId;
      }

      // Taking the root as main content means this step cannot fail on a missing ID. A root that
      // is not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      return new ActivityImageGalleryBinding((RelativeLayout) rootView, headerbar,
          imageGalleryPager, mainContent);
    }
    final String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
