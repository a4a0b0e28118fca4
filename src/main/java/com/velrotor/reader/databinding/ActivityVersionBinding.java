/*
 * Binds the activity_version layout to typed fields for its text views, button, logo, web view and
 * nested layouts. inflate builds the tree and passes its root to bind, which checks each required
 * child in order and throws a NullPointerException naming the first missing id; only when all are
 * present does it build the binding. internalOverlay is never looked up: it is the root view
 * itself, so it and getRoot return the same LinearLayout.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityVersionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appId;

  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final LinearLayout internalAppInfo;

  @NonNull
  public final LinearLayout internalOverlay;

  @NonNull
  public final TextView version;

  @NonNull
  public final ImageView velrotorLogo;

  @NonNull
  public final WebView webview;

  /**
   * Private; bind passes rootView and internalOverlay as the same object.
   */
  private ActivityVersionBinding(@NonNull LinearLayout rootView, @NonNull TextView appId,
      @NonNull Button button, @NonNull FrameLayout content, @NonNull TextView deviceId,
      @NonNull LinearLayout internalAppInfo, @NonNull LinearLayout internalOverlay,
      @NonNull TextView version, @NonNull ImageView velrotorLogo, @NonNull WebView webview) {
    this.rootView = rootView;
    this.appId = appId;
    this.button = button;
    this.content = content;
    this.deviceId = deviceId;
    this.internalAppInfo = internalAppInfo;
    this.internalOverlay = internalOverlay;
    this.version = version;
    this.velrotorLogo = velrotorLogo;
    this.webview = webview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_version, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the throw below, with id naming the view that was missing.
    missingId: {
      id = R.id.app_id;
      TextView appId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appId == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.device_id;
      TextView deviceId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.internal_app_info;
      LinearLayout internalAppInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (internalAppInfo == null) {
        break missingId;
      }

      // The root doubles as this view, so there is no lookup and no null check, and this step can
      // never reach the missing-id path.
      LinearLayout internalOverlay = (LinearLayout) rootView;

      id = R.id.version;
      TextView version = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.velrotor_logo;
      ImageView velrotorLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (velrotorLogo == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityVersionBinding((LinearLayout) rootView, appId, button, content, deviceId,
          internalAppInfo, internalOverlay, version, velrotorLogo, webview);
    }
    // id holds the last value assigned before the break; for example, a layout missing only the
    // web view reports R.id.webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
