/*
 * Gives typed access to the splash_screen layout: a FrameLayout root, exposed again as
 * splashViewRoot, and eight child views found by id, among them two progress bars, three text
 * views, an image, a button and a status layout. inflate builds the layout and hands the root to
 * bind, which resolves the children one at a time in the constructor's argument order and returns
 * a binding only when every one is found. The first absent id stops the lookups and is named in
 * the NullPointerException thrown at the end.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class SplashScreenBinding {
  private final FrameLayout rootView;

  public final TextView betaLabelText;

  public final ProgressBar horizontalProgressBar;

  public final TextView percentMovedTextView;

  public final ProgressBar progress;

  public final ImageView splash;

  public final Button splashOpenPlayStoreButton;

  public final LinearLayout splashStatusLayout;

  public final TextView splashStatusText;

  /**
   * Refers to the same FrameLayout as rootView, since bind fills it by casting the root rather
   * than by an id.
   */
  public final FrameLayout splashViewRoot;

  private SplashScreenBinding(FrameLayout rootView, TextView betaLabelText,
      ProgressBar horizontalProgressBar, TextView percentMovedTextView, ProgressBar progress,
      ImageView splash, Button splashOpenPlayStoreButton, LinearLayout splashStatusLayout,
      TextView splashStatusText, FrameLayout splashViewRoot) {
    this.rootView = rootView;
    this.betaLabelText = betaLabelText;
    this.horizontalProgressBar = horizontalProgressBar;
    this.percentMovedTextView = percentMovedTextView;
    this.progress = progress;
    this.splash = splash;
    this.splashOpenPlayStoreButton = splashOpenPlayStoreButton;
    this.splashStatusLayout = splashStatusLayout;
    this.splashStatusText = splashStatusText;
    this.splashViewRoot = splashViewRoot;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static SplashScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SplashScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and false, leaving the view
    // detached; attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SplashScreenBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first; e.g. if the first seven children exist and splash_status_text
      // does not, id still holds R.id.splash_status_text when the break jumps past the return.
      id = R.id.beta_label_text;
      TextView betaLabelText = ViewBindings.findChildViewById(rootView, id);
      if (betaLabelText == null) {
        break missingId;
      }

      id = R.id.horizontal_progress_bar;
      ProgressBar horizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.percent_moved_text_view;
      TextView percentMovedTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentMovedTextView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.splash;
      ImageView splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      id = R.id.splash_open_play_store_button;
      Button splashOpenPlayStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (splashOpenPlayStoreButton == null) {
        break missingId;
      }

      id = R.id.splash_status_layout;
      LinearLayout splashStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashStatusLayout == null) {
        break missingId;
      }

      id = R.id.splash_status_text;
      TextView splashStatusText = ViewBindings.findChildViewById(rootView, id);
      if (splashStatusText == null) {
        break missingId;
      }

      // Cast only after all eight lookups succeed, so a missing child is reported ahead of a root
      // of the wrong type.
      FrameLayout splashViewRoot = (FrameLayout) rootView;

      return new SplashScreenBinding((FrameLayout) rootView, betaLabelText, horizontalProgressBar,
          percentMovedTextView, progress, splash, splashOpenPlayStoreButton, splashStatusLayout,
          splashStatusText, splashViewRoot);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
