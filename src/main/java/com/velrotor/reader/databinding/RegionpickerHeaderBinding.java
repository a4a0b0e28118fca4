/*
 * Wraps regionpicker_header, a layout consisting of one TextView exposed both as getRoot and as
 * regionPickerHeaderText. Inflation and binding follow the usual path: inflate unattached,
 * optionally add to the parent, then bind by casting the root.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

public final class RegionpickerHeaderBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView regionPickerHeaderText;

  private RegionpickerHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView regionPickerHeaderText) {
    this.rootView = rootView;
    this.regionPickerHeaderText = regionPickerHeaderText;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionpickerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionpickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.regionpicker_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionpickerHeaderBinding bind(@NonNull View rootView) {
    // Guards the cast, which would otherwise accept null and store it in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Header text and root are the same view; another root type throws ClassCastException.
    TextView regionPickerHeaderText = (TextView) rootView;

    return new RegionpickerHeaderBinding((TextView) rootView, regionPickerHeaderText);
  }
}
