/*
 * Wraps the views of activity_library under a DrawerLayout root. inflate creates the layout,
 * optionally adds it to a parent, and hands the root to bind. bind casts the root, then finds four
 * child views in order, stopping at the first missing one and throwing with its resource name.
 * rootView and drawerLayout refer to the same object.
 */
package com.velrotor.reader.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

/**
 * This binding encapsulates {@code activity_library.xml}.
 */
public final class ActivityLibraryBinding {

  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Typed as FrameLayout, so the view with ID headerbar in this layout must be a FrameLayout.
   * Otherwise assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout headerbar;

  @NonNull
  public final FrameLayout libraryFragmentPlaceholder;

  @NonNull
  public final ProgressBar libraryProgressBar;

  @NonNull
  public final RelativeLayout mainContent;

  private ActivityLibraryBinding(@NonNull final DrawerLayout rootView,
      @NonNull final DrawerLayout drawerLayout, @NonNull final FrameLayout headerbar,
      @NonNull final FrameLayout libraryFragmentPlaceholder,
      @NonNull final ProgressBar libraryProgressBar, @NonNull final RelativeLayout mainContent) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.headerbar = headerbar;
    this.libraryFragmentPlaceholder = libraryFragmentPlaceholder;
    this.libraryProgressBar = libraryProgressBar;
    this.mainContent = mainContent;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is inflated detached, and parent supplies only layout params. parent must be
    // non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.activity_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityLibraryBinding bind(@NonNull final View rootView) {
    // Because the cast comes first, a root that is not a DrawerLayout throws ClassCastException
    // before any ID is checked.
    final DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    // id is set ahead of each lookup. For example, if library_progress_bar is absent, the break
    // leaves id as that ID and main_content is never searched.
    missingId: {
      id = R.id.headerbar;
      FrameLayout headerbar = ViewBindings.findChildViewById(rootView, id);
      if (headerbar == null) {
        break missingId;
      }

      id = R.id.library_fragment_placeholder;
      FrameLayout libraryFragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (libraryFragmentPlaceholder == null) {
        break missingId;
      }

      id = R.id.library_progress_bar;
      ProgressBar libraryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (libraryProgressBar == null) {
        break missingId;
      }

      id = R.id.main_content;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      return new ActivityLibraryBinding(drawerLayout, drawerLayout, headerbar,
          libraryFragmentPlaceholder, libraryProgressBar, mainContent);
    }
    // On the failure path, the numeric ID is turned into its resource name for the message.
    final String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
