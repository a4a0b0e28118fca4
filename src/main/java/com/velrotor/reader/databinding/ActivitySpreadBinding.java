/*
 * Wraps the activity_spread layout so callers get its thirteen child views as typed fields instead
 * of looking each one up. inflate builds the view tree from the layout resource, attaches it to a
 * parent only when asked, and hands the root to bind. bind looks up each child by id in a fixed
 * order, and only when every lookup succeeds does it build the binding around a CoordinatorLayout
 * root. At the first absent id it raises a NullPointerException naming that resource, so a partly
 * filled binding is never returned. Every field is final and is set once in the private
 * constructor.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velrotor.reader.R;
import com.velrotor.reader.view.HackyViewPager;

import androidx.viewbinding.ViewBindings;

public final class ActivitySpreadBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout categoriesTabLayout;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final LinearLayout headerbar;

  @NonNull
  public final FrameLayout nextBlinkBackground;

  @NonNull
  public final ImageView nextBlinkImage;

  @NonNull
  public final LinearLayout pageBar;

  @NonNull
  public final ImageView pageImageOverlay;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final RecyclerView pagesRecyclerView;

  @NonNull
  public final FrameLayout previousBlinkBackground;

  @NonNull
  public final ImageView previousBlinkImage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout searchNavigationBar;

  /**
   * Private, so instances come only from bind, which has already checked that each child argument
   * is non-null.
   */
  private ActivitySpreadBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout categoriesTabLayout, @NonNull ProgressBar downloadProgress,
      @NonNull LinearLayout headerbar, @NonNull FrameLayout nextBlinkBackground,
      @NonNull ImageView nextBlinkImage, @NonNull LinearLayout pageBar,
      @NonNull ImageView pageImageOverlay, @NonNull HackyViewPager pager,
      @NonNull RecyclerView pagesRecyclerView, @NonNull FrameLayout previousBlinkBackground,
      @NonNull ImageView previousBlinkImage, @NonNull ProgressBar progress,
      @NonNull FrameLayout searchNavigationBar) {
    this.rootView = rootView;
    this.categoriesTabLayout = categoriesTabLayout;
    this.downloadProgress = downloadProgress;
    this.headerbar = headerbar;
    this.nextBlinkBackground = nextBlinkBackground;
    this.nextBlinkImage = nextBlinkImage;
    this.pageBar = pageBar;
    this.pageImageOverlay = pageImageOverlay;
    this.pager = pager;
    this.pagesRecyclerView = pagesRecyclerView;
    this.previousBlinkBackground = previousBlinkBackground;
    this.previousBlinkImage = previousBlinkImage;
    this.progress = progress;
    this.searchNavigationBar = searchNavigationBar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    // The tree returned here contains every child field, so it is the view to install as content.
    return rootView;
  }

  @NonNull
  public static ActivitySpreadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching is done by hand below; a parent, when given,
    // only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_spread, parent, false);
    // Passing true with a null parent fails with a NullPointerException at addView, so callers
    // that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpreadBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below and skips the constructor;
    // reaching the return means all thirteen views were found.
    missingId: {
      id = R.id.categories_tab_layout;
      // findChildViewById searches the root's children rather than the root itself; the cast
      // raises ClassCastException if the view with this id has another type.
      TabLayout categoriesTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoriesTabLayout == null) {
        break missingId;
      }

      id = R.id.download_progress;
      ProgressBar downloadProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.headerbar;
      LinearLayout headerbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerbar == null) {
        break missingId;
      }

      id = R.id.next_blink_background;
      FrameLayout nextBlinkBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nextBlinkBackground == null) {
        break missingId;
      }

      id = R.id.next_blink_image;
      ImageView nextBlinkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextBlinkImage == null) {
        break missingId;
      }

      id = R.id.page_bar;
      LinearLayout pageBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageBar == null) {
        break missingId;
      }

      id = R.id.page_image_overlay;
      ImageView pageImageOverlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pageImageOverlay == null) {
        break missingId;
      }

      id = R.id.pager;
      HackyViewPager pager = (HackyViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pages_recycler_view;
      RecyclerView pagesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.previous_blink_background;
      FrameLayout previousBlinkBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (previousBlinkBackground == null) {
        break missingId;
      }

      id = R.id.previous_blink_image;
      ImageView previousBlinkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previousBlinkImage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.search_navigation_bar;
      FrameLayout searchNavigationBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchNavigationBar == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a CoordinatorLayout.
      return new ActivitySpreadBinding((CoordinatorLayout) rootView, categoriesTabLayout,
          downloadProgress, headerbar, nextBlinkBackground, nextBlinkImage, pageBar,
          pageImageOverlay, pager, pagesRecyclerView, previousBlinkBackground, previousBlinkImage,
          progress, searchNavigationBar);
    }
    // Example: if headerbar is absent while the two views before it exist, id still equals
    // R.id.headerbar here, and the message ends with that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
