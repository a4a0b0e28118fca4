/*
 * Inflates the debug settings layout, whose LinearLayout root holds a single FrameLayout
 * container. inflate builds the tree detached, adds it to the parent only when asked, and binds
 * the inflated root. bind fails with a NullPointerException naming the id if the container is
 * absent.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityDebugSettingsBinding {
  private final LinearLayout rootView;

  public final FrameLayout container;

  private ActivityDebugSettingsBinding(LinearLayout rootView,
      FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDebugSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDebugSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_debug_settings, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDebugSettingsBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the container is found, so a wrong root type
      // shows up as a ClassCastException.
      return new ActivityDebugSettingsBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
