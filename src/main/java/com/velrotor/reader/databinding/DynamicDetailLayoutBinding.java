/*
 * Binds the dynamic_detail_layout layout, a RelativeLayout root containing a ProgressBar and a
 * WebView, to public fields. bind reuses the root as dynamicDetailMainContent and looks up the two
 * children. It returns a binding only if both exist and otherwise throws a NullPointerException
 * that names the missing id.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class DynamicDetailLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root RelativeLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout dynamicDetailMainContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private DynamicDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dynamicDetailMainContent, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.dynamicDetailMainContent = dynamicDetailMainContent;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated RelativeLayout rather than parent, which bind needs; addView
    // below attaches it when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dynamic_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout dynamicDetailMainContent = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after the progress bar was found, so if both views are absent the message
      // names progressBar, the first id checked.
      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DynamicDetailLayoutBinding((RelativeLayout) rootView, dynamicDetailMainContent,
          progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
