/*
 * Holds typed references for the regionpicker_item layout: a LinearLayout root with an image view
 * and a text view below it. The root is also exposed as regionPickerOverlay. inflate creates the
 * hierarchy and passes it to bind. bind looks up the image view and then the text view, and throws
 * with the first missing ID.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

public final class RegionpickerItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView regionPickerItemImageview;

  @NonNull
  public final TextView regionPickerItemTextview;

  /**
   * Same object as the root: bind fills it by casting rootView, not by lookup.
   */
  @NonNull
  public final LinearLayout regionPickerOverlay;

  private RegionpickerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView regionPickerItemImageview, @NonNull TextView regionPickerItemTextview,
      @NonNull LinearLayout regionPickerOverlay) {
    this.rootView = rootView;
    this.regionPickerItemImageview = regionPickerItemImageview;
    this.regionPickerItemTextview = regionPickerItemTextview;
    this.regionPickerOverlay = regionPickerOverlay;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionpickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionpickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand only on request; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.regionpicker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionpickerItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so these IDs may sit at any depth.
      id = R.id.region_picker_item_imageview;
      ImageView regionPickerItemImageview = rootView.findViewById(id);
      if (regionPickerItemImageview == null) {
        break missingId;
      }

      id = R.id.region_picker_item_textview;
      TextView regionPickerItemTextview = rootView.findViewById(id);
      if (regionPickerItemTextview == null) {
        break missingId;
      }

      // Taken from the root by cast, so it never triggers the missing-view error; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout regionPickerOverlay = (LinearLayout) rootView;

      return new RegionpickerItemBinding((LinearLayout) rootView, regionPickerItemImageview,
          regionPickerItemTextview, regionPickerOverlay);
    }
    // id still names the lookup that broke out, e.g. id/region_picker_item_textview when only the
    // text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
