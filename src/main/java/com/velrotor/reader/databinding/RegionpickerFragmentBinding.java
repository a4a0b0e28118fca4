/*
 * Wraps regionpicker_fragment, a layout whose root is a RecyclerView, exposing it both as getRoot
 * and as regionpickerRecyclerview. The inflate overloads create the view unattached, optionally
 * add it to a parent, and pass it to bind, which only casts.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.R;

public final class RegionpickerFragmentBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView regionpickerRecyclerview;

  private RegionpickerFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView regionpickerRecyclerview) {
    this.rootView = rootView;
    this.regionpickerRecyclerview = regionpickerRecyclerview;
  }

  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionpickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionpickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below does so on request, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.regionpicker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionpickerFragmentBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass the cast and end up in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself; a root of another type throws ClassCastException.
    RecyclerView regionpickerRecyclerview = (RecyclerView) rootView;

    return new RegionpickerFragmentBinding((RecyclerView) rootView, regionpickerRecyclerview);
  }
}
