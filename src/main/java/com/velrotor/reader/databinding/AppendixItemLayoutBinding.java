/*
 * Binds the appendix_item_layout layout to its date text, body text and front page image, the last
 * of which is an AspectImageView. bind resolves those three ids in order under a LinearLayout root
 * and throws a NullPointerException naming the first id it does not find, so a returned binding
 * always has every field set.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;
import com.velrotor.reader.base.view.AspectImageView;

import androidx.viewbinding.ViewBindings;

public final class AppendixItemLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appendixDate;

  @NonNull
  public final TextView appendixText;

  @NonNull
  public final AspectImageView frontPageImage;

  /**
   * Private; instances come only from bind after all three lookups succeed.
   */
  private AppendixItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appendixDate, @NonNull TextView appendixText,
      @NonNull AspectImageView frontPageImage) {
    this.rootView = rootView;
    this.appendixDate = appendixDate;
    this.appendixText = appendixText;
    this.frontPageImage = frontPageImage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppendixItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppendixItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.appendix_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppendixItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appendix_date;
      TextView appendixDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appendixDate == null) {
        break missingId;
      }

      id = R.id.appendix_text;
      TextView appendixText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appendixText == null) {
        break missingId;
      }

      id = R.id.front_page_image;
      // The cast fails with ClassCastException if the front_page_image view is not an
      // AspectImageView.
      AspectImageView frontPageImage = (AspectImageView) ViewBindings.findChildViewById(rootView, id);
      if (frontPageImage == null) {
        break missingId;
      }

      return new AppendixItemLayoutBinding((LinearLayout) rootView, appendixDate, appendixText,
          frontPageImage);
    }
    // Example: with appendix_date present but appendix_text absent, id is R.id.appendix_text and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
