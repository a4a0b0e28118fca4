/*
 * Binds the activity_youtubeplayer layout, whose DrawerLayout root also serves as the drawerLayout
 * field, so getRoot and drawerLayout return the same object. bind finds the header bar, main
 * content frame, progress bar and recycler view in that order, and at the first id it cannot find
 * it breaks out to a NullPointerException naming that id. inflate adds the root to a parent only
 * when asked, then defers to bind.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityYoutubeplayerBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout headerbar;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final ProgressBar youtubePlayerProgressbar;

  @NonNull
  public final RecyclerView youtubePlayerRecyclerView;

  /**
   * Private; bind passes the same DrawerLayout for rootView and drawerLayout.
   */
  private ActivityYoutubeplayerBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout headerbar,
      @NonNull FrameLayout mainContent, @NonNull ProgressBar youtubePlayerProgressbar,
      @NonNull RecyclerView youtubePlayerRecyclerView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.headerbar = headerbar;
    this.mainContent = mainContent;
    this.youtubePlayerProgressbar = youtubePlayerProgressbar;
    this.youtubePlayerRecyclerView = youtubePlayerRecyclerView;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed with attachToParent false only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_youtubeplayer, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeplayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast rather than by lookup, because findChildViewById would not
      // return the root itself; a root of any other type fails here with ClassCastException before
      // any id is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.headerbar;
      LinearLayout headerbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerbar == null) {
        break missingId;
      }

      id = R.id.main_content;
      FrameLayout mainContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.youtube_player_progressbar;
      ProgressBar youtubePlayerProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerProgressbar == null) {
        break missingId;
      }

      id = R.id.youtube_player_recycler_view;
      RecyclerView youtubePlayerRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerRecyclerView == null) {
        break missingId;
      }

      // Both DrawerLayout arguments refer to the same root view.
      return new ActivityYoutubeplayerBinding((DrawerLayout) rootView, drawerLayout, headerbar,
          mainContent, youtubePlayerProgressbar, youtubePlayerRecyclerView);
    }
    // Example: if main_content is missing, headerbar has already been found, id equals
    // R.id.main_content, and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
