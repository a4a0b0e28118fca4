/*
 * Wraps the section_overview_image_layout, whose root view is itself the AspectImageView, so
 * getRoot and frontPageImage return the same object. inflate builds the layout and passes the root
 * to bind.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrotor.reader.R;
import com.velrotor.reader.base.view.AspectImageView;

public final class SectionOverviewImageLayoutBinding {
  private final AspectImageView rootView;

  public final AspectImageView frontPageImage;

  private SectionOverviewImageLayoutBinding(AspectImageView rootView,
      AspectImageView frontPageImage) {
    this.rootView = rootView;
    this.frontPageImage = frontPageImage;
  }

  public AspectImageView getRoot() {
    return rootView;
  }

  public static SectionOverviewImageLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionOverviewImageLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_overview_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SectionOverviewImageLayoutBinding bind(View rootView) {
    // With no child lookup to fail, this check is what stops a null view from becoming a binding
    // whose fields are null, since casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AspectImageView frontPageImage = (AspectImageView) rootView;

    return new SectionOverviewImageLayoutBinding((AspectImageView) rootView, frontPageImage);
  }
}
